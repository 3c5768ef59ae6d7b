/*
 * Exercises the my tab hub, the promoter-code binding screen with its commission list, and the
 * merchant application and store screens. Each test seeds server state through State and endpoint
 * calls before starting the main screen. next reads started activities off main's shadow and skips
 * advert screens, so each link check sees only the screen its tap opened. Most assertions collect
 * the visible texts of a view tree and look for expected strings, which ties them to the seeded
 * values and the layouts' wording.
 */
package cn.zenrinia.app.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.zenrinia.app.Jobs;
import cn.zenrinia.app.R;
import cn.zenrinia.app.module.my.activity.BindRmdActivity;
import cn.zenrinia.app.module.my.activity.CooperationActivity;
import cn.zenrinia.app.module.my.activity.CooperationRegisterActivity;
import cn.zenrinia.app.module.my.activity.IronFansActivity;
import cn.zenrinia.app.module.my.activity.OfflineStoreDetailActivity;
import cn.zenrinia.app.module.my.activity.OfflineStoreListActivity;
import cn.zenrinia.app.module.my.fragment.IronFansCommissionFragment;
import cn.zenrinia.app.module.other.activity.MainActivity;
import cn.zenrinia.server.State;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The my tab, its promoter screen, merchant application and stores. */
@RunWith(RobolectricTestRunner.class)
public class HubJobTest {

    /** The screen the hub opened (the advert screen the shell opens on its own is passed over). */
    private static String next(MainActivity main) {
        String name;
        do {
            // Each pass takes the next started activity from main's queue. The loop stops at the
            // first one whose short class name does not end in AdvertActivity, so several queued
            // adverts in a row are all skipped.
            name = Jobs.waitFor(() -> shadowOf(main).getNextStartedActivity()).getComponent().getShortClassName();
        } while (name.endsWith("AdvertActivity"));
        return name;
    }

    /** Logged out the hub asks to sign in; logged in it shows the user's data and its links. */
    @Test
    public void hubLoggedOutAndIn() throws Exception {
        Jobs.backend();
        MainActivity main = Jobs.startToMain();
        View hub = Jobs.myTab(main);
        assertTrue(Jobs.texts(hub).contains("0.00"));
        hub.findViewById(R.id.view_coupon).performClick();
        // While logged out, the coupon link sends the user to the login screen.
        assertTrue(next(main).endsWith("LoginActivity"));

        Jobs.backend();
        // The fans sign in directly through State with an issued code. The user signed in last
        // through Jobs is the one whose data the hub is expected to show.
        State.User fan1 = State.get().signIn("13800000361", State.get().issueCode("13800000361"));
        State.User fan2 = State.get().signIn("13800000362", State.get().issueCode("13800000362"));
        State.User user = Jobs.signIn("13800000036");
        Jobs.call(user, "POST", "v1/orderInfo/saveAddress", "username", "张三", "phone", "13912345678",
                "province", "北京市", "city", "北京市", "area", "东城区", "address", "长安街1号", "status", "1");
        // Two community fans, a favourite, a received order awaiting review and a recycle order.
        for (State.User fan : new State.User[]{fan1, fan2}) {
            // Each fan follows the user with operation Y, which gives the hub its 2 粉丝 count.
            Jobs.call(fan, "POST", "v1/community/user/follow", "beUserId", String.valueOf(user.id), "operation", "Y");
        }
        Jobs.call(user, "POST", "refactor/v1/shop/addCollectionProduct", "productId", "p1", "price", "1799");
        JsonObject order = new JsonObject();
        order.addProperty("id", "o36");
        order.addProperty("status", "wait_comment");
        order.addProperty("title", "iPhone 13 128G");
        order.addProperty("picThumbPath", "img/phone.png");
        // These orders are added straight to the user's lists. The wait_comment order drives the
        // review panel and the buy order count of 1, and the wait_send recycle order makes the
        // recycle count visible.
        user.orders.add(order);
        JsonObject recycle = new JsonObject();
        recycle.addProperty("id", "r36");
        recycle.addProperty("status", "wait_send");
        user.recycleOrders.add(recycle);
        // The main screen is started again so the hub loads the newly seeded data.
        main = Jobs.startToMain();
        hub = Jobs.myTab(main);
        List<String> shown = Jobs.texts(hub);
        // 300.50 and 城南门店 are not set by this test, so they must come from data the backend
        // already holds for the user.
        assertTrue(shown.toString(), shown.contains(user.nickName) && shown.contains("300.50") && shown.contains("城南门店"));
        assertEquals("1", ((TextView) hub.findViewById(R.id.tv_buy_order_num)).getText().toString());
        assertTrue(hub.findViewById(R.id.tv_recycle_order_num).isShown());
        assertTrue(shown.toString(), shown.contains("2 粉丝") && shown.contains("iPhone 13 128G"));
        assertEquals("1", ((TextView) hub.findViewById(R.id.collect_num)).getText().toString());
        assertTrue(hub.findViewById(R.id.ll_wait_comment_order).isShown());
        // links and screens are parallel arrays: the tap at each index must start the activity at
        // the same index. For example, index 3, iron_number, must open IronFansActivity.
        int[] links = {R.id.view_wallet, R.id.view_fb, R.id.btn_setting, R.id.iron_number, R.id.btn_bind_rmd,
                R.id.img_members_level, R.id.cl_offline_store, R.id.tv_offline_store_more};
        String[] screens = {"MyWalletActivity", "FbStoreActivity", "SettingActivity", "IronFansActivity",
                "BindRmdActivity", "MembersCenterActivity", "OfflineStoreDetailActivity", "OfflineStoreListActivity"};
        for (int i = 0; i < links.length; i++) {
            // The hub is not recreated between taps. next drains each started activity, so each
            // following tap is judged on its own.
            Jobs.tap(hub.findViewById(links[i]));
            String opened = next(main);
            assertTrue(screens[i] + " " + opened, opened.endsWith(screens[i]));
        }
        // Service policy from the service grid (sixth item) opens its web page.
        ((RecyclerView) hub.findViewById(R.id.rlv_other)).getChildAt(5).performClick();
        Jobs.settle();
        // The web screen receives its address in the data extra, and the policy page is recognised
        // by the navId=12 ending.
        assertTrue(shadowOf(main).getNextStartedActivity().getStringExtra("data").endsWith("navId=12"));
    }

    /** Binding another user's promoter code (an unknown one refused); creating one needs certification. */
    @Test
    public void bindAPromoterCode() throws Exception {
        Jobs.backend();
        // The promoter is certified before createCode, the step whose absence the test later sees
        // refused for the signed-in user.
        State.User promoter = State.get().signIn("13800000430", State.get().issueCode("13800000430"));
        Jobs.call(promoter, "POST", "v1/wallet/realNameCertification", "realName", "赵六", "identityNo", "11010519491231002X");
        Jobs.call(promoter, "POST", "v1/referrer/createCode");
        State.User user = Jobs.signIn("13800000043");
        MainActivity main = Jobs.startToMain();
        MyTab.click(main, R.id.btn_bind_rmd);
        BindRmdActivity bind = Jobs.openNext(main, BindRmdActivity.class);
        bind.findViewById(R.id.btn_create_rmd_code).performClick();
        // The signed-in user is not certified, so creating a code shows the certification-needed
        // dialog instead.
        assertTrue(Jobs.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("需实名认证后才可生成推荐码哦"));
        ShadowDialog.getLatestDialog().dismiss();
        // A blank code sends nothing.
        int dialogs = ShadowDialog.getShownDialogs().size();
        // Comparing the shown-dialog count before and after the tap proves that a blank code opens
        // no dialog.
        Jobs.tap(bind.findViewById(R.id.btn_bind_rmd));
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        // An unknown code: the server's message shows.
        ((EditText) bind.findViewById(R.id.et_code)).setText("R1");
        Jobs.tap(bind.findViewById(R.id.btn_bind_rmd));
        assertEquals("推荐码不存在", Jobs.toast());
        ((EditText) bind.findViewById(R.id.et_code)).setText("R" + (promoter.id * 7 + 100000));
        // The valid code is built from the promoter's id; for id 5 it would be R100035.
        Jobs.tap(bind.findViewById(R.id.btn_bind_rmd));
        Jobs.settle();
        // Binding asks for confirmation in a dialog, and the success toast appears only after its
        // confirm is tapped.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertEquals("绑定成功", Jobs.toast());
        assertTrue(Jobs.texts(bind.findViewById(R.id.bind_name).getRootView()).contains(promoter.nickName));
        // The promoter's loyal-fans list, fetched straight from the endpoint, now names the user.
        assertTrue(Jobs.call(promoter, "GET", "v1/referrer/loyalFans/pageList").contains(user.nickName));

        // The fan's paid order earns the promoter a commission, pending until the order is done.
        JsonObject order = new JsonObject();
        order.addProperty("id", "o43");
        order.addProperty("status", "wait_post");
        order.addProperty("title", "iPhone 13 128G");
        order.addProperty("offerValue", "1799");
        order.addProperty("createTime", "2024-05-06 10:00:00");
        user.orders.add(order);
        // The session switches to the promoter before IronFansActivity is built, so the commission
        // list shown is the promoter's.
        Jobs.signIn(promoter.phone);
        IronFansActivity fans = Robolectric.buildActivity(IronFansActivity.class).setup().get();
        ((ViewPager2) fans.findViewById(R.id.vp)).setCurrentItem(1, false);
        // The pager creates the commission page's fragment only once it is laid out. The lookup
        // therefore repeats, with a layout pass each time, until an IronFansCommissionFragment
        // exists.
        RecyclerView commission = Jobs.waitFor(() -> {
            Jobs.layout(fans.getWindow().getDecorView());
            for (Fragment f : fans.getSupportFragmentManager().getFragments()) {
                if (f instanceof IronFansCommissionFragment) return f.requireView().findViewById(R.id.rlv);
            }
            return null;
        });
        Jobs.settle();
        Jobs.layout(commission);
        List<String> rows = Jobs.texts(commission);
        // The row should show the fan, +17.99 from the order value of 1799, the purchase label and
        // the pending status, since the order is still wait_post.
        assertTrue(rows.toString(), rows.containsAll(List.of(user.nickName, "+17.99", "已购买商品", "待入账")));
    }

    /** A merchant application (its fields checked) and the store list and detail. */
    @Test
    public void applyAsMerchantAndSeeStores() throws Exception {
        Jobs.backend();
        Jobs.signIn("13800000044");
        MainActivity main = Jobs.startToMain();
        View hub = Jobs.myTab(main);
        // The merchants item is the seventh of the service grid.
        ((RecyclerView) hub.findViewById(R.id.rlv_other)).getChildAt(6).performClick();
        // The merchants entry is picked by its position in the service grid, so reordering the
        // grid breaks this test.
        CooperationActivity cooperation = Jobs.openNext(main, CooperationActivity.class);
        ((RecyclerView) cooperation.findViewById(R.id.rlv)).getChildAt(0).performClick();
        CooperationRegisterActivity register = Jobs.openNext(cooperation, CooperationRegisterActivity.class);
        ((EditText) register.findViewById(R.id.et_phone)).setText("12345");
        // The phone has five digits. The screen's own check asks for the name first, and only once
        // a name is entered does submitting reach the server, which rejects the number and keeps
        // the screen open.
        Jobs.tap(register.findViewById(R.id.btn_submit));
        assertEquals("请输入姓名", Jobs.toast());
        ((EditText) register.findViewById(R.id.et_name)).setText("钱七");
        Jobs.tap(register.findViewById(R.id.btn_submit));
        Jobs.settle();
        assertFalse(register.isFinishing()); // the stand-in refused the phone number
        ((EditText) register.findViewById(R.id.et_phone)).setText("13912345678");
        ((EditText) register.findViewById(R.id.et_business)).setText("手机零售");
        Jobs.tap(register.findViewById(R.id.btn_submit));
        assertEquals("提交成功，我们会尽快联系您", Jobs.toast());
        assertTrue(register.isFinishing());

        Jobs.tap(hub.findViewById(R.id.tv_offline_store_more));
        OfflineStoreListActivity stores = Jobs.openNext(main, OfflineStoreListActivity.class);
        RecyclerView list = stores.findViewById(R.id.rlv);
        assertEquals(2, list.getAdapter().getItemCount());
        // A tap on the second row, through the screen's own item listener.
        ((OnItemClickListener) stores).onItemClick(list.getAdapter() instanceof com.chad.library.adapter.base.BaseQuickAdapter
                ? (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter() : null, list, 1);
        // The row was opened by calling the screen's listener directly at position 1, so no row
        // layout is needed. The adapter is passed only when it is a BaseQuickAdapter, and null
        // otherwise.
        OfflineStoreDetailActivity detail = Jobs.openNext(stores, OfflineStoreDetailActivity.class);
        assertTrue(Jobs.texts(detail.getWindow().getDecorView()).contains("城北门店"));
    }
}
