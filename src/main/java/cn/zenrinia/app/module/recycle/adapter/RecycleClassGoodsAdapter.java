/*
 * Rows of recycle goods showing name, maximum price and total order count. The price uses a bold
 * typeface set once per holder, and both numbers are placed through string resource formats.
 */
package cn.zenrinia.app.module.recycle.adapter;

import android.widget.TextView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.recycle.bean.RecycleClassGoodsBean;
import cn.zenrinia.app.util.FontUtil;
import cn.zenrinia.app.util.NumberUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class RecycleClassGoodsAdapter extends BaseQuickAdapter<RecycleClassGoodsBean, BaseViewHolder> {
    public RecycleClassGoodsAdapter() {
        super(R.layout.item_recycle_class_goods);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        TextView textView = viewHolder.findView(R.id.price);
        FontUtil.setLatoBoldTypeface(textView);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecycleClassGoodsBean item) {
        helper.setText(R.id.name, item.getName());
        // The maximum price is formatted with NumberUtil.formatTo0decimal and inserted into the
        // price_tag_hol_str format.
        helper.setText(R.id.price, getContext().getString(R.string.price_tag_hol_str, NumberUtil.formatTo0decimal(item.getMaxPrice())));
        helper.setText(R.id.total_order_num, getContext().getString(R.string.recycle_total_order_number, item.getTotalOrderNum()));
    }
}
