/*
 * Shows brand categories as a side list in which one row, selectPosition, is marked. It starts at
 * 0, and the mark is a teal name, a visible tag and a white background against grey. Callers move
 * the mark with setSelectPosition, which refreshes only the old and new rows.
 */
package cn.zenrinia.app.ui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import cn.zenrinia.app.R;
import cn.zenrinia.beanlibrary.ChangeModelBrandBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ChangeModelBrandAdapter extends BaseQuickAdapter<ChangeModelBrandBean, BaseViewHolder> {

    private int selectPosition;

    public ChangeModelBrandAdapter() {
        super(R.layout.item_change_model_brand);
    }

    @Override
    protected void convert(BaseViewHolder holder, ChangeModelBrandBean item) {
        // Uses the holder's layout position to compare with selectPosition, which counts rows the
        // same way.
        int layoutPosition = holder.getLayoutPosition();
        holder.setText(R.id.name,item.getClassifyName());
        ((TextView)holder.findView(R.id.name)).setTextColor(Color.parseColor(layoutPosition == selectPosition ? "#00C3CE" : "#666666"));
        holder.setVisible(R.id.tag,layoutPosition == selectPosition);

        holder.setBackgroundColor(R.id.fl_item,Color.parseColor( layoutPosition == selectPosition ? "#FFFFFF" : "#F7F8FA"));

    }

    public int getSelectPosition() {
        return selectPosition;
    }

    /**
     * Both notifications only schedule rebinds, which run after the field is updated here, so both
     * rows redraw against the new value. For example, moving from 2 to 5 refreshes rows 5 and 2,
     * and only 5 ends up marked.
     */
    public void setSelectPosition(int selectPosition) {
        notifyItemChanged(selectPosition);
        notifyItemChanged(this.selectPosition);
        this.selectPosition = selectPosition;

    }
}
