/*
 * Binds each RecycleCommodityBean into an item_recycle_classification row, showing its name, its
 * maximum price after a yuan sign, and a label that embeds its total order count; BaseQuickAdapter
 * creates the holders and calls convert for each row.
 */
package cn.zenrinia.app.ui.adapter;

import cn.zenrinia.app.R;
import cn.zenrinia.beanlibrary.RecycleCommodityBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class RecycleCommodityAdapter extends BaseQuickAdapter<RecycleCommodityBean, BaseViewHolder> {

    public RecycleCommodityAdapter() {
        super(R.layout.item_recycle_classification);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecycleCommodityBean item) {
        helper.setText(R.id.name, item.getName());
        helper.setText(R.id.maxPrice, "¥" + item.getMaxPriceStr());
        helper.setText(R.id.totalOrderNum, "累计下单" + item.getTotalOrderNum() + "人");
    }
}
