/*
 * Draws one small rounded dot per data item, ignoring the item contents; only positions matter.
 * The dot at selectPosition is put in the selected state, and its background drawable swaps fill
 * colour by that state. setSelectPosition rebinds the old and new dots so exactly one shows as
 * selected.
 */
package cn.zenrinia.app.module.my.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import cn.zenrinia.app.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.noober.background.drawable.DrawableCreator;

public class MembersPermissionIndicatorAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    private int selectPosition;

    public MembersPermissionIndicatorAdapter() {
        // Layout id 0 is never inflated, because onCreateDefViewHolder builds every item view in
        // code.
        super(0);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        View view = new View(getContext());
        view.setBackground(new DrawableCreator.Builder()
                .setCornersRadius(getContext().getResources().getDimension(R.dimen.dp_3))
                .setSelectedSolidColor(Color.parseColor("#12D7D7"), Color.parseColor("#B6BFD2"))
                .build());
        // Each dot is a dp_6 square with dp_3 margins on both sides, so neighbouring dots sit dp_6
        // apart (3 + 3).
        int dp6 = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_6);
        int dp3 = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_3);
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(dp6, dp6);
        layoutParams.setMarginStart(dp3);
        layoutParams.setMarginEnd(dp3);
        view.setLayoutParams(layoutParams);
        return new BaseViewHolder(view);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        holder.itemView.setSelected(selectPosition == holder.getLayoutPosition());
    }

    public void setSelectPosition(int selectPosition) {
        // Both the new and the previous position are rebound so the old dot clears and the new one
        // lights. The rebinding runs on a later layout pass, so convert reads the updated field
        // even though it is assigned after these calls.
        notifyItemChanged(selectPosition);
        notifyItemChanged(this.selectPosition);
        this.selectPosition = selectPosition;
    }
}
