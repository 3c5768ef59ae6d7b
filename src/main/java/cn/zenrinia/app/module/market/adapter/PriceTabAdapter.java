/*
 * Shows a strip of tab labels whose views are built in code rather than inflated. The tab at the
 * stored position is styled as selected, with a distinct color, larger text and bold.
 * setSelectPosition redraws both the old and the new tab so only one stays highlighted, and
 * getSelectTab reads the label at the stored position.
 */
package cn.zenrinia.app.module.market.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.zenrinia.app.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class PriceTabAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Starts at 0, so the first tab is drawn as selected before setSelectPosition is ever called.
     */
    private int mSelectPosition;

    public PriceTabAdapter() {
        // Layout id 0 is passed because onCreateDefViewHolder builds every item view itself.
        super(0);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        Context context = getContext();
        TextView textView = new TextView(context);
        int hPadding = context.getResources().getDimensionPixelOffset(R.dimen.dp_22);
        textView.setPadding(hPadding, 0, hPadding, 0);
        textView.setSingleLine();
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setGravity(Gravity.CENTER);
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return new BaseViewHolder(textView);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {
        TextView textView = (TextView) baseViewHolder.itemView;
        textView.setText(s);

        int currentPosition = baseViewHolder.getLayoutPosition();
        textView.setTextColor(getContext().getResources().getColor(currentPosition == mSelectPosition
                ? R.color.color_00c3ce : R.color.color_666));
        // Sizes come from dimension resources already converted to pixels, so the unit passed must
        // be pixels, not sp.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources()
                .getDimensionPixelOffset(currentPosition == mSelectPosition
                        ? R.dimen.sp_16 : R.dimen.sp_14));
        textView.getPaint().setFakeBoldText(currentPosition == mSelectPosition);
    }

    public String getSelectTab() {
        // Returns null when the list is too short for the stored position, e.g. an empty list with
        // position 0, instead of indexing past the end.
        return getData().size() > mSelectPosition ? getItem(mSelectPosition) : null;
    }

    public int getSelectPosition() {
        return mSelectPosition;
    }

    public void setSelectPosition(int position) {
        // The old position is notified before the field is overwritten, so the previously selected
        // tab is also redrawn in its plain style.
        notifyItemChanged(position);
        notifyItemChanged(mSelectPosition);
        mSelectPosition = position;
    }
}
