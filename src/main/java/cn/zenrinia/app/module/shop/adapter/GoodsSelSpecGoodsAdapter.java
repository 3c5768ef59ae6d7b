/*
 * Shows spec goods as memory and colour tiles, sized to fit at most three across the screen. One
 * tile can be marked as selected. Tile width is fixed once, when each holder is created. The
 * single selected index drives the selected state of the tile and its texts, plus a triangle
 * marker. setSelectPosition redraws only the old and new tiles.
 */
package cn.zenrinia.app.module.shop.adapter;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.shop.bean.GoodsSelSpecBean;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class GoodsSelSpecGoodsAdapter extends BaseQuickAdapter<GoodsSelSpecBean.DetailArrayBean.ListBean, BaseViewHolder> {

    /**
     * -1 means no tile is selected, so no row matches in convert.
     */
    private int selectPosition = -1;

    public GoodsSelSpecGoodsAdapter() {
        super(R.layout.item_goods_sel_spec_goods);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        int maxWidth = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_110);
        int border = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_11);
        int margin = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_4_5);
        // Screen width minus six half-gaps and two borders, shared by three tiles. For example, a
        // 1080 px screen with 13 px margins and 32 px borders gives (1080 - 78 - 64) / 3 = 312 px.
        int maxItemWidth = (ScreenUtils.getScreenWidth() - margin * 6 - border * 2) / 3;
        // On a screen too narrow for that sum, the inflated layout width is left as it is.
        if (maxItemWidth < 0) {
            return;
        }
        View itemView = viewHolder.findView(R.id.fl_item);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) itemView.getLayoutParams();
        // Caps tiles at dp_110 on wide screens and shrinks them to the three-across width on
        // narrow ones.
        layoutParams.width = Math.min(maxWidth, maxItemWidth);
        itemView.setLayoutParams(layoutParams);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, GoodsSelSpecBean.DetailArrayBean.ListBean listBean) {
        holder.setText(R.id.memory, listBean.getMemory());
        holder.setText(R.id.color, listBean.getColor());
        int position = holder.getLayoutPosition();
        holder.findView(R.id.fl_item).setSelected(selectPosition == position);
        holder.findView(R.id.memory).setSelected(selectPosition == position);
        holder.findView(R.id.color).setSelected(selectPosition == position);
        holder.findView(R.id.tv_out_of_stock).setSelected(selectPosition == position);
        // The out-of-stock label shows only when purchaseFlag is false. It is hidden, not removed,
        // so the tile keeps its layout.
        holder.setVisible(R.id.tv_out_of_stock, !listBean.isPurchaseFlag());
        holder.setVisible(R.id.img_sel_triangle, selectPosition == position);
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    /**
     * Both rows are marked for rebinding before the field changes. The rebind runs on a later
     * layout pass, after the new index is stored, so the new row shows as selected and the old one
     * as cleared.
     */
    public void setSelectPosition(int position) {
        notifyItemChanged(position);
        notifyItemChanged(selectPosition);
        selectPosition = position;
    }
}
