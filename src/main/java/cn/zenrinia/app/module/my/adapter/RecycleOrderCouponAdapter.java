/*
 * Lists coupons offered on a recycle order, each with its price, coupon kind and a claim button
 * whose text and selected state follow the received flag.
 */
package cn.zenrinia.app.module.my.adapter;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.my.bean.RecycleOrderCouponBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 回收订单优惠券列表适配器
 */
public class RecycleOrderCouponAdapter extends BaseQuickAdapter<RecycleOrderCouponBean, BaseViewHolder> {

    public RecycleOrderCouponAdapter() {
        super(R.layout.item_recycle_order_coupon);
        // Clicks on the claim button reach the host through the child click listener, along with
        // the row position.
        addChildClickViewIds(R.id.btn_receive);
    }

    @Override
    protected void convert(BaseViewHolder holder, RecycleOrderCouponBean item) {
        // Type 0 uses the buy-coupon wording and any other value uses the reduce wording, appended
        // after the formatted price.
        String type = item.getType() == 0 ? getContext().getString(R.string.recycle_detail_buy_coupon) :
                getContext().getString(R.string.recycle_detail_reduce_coupon);
        holder.setText(R.id.money, getContext().getString(R.string.price_tag_hol_str, item.getPrice()) + type);

        // Both branches set text and the selected state, so a recycled holder never keeps the
        // previous row's claim state.
        if (item.isReceiveFlag()) {
            holder.setText(R.id.btn_receive, R.string.recycle_detail_btn_coupon_received);
            holder.findView(R.id.btn_receive).setSelected(true);
        } else {
            holder.setText(R.id.btn_receive, R.string.recycle_detail_btn_coupon_receiver);
            holder.findView(R.id.btn_receive).setSelected(false);
        }
    }
}
