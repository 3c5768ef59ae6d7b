/*
 * Drives the app's goods-order screens end to end under Robolectric, against the backend that Jobs
 * starts. Each test signs in its own user, creates orders through the same backend calls the order
 * screen makes, and moves orders between states by editing the backend's own JsonObjects, which
 * screens read on their next load. Screens are reached as a user would, from the main screen's
 * fifth tab through the purchases list, or built straight from an Intent when only the detail
 * matters. The helpers at the end lay out lists so their rows exist, find rows by text, and feed a
 * generated PNG to the picker's result listener.
 */
package cn.zenrinia.app.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.Jobs;
import cn.zenrinia.app.R;
import cn.zenrinia.app.module.my.activity.ARefundDetailActivity;
import cn.zenrinia.app.module.my.activity.AddressListActivity;
import cn.zenrinia.app.module.my.activity.ExpressDetailActivity;
import cn.zenrinia.app.module.my.activity.ExpressNumberActivity;
import cn.zenrinia.app.module.my.activity.GoodsOrderDetailActivity;
import cn.zenrinia.app.module.my.activity.GoodsOrderListActivity;
import cn.zenrinia.app.module.my.activity.OrderCommentActivity;
import cn.zenrinia.app.module.my.activity.PayReplenishActivity;
import cn.zenrinia.app.module.my.activity.RequestARefundActivity;
import cn.zenrinia.app.module.my.fragment.GoodsOrderFragment;
import cn.zenrinia.app.module.my.fragment.MyFragment;
import cn.zenrinia.app.module.other.activity.MainActivity;
import cn.zenrinia.app.module.other.activity.PayActivity;
import cn.zenrinia.app.module.other.activity.PaySuccessActivity;
import cn.zenrinia.app.util.BusUtil;
import cn.zenrinia.server.State;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Goods orders from the my tab, their refunds, price differences, reviews and parcels. */
@RunWith(RobolectricTestRunner.class)
public class GoodsOrderJobsTest {

    /** The list shows placed orders under their status; receipt, address change, pay and cancel from the detail. */
    @Test
    public void ordersListDetailAddressPayCancelAndReceipt() throws Exception {
        // Each test starts the backend and signs in its own phone number, so orders and coupons
        // from other tests never appear in these lists.
        Jobs.backend();
        State.User user = Jobs.signIn("13800000028");
        // The coupon must be received before place() can use user.coupons.get(0); its id is what
        // the order create call takes.
        assertTrue(Jobs.call(user, "POST", "v1/coupon/receive", "id", "t100").contains("\"code\":200"));
        String unpaid = place(user, "p1", user.coupons.get(0).get("id").getAsString());
        // ship() edits the stored order in place and returns that same object, so later reads of
        // sent see every status change the app makes.
        JsonObject sent = ship(user, place(user, "p3", null));

        GoodsOrderListActivity list = openList(Jobs.startToMain());
        RecyclerView rows = rows(list, GoodsOrderListActivity.ALL);
        // The unpaid and the shipped order are the only two, so the all page holds exactly two
        // rows.
        assertEquals(2, rows.getAdapter().getItemCount());
        // Rows come newest first: the shipped order was placed second and sits at index 0.
        View sentRow = rows.getChildAt(0);
        View unpaidRow = rows.getChildAt(1);
        assertTrue(Jobs.texts(sentRow).contains("示例平板 T5 64G"));
        assertTrue(sentRow.findViewById(R.id.btn_receiver).isShown() && sentRow.findViewById(R.id.btn_query_express).isShown());
        assertTrue(unpaidRow.findViewById(R.id.btn_pay).isShown());
        assertFalse(unpaidRow.findViewById(R.id.order_status).isShown());
        // The red dots track which pages hold orders: one on tab 1 for the unpaid order and one on
        // tab 4 for the shipped one, none yet on tab 5.
        assertTrue(redDot(list, 1) && redDot(list, 4) && !redDot(list, 5));

        // Confirm receipt from the list: the order moves on to review.
        Jobs.tap(sentRow.findViewById(R.id.btn_receiver));
        Jobs.settle();
        // The app's receipt call changed the backend object held in sent, so the new status can be
        // read from it without another request.
        assertEquals("wait_comment", sent.get("status").getAsString());
        // The list rebinds its rows after the refresh, so it is laid out again before reading the
        // new review button.
        assertTrue(laid(rows).getChildAt(0).findViewById(R.id.btn_comment).isShown());
        // With its only order moved to review, tab 4 loses its dot and tab 5 gains one.
        assertTrue(redDot(list, 5) && !redDot(list, 4));

        // Index 1 is still the unpaid order, which opens its detail.
        Jobs.tap(rows.getChildAt(1));
        GoodsOrderDetailActivity detail = Jobs.openNext(list, GoodsOrderDetailActivity.class);
        assertEquals("待支付", Jobs.text(detail, R.id.order_status));
        // The amount due is the full price less the coupon: 1999 - 100 = 1899, the same discount
        // the coupon switch test derives from its own amounts.
        assertEquals("1899", Jobs.text(detail, R.id.payment_amount));
        assertEquals("更多", Jobs.text(detail, R.id.btn_more));
        assertTrue(detail.findViewById(R.id.ll_pay_countdown).isShown());

        Jobs.tap(detail.findViewById(R.id.btn_pay));
        // The pay button only starts PayActivity; this test checks the started Intent and goes no
        // further into payment.
        Intent pay = shadowOf(detail).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());

        // Change the address to the second one through the address list in select mode.
        Jobs.tap(detail.findViewById(R.id.btn_change_address1));
        // The address list is started for a result, so the test builds it from that very Intent
        // and later hands its result back with receiveResult.
        Intent select = shadowOf(detail).getNextStartedActivityForResult().intent;
        AddressListActivity addresses = Robolectric.buildActivity(AddressListActivity.class, select).setup().get();
        Jobs.settle();
        RecyclerView addressRows = laid(addresses.findViewById(R.id.rlv));
        // In select mode a tap on a row finishes the list, which is what the next line checks
        // before the result is passed on.
        Jobs.tap(addressRows.getChildAt(1));
        assertTrue(addresses.isFinishing());
        shadowOf(detail).receiveResult(select, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        Jobs.settle();
        // The backend now stores the second address on the order, and the detail shows the same
        // receiver.
        JsonObject order = order(user, unpaid);
        assertEquals("李四", order.getAsJsonObject("address").get("username").getAsString());
        assertEquals("李四", Jobs.text(detail, R.id.receiver_name));

        // Cancel with a reason: the more menu, then the reason popup (first reason preselected, pick the second).
        Jobs.tap(detail.findViewById(R.id.btn_more));
        Jobs.settle();
        // The more menu is itself a dialog; its cancel entry opens a second dialog for the reason.
        item(ShadowDialog.getLatestDialog(), R.id.rlv_list, "取消订单").performClick();
        // waitFor keeps asking until the reason dialog is up, recognised by its confirm button,
        // since the latest dialog may still be the closing menu.
        Dialog reasons = Jobs.waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(R.id.btn_confirm_cancel) != null ? d : null;
        });
        item(reasons, R.id.rlv, "地址填错了").performClick();
        reasons.findViewById(R.id.btn_confirm_cancel).performClick();
        Jobs.settle();
        assertEquals("cancel_order", order.get("status").getAsString());
        assertEquals("地址填错了", order.get("cancelReason").getAsString());
        // After the cancel the coupon used on this order has status 0.
        assertEquals(0, user.coupons.get(0).get("status").getAsInt());
        assertEquals("订单取消", Jobs.text(detail, R.id.order_status));
        // A cancelled order keeps neither the more menu nor the pay button.
        assertFalse(detail.findViewById(R.id.btn_more).isShown());
        assertFalse(detail.findViewById(R.id.btn_pay).isShown());
    }

    /** Request a refund (reason, phone, photo), withdraw it; a later agreed request gets its return parcel number. */
    @Test
    public void refundRequestWithdrawAndReturnParcel() throws Exception {
        Jobs.backend();
        State.User user = Jobs.signIn("13800000029");
        // A shipped order without a coupon lands on the waiting-for-receipt page and its refund
        // shows the full price of 1999.
        JsonObject order = ship(user, place(user, "p1", null));
        GoodsOrderListActivity list = openList(Jobs.startToMain());
        Jobs.tap(rows(list, GoodsOrderListActivity.WAIT_RECEIVE).getChildAt(0));
        GoodsOrderDetailActivity detail = Jobs.openNext(list, GoodsOrderDetailActivity.class);
        // For a shipped order the more button is the refund request itself rather than a menu.
        assertEquals("申请退款", Jobs.text(detail, R.id.btn_more));
        Jobs.tap(detail.findViewById(R.id.btn_more));
        RequestARefundActivity request = Jobs.openNext(detail, RequestARefundActivity.class);
        assertEquals("¥1999", Jobs.text(request, R.id.total_price));

        // Each commit tap meets the form's checks in turn: first the missing reason, then a phone
        // number that is too short.
        Jobs.tap(request.findViewById(R.id.btn_commit));
        assertEquals("请选择退款原因", Jobs.toast());
        Jobs.tap(request.findViewById(R.id.ll_refund_reason));
        Jobs.settle();
        item(ShadowDialog.getLatestDialog(), R.id.rlv, "质量问题").performClick();
        assertEquals("质量问题", Jobs.text(request, R.id.reason));
        ((EditText) request.findViewById(R.id.et_phone)).setText("1391234");
        Jobs.tap(request.findViewById(R.id.btn_commit));
        assertEquals("请输入正确的联系电话", Jobs.toast());
        ((EditText) request.findViewById(R.id.et_phone)).setText("13912345678");
        ((EditText) request.findViewById(R.id.et_supplement)).setText("屏幕有坏点");
        // The counter shows the five characters of the supplement out of a limit of 200.
        assertEquals("5/200", Jobs.text(request, R.id.supplement_size));
        // The first cell of the image grid is the add button; it starts the picker, whose result
        // pickPhoto delivers.
        Jobs.tap(laid(request.findViewById(R.id.rlv_img)).getChildAt(0).findViewById(R.id.ll_add_img));
        pickPhoto(request);
        Jobs.tap(request.findViewById(R.id.btn_commit));
        Jobs.settle();
        // Submitting asks for confirmation first; only the confirm tap sends the request and opens
        // the refund detail.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        ARefundDetailActivity refund = Jobs.openNext(request, ARefundDetailActivity.class);
        assertEquals("申请已提交", Jobs.toast());
        JsonObject sent = order.getAsJsonObject("refund");
        assertEquals("refund", sent.get("type").getAsString());
        assertEquals("质量问题", sent.get("reason").getAsString());
        assertEquals("屏幕有坏点", sent.get("supplementDesc").getAsString());
        // The photo is uploaded before the request is sent, so the stored images value carries an
        // upload path, not the local file path.
        assertTrue(sent.get("images").getAsString().contains("/upload/"));
        assertEquals("已提交申请，等待商家处理", Jobs.text(refund, R.id.refund_status));
        assertEquals("¥1999", Jobs.text(refund, R.id.refund_price));

        Jobs.tap(refund.findViewById(R.id.btn_revoke_request));
        Jobs.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        Jobs.settle();
        // A withdrawn request is shown as closed and can no longer be withdrawn again.
        assertEquals("已关闭", Jobs.text(refund, R.id.refund_status));
        assertFalse(refund.findViewById(R.id.btn_revoke_request).isShown());
        // The detail screen, still open underneath, offers a new refund request once the old one
        // is closed.
        assertEquals("申请退款", Jobs.text(detail, R.id.btn_more));

        // A change request, as the request screen sends it; the merchant agrees and waits for the parcel.
        assertTrue(Jobs.call(user, "POST", "v020302/order/applyRefund", "orderId", order.get("id").getAsString(), "phone", "13912345678",
                "reasonId", "x1", "type", "change").contains("\"code\":200"));
        // Setting wait_post on the stored refund stands for the merchant agreeing; the bus post
        // that follows makes the open detail reload and show it.
        order.getAsJsonObject("refund").addProperty("status", "wait_post");
        BusUtil.post(22);
        Jobs.settle();
        assertEquals("换货中", Jobs.text(detail, R.id.btn_refund_status));
        // While a change is running the detail hides the receipt button.
        assertFalse(detail.findViewById(R.id.btn_receiver).isShown());
        Jobs.tap(detail.findViewById(R.id.btn_refund_status));
        refund = Jobs.openNext(detail, ARefundDetailActivity.class);
        assertEquals("商家已同意申请，等待寄回商品", Jobs.text(refund, R.id.refund_status));
        assertEquals("售后中心", Jobs.text(refund, R.id.firm_name));
        Jobs.tap(refund.findViewById(R.id.btn_submit_express_number));
        ExpressNumberActivity number = Jobs.openNext(refund, ExpressNumberActivity.class);
        // The return address comes from the backend's after-sales data and is shown on the parcel
        // number screen.
        assertEquals("广东省深圳市南山区售后仓 1 号", Jobs.text(number, R.id.address));
        // The submit checks run in order: first the express company, then the parcel number.
        Jobs.tap(number.findViewById(R.id.btn_submit));
        assertEquals("请选择快递公司", Jobs.toast());
        Jobs.tap(number.findViewById(R.id.btn_express_firm));
        Jobs.settle();
        item(ShadowDialog.getLatestDialog(), R.id.rlv_list, "中通快递").performClick();
        Jobs.tap(number.findViewById(R.id.btn_submit));
        assertEquals("请输入快递单号", Jobs.toast());
        ((EditText) number.findViewById(R.id.et_express_number)).setText("ZT123456789");
        Jobs.tap(number.findViewById(R.id.btn_submit));
        Jobs.settle();
        // The confirm dialog's submit button sends the number and opens the refund detail again.
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        Jobs.openNext(number, ARefundDetailActivity.class);
        JsonObject change = order.getAsJsonObject("refund");
        assertEquals("wait_receive", change.get("status").getAsString());
        // The company picked by name is stored as its code, not its display text.
        assertEquals("ZTO", change.get("expressCompany").getAsString());
        assertEquals("ZT123456789", change.get("expressNo").getAsString());
    }

    /** A price difference from the order detail, paid by Alipay; the cashier stand-in leaves it unpaid. */
    @Test
    public void payAPriceDifference() throws Exception {
        Jobs.backend();
        State.User user = Jobs.signIn("13800000030");
        JsonObject order = order(user, place(user, "p3", null));
        // Status wait_buy places the order on the waiting-for-purchase page; the replenish object
        // is the price difference, 150, not yet paid.
        order.addProperty("status", "wait_buy");
        JsonObject replenish = new JsonObject();
        replenish.addProperty("id", "rp1");
        replenish.addProperty("price", 150);
        order.add("replenish", replenish);
        GoodsOrderListActivity list = openList(Jobs.startToMain());
        Jobs.tap(rows(list, GoodsOrderListActivity.WAIT_BUY).getChildAt(0));
        GoodsOrderDetailActivity detail = Jobs.openNext(list, GoodsOrderDetailActivity.class);
        assertEquals("¥150", Jobs.text(detail, R.id.total_replenish_price));
        Jobs.tap(detail.findViewById(R.id.btn_replenish));
        // The pay screen is built through a controller so the test can drive its lifecycle below,
        // as when the user comes back from a payment app.
        ActivityController<PayReplenishActivity> pay = Robolectric.buildActivity(PayReplenishActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup();
        Jobs.settle();
        assertEquals("¥150", Jobs.text(pay.get(), R.id.btn_pay));
        Jobs.payUnpaidByAlipay(pay);

        // Marking the difference paid on the backend, then stopping and resuming the pay screen,
        // makes it check again and move on to the success screen.
        replenish.addProperty("paid", true);
        pay.pause().stop().restart().start().resume();
        Jobs.settle();
        PaySuccessActivity success = Jobs.openNext(pay.get(), PaySuccessActivity.class);
        // The success screen is told it follows a price difference, not a full order.
        assertTrue(success.getIntent().getBooleanExtra(PaySuccessActivity.IS_REPLENISH_PRICE, false));
        // Back on the detail, the paid difference no longer offers its pay button.
        assertFalse(detail.findViewById(R.id.btn_replenish).isShown());
    }

    /** Review a received order with stars, text and a photo; the home screen shows the published popup. */
    @Test
    public void reviewAnOrder() throws Exception {
        Jobs.backend();
        State.User user = Jobs.signIn("13800000031");
        JsonObject order = ship(user, place(user, "p3", null));
        // wait_comment puts the order on the review page, where its row has the review button.
        order.addProperty("status", "wait_comment");
        MainActivity main = Jobs.startToMain();
        GoodsOrderListActivity list = openList(main);
        Jobs.tap(rows(list, GoodsOrderListActivity.WAIT_COMMENT).getChildAt(0).findViewById(R.id.btn_comment));
        OrderCommentActivity comment = Jobs.openNext(list, OrderCommentActivity.class);
        // The reward text comes from the backend's review data.
        assertEquals("评价成功可获得 10 粉币", Jobs.text(comment, R.id.fb));
        Jobs.tap(comment.findViewById(R.id.btn_comment));
        assertEquals("请输入评价内容", Jobs.toast());

        ((EditText) comment.findViewById(R.id.et_comment)).setText(" " + "好".repeat(251) + " ");
        Jobs.tap(comment.findViewById(R.id.btn_comment));
        assertEquals("评价内容不能超过250个字", Jobs.toast());

        // On a 500 px bar the touches land at x = 250 and x = 50; the sent review then holds 3 and
        // 1 for two ratings while the untouched one stays 5.
        touch(comment.findViewById(R.id.star_model), 0.5f);
        touch(comment.findViewById(R.id.star_speed), 0.1f);
        ((EditText) comment.findViewById(R.id.et_comment)).setText("成色很好，和描述一致");
        Jobs.tap(comment.findViewById(R.id.btn_anonymous));
        // Granting the media permissions lets the add button open the picker at once instead of
        // asking first.
        shadowOf(comment).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO");
        Jobs.tap(laid(comment.findViewById(R.id.rlv_img)).getChildAt(0).findViewById(R.id.ll_add_img));
        pickPhoto(comment);
        Jobs.tap(comment.findViewById(R.id.btn_comment));
        // The review is sent after the photo upload finishes, so the test waits until the backend
        // order has a comment.
        Jobs.waitFor(() -> order.has("comment") ? order : null);
        JsonObject sent = order.getAsJsonObject("comment");
        assertEquals(5, sent.get("allStar").getAsInt());
        assertEquals(3, sent.get("phoneStar").getAsInt());
        assertEquals(1, sent.get("buyStar").getAsInt());
        assertEquals(1, sent.get("type").getAsInt());
        assertEquals(1, sent.getAsJsonArray("images").size());
        // A published review finishes the order.
        assertEquals("finish_order", order.get("status").getAsString());
        assertEquals("评价成功", Jobs.toast());
        // The popup is shown from the app after the review closes, so the test waits for the
        // latest popup window.
        PopupWindow published = Jobs.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        assertTrue(published.isShowing());
        assertEquals("晒出美好生活", ((TextView) published.getContentView().findViewById(R.id.title)).getText().toString());
    }

    /** The parcel of a goods order from the list, and of a won treasure order from its detail. */
    @Test
    public void trackParcels() throws Exception {
        Jobs.backend();
        State.User user = Jobs.signIn("13800000032");
        String id = ship(user, place(user, "p1", null)).get("id").getAsString();
        MainActivity main = Jobs.startToMain();
        GoodsOrderListActivity list = openList(main);
        // The only order is row 0 and, being shipped, offers the parcel query.
        Jobs.tap(rows(list, GoodsOrderListActivity.ALL).getChildAt(0).findViewById(R.id.btn_query_express));
        ExpressDetailActivity express = Jobs.openNext(list, ExpressDetailActivity.class);
        assertEquals("待收货", Jobs.text(express, R.id.order_status));
        // The parcel number is the one ship() set, SF followed by the order id.
        assertEquals("SF" + id, Jobs.text(express, R.id.express_number));
        List<String> nodes = Jobs.texts(laid(express.findViewById(R.id.rlv_express_node)));
        assertTrue(nodes.toString(), nodes.contains("快递员已揽收"));

        // The won treasure order t900 comes from the backend's own data and is opened by id with
        // the treasure type.
        GoodsOrderDetailActivity.start(main, "t900", GoodsOrderDetailActivity.TYPE_TREASURE);
        GoodsOrderDetailActivity treasure = Jobs.openNext(main, GoodsOrderDetailActivity.class);
        assertEquals("待收货", Jobs.text(treasure, R.id.order_status));
        // A treasure order offers no more menu.
        assertFalse(treasure.findViewById(R.id.btn_more).isShown());
        Jobs.tap(treasure.findViewById(R.id.btn_express_detail));
        express = Jobs.openNext(treasure, ExpressDetailActivity.class);
        assertEquals("SF900900900", Jobs.text(express, R.id.express_number));
        // The treasure detail is still live after the parcel screen opened, so receipt is
        // confirmed there and its status moves to waiting for review.
        Jobs.tap(treasure.findViewById(R.id.btn_receiver));
        Jobs.settle();
        assertEquals("待评价", Jobs.text(treasure, R.id.order_status));
    }

    /** While the balance is due the coupon row opens the coupons; another one or none reprices the order. */
    @Test
    public void switchTheCouponOfADepositOrder() throws Exception {
        Jobs.backend();
        State.User user = Jobs.signIn("13800000033");
        // Two coupons are received; the order starts with the first, a 100 discount.
        assertTrue(Jobs.call(user, "POST", "v1/coupon/receive", "id", "t100").contains("\"code\":200"));
        assertTrue(Jobs.call(user, "POST", "v1/coupon/receive", "id", "t30").contains("\"code\":200"));
        JsonObject order = order(user, place(user, "p1", user.coupons.get(0).get("id").getAsString()));
        // With a deposit of 200 paid, the balance due is 1999 - 100 - 200 = 1699.
        order.addProperty("status", "wait_balance_due");
        order.addProperty("deposit", 200);
        GoodsOrderDetailActivity detail = detail(order);
        assertEquals("待支付尾款", Jobs.text(detail, R.id.order_status));
        assertEquals("1699", Jobs.text(detail, R.id.payment_amount));

        // The coupon row is a row of the money list, found by its label and tapped to open the
        // coupon dialog.
        Jobs.tap(item(detail.findViewById(R.id.rlv_money), "优惠券"));
        Dialog coupons = Jobs.waitFor(() -> ShadowDialog.getLatestDialog());
        item(coupons.findViewById(R.id.rlv_coupon), "满500减30").performClick();
        coupons.findViewById(R.id.btn_confirm).performClick();
        Jobs.settle();
        // The order now carries the second coupon's id, and the first coupon is left with status
        // 0.
        assertEquals(user.coupons.get(1).get("id"), order.get("couponId"));
        assertEquals(0, user.coupons.get(0).get("status").getAsInt());
        // The balance is repriced with the smaller coupon: 1999 - 30 - 200 = 1769.
        assertEquals("1769", Jobs.text(detail, R.id.payment_amount));

        // Tapping the chosen coupon again clears the choice: the order goes without one.
        Jobs.tap(item(detail.findViewById(R.id.rlv_money), "优惠券"));
        coupons = Jobs.waitFor(() -> ShadowDialog.getLatestDialog());
        // Tapping the coupon already chosen deselects it, so confirming sends no coupon at all.
        item(coupons.findViewById(R.id.rlv_coupon), "满500减30").performClick();
        coupons.findViewById(R.id.btn_confirm).performClick();
        Jobs.settle();
        assertFalse(order.has("couponId"));
        // Without a coupon only the deposit comes off: 1999 - 200 = 1799.
        assertEquals("1799", Jobs.text(detail, R.id.payment_amount));
    }

    /** Which buttons the order detail offers for each status, refund state and order type. */
    @Test
    public void detailButtonsFollowTheOrderStatus() throws Exception {
        Jobs.backend();
        State.User user = Jobs.signIn("13800000034");
        // One order is reused: each step edits its stored fields and builds a fresh detail screen,
        // which reads the current state on load.
        JsonObject o = order(user, place(user, "p1", null));

        o.addProperty("status", "wait_buy");
        GoodsOrderDetailActivity d = detail(o);
        assertEquals("待采购", Jobs.text(d, R.id.order_status));
        assertEquals("申请退款", Jobs.text(d, R.id.btn_more));
        assertTrue(shown(d, R.id.btn_change_address1) && shown(d, R.id.btn_change_address2));
        // While waiting for purchase the order can still change address, but payment, countdown
        // and after-sales are hidden.
        assertFalse(shown(d, R.id.btn_pay) || shown(d, R.id.btn_refund_status) || shown(d, R.id.ll_pay_countdown));

        // A failed check on an order waiting to ship hides address change and the whole button
        // bar.
        o.addProperty("checkStatus", "failure");
        o.addProperty("status", "wait_post");
        d = detail(o);
        assertEquals("待发货", Jobs.text(d, R.id.order_status));
        assertFalse(shown(d, R.id.btn_change_address1) || shown(d, R.id.ll_btn));

        // Once received, after-sales moves to its own button, whose title is passed on to the
        // request screen.
        o.addProperty("status", "wait_comment");
        d = detail(o);
        assertFalse(shown(d, R.id.btn_more));
        assertEquals("申请售后", Jobs.text(d, R.id.btn_refund_status));
        assertTrue(shown(d, R.id.btn_comment));
        Jobs.tap(d.findViewById(R.id.btn_refund_status));
        assertEquals("申请售后", Jobs.openNext(d, RequestARefundActivity.class).getIntent()
                .getStringExtra(RequestARefundActivity.TITLE));

        // A running refund hides receipt and review and shows its state instead of a new request.
        ship(user, o.get("id").getAsString());
        assertTrue(Jobs.call(user, "POST", "v020302/order/applyRefund", "orderId", o.get("id").getAsString(), "phone", "13912345678",
                "reasonId", "r1", "type", "refund").contains("\"code\":200"));
        d = detail(o);
        assertEquals("退款中", Jobs.text(d, R.id.btn_refund_status));
        // A running refund hides both receipt and the more menu.
        assertFalse(shown(d, R.id.btn_receiver) || shown(d, R.id.btn_more));
        // A successful refund on a finished order shows its result on the after-sales button.
        o.getAsJsonObject("refund").addProperty("status", "success");
        o.addProperty("status", "finish_order");
        d = detail(o);
        assertEquals("退款成功", Jobs.text(d, R.id.btn_refund_status));
        assertEquals("订单完成", Jobs.text(d, R.id.order_status));

        // A changed order takes no after-sales; an old-type order is sent to customer service.
        o.addProperty("type", "change");
        d = detail(o);
        assertEquals("更换完成", Jobs.text(d, R.id.order_status));
        assertTrue(shown(d, R.id.tv_change_type));
        assertFalse(shown(d, R.id.btn_refund_status) || shown(d, R.id.btn_more));
        // Removing the refund and setting orderTypeStatus to 0 makes an old-type order: the refund
        // button shows, but tapping it only shows the customer service toast.
        o.addProperty("type", "full");
        o.remove("refund");
        o.addProperty("orderTypeStatus", 0);
        d = detail(o);
        assertEquals("申请退款", Jobs.text(d, R.id.btn_more));
        assertFalse(shown(d, R.id.btn_refund_status));
        Jobs.tap(d.findViewById(R.id.btn_more));
        assertEquals("旧类型订单，请联系客服", Jobs.toast());

        // A cancelled order shows no buttons at all.
        o.addProperty("status", "cancel_order");
        d = detail(o);
        assertEquals("订单取消", Jobs.text(d, R.id.order_status));
        assertFalse(shown(d, R.id.ll_btn) || shown(d, R.id.btn_more));
    }

    /** The list rows: status texts, after-sales labels and which buttons a row offers. */
    @Test
    public void listRowsFollowTheOrderStatus() throws Exception {
        Jobs.backend();
        State.User user = Jobs.signIn("13800000035");
        // Four orders, one per row state; newest first, they appear in reverse order of placing.
        JsonObject refunding = ship(user, place(user, "p1", null));
        assertTrue(Jobs.call(user, "POST", "v020302/order/applyRefund", "orderId", refunding.get("id").getAsString(), "phone", "13912345678",
                "reasonId", "r1", "type", "refund").contains("\"code\":200"));
        // A failed check while waiting for purchase is shown as a failed order on its row.
        JsonObject failed = order(user, place(user, "p2", null));
        failed.addProperty("status", "wait_buy");
        failed.addProperty("checkStatus", "failure");
        JsonObject refunded = order(user, place(user, "p3", null));
        refunded.addProperty("status", "finish_refund");
        // The refund fields are read from otherInfo to build the refunded row's amount text, with
        // a fee of 0.
        refunded.getAsJsonObject("otherInfo").addProperty("refundPayment", "899");
        refunded.getAsJsonObject("otherInfo").addProperty("fee", "0");
        refunded.getAsJsonObject("otherInfo").addProperty("updateTime", "2026-12-14 10:00:00");
        JsonObject changing = order(user, place(user, "p4", null));
        changing.addProperty("status", "wait_post");
        changing.addProperty("type", "change");
        changing.addProperty("orderTypeStatus", 0);

        RecyclerView rows = rows(openList(Jobs.startToMain()), GoodsOrderListActivity.ALL);
        // The changing order was placed last, so it is row 0; the refunding one, placed first, is
        // row 3.
        View changingRow = rows.getChildAt(0);
        View refundedRow = rows.getChildAt(1);
        View failedRow = rows.getChildAt(2);
        View refundingRow = rows.getChildAt(3);
        assertEquals("更换中", ((TextView) changingRow.findViewById(R.id.order_status)).getText().toString());
        // A change in progress shows its state as the order status and hides the after-sales
        // label.
        assertFalse(changingRow.findViewById(R.id.after_sales_status).isShown());
        assertEquals("订单已关闭", ((TextView) refundedRow.findViewById(R.id.order_status)).getText().toString());
        assertEquals("退款金额：¥899（实付金额899，含手续费0）",
                ((TextView) refundedRow.findViewById(R.id.service_desc)).getText().toString());
        assertEquals("不合格", ((TextView) failedRow.findViewById(R.id.order_status)).getText().toString());
        assertEquals("退款中", ((TextView) refundingRow.findViewById(R.id.after_sales_status)).getText().toString());
        // A row with a running refund hides receipt but still shows its status and the parcel
        // query.
        assertFalse(refundingRow.findViewById(R.id.btn_receiver).isShown());
        assertTrue(refundingRow.findViewById(R.id.order_status).isShown() && refundingRow.findViewById(R.id.btn_query_express).isShown());
    }

    /** The refund form: amounts with a paid price difference, the phone checks, and reasons following the service type. */
    @Test
    public void refundFormChecksAndAmounts() throws Exception {
        Jobs.backend();
        State.User user = Jobs.signIn("13800000036");
        // Product p3 costs 899; the paid difference of 150 adds to what can be refunded.
        JsonObject o = ship(user, place(user, "p3", null));
        o.addProperty("status", "wait_comment");
        JsonObject replenish = new JsonObject();
        replenish.addProperty("id", "rp1");
        replenish.addProperty("price", 150);
        replenish.addProperty("paid", true);
        o.add("replenish", replenish);
        GoodsOrderDetailActivity d = detail(o);
        Jobs.tap(d.findViewById(R.id.btn_refund_status));
        RequestARefundActivity request = Jobs.openNext(d, RequestARefundActivity.class);
        assertEquals("¥899", Jobs.text(request, R.id.order_payment));
        assertEquals("¥150", Jobs.text(request, R.id.sub_price));
        // The total is the payment plus the paid difference: 899 + 150 = 1049.
        assertEquals("¥1049", Jobs.text(request, R.id.total_price));

        // Switching to a change drops the refund reason and offers the change reasons.
        Jobs.tap(request.findViewById(R.id.ll_refund_reason));
        Jobs.settle();
        Dialog reasons = ShadowDialog.getLatestDialog();
        item(reasons, R.id.rlv, "不想要了").performClick();
        Jobs.tap(request.findViewById(R.id.ll_service_type));
        Jobs.settle();
        item(ShadowDialog.getLatestDialog(), R.id.rlv, "换货").performClick();
        // Changing the service type drops the reason chosen for the old type.
        assertEquals("", Jobs.text(request, R.id.reason));
        Jobs.tap(request.findViewById(R.id.btn_commit));
        assertEquals("请选择换货原因", Jobs.toast());
        Jobs.tap(request.findViewById(R.id.ll_refund_reason));
        Jobs.settle();
        // The same reason dialog is reused; it now carries the change title and the change
        // reasons.
        assertEquals("换货原因", ((TextView) reasons.findViewById(R.id.title)).getText().toString());
        item(reasons, R.id.rlv, "存储选错了").performClick();
        ((EditText) request.findViewById(R.id.et_phone)).setText("");
        Jobs.tap(request.findViewById(R.id.btn_commit));
        assertEquals("请输入联系电话", Jobs.toast());
        ((EditText) request.findViewById(R.id.et_phone)).setText("23912345678");
        Jobs.tap(request.findViewById(R.id.btn_commit));
        assertEquals("请输入正确的联系电话", Jobs.toast());
        ((EditText) request.findViewById(R.id.et_phone)).setText("13912345678");
        Jobs.tap(request.findViewById(R.id.btn_commit));
        Jobs.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        ARefundDetailActivity refund = Jobs.openNext(request, ARefundDetailActivity.class);
        assertEquals("change", o.getAsJsonObject("refund").get("type").getAsString());
        assertEquals("存储选错了", Jobs.text(refund, R.id.reason));
        // A change request shows no refund amount.
        assertFalse(shown(refund, R.id.refund_price));

        // Editing the change request: pick a reason (the saved one is not matched), leave the service type alone.
        assertTrue(shown(refund, R.id.btn_change_request));
        // Editing opens the request screen again with the saved change; the service type is left
        // alone.
        Jobs.tap(refund.findViewById(R.id.btn_change_request));
        RequestARefundActivity edit = Jobs.openNext(refund, RequestARefundActivity.class);
        Jobs.tap(edit.findViewById(R.id.ll_refund_reason));
        Jobs.settle();
        // The first row of the reason list is picked; the saved reason is not preselected, so the
        // stored reason becomes that row's text.
        laid((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.rlv)).getChildAt(0).performClick();
        Jobs.tap(edit.findViewById(R.id.btn_commit));
        Jobs.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        Jobs.openNext(edit, ARefundDetailActivity.class);
        // The edited request stays a change and takes the newly picked reason.
        assertEquals("change", o.getAsJsonObject("refund").get("type").getAsString());
        assertEquals("颜色不喜欢", o.getAsJsonObject("refund").get("reason").getAsString());
    }

    // ---- steps shared by the tests ----

    /**
     * Statics outlive a test: its screens stay registered on the app's bus, and the picker's
     * double-tap guard keeps the last tap's clock time; the next test starts with both fresh.
     */
    @After
    public void freshStatics() throws ReflectiveOperationException {
        // Clearing the default instance makes the next EventBus.getDefault() build a new bus, so
        // screens from this test no longer receive events.
        java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // Resetting the last tap time to 0 stops the picker's guard from treating the next test's
        // first tap as a double tap.
        java.lang.reflect.Field lastTap = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastTap.setAccessible(true);
        lastTap.set(null, 0L);
    }

    /** The user picks one photo in the gallery (a real PNG file). */
    static void pickPhoto(Activity screen) throws IOException {
        // The add button must have started the picker screen; the test then answers as the picker
        // would, without running it.
        assertEquals(PictureSelectorSupporterActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // A real 32 by 32 PNG file is written so the upload that follows has an actual image to
        // read.
        File file = File.createTempFile("photo", ".png");
        BufferedImage image = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
        ImageIO.write(image, "png", file);
        LocalMedia media = LocalMedia.generateLocalMedia(file.getAbsolutePath(), "image/png");
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(media);
        // The screen that opened the picker set this result listener in the shared selector
        // config; calling it delivers the one chosen photo.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
        // Running the main looper lets the screen handle the result and update its image grid
        // before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger on a rating bar at the given fraction of its width. */
    static void touch(View bar, float at) {
        // The bar is measured and laid out at 500 by 100 so touch x positions map onto its width;
        // for example at = 0.5 gives x = 250.
        bar.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, 500, 100);
        // A down and an up at the same point make a single tap at that position.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 500 * at, 50, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 500 * at, 50, 0));
    }

    /** Places a shop order (the order screen's calls) to the user's first address, adding two addresses at first use. */
    static String place(State.User user, String productId, String couponId) throws IOException {
        // Addresses are added only on the user's first order; the first one saved, with status 1,
        // is the one every order uses.
        if (user.addresses.isEmpty()) {
            assertTrue(Jobs.call(user, "POST", "v1/orderInfo/saveAddress", "username", "张三", "phone", "13912345678", "province", "北京市",
                    "city", "北京市", "area", "东城区", "address", "长安街1号", "status", "1").contains("\"code\":200"));
            assertTrue(Jobs.call(user, "POST", "v1/orderInfo/saveAddress", "username", "李四", "phone", "13987654321", "province", "上海市",
                    "city", "上海市", "area", "黄浦区", "address", "人民路2号", "status", "0").contains("\"code\":200"));
        }
        // The create call takes the product, the first address and an optional coupon id, the same
        // fields the order screen sends.
        String body = Jobs.call(user, "POST", "refactor/v1/order/create", "productId", productId,
                "addrId", user.addresses.get(0).get("id").getAsString(), "couponId", couponId);
        assertTrue(body, body.contains("\"code\":200"));
        // The new order's id is the string in the response's data field; it is the key order()
        // looks up.
        return com.google.gson.JsonParser.parseString(body).getAsJsonObject().get("data").getAsString();
    }

    /** The merchant's part, which no screen does: the order is paid, bought and sent with a parcel. */
    static JsonObject ship(State.User user, String id) {
        // The order is changed in the backend's stored object, so the app sees it shipped on its
        // next load.
        JsonObject o = order(user, id);
        o.addProperty("status", "wait_receive");
        JsonObject express = new JsonObject();
        express.addProperty("expressCompany", "顺丰速运");
        // The parcel number is SF followed by the order id, which the parcel tracking test checks.
        express.addProperty("expressNum", "SF" + id);
        o.add("express", express);
        return o;
    }

    /**
     * Finds the stored order by id in the user's orders, the same object the backend serves, so
     * edits on it reach the app; an unknown id fails the test.
     */
    static JsonObject order(State.User user, String id) {
        for (JsonObject o : user.orders) if (o.get("id").getAsString().equals(id)) return o;
        throw new AssertionError("no order " + id);
    }

    /** My tab -> "my purchases". */
    static GoodsOrderListActivity openList(MainActivity main) throws InterruptedException {
        ((TabLayout) main.findViewById(R.id.main_tab)).getTabAt(4).select();
        Jobs.settle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFragment) Jobs.tap(f.requireView().findViewById(R.id.btn_my_buy));
        }
        return Jobs.openNext(main, GoodsOrderListActivity.class);
    }

    /** The rows of the list page of the given status. */
    static RecyclerView rows(GoodsOrderListActivity list, String status) {
        TabLayout tabs = list.findViewById(R.id.tab);
        // Tabs are matched by their tag, the status string, not by position; selecting one loads
        // its page.
        for (int i = 0; i < tabs.getTabCount(); i++) if (status.equals(tabs.getTabAt(i).getTag())) tabs.getTabAt(i).select();
        Jobs.settle();
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            // Only the page fragment whose STATUS argument equals the status is used, since other
            // pages may also be loaded; none found fails the test.
            if (f instanceof GoodsOrderFragment && status.equals(f.requireArguments().getString(GoodsOrderFragment.STATUS))) {
                return laid(f.requireView().findViewById(R.id.rlv));
            }
        }
        throw new AssertionError("no page " + status);
    }

    /** Lays a list out on a full screen so that its rows exist as children. */
    static RecyclerView laid(RecyclerView rlv) {
        // A fixed width with an unspecified height lets the list grow to fit its rows, so every
        // row becomes a child that getChildAt can reach.
        rlv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        rlv.layout(0, 0, 1080, rlv.getMeasuredHeight());
        return rlv;
    }

    /**
     * Reads only the red dot's own visibility flag in the tab's custom view; tabs are counted from
     * 0.
     */
    static boolean redDot(GoodsOrderListActivity list, int tab) {
        TabLayout tabs = list.findViewById(R.id.tab);
        return tabs.getTabAt(tab).getCustomView().findViewById(R.id.red_dot).getVisibility() == View.VISIBLE;
    }

    /** The row of a popup's list showing the text. */
    static View item(Dialog dialog, int listId, String text) {
        return item(dialog.findViewById(listId), text);
    }

    /**
     * Returns the first row whose texts contain the given text, so a shorter text can match a
     * longer label; none found fails with every row's text listed.
     */
    static View item(RecyclerView rlv, String text) {
        laid(rlv);
        for (int i = 0; i < rlv.getChildCount(); i++) {
            if (Jobs.texts(rlv.getChildAt(i)).toString().contains(text)) return rlv.getChildAt(i);
        }
        throw new AssertionError(text + " not in " + Jobs.texts(rlv));
    }

    /** The detail screen of the order, from the Intent its list row gives. */
    static GoodsOrderDetailActivity detail(JsonObject order) {
        // Only the order id is passed, as a list row does; the screen loads everything else from
        // the backend.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsOrderDetailActivity.class)
                .putExtra(GoodsOrderDetailActivity.ORDER_ID, order.get("id").getAsString());
        // setup() takes the screen to resumed and settle lets its load finish, so each call shows
        // the order's state at that moment.
        GoodsOrderDetailActivity d = Robolectric.buildActivity(GoodsOrderDetailActivity.class, intent).setup().get();
        Jobs.settle();
        return d;
    }

    /**
     * isShown is true only if the view and all its parents are visible, so a button inside a
     * hidden bar counts as not shown.
     */
    static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).isShown();
    }
}
