/*
 * Category tabs whose rows are plain TextViews built in code, so the layout id passed to super is
 * 0 and onCreateDefViewHolder supplies every holder. The selected tab gets larger, black, bold
 * text; the others get smaller grey text. setSelectPosition marks the old and new tabs changed and
 * scrolls the new one into view.
 */
package cn.zenrinia.app.module.recycle.adapter;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.recycle.bean.RecycleClassBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class RecycleClassClassAdapter extends BaseQuickAdapter<RecycleClassBean, BaseViewHolder> {

    private int selectPosition;

    public RecycleClassClassAdapter() {
        super(0);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Each tab is a single line cut with an ellipsis at the end. It is as wide as its text and
        // as tall as its parent, with dp_20 space before and dp_7 after.
        TextView textView = new TextView(getContext());
        textView.setSingleLine();
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setGravity(Gravity.CENTER);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(getContext().getResources().getDimensionPixelSize(R.dimen.dp_20), 0, getContext().getResources().getDimensionPixelSize(R.dimen.dp_7), 0);
        textView.setLayoutParams(layoutParams);
        return new BaseViewHolder(textView);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecycleClassBean item) {
        TextView textView = (TextView) helper.itemView;
        textView.setText(item.getName());
        int position = helper.getLayoutPosition();
        if (selectPosition == position) {
            // getDimension already returns pixels, so the size is set in COMPLEX_UNIT_PX to avoid
            // scaling it a second time.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.sp_17));
            textView.setTextColor(getContext().getResources().getColor(R.color.black));
        } else {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.sp_14));
            textView.setTextColor(getContext().getResources().getColor(R.color.color_666));
        }
        textView.getPaint().setFakeBoldText(position == selectPosition);
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    /**
     * Both affected tabs rebind after the field holds the new value, so the old tab shrinks and
     * the new one grows. getRecyclerView() needs the adapter to be attached to a list.
     */
    public void setSelectPosition(int selectPosition) {
        notifyItemChanged(selectPosition);
        notifyItemChanged(this.selectPosition);
        this.selectPosition = selectPosition;
        getRecyclerView().smoothScrollToPosition(selectPosition);
    }
}
