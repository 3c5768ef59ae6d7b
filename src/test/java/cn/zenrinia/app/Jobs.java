package cn.zenrinia.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.zenrinia.app.manager.UserManager;
import cn.zenrinia.app.module.other.activity.MainActivity;
import cn.zenrinia.app.module.other.activity.SplashActivity;
import cn.zenrinia.app.net.OkWebSocket;
import cn.zenrinia.server.Backend;
import cn.zenrinia.server.State;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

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
        JsonObject info = new JsonObject();
        info.addProperty("id", String.valueOf(user.id));
        info.addProperty("phone", user.phone);
        JsonObject login = new JsonObject();
        login.addProperty("token", user.token);
        login.add("userInfo", info);
        UserManager.getInstance().saveUserInfo(login.toString());
        return user;
    }

    /** The program's start: launcher, privacy consent, on to MainActivity. */
    public static MainActivity startToMain() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("cn.zenrinia.app");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        Dialog privacy = waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.findViewById(R.id.btn_agree) != null ? d : null;
        });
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
