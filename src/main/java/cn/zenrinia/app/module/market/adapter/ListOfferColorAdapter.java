/*
 * Shows colour names as centred grey text views built in code, one fixed-height row each, forming
 * the colour column of an offer row.
 */
package cn.zenrinia.app.module.market.adapter;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.zenrinia.app.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ListOfferColorAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ListOfferColorAdapter() {
        // Layout id 0, because onCreateDefViewHolder builds the view instead of inflating one.
        super(0);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(getContext());
        // Uses the same fixed height as the memory rows, so colour and memory entries line up row
        // for row.
        int height = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_44);
        textView.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, height));
        textView.setGravity(Gravity.CENTER);
        // getDimensionPixelOffset already returns pixels, so the size is applied in pixel units to
        // avoid scaling it twice.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources()
                .getDimensionPixelOffset(R.dimen.sp_13));
        textView.setTextColor(getContext().getResources().getColor(R.color.color_666));
        return new BaseViewHolder(textView);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        ((TextView) holder.itemView).setText(item);
    }
}
