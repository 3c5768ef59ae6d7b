/*
 * Single-choice list of text options where the option equal to selectData is marked selected and
 * bold, with the margin view hidden on the first option.
 */
package cn.zenrinia.app.module.market.adapter;

import android.widget.TextView;

import cn.zenrinia.app.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class PriceRemindSelAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private String selectData;

    public PriceRemindSelAdapter() {
        super(R.layout.item_price_remind_sel);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        int position = helper.getLayoutPosition();
        helper.setText(R.id.name, item);
        // Matching is by value, so duplicate strings are all highlighted, and a null selectData
        // highlights none.
        helper.findView(R.id.name).setSelected(item.equals(selectData));
        ((TextView) helper.findView(R.id.name)).getPaint().setFakeBoldText(item.equals(selectData));

        helper.setGone(R.id.view_margin, position == 0);
    }

    public String getSelectData() {
        return selectData;
    }

    public void setSelectData(String selectData) {
        this.selectData = selectData;
        // Every row is rebound because the previous choice is known only by value, not by
        // position.
        notifyDataSetChanged();
    }
}
