/*
 * Drives a signed-in user's members centre: the level and growth display, the permission grid, and
 * taking permissions and using them for a warranty extension and for a battery upgrade that
 * becomes a members order tracked to completion. openCenter reaches the centre from the my tab,
 * and receive opens a grid permission and takes it. row, shownIn and laidOut find views in lists
 * and pager fragments that may not be laid out yet. Server state changes through endpoint calls
 * and through direct edits to the user's JSON records, after which the screens are refreshed and
 * checked.
 */
package cn.zenrinia.app.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.Jobs;
import cn.zenrinia.app.R;
import cn.zenrinia.app.module.my.activity.AddressListActivity;
import cn.zenrinia.app.module.my.activity.BatteryClassActivity;
import cn.zenrinia.app.module.my.activity.BatteryListActivity;
import cn.zenrinia.app.module.my.activity.ExpressDetailActivity;
import cn.zenrinia.app.module.my.activity.GoodsOrderDetailActivity;
import cn.zenrinia.app.module.my.activity.GrowthDetailActivity;
import cn.zenrinia.app.module.my.activity.MembersCenterActivity;
import cn.zenrinia.app.module.my.activity.MembersOrderActivity;
import cn.zenrinia.app.module.my.activity.MembersPermissionDetailActivity;
import cn.zenrinia.app.module.my.activity.PermissionRecordActivity;
import cn.zenrinia.app.module.my.activity.WarrantyCardActivity;
import cn.zenrinia.app.module.my.fragment.MembersLevelFragment;
import cn.zenrinia.app.module.my.fragment.MembersPermissionFragment;
import cn.zenrinia.app.module.other.activity.MainActivity;
import cn.zenrinia.app.util.BusUtil;
import cn.zenrinia.server.MyRoutes;
import cn.zenrinia.server.State;

import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The members centre, its growth, permissions and their records, battery, warranty and orders. */
@RunWith(RobolectricTestRunner.class)
public class MembersJobTest {

    private static MembersCenterActivity openCenter() {
        MainActivity main = Jobs.startToMain();
        MyTab.click(main, R.id.img_members_level);
        return Jobs.openNext(main, MembersCenterActivity.class);
    }

    /** The fragment of the given type whose view shows the given view id. */
    private static View shownIn(FragmentActivity a, Class<? extends Fragment> type, int id) {
        // Only a match that is shown counts, because a pager keeps several fragments of one type
        // alive while only one is on screen. Finding none fails the test rather than returning
        // null.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            View v = type.isInstance(f) && f.getView() != null ? f.getView().findViewById(id) : null;
            if (v != null && v.isShown()) return v;
        }
        throw new AssertionError("no shown " + type.getSimpleName());
    }

    /** The row at the position, once the frames due have laid the list out. */
    private static View row(Activity a, int list, int position) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView rv = a.findViewById(list);
        // If the list already has more children than the position, it is used as laid out;
        // otherwise laidOut forces a layout first. For example, asking for position 3 of a list
        // with 2 children forces the layout.
        return (rv.getChildCount() > position ? rv : laidOut(rv)).getChildAt(position);
    }

    /** A list laid out below a full screen gets no height: this gives it one. */
    private static RecyclerView laidOut(RecyclerView rv) {
        // Exact 1080 by 1920 specs give the list a full screen to fill, enough room for the rows
        // these tests read.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    /** Opens the permission at the grid position and takes it (its button reads 去领取 until then). */
    private static MembersPermissionDetailActivity receive(MembersCenterActivity center, int position) throws Exception {
        row(center, R.id.rlv_permission, position).performClick();
        MembersPermissionDetailActivity detail = Jobs.openNext(center, MembersPermissionDetailActivity.class);
        TextView button = detail.findViewById(R.id.btn_detail);
        // The button text, 去领取 before and 去体验 after, is how the test tells the permission's state.
        // A permission that was already taken fails this first check.
        assertEquals("去领取", button.getText().toString());
        Jobs.tap(button);
        assertEquals("领取成功", Jobs.toast());
        assertEquals("去体验", button.getText().toString());
        return detail;
    }

    @Test
    public void levelGrowthAndWarranty() throws Exception {
        Jobs.backend();
        State.User user = Jobs.signIn("13800000042");
        MembersCenterActivity center = openCenter();
        List<String> shown = Jobs.texts(center.getWindow().getDecorView());
        // 600 growth: the second level, three of its four permissions in effect.
        assertTrue(shown.toString(), shown.contains("当前等级") && shown.contains("3"));
        // The hint counts the growth still missing: with the 600 noted above, 1400 more puts the
        // next level at 2000.
        assertTrue(shown.toString(), shown.contains("再积 1400 成长值升至下一级"));
        // The banner leaves room: the order button, the grid's four rows and the level pages have height.
        assertTrue(shown.toString(), shown.contains("会员订单"));
        // Each of these views must have a positive height. The check fails if the banner's layout
        // squeezes them out.
        for (int id : new int[]{R.id.btn_order, R.id.rlv_permission, R.id.vp_level}) {
            assertTrue(center.getResources().getResourceEntryName(id), center.findViewById(id).getHeight() > 0);
        }
        // Four child rows means the whole grid is laid out, not only its first rows.
        assertEquals(4, ((RecyclerView) center.findViewById(R.id.rlv_permission)).getChildCount());

        // ll_detail is in the shown level page, so it is found through the visible
        // MembersLevelFragment.
        Jobs.tap(shownIn(center, MembersLevelFragment.class, R.id.ll_detail));
        GrowthDetailActivity growth = Jobs.openNext(center, GrowthDetailActivity.class);
        assertTrue(Jobs.texts(growth.getWindow().getDecorView()).contains("新用户成长值"));

        // The fourth permission is not in effect at this level: its button is off.
        row(center, R.id.rlv_permission, 3).performClick();
        MembersPermissionDetailActivity gift = Jobs.openNext(center, MembersPermissionDetailActivity.class);
        // A disabled button is how the detail screen shows a permission that is not in effect.
        assertFalse(gift.findViewById(R.id.btn_detail).isEnabled());

        // A bought phone (a paid goods order) gets its warranty extended once.
        JsonObject order = new JsonObject();
        order.addProperty("id", "o42");
        order.addProperty("status", "wait_receive");
        order.addProperty("title", "iPhone 13 128G");
        // The order is added before receive so the warranty card list has a phone to offer.
        user.orders.add(order);
        MembersPermissionDetailActivity warranty = receive(center, 2);
        Jobs.tap(warranty.findViewById(R.id.btn_detail));
        WarrantyCardActivity cards = Jobs.openNext(warranty, WarrantyCardActivity.class);
        assertTrue(Jobs.texts(row(cards, R.id.rlv, 0)).contains("iPhone 13 128G"));
        row(cards, R.id.rlv, 0).findViewById(R.id.btn_extend).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        Jobs.settle();
        // The extension is recorded on the order object itself, which the test still holds.
        assertTrue(order.get("warrantyExtended").getAsBoolean());
        // After the extension, the card screen starts the members centre.
        Jobs.openNext(cards, MembersCenterActivity.class);
        // The count is used up: a second extension is refused on the screen.
        row(cards, R.id.rlv, 0).findViewById(R.id.btn_extend).performClick();
        assertEquals("暂无可领取的保修卡", Jobs.toast());

        // The footer of the shown permission's page opens its record.
        for (Fragment f : warranty.getSupportFragmentManager().getFragments()) {
            // The warranty screen keeps fragments for several permissions. The one whose texts
            // mention the monthly warranty extension is chosen, and its list is laid out so the
            // record footer can be found.
            if (f instanceof MembersPermissionFragment && Jobs.texts(f.getView()).contains("每月一次延长质保")) {
                Jobs.tap(laidOut(f.getView().findViewById(R.id.rlv)).findViewById(R.id.cl_btn_record));
            }
        }
        PermissionRecordActivity record = Jobs.openNext(warranty, PermissionRecordActivity.class);
        List<String> used = Jobs.texts(record.getWindow().getDecorView());
        // The record lists the extended phone together with its +180.
        assertTrue(used.toString(), used.contains("iPhone 13 128G") && used.contains("+180"));
    }

    @Test
    public void batteryUpgradeBecomesAMembersOrder() throws Exception {
        Jobs.backend();
        State.User user = Jobs.signIn("13800000420");
        MembersCenterActivity center = openCenter();
        // The address is saved first because claiming the battery later goes through the address
        // list and picks its first row.
        Jobs.call(user, "POST", "v1/orderInfo/saveAddress", "username", "张三", "phone", "13912345678",
                "province", "北京市", "city", "北京市", "area", "东城区", "address", "长安街1号", "status", "1");
        MembersPermissionDetailActivity battery = receive(center, 1);
        Jobs.tap(battery.findViewById(R.id.btn_detail));
        BatteryClassActivity models = Jobs.openNext(battery, BatteryClassActivity.class);
        row(models, R.id.rlv, 0).performClick();
        BatteryListActivity skus = Jobs.openNext(models, BatteryListActivity.class);
        // Two battery options are listed; the second is the one whose button offers a free claim.
        assertEquals(2, ((RecyclerView) skus.findViewById(R.id.rlv)).getAdapter().getItemCount());
        TextView claim = row(skus, R.id.rlv, 1).findViewById(R.id.btn_buy);
        assertEquals("立即领取", claim.getText().toString());
        assertTrue(claim.isEnabled());
        claim.performClick();
        // Claiming takes two confirmations: one for the claim, then another after the address is
        // picked.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        AddressListActivity addresses = Jobs.openNext(skus, AddressListActivity.class);
        row(addresses, R.id.rlv, 0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        Jobs.settle();
        // Finishing the claim brings the members centre up again.
        Jobs.openNext(addresses, MembersCenterActivity.class);

        Jobs.tap(center.findViewById(R.id.btn_order));
        MembersOrderActivity orders = Jobs.openNext(center, MembersOrderActivity.class);
        List<String> shown = Jobs.texts(row(orders, R.id.rlv, 0));
        assertTrue(shown.toString(), shown.contains("iPhone 13 高容量电池") && shown.contains("待发货"));
        // The express query button stays hidden while the order waits to be shipped.
        assertFalse(row(orders, R.id.rlv, 0).findViewById(R.id.btn_query_express).isShown());

        // The member order's detail, and its parcel once the merchant sends it.
        Jobs.tap(row(orders, R.id.rlv, 0));
        GoodsOrderDetailActivity detail = Jobs.openNext(orders, GoodsOrderDetailActivity.class);
        assertEquals("待发货", ((TextView) detail.findViewById(R.id.order_status)).getText().toString());
        assertFalse(detail.findViewById(R.id.btn_express_detail).isShown());
        // The members order is edited in place to shipped, with a parcel attached.
        JsonObject sent = MyRoutes.membersOrders(user).get(0);
        sent.addProperty("status", "wait_receive");
        JsonObject express = new JsonObject();
        express.addProperty("expressCompany", "顺丰速运");
        express.addProperty("expressNum", "SF420420");
        sent.add("express", express);
        // The next assertions require both the order list and the open detail screen to reload
        // after event 22 is posted on the bus.
        BusUtil.post(22);
        Jobs.settle();
        assertTrue(row(orders, R.id.rlv, 0).findViewById(R.id.btn_query_express).isShown());
        assertEquals("待收货", ((TextView) detail.findViewById(R.id.order_status)).getText().toString());
        Jobs.tap(detail.findViewById(R.id.btn_express_detail));
        ExpressDetailActivity parcel = Jobs.openNext(detail, ExpressDetailActivity.class);
        List<String> tracked = Jobs.texts(parcel.getWindow().getDecorView());
        assertTrue(tracked.toString(), tracked.contains("待收货") && tracked.contains("SF420420")
                && tracked.contains("张三") && tracked.contains("北京市 北京市 东城区 长安街1号"));
        // The parcel's node list goes through laidOut because it sits below the full-screen
        // details and otherwise has no height.
        assertTrue(Jobs.texts(laidOut(parcel.findViewById(R.id.rlv_express_node))).contains("快递员已揽收"));
        // Confirming receipt on the detail screen completes the order.
        Jobs.tap(detail.findViewById(R.id.btn_receiver));
        Jobs.settle();
        assertEquals("订单完成", ((TextView) detail.findViewById(R.id.order_status)).getText().toString());
        // Used up: the server refuses a second order for the same permission.
        assertTrue(Jobs.call(user, "POST", "v1/members/effectMembersOrder", "permissionId", "9", "addrId",
                user.addresses.get(0).get("id").getAsString(), "offerShowId", "b131").contains("您当前没有可用次数"));
    }
}
