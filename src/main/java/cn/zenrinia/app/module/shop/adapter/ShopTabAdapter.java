/*
 * Renders shop tab titles and marks one selected tab with larger bold text, the selected state and
 * a visible bottom indicator. Colours depend on whether ShopFragment.sThemeColor is set. With a
 * theme, every tab is white; without one, selected and unselected tabs use different dark shades.
 * setSelectPosition refreshes the old and new rows and scrolls to the new one.
 */
package cn.zenrinia.app.module.shop.adapter;

import android.util.TypedValue;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.shop.bean.ShopTabBean;
import cn.zenrinia.app.module.shop.fragment.ShopFragment;
import cn.zenrinia.app.view.CommonIndicatorView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ShopTabAdapter extends BaseQuickAdapter<ShopTabBean, BaseViewHolder> {

    /**
     * Adapter position of the highlighted tab. It starts at 0, so the first tab shows as selected
     * until setSelectPosition is called.
     */
    private int mSelectPosition;

    public ShopTabAdapter() {
        super(R.layout.item_shop_home_tab);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        CommonIndicatorView bottomIndicator = viewHolder.getView(R.id.bottom_indicator);
        // The indicator colour is chosen when the holder is created, not on each bind.
        bottomIndicator.setIndicatorColor(ContextCompat.getColor(getContext(), ShopFragment.sThemeColor == null ? R.color.color_0a183b : R.color.white));
    }

    @Override
    protected void convert(BaseViewHolder holder, ShopTabBean item) {
        TextView tabName = holder.getView(R.id.tab_name);
        tabName.setText(item.getTitle());
        int position = holder.getLayoutPosition();
        if (mSelectPosition == position) {
            tabName.setTextColor(ContextCompat.getColor(getContext(), ShopFragment.sThemeColor == null ? R.color.black : R.color.white));
            tabName.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.dp_17));
        } else {
            tabName.setTextColor(ContextCompat.getColor(getContext(), ShopFragment.sThemeColor == null ? R.color.color_666 : R.color.white));
            tabName.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.dp_14));
        }
        tabName.setSelected(mSelectPosition == position);
        tabName.getPaint().setFakeBoldText(mSelectPosition == position);
        holder.setVisible(R.id.bottom_indicator, mSelectPosition == position);
    }

    public int getSelectPosition() {
        return mSelectPosition;
    }

    public void setSelectPosition(int mSelectPosition) {
        // Both rows are only marked for rebinding here. The rebind runs in a later layout pass,
        // after the field is updated below, so convert sees the new selection. Example: moving
        // from 2 to 5 refreshes rows 5 and 2.
        notifyItemChanged(mSelectPosition);
        notifyItemChanged(this.mSelectPosition);
        getRecyclerView().smoothScrollToPosition(mSelectPosition);
        this.mSelectPosition = mSelectPosition;
    }
}
