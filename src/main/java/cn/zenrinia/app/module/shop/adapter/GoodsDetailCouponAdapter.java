/*
 * Lists coupon entrances as single-line texts of the form 满<limit>减<price>, with each amount
 * formatted with no decimals. With a limit of 100 and a price of 10, and if the formatter prints
 * them as 100 and 10, the text reads 满100减10.
 */
package cn.zenrinia.app.module.shop.adapter;

import android.widget.TextView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.shop.bean.GoodsDetailCouponBean;
import cn.zenrinia.app.util.NumberUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class GoodsDetailCouponAdapter extends BaseQuickAdapter<GoodsDetailCouponBean.CouponEntranceListBean, BaseViewHolder> {

    public GoodsDetailCouponAdapter() {
        super(R.layout.item_goods_detail_coupon);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDetailCouponBean.CouponEntranceListBean item) {
        // The item's root view is used directly as the TextView, so the item layout must be a bare
        // TextView.
        TextView itemView = (TextView) helper.itemView;
        String price = NumberUtil.formatTo0decimal(item.getPrice());
        itemView.setText("满"+ NumberUtil.formatTo0decimal(item.getPriceLimit())+"减"+price);
    }
}
