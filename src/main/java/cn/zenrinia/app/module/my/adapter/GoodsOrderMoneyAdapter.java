/*
 * Renders the rows of an order's money breakdown as a name plus a signed amount. The order status
 * is fixed at construction and decides whether coupon rows show an arrow. buyNumType is set later
 * and decides whether the service-fee amount is struck through.
 */
package cn.zenrinia.app.module.my.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.my.bean.GoodsOrderMoneyBean;
import cn.zenrinia.app.util.NumberUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class GoodsOrderMoneyAdapter extends BaseQuickAdapter<GoodsOrderMoneyBean, BaseViewHolder> {
    private final String mOrderStatus;
    private String buyNumType;

    public GoodsOrderMoneyAdapter(String orderStatus) {
        super(R.layout.item_goods_order_money);
        mOrderStatus = orderStatus;
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsOrderMoneyBean item) {
        holder.setText(R.id.name, item.getName());
        String valueText;
        // A numeric value gets a sign and ¥, e.g. "-3" gives "-¥" plus formatted 3, and zero
        // counts as "+". Non-numeric text, or a null value (parseDouble throws
        // NullPointerException), falls back to the raw value.
        try {
            double valueDouble = Double.parseDouble(item.getValue());
            if (valueDouble >= 0) {
                valueText = "+¥" + NumberUtil.formatTo0decimal(Math.abs(valueDouble));
            } else {
                valueText = "-¥" + NumberUtil.formatTo0decimal(Math.abs(valueDouble));
            }
        } catch (Exception e) {
            valueText = item.getValue();
        }
        holder.setText(R.id.value, valueText);
        // A null value hides the amount and shows view_deduction_use in its place, so exactly one
        // of the two is visible.
        holder.setGone(R.id.value, valueText == null);
        holder.setGone(R.id.view_deduction_use, valueText != null);

        // The arrow shows only on 优惠券 or 叠加抵扣券 rows while the order is wait_balance_due.
        holder.setGone(R.id.img_arrow,
                !"wait_balance_due".equals(mOrderStatus) || (!"优惠券".equals(item.getName()) && !"叠加抵扣券".equals(item.getName())));
        TextView valueView = holder.findView(R.id.value);
        // The else branch clears the flag, because a recycled view may still carry strike-through
        // from a service-fee row.
        if ("代采服务费".equals(item.getName()) && "members".equals(buyNumType)) {
            valueView.setPaintFlags(valueView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            valueView.setPaintFlags(valueView.getPaintFlags() & ~(Paint.STRIKE_THRU_TEXT_FLAG));
        }
    }

    public String getOrderStatus() {
        return mOrderStatus;
    }

    /**
     * Read during convert, so it must be set before binding or followed by a refresh.
     */
    public void setBuyNumType(String buyNumType) {
        this.buyNumType = buyNumType;
    }
}
