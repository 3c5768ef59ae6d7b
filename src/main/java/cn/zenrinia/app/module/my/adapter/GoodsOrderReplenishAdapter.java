/*
 * Renders price-adjustment rows. A subType of "return" shows 退差价 with a minus-prefixed ¥ amount,
 * and any other subType shows 补差价 with a plain ¥ amount. Both use the 0-decimal formatter.
 */
package cn.zenrinia.app.module.my.adapter;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.my.bean.GoodsOrderDetailBean;
import cn.zenrinia.app.util.NumberUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class GoodsOrderReplenishAdapter extends BaseQuickAdapter<GoodsOrderDetailBean.SubPriceDetailListBean, BaseViewHolder> {
    public GoodsOrderReplenishAdapter() {
        super(R.layout.item_goods_order_replenish);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsOrderDetailBean.SubPriceDetailListBean item) {
        if ("return".equals(item.getSubType())) {
            helper.setText(R.id.name, "退差价");
            helper.setText(R.id.price, "-¥" + NumberUtil.formatTo0decimal(Double.valueOf(item.getPrice())));
        } else {
            helper.setText(R.id.name, "补差价");
            helper.setText(R.id.price, "¥" + NumberUtil.formatTo0decimal(Double.valueOf(item.getPrice())));
        }
    }
}
