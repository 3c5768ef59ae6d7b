/*
 * Binds each goods order to one list row: thumbnail, title, price, an optional official-price and
 * savings block, an after-sales label, order date, status text, action buttons, a deposit or
 * balance line, a nested gift list and a service-info box. Rows are recycled, so convert sets
 * every conditional view both ways on each bind. The status text is hidden whenever the pay,
 * receive or comment button is visible, so the button steps must run before that check. The
 * members flag is read at bind time, so changing it affects rows only when they are bound again.
 */
package cn.zenrinia.app.module.my.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.my.bean.GiftListBean;
import cn.zenrinia.app.module.my.bean.GoodsOrderListBean;
import cn.zenrinia.app.util.FontUtil;
import cn.zenrinia.app.util.GlideUtil;
import cn.zenrinia.app.util.NumberUtil;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class GoodsOrderListAdapter extends BaseQuickAdapter<GoodsOrderListBean, BaseViewHolder> {
    /**
     * When true, the price tag and goods price are made invisible through setVisible, so they keep
     * their layout space.
     */
    private boolean isMembersOrder;
    public GoodsOrderListAdapter() {
        super(R.layout.item_goods_order);
        // Clicks on these four buttons go to the host's child-click listener instead of the
        // whole-row item click.
        addChildClickViewIds(R.id.btn_pay, R.id.btn_receiver, R.id.btn_comment, R.id.btn_query_express);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        // Strike-through is set once per holder rather than in convert, because every row uses the
        // same layout; OR-ing keeps the existing paint flags.
        TextView officialPriceView = viewHolder.getView(R.id.official_price);
        officialPriceView.setPaintFlags(officialPriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        FontUtil.setLatoBoldTypeface(viewHolder.getView(R.id.goods_price));
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsOrderListBean item) {
        // 商品图
        GlideUtil.load(getContext(), GlideUtil.addSize(item.getPicThumbPath(), R.dimen.dp_72), (ImageView) helper.getView(R.id.img_goods));
        // 标题
        helper.setText(R.id.title, item.getTitle());
        // 价格
        helper.setText(R.id.goods_price, NumberUtil.formatTo0decimal(Double.valueOf(item.getOfferValue())));
        // Members orders hide the price but still get its text set above, so switching the flag
        // needs no extra binding.
        helper.setVisible(R.id.price_tag, !isMembersOrder);
        helper.setVisible(R.id.goods_price, !isMembersOrder);
        // The official price and "最高省" savings show only when both website price and sub price are
        // positive; a zero or negative value in either hides all three views.
        if (item.getWebsitePrice() > 0 && item.getWebsiteSubPrice() > 0) {
            helper.setText(R.id.official_price, NumberUtil.formatTo0decimal(Double.valueOf(item.getWebsitePrice())));
            helper.setText(R.id.save_money, "最高省" + NumberUtil.formatTo0decimal(Double.valueOf(item.getWebsiteSubPrice())));
            helper.setVisible(R.id.tv_official, true);
            helper.setVisible(R.id.official_price, true);
            helper.setVisible(R.id.save_money, true);
        } else {
            helper.setVisible(R.id.tv_official, false);
            helper.setVisible(R.id.official_price, false);
            helper.setVisible(R.id.save_money, false);
        }
        // Sets the after-sales label before the status text, which uses its own separate view.
        setAfterSalesStatus(helper, item);
        // 下单时间
        String time = TimeUtils.millis2String(
                TimeUtils.string2Millis(item.getCreateTime(), "yyyy-MM-dd HH:mm:ss"),
                "yyyy-MM-dd");
        // The creation time is parsed with the full date-time pattern and re-rendered with the
        // date part only.
        helper.setText(R.id.create_time, time);
        // 订单状态
        helper.setText(R.id.order_status, getOrderStatus(item));
        // This status drives the pay button, the receive and comment buttons, and the deposit line
        // below.
        String status = item.getStatus();
        // 支付按钮
        boolean isPay = "wait_pay".equals(status)
                || "wait_balance_due".equals(status)
                || "wait_pay_deposit".equals(status);
        // The pay button appears for three unpaid states: wait_pay, wait_balance_due and
        // wait_pay_deposit.
        helper.setGone(R.id.btn_pay, !isPay);

        // While a refund is in progress, receive and comment are hidden whatever the order status
        // is.
        if ("ing".equals(item.getRefundStatus())) {
            helper.setGone(R.id.btn_receiver, true);
            helper.setGone(R.id.btn_comment, true);
        } else {
            // 确认收货按钮
            helper.setGone(R.id.btn_receiver, !"wait_receive".equals(status));
            // 评价按钮
            helper.setGone(R.id.btn_comment, !"wait_comment".equals(status));
        }

        // wait_pay_deposit shows the deposit labelled 定金 and wait_balance_due shows the balance
        // labelled 尾款; any other status hides both views.
        if ("wait_pay_deposit".equals(status)) {
            helper.setGone(R.id.tv_deposit, false);
            helper.setGone(R.id.deposit_price, false);
            helper.setText(R.id.tv_deposit, "定金");
            helper.setText(R.id.deposit_price, "¥" + item.getDeposit());
        } else if ("wait_balance_due".equals(status)) {
            helper.setGone(R.id.tv_deposit, false);
            helper.setGone(R.id.deposit_price, false);
            helper.setText(R.id.tv_deposit, "尾款");
            helper.setText(R.id.deposit_price, "¥" + item.getBalanceDue());
        } else {
            helper.setGone(R.id.tv_deposit, true);
            helper.setGone(R.id.deposit_price, true);
        }

        // 控制订单状态显隐（有按钮显示时，隐藏订单状态）
        helper.setGone(R.id.order_status,
                helper.getView(R.id.btn_receiver).getVisibility() == View.VISIBLE ||
                        helper.getView(R.id.btn_comment).getVisibility() == View.VISIBLE ||
                        helper.getView(R.id.btn_pay).getVisibility() == View.VISIBLE
        );
        // 物流信息
        helper.setGone(R.id.btn_query_express, !"Y".equals(item.getShowExpressDetailFlag()));

        // The gift list and service box run last and do not feed the status-text visibility check
        // above.
        setGiftAdapter(helper, item);
        setServiceInfo(helper, item);
    }

    /**
     * A null or empty gift list hides the nested list; otherwise the list and the order id are
     * pushed to the nested adapter on every bind.
     */
    private void setGiftAdapter(BaseViewHolder helper, GoodsOrderListBean item) {
        List<GiftListBean> giftList = item.getGiftList();
        if (CollectionUtils.isEmpty(giftList)) {
            helper.setGone(R.id.rlv_gift, true);
        } else {
            helper.setGone(R.id.rlv_gift, false);
            RecyclerView rlvGift = helper.getView(R.id.rlv_gift);
            // The layout manager and adapter are created only the first time this row view is
            // bound and reused afterwards; the cast below relies on only GoodsOrderGiftAdapter
            // ever being set here.
            if (rlvGift.getAdapter() == null) {
                rlvGift.setLayoutManager(new LinearLayoutManager(getContext()));
                rlvGift.setAdapter(new GoodsOrderGiftAdapter());
            }
            GoodsOrderGiftAdapter adapter = (GoodsOrderGiftAdapter) rlvGift.getAdapter();
            adapter.setList(giftList);
            adapter.setOrderId(item.getId());
        }
    }

    /**
     * The box shows only for a finished change order (status finish_order with type change) or for
     * status finish_refund. Every other combination hides it.
     */
    private void setServiceInfo(BaseViewHolder helper, GoodsOrderListBean item) {
        GoodsOrderListBean.OtherInfoBean info = item.getOtherInfo();
        // A null otherInfo hides the box and returns early, before the warranty visibility step at
        // the end.
        if (info == null) {
            helper.setGone(R.id.ll_service_info, true);
            return;
        } else {
            String itemStatus = item.getStatus();
            String itemType = item.getType();
            // Cleared first so a recycled row cannot keep a previous order's warranty text. The
            // final step then hides the line unless the change branch refills it.
            helper.setText(R.id.warranty_time, "");
            if ("finish_order".equals(itemStatus) && "change".equals(itemType)) {
                //换新
                helper.setGone(R.id.ll_service_info, false);
                helper.setText(R.id.service_desc, "换新IMEI：" + info.getNewImei());
                helper.setText(R.id.service_time, "操作时间：" + info.getUpdateTime());
                helper.setText(R.id.service_remark, "备注：" + info.getRemark());
                String warrantyTime = info.getWarrantyTime();
                // Only the part before the first space is kept, so a date followed by a time shows
                // just the date.
                if (!TextUtils.isEmpty(warrantyTime) && warrantyTime.split(" ").length > 0) {
                    helper.setText(R.id.warranty_time, "质保时间：截止至" + warrantyTime.split(" ")[0]);
                }
            } else if ("finish_refund".equals(itemStatus)) {
                //退货
                helper.setGone(R.id.ll_service_info, false);
                // Refund and paid amounts go through the 0-decimal formatter, while the fee is
                // appended as returned.
                helper.setText(R.id.service_desc, "退款金额：¥"
                        + NumberUtil.formatTo0decimal(Double.valueOf(info.getRefundPayment()))
                        + "（实付金额" + NumberUtil.formatTo0decimal(Double.valueOf(info.getPayment())) + "，含手续费"
                        + info.getFee() + "）");
                helper.setText(R.id.service_time, "操作时间：" + info.getUpdateTime());
                helper.setText(R.id.service_remark, "备注：" + info.getRemark());
            } else {
                helper.setGone(R.id.ll_service_info, true);
            }
        }
        // The warranty line is gone whenever its text is still empty: in the refund branch, or
        // when warrantyTime was empty.
        helper.setGone(R.id.warranty_time, TextUtils.isEmpty(((TextView) helper.getView(R.id.warranty_time)).getText().toString()));
    }

    /**
     * orderTypeStatus 0 hides the label outright. Type change wins over any refund type with
     * "换货订单". A refund type shows text for ing and success. A change type shows text only for ing.
     * Anything else leaves the text empty, and the label is then hidden.
     */
    private void setAfterSalesStatus(BaseViewHolder helper, GoodsOrderListBean item) {
        int orderTypeStatus = item.getOrderTypeStatus();
        // A null refund status becomes "" because switching on a null String throws
        // NullPointerException.
        String refundStatus = item.getRefundStatus() == null ? "" : item.getRefundStatus();
        String refundType = item.getRefundType();
        String afterSalesStatus = "";
        if (orderTypeStatus == 0) {
            //没退货
            helper.setVisible(R.id.after_sales_status, false);
            return;
        }
        if ("change".equals(item.getType())) {
            afterSalesStatus = "换货订单";
        } else if ("refund".equals(refundType)) {
            //退款
            switch (refundStatus) {
                case "ing":
                    afterSalesStatus = "退款中";
                    break;
                case "success":
                    afterSalesStatus = "退款成功";
                    break;
            }
        } else if ("change".equals(refundType)) {
            //换货
            switch (refundStatus) {
                case "no":
                    afterSalesStatus = "";
                    break;
                case "ing":
                    afterSalesStatus = "换货中";
                    break;
                case "success":
                    afterSalesStatus = "";
                    break;
            }
        }
        helper.setText(R.id.after_sales_status, afterSalesStatus);
        helper.setVisible(R.id.after_sales_status, !TextUtils.isEmpty(afterSalesStatus));
    }

    /**
     * Maps the status code to display text and returns null for an empty or unlisted status. For
     * several stages, a change-type order with orderTypeStatus 0 shows the replacement text
     * instead. For example, wait_post with type change and orderTypeStatus 0 gives 更换中, while any
     * other type gives 待发货.
     */
    public String getOrderStatus(GoodsOrderListBean item) {
        String status = item.getStatus();
        String checkStatus = item.getCheckStatus();
        String itemType = item.getType();
        int orderTypeStatus = item.getOrderTypeStatus();
        // Guards the switch below, which would throw on a null status.
        if (TextUtils.isEmpty(status)) {
            return null;
        }
        switch (status) {
            case "wait_pay":
                return "待支付";
            case "wait_buy":
                // A failed check (checkStatus failure) turns 待采购 into 不合格, but only when the
                // change-order case does not apply.
                return "change".equals(itemType) && orderTypeStatus == 0 ? "更换中" : ("failure".equals(checkStatus) ? "不合格" : "待采购");
            case "wait_check":
                return "change".equals(itemType) && orderTypeStatus == 0 ? "更换中" : "待质检";
            case "wait_pay_deposit":
                return "待支付定金";
            case "wait_post":
                return "change".equals(itemType) && orderTypeStatus == 0 ? "更换中" : "待发货";
            case "wait_receive":
                return "待收货";
            case "wait_comment":
                return "change".equals(itemType) && orderTypeStatus == 0 ? "更换中" : "待评价";
            case "finish_order":
                return "change".equals(itemType) && orderTypeStatus == 0 ? "更换完成" : "订单完成";
            case "finish_change":
                return "更换完成";
            case "finish_refund":
                // orderTypeStatus 1 reads as a closed order; any other value reads as a successful
                // refund.
                return orderTypeStatus == 1 ? "订单已关闭" : "退款成功";
            case "wait_refund":
                return "退款中";
            case "wait_change":
                return "更换中";
            case "wait_balance_due":
                return "待支付尾款";
            case "cancel_order":
                return "订单已经取消";
            case "finish_close":
                return "订单已关闭";
            default:
                return null;
        }
    }


    /**
     * Takes effect on rows bound after the call, so call it before setting data or refresh the
     * list afterwards.
     */
    public void setMembersOrder(boolean membersOrder) {
        this.isMembersOrder = membersOrder;
    }
}
