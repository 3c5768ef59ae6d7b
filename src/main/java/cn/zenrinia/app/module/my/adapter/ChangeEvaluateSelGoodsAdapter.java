/*
 * Shows the colour and memory options of a chosen spec, each tile sized to a third of the screen
 * width less padding and capped at dp_110. Single selection is tracked by selectPosition.
 */
package cn.zenrinia.app.module.my.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.my.bean.ChangeEvaluateSelSpecBean;
import cn.zenrinia.app.util.NumberUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ChangeEvaluateSelGoodsAdapter
        extends BaseQuickAdapter<ChangeEvaluateSelSpecBean.AttributeOptionBean.VersionsBean.InfosBean.InfoItemsBean.MemorysBean.ColorsBean, BaseViewHolder> {

    /**
     * Starts at 0, so the first option is selected until setSelectPosition is called.
     */
    private int selectPosition;

    public ChangeEvaluateSelGoodsAdapter() {
        super(R.layout.item_change_model_ecaluate_sel_goods);
    }

    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        // The dp_110 cap, the parent's dp_11 padding on both sides and six dp_4 gaps, two per tile
        // for three tiles, are read once per created holder.
        int itemMaxWidth = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_110);
        int parentPadding = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_11) * 2;
        int itemPadding = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_4) * 6;
        // Example: on a 1080 px screen where dp_11 is 33 px and dp_4 is 12 px, (1080 - 66 - 72) /
        // 3 = 314; with dp_110 at 330 px the tile is 314 px wide.
        int itemWidth = (ScreenUtils.getScreenWidth() - parentPadding - itemPadding) / 3;
        // If the paddings exceed the screen width, the tile keeps the width from its layout.
        if (itemWidth < 0) {
            return;
        }
        View itemView = viewHolder.findView(R.id.ll_item);
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        // This cast requires ll_item's layout params to be FrameLayout.LayoutParams; any other
        // type throws ClassCastException.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) layoutParams;
        int width = Math.min(itemMaxWidth, itemWidth);
        lp.width = width;
        itemView.setLayoutParams(lp);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChangeEvaluateSelSpecBean.AttributeOptionBean.VersionsBean.InfosBean.InfoItemsBean.MemorysBean.ColorsBean item) {
        helper.setText(R.id.memory, item.getMemory());
        helper.setText(R.id.color, item.getColor());
        helper.setText(R.id.price, getContext().getString(R.string.price_tag_hol_str, NumberUtil.formatTo0decimal(item.getPrice())));
        // Only the row at selectPosition is drawn as selected.
        helper.itemView.setSelected(selectPosition == helper.getLayoutPosition());
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    /**
     * Redraws both the newly chosen and the previously chosen tile; convert reads the updated
     * field when it rebinds.
     */
    public void setSelectPosition(int position) {
        notifyItemChanged(position);
        notifyItemChanged(this.selectPosition);
        this.selectPosition = position;
    }
}
