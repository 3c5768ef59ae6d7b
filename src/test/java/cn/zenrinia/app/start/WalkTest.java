/*
 * Walks the app by touch under Robolectric with native graphics on a 360 x 740 dp screen, starting
 * from the package's launch intent. The walk goes through consent, advert, the signed-out home and
 * login, then after sign-in through a screen behind each tab. onScreen checks that a view is
 * shown, has a size and lies inside its window. touch runs that check, then sends a tap through
 * the root view and idles the main looper, so a control counts as reached only if the window's own
 * hit-testing delivers to it. Steps depend on order: consent comes before the advert, signed-out
 * checks come before Jobs.signIn, and the recycle tab comes last because it pauses the
 * Choreographer for the rest of the test.
 */
package cn.zenrinia.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.Jobs;
import cn.zenrinia.app.R;
import cn.zenrinia.app.module.market.activity.PriceActivity;
import cn.zenrinia.app.module.my.activity.LoginActivity;
import cn.zenrinia.app.module.my.activity.SettingActivity;
import cn.zenrinia.app.module.other.activity.AdvertActivity;
import cn.zenrinia.app.module.other.activity.MainActivity;
import cn.zenrinia.app.module.other.activity.SplashActivity;
import cn.zenrinia.app.module.recycle.activity.RecycleClassActivity;
import cn.zenrinia.app.module.shop.activity.GoodsClassActivity;
import cn.zenrinia.app.module.shop.activity.GoodsFilterActivity;

import com.google.android.material.tabs.TabLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The ways in by touch on a phone of 360 x 740 dp, from the launcher: consent, advert, the tabs,
 * sign-in and a screen behind each tab. Every control named is more than 0 px and inside the
 * screen, and a touch at its centre, sent through the window, reaches it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class WalkTest {

    /** Fails unless each view under the root shows with a size, wholly inside its window. */
    private static void onScreen(View root, int... ids) {
        // Called once before any lookup, so every id is measured after the same settling.
        Jobs.settle();
        for (int id : ids) {
            View v = root.findViewById(id);
            // The entry name, such as btn_agree, makes failure messages readable.
            String name = root.getResources().getResourceEntryName(id);
            // Fails with the entry name when the id is not in this view tree.
            assertNotNull(name, v);
            onScreen(v, name);
        }
    }

    private static void onScreen(View v, String name) {
        View window = v.getRootView();
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // isShown is true only if this view and all its ancestors are visible and it is attached
        // to a window.
        assertTrue(name + " is not shown", v.isShown());
        assertTrue(name + " is 0 px", v.getWidth() > 0 && v.getHeight() > 0);
        // Both edges must fit: a 200 px wide view at x 900 in a 1000 px window ends at 1100 and
        // fails.
        assertTrue(name + " is off the screen at " + at[0] + "," + at[1], at[0] >= 0 && at[1] >= 0
                && at[0] + v.getWidth() <= window.getWidth() && at[1] + v.getHeight() <= window.getHeight());
    }

    private static void onScreen(Activity screen, int... ids) {
        onScreen(screen.getWindow().getDecorView(), ids);
    }

    /** A finger down and up at the view's centre, sent through its window, once it shows on screen. */
    private static void touch(View v) {
        // Tab views have no id, so their toString names them in failure messages.
        onScreen(v, v.getId() == View.NO_ID ? v.toString() : v.getResources().getResourceEntryName(v.getId()));
        try {
            Thread.sleep(600); // the screens' click debounce
        } catch (InterruptedException e) {
            // Rethrown unchecked so that touch needs no throws clause.
            throw new IllegalStateException(e);
        }
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // The centre of a 200 x 80 view at (40, 100) is (140, 140).
        float x = at[0] + v.getWidth() / 2f;
        float y = at[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        View window = v.getRootView();
        // Sending to the root view rather than the target lets the window pick the receiver; a
        // view lying on top at that point would take the tap instead.
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // A view posts its click on ACTION_UP, so the looper must idle before the click's effects
        // can be checked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void touchTab(MainActivity main, int position) {
        touch(((TabLayout) main.findViewById(R.id.main_tab)).getTabAt(position).view);
        Jobs.settle();
    }

    private static Dialog dialogWith(int id) {
        // getShownDialogs lists dialogs in the order shown; reduce keeps the newest showing dialog
        // that contains the id, and null keeps waiting.
        return Jobs.waitFor(() -> ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && d.findViewById(id) != null).reduce((first, last) -> last).orElse(null));
    }

    private static View row(View list, int position) {
        return Jobs.waitFor(() -> {
            // The holder is null until the list has laid out and bound that position.
            RecyclerView.ViewHolder row = ((RecyclerView) list).findViewHolderForAdapterPosition(position);
            return row == null ? null : row.itemView;
        });
    }

    /** With the frames paused, moves the clock on until the screen's view has been laid out (up to 5 s). */
    private static void frames(Activity screen, int id) {
        Jobs.waitFor(() -> {
            // Each round moves the main looper's clock on 100 ms and runs what falls due, which
            // with frames paused is what lets layout happen.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            View v = screen.findViewById(id);
            return v != null && v.getWidth() > 0 ? v : null;
        });
    }

    @Test
    public void walkFromTheLauncherByTouch() {
        Jobs.backend();
        // Starting from the package's launch intent enters the app as the launcher does.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("cn.zenrinia.app");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        Dialog privacy = dialogWith(R.id.btn_agree);
        // Cancel is checked on screen but not touched, because agreeing is what lets the walk go
        // on.
        onScreen(privacy.getWindow().getDecorView(), R.id.content, R.id.btn_cancel);
        touch(privacy.findViewById(R.id.btn_agree));

        AdvertActivity advert = Jobs.openNext(splash, AdvertActivity.class);
        onScreen(advert, R.id.img_ad);
        touch(advert.findViewById(R.id.countdown_time));
        // Touching the countdown finishes the advert.
        assertTrue(advert.isFinishing());

        // The main screen is looked for among the screens started from the splash, not from the
        // advert.
        MainActivity main = Jobs.openNext(splash, MainActivity.class);
        TabLayout tabs = main.findViewById(R.id.main_tab);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            onScreen(tabs.getTabAt(i).getCustomView(), R.id.tab_icon, R.id.tab_title);
        }
        // Signed out: the home popup's button goes to the wallet, which asks for the sign-in first.
        Dialog home = dialogWith(R.id.tv_confirm);
        onScreen(home.getWindow().getDecorView(), R.id.tv_title, R.id.tv_content);
        touch(home.findViewById(R.id.tv_confirm));
        LoginActivity login = Jobs.openNext(main, LoginActivity.class);
        onScreen(login, R.id.et_phone, R.id.et_code, R.id.get_verify_code, R.id.ck_protocol, R.id.tv_agreement, R.id.btn_wechat);
        touch(login.findViewById(R.id.btn_login));
        // Tapping login with an empty phone field gives the phone-number toast and starts nothing.
        assertEquals("请输入正确的手机号", Jobs.toast());
        login.finish();

        touchTab(main, 3);
        assertEquals("在线客服暂不可用", ShadowToast.getTextOfLatestToast());

        Jobs.signIn("13800007777");
        // The main screen is rebuilt with the same intent after sign-in, and all later steps use
        // this new instance.
        ActivityController<MainActivity> signedIn = Robolectric.buildActivity(MainActivity.class, main.getIntent()).setup();
        main = signedIn.get();
        Jobs.settle();

        onScreen(main, R.id.ll_search, R.id.tv_search_loop, R.id.btn_service, R.id.banner_top);
        touch(main.findViewById(R.id.classIfy));
        GoodsClassActivity classes = Jobs.openNext(main, GoodsClassActivity.class);
        onScreen(classes, R.id.img_back, R.id.rlv_class);
        touch(row(classes.findViewById(R.id.rlv_goods), 1));
        GoodsFilterActivity goods = Jobs.openNext(classes, GoodsFilterActivity.class);
        onScreen(goods, R.id.btn_order_def, R.id.btn_order_price, R.id.btn_sel_model, R.id.rlv_goods);
        touch(goods.findViewById(R.id.btn_filter));
        onScreen(dialogWith(R.id.btn_reset).getWindow().getDecorView(), R.id.min_price, R.id.max_price, R.id.btn_confirm);

        touchTab(main, 1);
        // The market page is reached through the child fragment tagged f0 of the market fragment,
        // and its view must already exist.
        View market = main.getMarketFragment().getChildFragmentManager().findFragmentByTag("f0").requireView();
        onScreen(main, R.id.tab, R.id.btn_search);
        onScreen(market, R.id.rlv_class);
        touch(row(market.findViewById(R.id.rlv_goods), 0));
        PriceActivity price = Jobs.openNext(main, PriceActivity.class);
        onScreen(price, R.id.btn_share, R.id.rlv_channel, R.id.btn_params, R.id.btn_focus, R.id.btn_remind, R.id.btn_recycle);
        touch(price.findViewById(R.id.btn_buy));
        onScreen(dialogWith(R.id.rlv_goods).getWindow().getDecorView(), R.id.btn_close, R.id.model_name, R.id.btn_buy);

        touchTab(main, 4);
        onScreen(main, R.id.user_name, R.id.view_wallet, R.id.view_coupon, R.id.btn_my_buy, R.id.btn_my_recycle);
        touch(main.findViewById(R.id.btn_setting));
        SettingActivity setting = Jobs.openNext(main, SettingActivity.class);
        onScreen(setting, R.id.address, R.id.btn_clear_cache, R.id.btn_about_fh);
        touch(setting.findViewById(R.id.btn_logout));
        onScreen(dialogWith(R.id.tv_cancel).getWindow().getDecorView(), R.id.tv_confirm);

        // The recycle home's button pulses for ever: frames run only as the clock moves on.
        ShadowChoreographer.setPaused(true);
        touchTab(main, 2);
        frames(main, R.id.btn_recycle);
        onScreen(main, R.id.btn_recycle);
        touch(main.findViewById(R.id.btn_immediately_valuation));
        // With frames paused, the clock is moved on so that the click's work can run before the
        // next screen is looked for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecycleClassActivity models = Jobs.openNext(main, RecycleClassActivity.class);
        frames(models, R.id.rlv_goods);
        onScreen(models, R.id.rlv_class, R.id.rlv_brand, R.id.rlv_goods);
    }
}
