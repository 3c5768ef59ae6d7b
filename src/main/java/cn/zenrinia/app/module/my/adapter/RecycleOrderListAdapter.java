/*
 * Binds each recycle-order record to a list row: the status text, creation time, goods image and
 * name, a computed display price, a red-packet countdown panel, the bottom action buttons and the
 * delivery-method label. convert calls setOrderPrice, setRedPackage and setBottomBtn in that
 * order, and each works only on its own views. The type field is fixed at construction and changes
 * only which bottom buttons may appear. setRedPackage leaves the remaining milliseconds as a tag
 * on the mail_time view and writes a placeholder time, so whatever ticks the countdown must read
 * that tag. Clicks on the registered buttons and on the red-packet panel go to the host's
 * child-click listener.
 */
package cn.zenrinia.app.module.my.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.zenrinia.app.R;
import cn.zenrinia.app.data.OrderCouponBean;
import cn.zenrinia.app.module.my.bean.RecycleOrderListBean;
import cn.zenrinia.app.module.my.bean.RecycleOrderSenderInfoBean;
import cn.zenrinia.app.util.CalcUtil;
import cn.zenrinia.app.util.FontUtil;
import cn.zenrinia.app.util.GlideUtil;
import cn.zenrinia.app.util.NumberUtil;
import cn.zenrinia.app.util.RecycleOrderUtil;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class RecycleOrderListAdapter extends BaseQuickAdapter<RecycleOrderListBean, BaseViewHolder> {

    /**
     * Read only in setBottomBtn: 1 allows the change-send-method button while the order is
     * wait_send, and 2 allows the order-again button after deal_success.
     */
    private final int type;

    public RecycleOrderListAdapter(int type) {
        super(R.layout.item_recycle_order);
        this.type = type;
        // BaseQuickAdapter forwards clicks only for the IDs registered here, so a new button needs
        // its ID added to this list.
        addChildClickViewIds(R.id.btn_change_send_method,
                R.id.btn_change_money,
                R.id.btn_check_report,
                R.id.btn_express_number,
                R.id.btn_change_return_address,
                R.id.btn_reevaluate,
                R.id.btn_again_order,
                R.id.ll_red_pkg);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);

        // Typefaces are set once when a holder is created, not on every bind, because recycled
        // holders keep them.
        FontUtil.setLatoBoldTypeface((TextView) viewHolder.findView(R.id.goods_price));
        FontUtil.setRobotoTypeface((TextView) viewHolder.findView(R.id.mail_time), false);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, RecycleOrderListBean bean) {

        holder.setText(R.id.order_status, RecycleOrderUtil.getOrderStatus(bean.getReturnStatus(), bean.getStatus()));
        holder.setText(R.id.create_time, bean.getCreateTime());

        String addSize = GlideUtil.addSize(bean.getGoodsImg(), R.dimen.dp_60);
        GlideUtil.load(getContext(), addSize, (ImageView) holder.findView(R.id.img_goods));
        holder.setText(R.id.goods_name, bean.getGoodsName());

        setOrderPrice(holder,bean);

        setRedPackage(holder, bean);

        setBottomBtn(holder, bean);

        // A null sender info counts as mail-in recycling, the same as any delivery type other than
        // "door".
        RecycleOrderSenderInfoBean senderInfo = bean.getSenderInfo();
        if (senderInfo != null && "door".equals(senderInfo.getDeliveryType())) {
            holder.setText(R.id.send_method, R.string.recycle_order_tv_door_recycle);
        } else {
            holder.setText(R.id.send_method, R.string.recycle_order_tv_main_recycle);
        }
    }

    private void setOrderPrice(@NonNull BaseViewHolder holder, RecycleOrderListBean bean) {

        String status = bean.getStatus();
        int envelopeStatus = bean.getEnvelopeStatus();
        // The base amount is the checked price plus the add-on price once the report status is
        // "Y", and the evaluated price before that. For example, a check price of 800 plus an add
        // price of 50 gives 850.
        double orderPrice = "Y".equals(bean.getReportStatus()) ? CalcUtil.add(bean.getCheckPrice(), bean.getAddPrice()) : bean.getEvaluatePrice();
        RecycleOrderSenderInfoBean senderInfo = bean.getSenderInfo();
        // Door pickup shows the base amount alone. Every other case, including a null sender info,
        // goes on to add the extra items below.
        if (senderInfo == null || !"door".equals(senderInfo.getDeliveryType())) {
            //非上门回收时,订单金额再加上红包金额、加价券金额及订单扣减项
            orderPrice = CalcUtil.add(orderPrice, envelopeStatus != 4 ? bean.getEnvelopeFinalPrice() : 0);
            String returnStatus = bean.getReturnStatus();
            // Coupons and deductions count only while no return is in progress, meaning no_return
            // or a rejected return.
            if ("no_return".equals(returnStatus) || "return_rejected".equals(returnStatus)) {
                // During the four waiting statuses the fake recovery coupon price is added. In
                // later statuses the real add-coupon price is added instead, and only if that
                // coupon exists.
                if ("wait_send".equals(status) || "wait_receive".equals(status) || "wait_check".equals(status) || "wait_audit".equals(status)) {
                    orderPrice = CalcUtil.add(orderPrice, bean.getFakeRecoveryCouponPrice());
                } else {
                    OrderCouponBean addCouponResp = bean.getAddCouponResp();
                    if (addCouponResp != null) {
                        orderPrice = CalcUtil.add(orderPrice, addCouponResp.getPrice());
                    }
                }
                // The deduction total is added as given, so a negative value lowers the amount.
                // For example, 1000 + envelope 30 + fake coupon 20 + deduction -50 = 1000 for a
                // wait_send mail order.
                orderPrice = CalcUtil.add(orderPrice, bean.getDeductionTotalPrice());
            }
        }
        // The amount is shown with no decimal places.
        holder.setText(R.id.goods_price, NumberUtil.formatTo0decimal(Double.valueOf(orderPrice)));
    }

    /**
     * 红包状态为0、3、4时不显示,其余状态按下单后经过的时长实时推算价格
     */
    private void setRedPackage(@NonNull BaseViewHolder holder, RecycleOrderListBean bean) {
        // 默认隐藏红包控件
        holder.setGone(R.id.ll_red_pkg, true);
        int envelopeStatus = bean.getEnvelopeStatus();
        String status = bean.getStatus();
        // The panel shows only while the order is in one of the four waiting statuses.
        if (!("wait_send".equals(status) || "wait_receive".equals(status) || "wait_check".equals(status) || "wait_audit".equals(status))) {
            return;
        }
        String returnStatus = bean.getReturnStatus();
        // An order with a return in progress or already returned keeps the panel hidden.
        if (!("no_return".equals(returnStatus) ||
                "return_rejected".equals(returnStatus))) {
            return;
        }

        if (envelopeStatus == 0 || envelopeStatus == 3 || envelopeStatus == 4) {
            return;
        }
        holder.setGone(R.id.ll_red_pkg, false);
        // The creation time is parsed with this exact pattern. The elapsed time since then chooses
        // the tier.
        long createTime = TimeUtils.string2Millis(bean.getCreateTime(), "yyyy-MM-dd HH:mm:ss");
        // The three flags overlap (under 24h also means under 48h). The if/else chain below takes
        // the first true flag, so each flag acts as one window.
        boolean s24 = System.currentTimeMillis() - createTime < 24 * 60 * 60 * 1000;// 24小时内
        boolean s48 = System.currentTimeMillis() - createTime < 48 * 60 * 60 * 1000;// [24,48)小时内
        boolean s72 = System.currentTimeMillis() - createTime < 72 * 60 * 60 * 1000;// [48,72)小时内
        long millis = 0;
        String envelopeMultiple = bean.getEnvelopeMultiple();
        // The comma-separated multipliers give one value per 24-hour tier. cur is the multiplier
        // for the current tier and next is the one for the tier after it.
        String[] multiples = envelopeMultiple.split(",");
        String cur = null;
        String next = null;
        // Example: 30 hours after creation s24 is false and s48 is true, so millis = 48h − 30h =
        // 18h, cur is multiples[1] and next is multiples[2].
        if (s24) {
            //红包领取价格 1.有效时长内
            millis = 24 * 60 * 60 * 1000 - (System.currentTimeMillis() - createTime);
            if (multiples.length >= 1) {
                cur = multiples[0];
            }
            if (multiples.length >= 2) {
                next = multiples[1];
            }
        } else if (s48) {
            //红包领取价格 2.有效时长内
            millis = 48 * 60 * 60 * 1000 - (System.currentTimeMillis() - createTime);
            if (multiples.length >= 2) {
                cur = multiples[1];
            }
            if (multiples.length >= 3) {
                next = multiples[2];
            }
        } else if (s72) {
            //红包领取价格 3.有效时长内
            millis = 72 * 60 * 60 * 1000 - (System.currentTimeMillis() - createTime);
            // The third tier sets no next multiplier, so nextCash stays 0 and the invalid
            // description is shown.
            if (multiples.length >= 3) {
                cur = multiples[2];
            }
        } else {
            // After 72 hours the panel is hidden again. millis stays 0 and cur stays null, so the
            // code below writes zeros.
            holder.setGone(R.id.ll_red_pkg, true);
        }
        double curCash = 0;
        // A null or non-numeric multiplier makes parseInt throw. The exception is caught and the
        // cash stays 0. Example: an initial price of 10 with cur "3" gives 30.
        try {
            curCash = CalcUtil.multiply(bean.getEnvelopeInitPrice(), Integer.parseInt(cur));
        } catch (Exception e) {
            e.printStackTrace();
        }
        double nextCash = 0;
        try {
            nextCash = CalcUtil.multiply(bean.getEnvelopeInitPrice(), Integer.parseInt(next));
        } catch (Exception e) {
            e.printStackTrace();
        }
        View view = holder.findView(R.id.mail_time);
        // The tag is null when no time remains, so a countdown reader can tell the difference. The
        // text is reset on every bind because rows are recycled.
        view.setTag(millis > 0 ? millis : null);
        holder.setText(R.id.mail_time, "00:00:00.0");
        // A positive next-tier amount selects the description that names it. Otherwise the invalid
        // description is used.
        holder.setText(R.id.mail_desc, nextCash > 0 ? getContext().getString(R.string.recycle_order_red_pkg_desc,
                NumberUtil.formatTo0decimal(Double.valueOf(nextCash))) :
                getContext().getString(R.string.recycle_order_red_pkg_invalid));
        holder.setText(R.id.highest_red_pkg_price, getContext().getString(R.string.recycle_order_red_pkg_highest_price,
                NumberUtil.formatTo0decimal(Double.valueOf(curCash))));
        holder.setText(R.id.red_pkg_money, getContext().getString(R.string.price_tag_hol_str,
                NumberUtil.formatTo0decimal(Double.valueOf(curCash))));
    }

    private void setBottomBtn(BaseViewHolder holder, RecycleOrderListBean bean) {
        String status = bean.getStatus();
        String returnStatus = bean.getReturnStatus();
        // b is true while no return is in progress (no_return or a rejected return). It gates most
        // of the buttons below.
        boolean b = "no_return".equals(returnStatus) ||
                "return_rejected".equals(returnStatus);
        // 更换发货
        holder.setGone(R.id.btn_change_send_method, !(type == 1 && "wait_send".equals(status)));
        // 查看质检
        holder.setGone(R.id.btn_check_report, "N".equals(bean.getReportStatus()));
        // 提交/修改快递单号
        String expressNumber = null;
        // The submit or change express-number button exists only for self-shipped orders with no
        // active return.
        RecycleOrderSenderInfoBean senderInfo = bean.getSenderInfo();
        if (b && senderInfo != null && "self".equals(senderInfo.getDeliveryType())) {
            if ("wait_send".equals(status)) {
                expressNumber = getContext().getString(R.string.recycle_order_btn_express_number_submit);
            } else if ("wait_receive".equals(status)) {
                expressNumber = getContext().getString(R.string.recycle_order_btn_express_number_change);
            }
        }
        // When neither status matches, expressNumber stays null, and the button is then hidden on
        // the next line.
        holder.setText(R.id.btn_express_number, expressNumber);
        holder.setGone(R.id.btn_express_number, expressNumber == null);
        // 再下一单
        holder.setGone(R.id.btn_again_order, !(b && "deal_success".equals(status) && type == 2));
        // 重新评估
        holder.setGone(R.id.btn_reevaluate, !("return_success".equals(returnStatus) ||
                "return_success".equals(status) ||
                "cancel".equals(status)));
        // 更换返货地址
        holder.setGone(R.id.btn_change_return_address, !(!b && "return_audit".equals(returnStatus)));
        // 补差价
        holder.setGone(R.id.btn_change_money, !(b && "wait_deal".equals(status)));
        // 是否显示底部按钮
        boolean bottomBtnGone = true;
        // The container is hidden only when none of its direct TextView children is visible. Any
        // other kind of child is ignored in this check.
        LinearLayout llBtn = (LinearLayout) holder.findView(R.id.ll_bottom_btn);
        for (int i = 0; i < llBtn.getChildCount(); i++) {
            View view = llBtn.getChildAt(i);
            if (view instanceof TextView) {
                if (view.getVisibility() == View.VISIBLE) {
                    bottomBtnGone = false;
                    break;
                }
            }
        }
        holder.setGone(R.id.ll_bottom_btn, bottomBtnGone);
    }
}
