/*
 * Binds strings into the TextView rows of item_all_tab and marks the row at mSelectPosition as
 * selected. setSelectPosition refreshes both the new and the old row, so only one row shows the
 * selected state.
 */
package cn.zenrinia.app.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.zenrinia.app.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class AllTabAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**选中的位置*/
    public int mSelectPosition;
    public AllTabAdapter() {
        super(R.layout.item_all_tab);
    }

    public AllTabAdapter(@Nullable List<String> data) {
        super(R.layout.item_all_tab, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The item layout's root view must be a TextView, or this cast fails.
        TextView v = (TextView)helper.itemView;
        v.setText(item);
        v.setSelected(helper.getLayoutPosition() == mSelectPosition);
    }
    public int getSelectPosition() {
        return mSelectPosition;
    }
    public void setSelectPosition(int selectPosition) {
        notifyItemChanged(selectPosition);
        // This must run before the field is overwritten, because it redraws the previously
        // selected row while mSelectPosition still holds it.
        notifyItemChanged(this.mSelectPosition);
        this.mSelectPosition = selectPosition;
    }
}
