/*
 * Drives the recycle-order screens end to end under Robolectric. Each test signs in a user against
 * the backend that Jobs.backend sets up, and places orders through the same API calls the app
 * makes. It then opens the list or detail screens and checks texts, visibility, toasts and the
 * stored order JSON. Order state is changed directly on the user's JsonObjects through state and
 * inspect. A posted bus event followed by settle makes screens that are already open reload it.
 * The order must stay place, change, reload, assert, because screens read the backend only when
 * they load or reload.
 */
package cn.zenrinia.app.order;

import static cn.zenrinia.app.Jobs.openNext;
import static cn.zenrinia.app.Jobs.settle;
import static cn.zenrinia.app.Jobs.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.zenrinia.app.Jobs;
import cn.zenrinia.app.R;
import cn.zenrinia.app.module.my.activity.AddressListActivity;
import cn.zenrinia.app.module.my.activity.ChangeSendMethodActivity;
import cn.zenrinia.app.module.my.activity.ChangeToDoorActivity;
import cn.zenrinia.app.module.my.activity.ChangeVisitInfoActivity;
import cn.zenrinia.app.module.my.activity.ExpressNumberActivity;
import cn.zenrinia.app.module.my.activity.RecycleOrderDetailActivity;
import cn.zenrinia.app.module.my.activity.RecycleOrderListActivity;
import cn.zenrinia.app.module.my.activity.RecycleReturnActivity;
import cn.zenrinia.app.module.my.activity.UseCouponGoodsActivity;
import cn.zenrinia.app.module.my.fragment.MyFragment;
import cn.zenrinia.app.module.my.fragment.RecycleOrderFragment;
import cn.zenrinia.app.module.other.activity.MainActivity;
import cn.zenrinia.app.module.other.activity.WebActivity;
import cn.zenrinia.app.module.recycle.activity.EvaluateResultActivity;
import cn.zenrinia.app.module.recycle.activity.RecycleOrderFeedbackActivity;
import cn.zenrinia.app.util.BusUtil;
import cn.zenrinia.app.util.RecycleOrderUtil;
import cn.zenrinia.server.State;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Recycle orders from the my tab, their detail, shipping changes, return and feedback. */
@RunWith(RobolectricTestRunner.class)
public class RecycleOrderJobsTest {

    /**
     * The signed-in user's backend record. Tests read and edit its addresses, coupons and
     * recycleOrders lists directly, and screens see those edits on their next load.
     */
    private State.User mUser;

    @Before
    public void setUp() {
        // The backend is set up before signing in, so sign-in and every later call go to it.
        Jobs.backend();
        mUser = Jobs.signIn("13800000033");
        // A single saved address. returnAndFeedback picks it as row 0 of the address list and
        // later edits its street field in place.
        JsonObject a = new JsonObject();
        a.addProperty("id", "9033");
        a.addProperty("username", "王小明");
        a.addProperty("phone", "13800000000");
        a.addProperty("province", "浙江省");
        a.addProperty("city", "上海市");
        a.addProperty("area", "西湖区");
        a.addProperty("address", "文三路1号");
        a.addProperty("detailAddress", "浙江省上海市西湖区文三路1号");
        a.addProperty("status", 1);
        mUser.addresses.add(a);
    }

    /** The list shows the orders placed; cancel with a reason; re-evaluate; inspected price with a coupon. */
    @Test
    public void recycleOrders() throws Exception {
        // Placed first, so the newer self-sending order sits above it and it is row 1 of the list.
        String pickup = placeOrder("collect");
        placeOrder("self");
        RecycleOrderListActivity list = openList();
        RecyclerView rlv = listView(list, RecycleOrderFragment.TYPE_CURRENT);
        assertEquals(2, rlv.getAdapter().getItemCount());
        List<String> rows = texts(rlv);
        // A single check across all row texts; the list's string form becomes the failure message.
        assertTrue(rows.toString(), rows.contains("iPad Air 4") && rows.contains("待寄出") && rows.contains("填写单号"));

        rlv.findViewHolderForAdapterPosition(1).itemView.performClick();
        RecycleOrderDetailActivity detail = openNext(list, RecycleOrderDetailActivity.class);
        assertEquals(pickup, detail.getIntent().getStringExtra(RecycleOrderDetailActivity.ORDER_ID));
        assertEquals("待寄出", Jobs.text(detail, R.id.order_status));
        Jobs.tap(detail.findViewById(R.id.btn_more));
        dialog(detail).findViewById(R.id.tv_cancel_order).performClick();
        // A copy that is never reassigned, so the lambda below can use it while detail is
        // reassigned later in the test.
        RecycleOrderDetailActivity first = detail;
        // The reasons popup opens after the more popup's cancel item. This polls until a shown
        // popup holds the confirm button, returning null for not yet.
        View reasons = Jobs.waitFor(() -> {
            View d = dialog(first);
            return d.findViewById(R.id.btn_confirm_cancel) != null ? d : null;
        });
        assertTrue(texts(reasons).contains("估价太低"));
        reasons.findViewById(R.id.btn_confirm_cancel).performClick();
        // Lets the cancel request and the screen reload finish before the backend and the status
        // text are read.
        settle();
        assertEquals("cancel", order(pickup).get("status").getAsString());
        assertEquals("不想卖了", order(pickup).get("cancelReason").getAsString());
        assertEquals("已取消", Jobs.text(detail, R.id.order_status));
        // A cancelled order leaves the current orders and offers a new valuation.
        assertEquals(1, listView(list, RecycleOrderFragment.TYPE_CURRENT).getAdapter().getItemCount());
        Jobs.tap(detail.findViewById(R.id.btn_reevaluate));
        assertEquals("iPad Air 4", Jobs.text(openNext(detail, EvaluateResultActivity.class), R.id.goods_name));

        // The platform inspects the other phone; the user holds an add-price coupon and a shop coupon.
        String sold = mUser.recycleOrders.get(0).get("id").getAsString();
        // inspect only edits the JSON; the detail screen opened below reads it on load.
        inspect(sold, 1700);
        mUser.coupons.add(coupon("cpA", "回收加价券50", 4, 50, 1000));
        // Receives a shop coupon through the API, so the detail screen later shows it as received.
        Jobs.call(mUser, "POST", "v1/coupon/receive", "id", "t100");
        // Started from the list screen, so openNext on list finds its intent.
        RecycleOrderDetailActivity.start(list, sold);
        detail = openNext(list, RecycleOrderDetailActivity.class);
        assertEquals("已质检待成交", Jobs.text(detail, R.id.order_status));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_check_report).getVisibility());
        Jobs.tap(detail.findViewById(R.id.btn_check_report));
        Intent report = shadowOf(detail).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), report.getComponent().getClassName());
        // The report page URL goes in the data extra and must end with this order's id query.
        assertTrue(report.getStringExtra("data").endsWith("?orderId=" + sold));

        RecyclerView money = detail.findViewById(R.id.rlv_evaluate_money);
        // Layout binds the rows before texts reads them; the same applies after each change below.
        Jobs.layout(money);
        assertTrue(texts(money).contains("¥1790"));
        // The add-price coupon fits the price: the row offers it rather than reading 无可用.
        assertTrue(texts(money).toString(), !texts(money).contains("无可用"));
        // Position 3 is the coupon row, and row 0 of the popup's list is the only coupon held,
        // cpA.
        Jobs.click(money, 3);                       // 回收加价券
        Jobs.click(dialog(detail).findViewById(R.id.rlv_coupon), 0);
        Jobs.layout(money);
        // 1840 is the shown 1790 plus cpA's price of 50.
        assertTrue(texts(money).toString(), texts(money).contains("¥1840"));
        Jobs.tap(detail.findViewById(R.id.btn_change_money));
        // Confirms the deal in the popup; settle lets the request and the reload finish before the
        // checks.
        dialog(detail).findViewById(R.id.tv_confirm).performClick();
        settle();
        assertEquals("deal_success", order(sold).get("status").getAsString());
        // The stored deal price is the coupon-raised 1840, and the used coupon is gone from the
        // user's list.
        assertEquals(1840, order(sold).get("confirmPrice").getAsInt());
        assertTrue(mUser.coupons.stream().noneMatch(c -> "cpA".equals(c.get("id").getAsString())));
        assertEquals("交易成功", Jobs.text(detail, R.id.order_status));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_again_order).getVisibility());

        // The shop coupon received shows as received; its goods open from it.
        RecyclerView coupons = detail.findViewById(R.id.rlv_coupon);
        Jobs.layout(coupons);
        // Row 0 of the shop coupon list is the one received through the API above.
        View received = coupons.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_receive);
        assertEquals("已领取", ((TextView) received).getText().toString());
        Jobs.tap(received);
        UseCouponGoodsActivity goods = openNext(detail, UseCouponGoodsActivity.class);
        Jobs.layout(goods.findViewById(R.id.rlv));
        assertTrue(texts(goods.findViewById(R.id.rlv)).contains("示例 X1 128G 黑色"));
    }

    /** Tracking number submitted and changed; pickup changed to self-sending; visit info and door visits. */
    @Test
    public void changeShipping() throws Exception {
        // A self-sending order, which offers the tracking number entry.
        String self = placeOrder("self");
        RecycleOrderDetailActivity detail = detail(self);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.fl_express_number).getVisibility());
        Jobs.tap(detail.findViewById(R.id.fl_express_number));
        ExpressNumberActivity express = openNext(detail, ExpressNumberActivity.class);
        assertEquals("臻品回收中心", Jobs.text(express, R.id.name));
        // Submits three times to hit each check in turn: no company, then no number, then a bad
        // format. Each toast is read right after its tap.
        Jobs.tap(express.findViewById(R.id.btn_submit));
        assertEquals("请选择快递公司", Jobs.toast());
        Jobs.tap(express.findViewById(R.id.btn_express_firm));
        // Row 0 of the company popup picks the first company, which clears the first check.
        Jobs.click(dialog(express).findViewById(R.id.rlv_list), 0);
        Jobs.tap(express.findViewById(R.id.btn_submit));
        assertEquals("请输入快递单号", Jobs.toast());
        ((EditText) express.findViewById(R.id.et_express_number)).setText("SF-1");
        Jobs.tap(express.findViewById(R.id.btn_submit));
        assertEquals("快递单号格式有误", Jobs.toast());
        ((EditText) express.findViewById(R.id.et_express_number)).setText("SF1234567890");
        Jobs.tap(express.findViewById(R.id.btn_submit));
        // The screen closes after its loading view has stayed 1.5 s.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1600));
        assertTrue(Jobs.waitFor(() -> express.isFinishing() ? true : null));
        JsonObject sender = order(self).getAsJsonObject("senderInfo");
        assertEquals("SF1234567890", sender.get("expressNo").getAsString());
        // Sending a number moves the order to waiting for receipt.
        assertEquals("wait_receive", order(self).get("status").getAsString());
        // Lets the reload reach the detail screen before its status text is read.
        settle();
        assertEquals("待平台收货", Jobs.text(detail, R.id.order_status));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_change_express_number).getVisibility());
        Jobs.tap(detail.findViewById(R.id.btn_change_express_number));
        ExpressNumberActivity change = openNext(detail, ExpressNumberActivity.class);
        // The change screen is prefilled with the stored number.
        assertEquals("SF1234567890", Jobs.text(change, R.id.et_express_number));
        ((EditText) change.findViewById(R.id.et_express_number)).setText("SF9876543210");
        Jobs.tap(change.findViewById(R.id.btn_submit));
        settle();
        assertEquals("SF9876543210", order(self).getAsJsonObject("senderInfo").get("expressNo").getAsString());

        // Pickup order: change to self-sending, which needs the payee's name.
        String pickup = placeOrder("collect");
        detail = detail(pickup);
        // For a pickup order, the address button opens the visit-info screen instead of copying
        // receiver details.
        assertEquals("修改上门信息", Jobs.text(detail, R.id.btn_address));
        Jobs.tap(detail.findViewById(R.id.btn_address));
        ChangeVisitInfoActivity visit = openNext(detail, ChangeVisitInfoActivity.class);
        // placeOrder set tomorrow from 09:00 to 11:00, which this screen shows as the slot.
        assertTrue(Jobs.text(visit, R.id.visit_time).contains("09:00-11:00"));
        Jobs.tap(visit.findViewById(R.id.btn_submit));
        // Submit closes the visit screen at once, with no settle needed.
        assertTrue(visit.isFinishing());
        // The stored start time carries seconds, so the 09:00 placed becomes 09:00:00.
        assertTrue(order(pickup).getAsJsonObject("senderInfo").get("startTime").getAsString().endsWith(" 09:00:00"));

        Jobs.tap(detail.findViewById(R.id.btn_change_send_method));
        ChangeSendMethodActivity method = openNext(detail, ChangeSendMethodActivity.class);
        // The method screen opens on the visit option for a pickup order.
        assertTrue(method.findViewById(R.id.btn_visit).isSelected());
        Jobs.tap(method.findViewById(R.id.btn_self_mail));
        ((EditText) method.findViewById(R.id.et_payee)).setText("");
        Jobs.tap(method.findViewById(R.id.btn_submit));
        assertEquals("请输入收款人信息", Jobs.toast());
        ((EditText) method.findViewById(R.id.et_payee)).setText("李四");
        Jobs.tap(method.findViewById(R.id.btn_submit));
        settle();
        sender = order(pickup).getAsJsonObject("senderInfo");
        // After the switch, the delivery type is self and the sender name is the payee entered.
        assertEquals("self", sender.get("deliveryType").getAsString());
        assertEquals("李四", sender.get("senderName").getAsString());

        // Now self-sent and door visits open: the more popup offers the door change.
        settle();
        Jobs.tap(detail.findViewById(R.id.btn_more));
        View more = dialog(detail);
        assertEquals(View.VISIBLE, more.findViewById(R.id.ll_change_door).getVisibility());
        more.findViewById(R.id.ll_change_door).performClick();
        ChangeToDoorActivity door = openNext(detail, ChangeToDoorActivity.class);
        Jobs.tap(door.findViewById(R.id.btn_change));
        assertEquals("请先添加地址", Jobs.toast());
    }

    /** Return the phone instead of selling, change the return address; problem feedback. */
    @Test
    public void returnAndFeedback() throws Exception {
        String id = placeOrder("self");
        // Inspected, so the detail screen offers the refund button.
        inspect(id, 1700);
        RecycleOrderDetailActivity detail = detail(id);
        Jobs.tap(detail.findViewById(R.id.btn_request_refund));
        // Refund goes through the address list first; row 0 is the address from setUp.
        AddressListActivity addresses = openNext(detail, AddressListActivity.class);
        Jobs.click(addresses.findViewById(R.id.rlv), 0);
        RecycleReturnActivity ret = openNext(addresses, RecycleReturnActivity.class);
        assertEquals("王小明", Jobs.text(ret, R.id.name));
        Jobs.tap(ret.findViewById(R.id.btn_submit));
        settle();
        // Submitting puts the return under audit and copies the chosen address into returnInfo.
        assertEquals("return_audit", order(id).get("returnStatus").getAsString());
        assertEquals("文三路1号", order(id).getAsJsonObject("returnInfo").get("address").getAsString());
        assertEquals("退货待审核", Jobs.text(detail, R.id.order_status));
        assertEquals("修改退回信息", Jobs.text(detail, R.id.btn_address));

        // Edits the saved address in place, so the second pass can show that the new street
        // reaches returnInfo.
        mUser.addresses.get(0).addProperty("address", "文二路8号");
        Jobs.tap(detail.findViewById(R.id.btn_address));
        addresses = openNext(detail, AddressListActivity.class);
        Jobs.click(addresses.findViewById(R.id.rlv), 0);
        ret = openNext(addresses, RecycleReturnActivity.class);
        // The second pass opens the return screen in change mode.
        assertTrue(ret.getIntent().getBooleanExtra(RecycleReturnActivity.IS_CHANGE, false));
        Jobs.tap(ret.findViewById(R.id.btn_submit));
        settle();
        assertEquals("文二路8号", order(id).getAsJsonObject("returnInfo").get("address").getAsString());

        // Feedback on an order waiting for the deal: an empty text is refused, the text sent is shown again.
        String other = placeOrder("self");
        // A second inspected order, kept apart from the one under return audit so feedback has its
        // own order.
        inspect(other, 1500);
        detail = detail(other);
        Jobs.tap(detail.findViewById(R.id.btn_problem_feedback));
        RecycleOrderFeedbackActivity feedback = openNext(detail, RecycleOrderFeedbackActivity.class);
        // Empty content gives the toast and nothing is sent.
        Jobs.tap(feedback.findViewById(R.id.btn_submit));
        assertEquals("请输入反馈内容", Jobs.toast());
        ((EditText) feedback.findViewById(R.id.et_content)).setText("质检价比估价低太多");
        Jobs.tap(feedback.findViewById(R.id.btn_submit));
        assertEquals("反馈已提交", Jobs.toast());
        Jobs.tap(detail.findViewById(R.id.btn_problem_feedback));
        feedback = openNext(detail, RecycleOrderFeedbackActivity.class);
        // Reopening shows the text sent earlier, so the screen loads the order's earlier feedback.
        assertEquals("质检价比估价低太多", Jobs.text(feedback, R.id.et_content));
    }

    /** RecycleOrderDetailActivity: which buttons each order status, return status and delivery type offers. */
    @Test
    public void detailButtonsFollowStatus() throws Exception {
        // A fresh self-sending order, still waiting to be sent.
        String id = placeOrder("self");
        RecycleOrderDetailActivity d = detail(id);
        // shown checks each id in turn; its failure message is the view's resource name.
        shown(d, true, R.id.fl_express_number, R.id.btn_change_sf_visit, R.id.btn_more, R.id.img_send_guide);
        shown(d, false, R.id.btn_change_send_method, R.id.btn_change_express_number, R.id.btn_request_refund,
                R.id.btn_reevaluate, R.id.btn_problem_feedback, R.id.btn_check_report);
        assertEquals("复制收件信息", Jobs.text(d, R.id.btn_address));
        assertEquals("臻品回收中心", Jobs.text(d, R.id.name));
        Jobs.tap(d.findViewById(R.id.btn_more));
        assertEquals(View.VISIBLE, dialog(d).findViewById(R.id.ll_change_door).getVisibility());
        // Dismissed so the next dialog call can't return this popup, since dialog only returns
        // showing ones.
        ShadowDialog.getLatestDialog().dismiss();
        // doorOpen N hides the door change item once the screen reloads.
        order(id).addProperty("doorOpen", "N");
        reload();
        Jobs.tap(d.findViewById(R.id.btn_more));
        assertEquals(View.GONE, dialog(d).findViewById(R.id.ll_change_door).getVisibility());
        ShadowDialog.getLatestDialog().dismiss();

        // state writes both fields and reloads in one step. inspect below does not reload, so
        // reload follows it.
        state(id, "wait_receive", "no_return");
        shown(d, true, R.id.btn_change_express_number, R.id.ll_address_info);
        shown(d, false, R.id.fl_express_number, R.id.btn_change_sf_visit, R.id.btn_more, R.id.img_send_guide);
        inspect(id, 1700);
        reload();
        shown(d, true, R.id.btn_request_refund, R.id.btn_change_money, R.id.btn_problem_feedback, R.id.btn_check_report);
        shown(d, false, R.id.btn_change_express_number, R.id.ll_address_info);
        state(id, "wait_deal", "return_rejected");
        shown(d, true, R.id.btn_request_refund, R.id.btn_change_money);
        state(id, "wait_deal", "return_audit");
        // Under return audit the whole button bar ll_btn is hidden, and the address button
        // switches to return info.
        shown(d, false, R.id.btn_request_refund, R.id.btn_change_money, R.id.ll_btn);
        assertEquals("修改退回信息", Jobs.text(d, R.id.btn_address));
        state(id, "deal_success", "no_return");
        shown(d, true, R.id.btn_again_order, R.id.btn_problem_feedback);
        // return_success reads as cancelled, matching statusTexts, and offers a new valuation.
        state(id, "wait_deal", "return_success");
        shown(d, true, R.id.btn_reevaluate, R.id.ll_address_info);
        // reportStatus N hides the report button along with the address rows.
        order(id).addProperty("reportStatus", "N");
        reload();
        shown(d, false, R.id.ll_address_info, R.id.btn_address, R.id.btn_check_report);
        assertEquals("已取消", Jobs.text(d, R.id.order_status));

        // A pickup order shows visit time and the change of method, with no tracking entry.
        String pickup = placeOrder("collect");
        d = detail(pickup);
        shown(d, true, R.id.btn_change_send_method, R.id.ll_visit_time, R.id.status_desc);
        shown(d, false, R.id.btn_change_sf_visit, R.id.fl_express_number);
        assertEquals("修改上门信息", Jobs.text(d, R.id.btn_address));
        // A door order shows visit time and the more button, but no button bar.
        String door = placeOrder("door");
        d = detail(door);
        assertEquals("待工程师上门", Jobs.text(d, R.id.order_status));
        shown(d, true, R.id.ll_visit_time, R.id.btn_more);
        shown(d, false, R.id.ll_btn, R.id.img_send_guide);
    }

    /** RecycleOrderListAdapter: the buttons and price of each row, by status and tab. */
    @Test
    public void listButtonsFollowStatus() throws Exception {
        // Seven orders are placed; f goes to deal success and g to cancel, leaving five current.
        // Rows run newest first, so the current tab reads door, d, c, b, a.
        String a = placeOrder("self");
        String b = placeOrder("self");
        String c = placeOrder("collect");
        String d = placeOrder("self");
        placeOrder("door");
        String f = placeOrder("self");
        String g = placeOrder("self");
        state(b, "wait_receive", "no_return");
        // b gets a tracking number, so its row offers changing it rather than filling it in.
        order(b).getAsJsonObject("senderInfo").addProperty("expressNo", "SF1234567890");
        inspect(c, 1700);
        inspect(d, 1600);
        // d is inspected and then put under return audit.
        state(d, "wait_deal", "return_audit");
        state(f, "deal_success", "no_return");
        state(g, "cancel", "no_return");
        RecycleOrderListActivity list = openList();
        RecyclerView current = listView(list, RecycleOrderFragment.TYPE_CURRENT);
        assertEquals(5, current.getAdapter().getItemCount());
        // Row 0 is the door order, whose bottom button bar is hidden.
        View door = row(current, 0);
        assertEquals("待工程师上门", ((TextView) door.findViewById(R.id.order_status)).getText().toString());
        assertEquals(View.GONE, door.findViewById(R.id.ll_bottom_btn).getVisibility());
        rowShown(row(current, 1), true, R.id.btn_change_return_address, R.id.btn_check_report);
        rowShown(row(current, 1), false, R.id.btn_change_money);
        View inspected = row(current, 2);
        rowShown(inspected, true, R.id.btn_change_money, R.id.btn_check_report);
        rowShown(inspected, false, R.id.btn_express_number, R.id.btn_change_send_method);
        // c shows the same 1790 the detail screen shows after inspect with 1700.
        assertEquals("1790", ((TextView) inspected.findViewById(R.id.goods_price)).getText().toString());
        View sent = row(current, 3);
        assertEquals("修改单号", ((TextView) sent.findViewById(R.id.btn_express_number)).getText().toString());
        rowShown(sent, false, R.id.btn_change_send_method, R.id.btn_check_report);
        View waiting = row(current, 4);
        assertEquals("填写单号", ((TextView) waiting.findViewById(R.id.btn_express_number)).getText().toString());
        rowShown(waiting, true, R.id.btn_change_send_method);
        // a, not yet inspected, shows 1800.
        assertEquals("1800", ((TextView) waiting.findViewById(R.id.goods_price)).getText().toString());

        Jobs.tap(sent.findViewById(R.id.btn_express_number));
        Intent change = shadowOf(list).getNextStartedActivity();
        // The tracking button on a row that has a number opens the express screen in change mode.
        assertTrue(change.getBooleanExtra(ExpressNumberActivity.IS_CHANGE, false));
        // Confirms the deal for c from its row; c then moves to history, leaving 4 current.
        Jobs.tap(row(current, 2).findViewById(R.id.btn_change_money));
        dialog(list).findViewById(R.id.tv_confirm).performClick();
        settle();
        assertEquals("deal_success", order(c).get("status").getAsString());
        assertEquals(4, listView(list, RecycleOrderFragment.TYPE_CURRENT).getAdapter().getItemCount());

        RecyclerView history = listView(list, RecycleOrderFragment.TYPE_HISTORY);
        // History holds g, f and c, newest first.
        assertEquals(3, history.getAdapter().getItemCount());
        // Row 0 is the cancelled g, which offers a new valuation; row 1 is the successful f, which
        // offers ordering again.
        rowShown(row(history, 0), true, R.id.btn_reevaluate);
        rowShown(row(history, 0), false, R.id.btn_again_order);
        rowShown(row(history, 1), true, R.id.btn_again_order);
        rowShown(row(history, 1), false, R.id.btn_reevaluate, R.id.btn_change_send_method);
    }

    /** RecycleOrderUtil: the status text from the return status and the order stage. */
    @Test
    public void statusTexts() {
        // Return status comes first, then the order stage.
        assertEquals("待平台收货", RecycleOrderUtil.getOrderStatus("no_return", "wait_receive"));
        assertEquals("待工程师上门", RecycleOrderUtil.getOrderStatus("no_return", "wait_door"));
        assertEquals("质检中", RecycleOrderUtil.getOrderStatus("no_return", "wait_check"));
        // A rejected return falls back to the stage's text.
        assertEquals("已质检待成交", RecycleOrderUtil.getOrderStatus("return_rejected", "wait_deal"));
        assertEquals("交易成功", RecycleOrderUtil.getOrderStatus("no_return", "deal_success"));
        assertEquals("已取消", RecycleOrderUtil.getOrderStatus("no_return", "cancel"));
        // return_success passed as the stage gives the cancelled text even with a rejected return.
        assertEquals("已取消", RecycleOrderUtil.getOrderStatus("return_rejected", "return_success"));
        // return_send overrides the wait_deal stage.
        assertEquals("待退货", RecycleOrderUtil.getOrderStatus("return_send", "wait_deal"));
        // A null stage, or a pair with no mapping, gives null.
        assertEquals(null, RecycleOrderUtil.getOrderStatus("return_audit", null));
        assertEquals(null, RecycleOrderUtil.getOrderStatus("returned", "wait_send"));
    }

    /**
     * Writes both fields on the stored order JSON and reloads, so open screens show the new pair.
     */
    private void state(String id, String status, String returnStatus) {
        order(id).addProperty("status", status);
        order(id).addProperty("returnStatus", returnStatus);
        reload();
    }

    /** The app's own order-changed event: open order screens reload. */
    private static void reload() {
        BusUtil.post(21);
        // Runs the reload the event queued, so callers can assert right after.
        settle();
    }

    /**
     * A failure names the view by its resource entry name. An id missing from the screen gives a
     * NullPointerException instead of an assertion failure.
     */
    private static void shown(Activity a, boolean visible, int... ids) {
        for (int id : ids) {
            assertEquals(a.getResources().getResourceEntryName(id), visible, a.findViewById(id).getVisibility() == View.VISIBLE);
        }
    }

    /**
     * The same check as shown, scoped to one list row.
     */
    private static void rowShown(View row, boolean visible, int... ids) {
        for (int id : ids) {
            assertEquals(row.getResources().getResourceEntryName(id), visible, row.findViewById(id).getVisibility() == View.VISIBLE);
        }
    }

    /**
     * Lays out first because view holders exist only for bound positions; a position still unbound
     * returns null.
     */
    private static View row(RecyclerView list, int position) {
        Jobs.layout(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Places a recycle order through the stand-in as the valuation result screen does. */
    private String placeOrder(String type) throws IOException {
        // Valuation comes first, since the confirm call needs the estimate id from this GET.
        String estimate = JsonParser.parseString(Jobs.call(mUser, "GET", "v030000/recovery/directEstimate/211")).getAsJsonObject()
                .getAsJsonObject("data").get("estimateResultId").getAsString();
        // Sender fields go as flat dotted keys. The times are tomorrow from 09:00 to 11:00, which
        // the visit screens show later.
        Jobs.call(mUser, "POST", "v040101/recovery/order/confirm", "estimateResultId", estimate, "senderInfo.deliveryType", type,
                "senderInfo.senderName", "王小明", "senderInfo.senderPhone", "13800000000", "senderInfo.province", "浙江省",
                "senderInfo.city", "上海市", "senderInfo.area", "西湖区", "senderInfo.address", "文三路1号",
                "senderInfo.startTime", java.time.LocalDate.now().plusDays(1) + " 09:00",
                "senderInfo.endTime", java.time.LocalDate.now().plusDays(1) + " 11:00", "senderInfo.expressCompany", "SF");
        // Takes index 0 as the order just placed, so it needs new orders to be put first.
        return mUser.recycleOrders.get(0).get("id").getAsString();
    }

    /** What the platform does on receiving the phone: the inspected price and report. */
    private void inspect(String id, int price) {
        // Only edits the JSON; callers reload or open a screen afterwards to see it.
        JsonObject o = order(id);
        o.addProperty("status", "wait_deal");
        o.addProperty("reportStatus", "Y");
        o.addProperty("checkPrice", price);
    }

    private JsonObject order(String id) {
        // Throws NoSuchElementException when no order has the id. The object returned is the
        // stored one, so edits through it change backend state.
        return mUser.recycleOrders.stream().filter(o -> id.equals(o.get("id").getAsString())).findFirst().get();
    }

    /**
     * Builds a coupon record in the backend's shape; recycleOrders uses type 4 for its add-price
     * coupon, with status 0 and a use window that spans the present.
     */
    private static JsonObject coupon(String id, String name, int type, int price, int limit) {
        JsonObject c = new JsonObject();
        c.addProperty("id", id);
        c.addProperty("name", name);
        c.addProperty("type", type);
        c.addProperty("price", price);
        c.addProperty("priceLimit", limit);
        c.addProperty("useStartTime", "2024-01-01 00:00:00");
        c.addProperty("useEndTime", "2099-01-01 00:00:00");
        c.addProperty("status", 0);
        return c;
    }

    /** My tab -> recycle orders. */
    private static RecycleOrderListActivity openList() {
        // Tab 4 is the my tab; settle lets its fragment attach before the loop looks for it.
        MainActivity main = Jobs.startToMain();
        ((TabLayout) main.findViewById(R.id.main_tab)).getTabAt(4).select();
        settle();
        // Clicks the recycle-orders entry on the MyFragment found and skips every other fragment.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFragment) f.getView().findViewById(R.id.btn_my_recycle).performClick();
        }
        return openNext(main, RecycleOrderListActivity.class);
    }

    /** The list of the tab of that type, once shown. */
    private static RecyclerView listView(RecycleOrderListActivity list, int type) {
        ((ViewPager2) list.findViewById(R.id.vp)).setCurrentItem(type - 1, false);
        // Pages count from 0 and types from 1, so the page is type minus 1. settle lets that
        // page's fragment build before the lookup.
        settle();
        RecyclerView shown = null;
        // Matches the fragment by its TYPE argument; if more than one matches, the last in the
        // manager's list wins.
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            if (f instanceof RecycleOrderFragment && f.requireArguments().getInt(RecycleOrderFragment.TYPE) == type) {
                shown = f.getView().findViewById(R.id.rlv);
            }
        }
        // Lays out the list so callers can count and read its rows at once.
        Jobs.layout(shown);
        return shown;
    }

    /** Opens an order's detail the way the list does. */
    private RecycleOrderDetailActivity detail(String id) {
        // A bare host activity to launch from, so openNext reads the start intent from it and not
        // from a list screen.
        Activity from = org.robolectric.Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecycleOrderDetailActivity.start(from, id);
        return openNext(from, RecycleOrderDetailActivity.class);
    }

    /** The popup the screen showed last (the main screen behind may show its own). */
    private static View dialog(Activity owner) {
        // Idles first so popups posted by the last tap are shown.
        shadowOf(Looper.getMainLooper()).idle();
        List<android.app.Dialog> shown = ShadowDialog.getShownDialogs();
        // Searches newest first, so the latest popup of the owner is returned.
        for (int i = shown.size() - 1; i >= 0; i--) {
            android.content.Context c = shown.get(i).getContext();
            // Unwraps ContextWrapper layers until an Activity, or the innermost context, is
            // reached.
            while (c instanceof android.content.ContextWrapper && !(c instanceof Activity)) {
                c = ((android.content.ContextWrapper) c).getBaseContext();
            }
            // Compares by identity with the owner and skips dismissed popups. It returns the decor
            // view so callers can find any view inside.
            if (c == owner && shown.get(i).isShowing()) return shown.get(i).getWindow().getDecorView();
        }
        // The test fails when the owner has no popup showing.
        throw new AssertionError("no popup on " + owner);
    }
}
