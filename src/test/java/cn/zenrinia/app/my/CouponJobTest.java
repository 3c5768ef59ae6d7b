/*
 * Seeds a user's coupons, opens the coupon screen from the my tab and checks which coupons each
 * pager page shows, then does the same for the history screen and its used and expired tabs.
 * coupon builds the JSON records that the test pushes straight into the user's list. page switches
 * the ViewPager2 without animation and reads the visible texts, and clickInPage reaches a button
 * inside the fragment now showing. Going by the assertions, type 1 coupons show on the first page
 * and type 0 on the second.
 */
package cn.zenrinia.app.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import cn.zenrinia.app.Jobs;
import cn.zenrinia.app.R;
import cn.zenrinia.app.module.my.activity.MyCouponActivity;
import cn.zenrinia.app.module.my.activity.MyCouponHistoryActivity;
import cn.zenrinia.app.module.other.activity.MainActivity;
import cn.zenrinia.server.State;

import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Coupons by type and state, and the history. */
@RunWith(RobolectricTestRunner.class)
public class CouponJobTest {

    /**
     * Every coupon built here has the same price, threshold and start time; only the name, type,
     * end time and status vary.
     */
    private static JsonObject coupon(String name, int type, String end, int status) {
        JsonObject c = new JsonObject();
        c.addProperty("name", name);
        c.addProperty("type", type);
        c.addProperty("price", 20);
        c.addProperty("priceLimit", 0);
        c.addProperty("useStartTime", "2024-01-01 00:00:00");
        c.addProperty("useEndTime", end);
        c.addProperty("status", status);
        return c;
    }

    private static List<String> page(Activity a, int position) {
        ((ViewPager2) a.findViewById(R.id.vp)).setCurrentItem(position, false);
        Jobs.settle();
        return shown(a);
    }

    @Test
    public void receivedCouponShowsByTypeAndState() throws Exception {
        Jobs.backend();
        State.User user = Jobs.signIn("13800000039");
        // Received on the goods page, through the stand-in's endpoint.
        Jobs.call(user, "POST", "v1/coupon/receive", "id", "t100");
        user.coupons.add(coupon("代采券20元", 0, "2099-01-01 00:00:00", 0));
        user.coupons.add(coupon("已用满减券", 1, "2099-01-01 00:00:00", 1));
        user.coupons.add(coupon("过期代采券", 0, "2020-01-01 00:00:00", 0));
        MainActivity main = Jobs.startToMain();
        // The badge reads 2. Of the four coupons, the used one and the expired one are left out,
        // leaving the received coupon and the unexpired unused one.
        assertEquals("2", ((TextView) Jobs.myTab(main).findViewById(R.id.coupon_num)).getText().toString());
        MyTab.click(main, R.id.view_coupon);
        MyCouponActivity coupons = Jobs.openNext(main, MyCouponActivity.class);
        List<String> reduce = page(coupons, 0);
        assertTrue(reduce.toString(), reduce.contains("满1500减100") && !reduce.contains("已用满减券"));
        List<String> buy = page(coupons, 1);
        assertTrue(buy.toString(), buy.contains("代采券20元") && !buy.contains("过期代采券"));

        coupons.findViewById(R.id.btn_history).performClick();
        MyCouponHistoryActivity history = Jobs.openNext(coupons, MyCouponHistoryActivity.class);
        assertTrue(page(history, 0).contains("已用满减券"));
        List<String> oldBuy = page(history, 1);
        assertTrue(oldBuy.toString(), oldBuy.contains("过期代采券") && !oldBuy.contains("代采券20元"));
        // The used tab of the buy page holds no expired coupon.
        clickInPage(history, R.id.btn_used);
        // The used and overdue buttons are in the page fragment's own layout, not the activity's,
        // so they are found through the fragment on screen.
        assertFalse(shown(history).contains("过期代采券"));
        clickInPage(history, R.id.btn_overdue);
        assertTrue(shown(history).contains("过期代采券"));
    }

    /** The texts of the page shown, once the frames due have laid it out. */
    private static List<String> shown(Activity a) {
        // Advancing the clock by 100 ms lets the due frame callbacks run, so the newly selected
        // page is laid out before its texts are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return Jobs.texts(a.findViewById(R.id.vp));
    }

    /** Taps a view of the page shown now. */
    private static void clickInPage(Activity a, int id) {
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) a)
                .getSupportFragmentManager().getFragments()) {
            // The first resumed fragment whose view is shown counts as the current page. If none
            // matches, nothing is tapped and the method returns quietly.
            if (f.isResumed() && f.getView() != null && f.getView().isShown()) {
                Jobs.settle();
                f.getView().findViewById(id).performClick();
                Jobs.settle();
                return;
            }
        }
    }
}
