/*
 * Binds each refund-log entry as a timeline row: the start and end times, a title chosen by refund
 * type, the amount text, and the styling of the step text, icons and connecting line chosen by
 * status.
 */
package cn.zenrinia.app.module.my.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.my.bean.ARefundDetailBean;
import cn.zenrinia.app.util.NumberUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class RefundSuccessAdapter extends BaseQuickAdapter<ARefundDetailBean.RefundLogListBean,BaseViewHolder> {

    public RefundSuccessAdapter() {
        super(R.layout.item_refund_success);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ARefundDetailBean.RefundLogListBean bean) {

        holder.setText(R.id.start_time, bean.getStartTime());
        holder.setText(R.id.end_time, bean.getEndTime());

        // A refund type outside the four cases gets an empty title, so a recycled row never keeps
        // an old one.
        switch (bean.getRefundType()) {
            case "sub_price":
                holder.setText(R.id.title, "补差价");
                break;
            case "balance_due":
                holder.setText(R.id.title, "已付尾款");
                break;
            case "deposit":
                holder.setText(R.id.title, "已付定金");
                break;
            case "full":
                holder.setText(R.id.title, "订单金额");
                break;
            default:
                holder.setText(R.id.title, "");
                break;
        }

        String money;
        // With no sub-price id, the amount is followed by the returned difference and the service
        // fee when they are nonzero. Example: a returned difference of 20 and a fee of 0 gives the
        // price, then " (已退差价¥20)".
        if (TextUtils.isEmpty(bean.getOrderSubPriceId())) {
            money = getContext().getString(R.string.price_tag_hol_str, NumberUtil.formatTo0decimal(Double.valueOf(bean.getPrice())));
            double returnSubPrice = bean.getReturnSubPrice();
            double subServiceFee = bean.getSubServiceFee();
            // The brackets open and close only when at least one part inside them is nonzero, so
            // no empty "()" is shown.
            if (returnSubPrice != 0 || subServiceFee != 0) {
                money += " (";
            }
            if (returnSubPrice != 0) {
                money += "已退差价¥" + NumberUtil.formatTo0decimal(returnSubPrice);
            }
            if (subServiceFee != 0) {
                money += " 已扣除服务费¥" + NumberUtil.formatTo0decimal(subServiceFee);
            }
            if (returnSubPrice != 0 || subServiceFee != 0) {
                money += ")";
            }
        } else {
            //ORDER_SUB_PRICE_ID不为空时只显示价格
            money = "¥" + NumberUtil.formatTo0decimal(bean.getPrice());
        }
        holder.setText(R.id.order_price, money);

        // Each known status sets the text, the text color, both icons and the line color. Only
        // "success" uses the red icons and line, and only "failure" uses the failure text and
        // icon. A status outside these cases leaves the views as a previous bind left them.
        switch (bean.getStatus()) {
            case "apply":
                holder.setText(R.id.success_desc, "退款成功");
                holder.setTextColor(R.id.success_desc, Color.parseColor("#000000"));
                holder.setImageResource(R.id.img_request, R.mipmap.ic_request_refund_red);
                holder.setImageResource(R.id.img_success, R.mipmap.ic_refund_success_grey);
                holder.setBackgroundColor(R.id.center_line, Color.parseColor("#FCEEEB"));
                break;
            case "success":
                holder.setText(R.id.success_desc, "退款成功");
                holder.setTextColor(R.id.success_desc, Color.parseColor("#EF4444"));
                holder.setImageResource(R.id.img_request, R.mipmap.ic_request_refund_red);
                holder.setImageResource(R.id.img_success, R.mipmap.ic_refund_success_red);
                holder.setBackgroundColor(R.id.center_line, Color.parseColor("#E7573C"));
                break;
            case "failure":
                holder.setText(R.id.success_desc, "退款失败\n请联系客服处理");
                holder.setTextColor(R.id.success_desc, Color.parseColor("#FF8300"));
                holder.setImageResource(R.id.img_request, R.mipmap.ic_request_refund_red);
                holder.setImageResource(R.id.img_success, R.mipmap.ic_refund_fail);
                holder.setBackgroundColor(R.id.center_line, Color.parseColor("#FCEEEB"));
                break;
            case "no":
                holder.setText(R.id.success_desc, "退款成功");
                holder.setTextColor(R.id.success_desc, Color.parseColor("#000000"));
                holder.setImageResource(R.id.img_request, R.mipmap.ic_request_refund_grey);
                holder.setImageResource(R.id.img_success, R.mipmap.ic_refund_success_grey);
                holder.setBackgroundColor(R.id.center_line, Color.parseColor("#FCEEEB"));
                break;
        }
    }
}
