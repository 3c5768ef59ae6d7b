/*
 * Binds the amount rows of an order detail: the title, the formatted price (or fallback text), a
 * strike-through and coupon-row hints. reportStatus and orderStatus are set from outside and read
 * during each bind, so rows drawn before a setter call keep the old values.
 */
package cn.zenrinia.app.module.my.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.my.bean.RecycleOrderMoneyBean;
import cn.zenrinia.app.util.FontUtil;
import cn.zenrinia.app.util.NumberUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class RecycleOrderMoneyAdapter extends BaseQuickAdapter<RecycleOrderMoneyBean, BaseViewHolder> {

    /**
     * The estimated-price row is struck through only when this is "Y".
     */
    private String reportStatus;
    private String orderStatus;

    public RecycleOrderMoneyAdapter() {
        super(R.layout.item_order_detail_money);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);

        FontUtil.setLatoBoldTypeface((TextView) viewHolder.findView(R.id.money));
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, RecycleOrderMoneyBean bean) {

        holder.setText(R.id.title, bean.getTitle());
        // A positive price is formatted through the price template. Zero or a negative price shows
        // the fallback text instead.
        if (bean.getPrice() > 0) {
            holder.setText(R.id.money, getContext().getString(R.string.price_tag_hol_str, NumberUtil.formatTo0decimal(Double.valueOf(bean.getPrice()))));
        } else {
            holder.setText(R.id.money, bean.getOtherInfo());
        }
        TextView money = (TextView) holder.findView(R.id.money);
        String title = bean.getTitle();
        if ("预估回收价".equals(title) && "Y".equals(reportStatus)) {
            // The flag is both set and cleared, because a recycled view could otherwise keep a
            // strike-through from an earlier row.
            money.setPaintFlags(money.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            money.setPaintFlags(money.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }
        // The money view is hidden when the text it ends up with is empty.
        holder.setGone(R.id.money, TextUtils.isEmpty(money.getText()));

        // On the two coupon rows the coupon-use hint is visible only when no amount text is shown.
        // The arrow depends on the order status.
        if ("回收加价券".equals(title) || "叠加抵扣券".equals(title)) {
            holder.setGone(R.id.view_coupon_use, !TextUtils.isEmpty(money.getText()));
            holder.setGone(R.id.img_arrow, isGoneArrow());
        } else {
            holder.setGone(R.id.view_coupon_use, true);
            holder.setGone(R.id.img_arrow, true);
        }
    }

    /**
     * The arrow is hidden for deal_success and the four waiting statuses, and shown for any other
     * status, including null.
     */
    private boolean isGoneArrow() {
        // 以下订单状态隐藏箭头
        return "deal_success".equals(orderStatus) ||
                "wait_send".equals(orderStatus) ||
                "wait_receive".equals(orderStatus) ||
                "wait_check".equals(orderStatus) ||
                "wait_audit".equals(orderStatus);
    }

    public void setReportStatus(String reportStatus) {
        this.reportStatus = reportStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

}
