package cn.zenrinia.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.zenrinia.app.manager.UserManager;
import cn.zenrinia.app.module.my.fragment.MyFragment;
import cn.zenrinia.app.module.other.activity.MainActivity;
import cn.zenrinia.app.module.other.activity.SplashActivity;
import cn.zenrinia.app.net.OkWebSocket;
import cn.zenrinia.app.view.AutoLoopText;
import cn.zenrinia.server.Backend;
import cn.zenrinia.server.State;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.tabs.TabLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Shared steps of the job tests: the backend stand-in, the start, sign-in and waiting. */
public final class Jobs {
    private Jobs() {
    }

    /** Fresh backend state, nobody signed in, no consent stored. */
    public static Backend backend() {
        Backend backend = Backend.start();
        SPUtils.getInstance().clear();
        UserManager.getInstance().clearUserInfo();
        // The app's socket client outlives each test's Application, its network receiver still
        // registered with the last one: move it to this one (which throws on the unregister).
        OkWebSocket socket = OkWebSocket.getInstance();
        try {
            NetworkUtils.unregisterNetworkStatusChangedListener(socket);
        } catch (IllegalArgumentException notHere) {
        }
        NetworkUtils.registerNetworkStatusChangedListener(socket);
        return backend;
    }

    /** Signs in through the stand-in's SMS code and stores the user as the login screen does. */
    public static State.User signIn(String phone) {
        State state = State.get();
        State.User user = state.signIn(phone, state.issueCode(phone));
        UserManager.getInstance().saveUserInfo(user.loginRecord().toString());
        return user;
    }

    /** The program's start: launcher, privacy consent, on to MainActivity. */
    public static MainActivity startToMain() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("cn.zenrinia.app");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // The consent popup, also when another screen's popup shows after it.
        Dialog privacy = waitFor(() -> ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && d.findViewById(R.id.btn_agree) != null)
                .reduce((first, last) -> last).orElse(null));
        privacy.findViewById(R.id.btn_agree).performClick();
        // The splash starts MainActivity and then, with an advert loaded, AdvertActivity on top of
        // it; Robolectric hands out the last start first, so pass over the advert.
        Intent next = waitFor(() -> {
            Intent i = shadowOf(splash).getNextStartedActivity();
            while (i != null && !MainActivity.class.getName().equals(i.getComponent().getClassName())) {
                i = shadowOf(splash).getNextStartedActivity();
            }
            return i;
        });
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        settle();
        return main;
    }

    /** Opens the activity that the given one started last. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T openNext(Activity from, Class<T> expected) {
        Intent next = waitFor(() -> shadowOf(from).getNextStartedActivity());
        if (next == null || !expected.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + next);
        }
        T activity = Robolectric.buildActivity(expected, next).setup().get();
        settle();
        return activity;
    }

    /** Runs the main looper while background requests finish, up to 5 s or until a value comes. */
    public static <T> T waitFor(Supplier<T> value) {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T v = value.get();
            if (v != null) return v;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        return null;
    }

    /** Lets pending requests answer (about 1 s). */
    public static void settle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the latest toast (ToastUtil shows it in a custom view, tv_msg; the older screens' ToastUtils in
     *  android's message view), after settling; null if none. */
    public static String toast() {
        settle();
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        TextView message = t.getView().findViewById(R.id.tv_msg);
        return (message != null ? message : (TextView) t.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** A user's tap, once the screens' click debounce (500 ms of wall-clock time) has passed. */
    public static void tap(View view) {
        try {
            Thread.sleep(600);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Installs Alipay on this device, so the pay screens hand a payment to its cashier. */
    public static void installAlipay() {
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(alipay);
    }

    /**
     * On a pay screen with WeChat chosen: nothing is sent without WeChat, nor with Alipay chosen and not installed;
     * with Alipay installed the cashier stand-in leaves the order unpaid, which the screen says on coming back.
     */
    public static void payUnpaidByAlipay(ActivityController<? extends Activity> pay) {
        tap(pay.get().findViewById(R.id.btn_pay));
        assertEquals("请先安装微信", toast());
        tap(pay.get().findViewById(R.id.cl_alipay));
        tap(pay.get().findViewById(R.id.btn_pay));
        assertEquals("请先安装支付宝", toast());
        installAlipay();
        tap(pay.get().findViewById(R.id.btn_pay));
        settle();
        pay.pause().stop().restart().start().resume();
        assertEquals("支付未完成", toast());
    }

    /** The text the screen's TextView with the id shows. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The my tab (tab 4) of MainActivity: its fragment's own view. */
    public static View myTab(MainActivity main) {
        ((TabLayout) main.findViewById(R.id.main_tab)).getTabAt(4).select();
        settle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFragment) return f.getView();
        }
        throw new AssertionError("my tab not shown");
    }

    /** Clicks the list's row at the position, the list laid out first. */
    public static void click(View list, int position) {
        RecyclerView rv = (RecyclerView) list;
        layout(rv);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        settle();
    }

    /** Lays the view's window out on a tall screen, so lists bind their rows. */
    public static void layout(View v) {
        View root = v.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 6000);
    }

    /** The word the looping search bar shows now, laid out; a tap on it is a tap on the bar. */
    public static TextView loopWord(View bar) {
        layout(bar);
        ViewPager2 pager = ((AutoLoopText) bar).getBanner().getViewPager2();
        RecyclerView.ViewHolder page = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(pager.getCurrentItem());
        if (page == null) throw new AssertionError("the search bar shows no word");
        return (TextView) page.itemView;
    }

    /** Calls the stand-in as the given user, for steps other screens take (GET or a form); returns the body. */
    public static String call(State.User user, String method, String path, String... fields) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) if (fields[i + 1] != null) form.add(fields[i], fields[i + 1]);
        Request.Builder request = new Request.Builder()
                .url(System.getProperty("zenrinia.server") + "boot-app/api/" + path)
                .header("X-Authorization-Token", user.token);
        if (!method.equals("GET")) request.method(method, form.build());
        try (Response r = new OkHttpClient().newCall(request.build()).execute()) {
            return r.body().string();
        }
    }

    /** Every text shown under the view. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
