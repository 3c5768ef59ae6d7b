/*
 * Binds one ranked phone price row: the model name, a one-line spec string, the offer price inside
 * a localized price template, and the price change shown both as an amount and as a percentage.
 */
package cn.zenrinia.app.module.market.adapter;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.market.bean.ListSortBean;
import cn.zenrinia.app.util.NumberUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ListSortAdapter extends BaseQuickAdapter<ListSortBean.ListBean, BaseViewHolder> {

    public ListSortAdapter() {
        super(R.layout.item_market_list_sort);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListSortBean.ListBean item) {
        String phoneName = item.getModelName();
        // Joins five fields with single spaces; string concatenation turns a null field into the
        // text null rather than skipping it.
        String phoneInfo = item.getInfo() + " " + item.getVersions() + " " + item.getInfoItem()
                + " " + item.getMemory() + " " + item.getColor();

        helper.setText(R.id.goods_name, phoneName);
        helper.setText(R.id.goods_info, phoneInfo);

        helper.setText(R.id.goods_value, getContext().getString(R.string.price_tag_hol_str, NumberUtil.formatTo0decimal(item.getOfferValue())));
        // Only a positive change gets a leading plus; zero gets none, and a negative keeps
        // whatever sign the formatter produces.
        helper.setText(R.id.sub_value, (item.getSubValue() > 0 ? "+" : "") + NumberUtil.formatTo0decimal(item.getSubValue()));
        helper.setText(R.id.range, (item.getSubRange() > 0 ? "+" : "") + NumberUtil.formatTo0decimal(item.getSubRange()) + "%");
    }
}
