/*
 * Shows item header labels as centred light-grey text views built in code; they serve as the
 * column titles above an offer row's price grid.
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

public class ListOfferItemInfoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ListOfferItemInfoAdapter() {
        // Layout id 0: the view is built in onCreateDefViewHolder instead of being inflated.
        super(0);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(getContext());
        // Unlike the memory and colour cells, the height is match-parent, so each cell takes
        // whatever height the grid gives it.
        textView.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        textView.setGravity(Gravity.CENTER);
        // getDimensionPixelOffset already returns pixels, so the size is applied in pixel units to
        // avoid scaling it twice.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources()
                .getDimensionPixelOffset(R.dimen.sp_13));
        textView.setTextColor(getContext().getResources().getColor(R.color.color_999));
        return new BaseViewHolder(textView);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        ((TextView) holder.itemView).setText(item);
    }
}
