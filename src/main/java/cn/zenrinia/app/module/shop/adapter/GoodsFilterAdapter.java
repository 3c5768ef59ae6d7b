/*
 * Lists filter options as selectable text chips for a single filter type. A private selection list
 * drives highlighting and bold text. The "price" type allows at most one choice, and any other
 * type allows many. addSelData toggles an option and redraws every row.
 */
package cn.zenrinia.app.module.shop.adapter;

import android.widget.TextView;

import cn.zenrinia.app.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class GoodsFilterAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private final String type;
    /**
     * Holds the selected option strings, and getSelList hands out this same list, not a copy.
     */
    private final List<String> selList;

    public GoodsFilterAdapter(String type, List<String> data) {
        super(R.layout.item_goods_filter, data);
        this.type = type;
        this.selList = new ArrayList<>();
    }

    @Override
    protected void convert(BaseViewHolder holder, String s) {
        TextView textView = (TextView) holder.itemView;
        textView.setText(s);
        // Selection is matched by string equality, so two options with equal text highlight
        // together.
        textView.setSelected(selList.contains(s));
        textView.getPaint().setFakeBoldText(selList.contains(s));
    }

    public String getType() {
        return type;
    }

    public List<String> getSelList() {
        return selList;
    }

    public void addSelData(String data) {
        // Single choice: tapping the selected option clears everything, and tapping another
        // replaces it. For example, [A] plus "B" gives [B], and [B] plus "B" gives [].
        if ("price".equals(type)) {
            if (selList.contains(data)) {
                selList.clear();
            } else {
                selList.clear();
                selList.add(data);
            }
        } else {
            // Multi choice: a plain toggle, so [A] plus "B" gives [A, B], and [A, B] plus "A"
            // gives [B].
            if (selList.contains(data)) {
                selList.remove(data);
            } else {
                selList.add(data);
            }
        }
        // Redraws every row, because in price mode a previously selected row may also lose its
        // highlight.
        notifyDataSetChanged();
    }
}
