/*
 * Filter chips for one filter category named by type. The adapter owns the set of selected values,
 * which convert reads to style each chip. addSelData toggles a value and redraws. For type "price"
 * at most one value can be selected; other types allow any number.
 */
package cn.zenrinia.app.ui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import cn.zenrinia.app.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class GoodsFilterAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private final String type;
    /**
     * Selection is matched by string value, not position, so equal labels share one selected
     * state.
     */
    private final List<String> selList;

    public GoodsFilterAdapter(String type) {
        super(R.layout.item_goods_filter);
        this.type = type;
        selList = new ArrayList<>();
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tv = (TextView) helper.itemView;
        tv.setText(item);
        if (selList.contains(item)) {
            tv.setBackgroundResource(R.drawable.shape_goods_filter_btn_sel);
            tv.setTextColor(Color.parseColor("#00C3CE"));
        } else {
            tv.setBackgroundResource(R.drawable.shape_goods_filter_btn_bg);
            tv.setTextColor(Color.parseColor("#333333"));
        }
    }

    public String getType() {
        return type;
    }

    /**
     * Returns the live list, so caller changes affect chip styling on the next bind.
     */
    public List<String> getSelList() {
        return selList;
    }

    public void addSelData(String data) {
        // Single choice: tapping the selected price clears it, and tapping another replaces it.
        // For example, [a] then tapping b gives [b], and tapping b again gives [].
        if ("price".equals(type)) {
            if (selList.contains(data)) {
                selList.clear();
            } else {
                selList.clear();
                selList.add(data);
            }
        } else if (selList.contains(data)) {
            selList.remove(data);
        } else {
            selList.add(data);
        }
        notifyDataSetChanged();
    }
}
