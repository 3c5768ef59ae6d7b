/*
 * Shows purchasable product options with name, price, optional coupon price and stock state. One
 * option can be marked as selected. Its image view is registered for child clicks so a listener
 * set elsewhere can respond to it. Selection works as in the other spec adapters: one index, and
 * the old and new rows are redrawn on change.
 */
package cn.zenrinia.app.module.shop.adapter;

import androidx.annotation.NonNull;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.shop.bean.GoodsSelSpecBean;
import cn.zenrinia.app.util.NumberUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class GoodsSelSpecProductAdapter extends BaseQuickAdapter<GoodsSelSpecBean.DetailArrayBean.ListBean.ProductListBean, BaseViewHolder> {

    private int selectPosition = -1;

    public GoodsSelSpecProductAdapter() {
        super(R.layout.item_goods_sel_spec_product);
        // Clicks on iv_src_view go to the adapter's child-click listener rather than the
        // item-click listener.
        addChildClickViewIds(R.id.iv_src_view);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, GoodsSelSpecBean.DetailArrayBean.ListBean.ProductListBean listBean) {
        holder.setText(R.id.name, listBean.getName());
        // The "machine" product type gets the check-report button label, and every other type gets
        // the description label.
        holder.setText(R.id.btn_desc, "machine".equals(listBean.getProductType())
                ? R.string.goods_sel_popup_btn_check_report : R.string.goods_sel_popup_btn_desc);
        // Both prices arrive as strings and go through Double.valueOf. A non-numeric value throws
        // NumberFormatException, and a null throws NullPointerException.
        holder.setText(R.id.price, getContext().getString(R.string.price_tag_hol_str, NumberUtil.formatTo0decimal(Double.valueOf(listBean.getPrice()))));
        holder.setText(R.id.use_coupon_price, getContext().getString(R.string.price_tag_hol_str, NumberUtil.formatTo0decimal(Double.valueOf(listBean.getCouponPrice()))));
        // setGone removes the coupon row entirely when there is no coupon. The out-of-stock label
        // below only turns invisible and keeps its space.
        holder.setGone(R.id.ll_coupon_price, !listBean.isCouponFlag());
        holder.setVisible(R.id.tv_out_of_stock, !listBean.isFlag());
        int position = holder.getLayoutPosition();
        holder.itemView.setSelected(selectPosition == position);
        holder.getView(R.id.name).setSelected(selectPosition == position);
        holder.getView(R.id.price).setSelected(selectPosition == position);
        holder.getView(R.id.tv_out_of_stock).setSelected(selectPosition == position);
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int position) {
        notifyItemChanged(position);
        notifyItemChanged(selectPosition);
        selectPosition = position;
    }
}
