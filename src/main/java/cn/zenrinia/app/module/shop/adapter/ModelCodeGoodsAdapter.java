/*
 * Shows goods for a chosen model version as memory and colour tiles that fit at most three across
 * the screen, with one tile that can be selected. Width is set once per holder at creation. The
 * selected index then drives the selected state of the frame, its texts and the out-of-stock
 * label, and the triangle marker. Only the previous and new tiles are redrawn when the selection
 * moves.
 */
package cn.zenrinia.app.module.shop.adapter;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.shop.bean.ModelCodeSelPopupBean;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ModelCodeGoodsAdapter extends BaseQuickAdapter<ModelCodeSelPopupBean.VersionBean.InfoItemBean.GoodsBean, BaseViewHolder> {

    /**
     * -1 stands for no selection, so no tile highlights until setSelectPosition is called.
     */
    private int selectPosition = -1;

    public ModelCodeGoodsAdapter() {
        super(R.layout.item_goods_sel_spec_goods);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        int maxWidth = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_110);
        int border = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_11);
        int margin = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_4_5);
        // Three tiles share the width left after six dp_4_5 gaps and two dp_11 borders. For
        // example, with 720 px, 9 px and 22 px: (720 - 54 - 44) / 3 = 207 px.
        int maxItemWidth = (ScreenUtils.getScreenWidth() - margin * 6 - border * 2) / 3;
        // A negative result leaves the inflated width untouched.
        if (maxItemWidth < 0) {
            return;
        }
        View itemView = viewHolder.findView(R.id.fl_item);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) itemView.getLayoutParams();
        // Width is the smaller of dp_110 and the three-across share.
        layoutParams.width = Math.min(maxWidth, maxItemWidth);
        itemView.setLayoutParams(layoutParams);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ModelCodeSelPopupBean.VersionBean.InfoItemBean.GoodsBean listBean) {
        holder.setText(R.id.memory, listBean.getMemory());
        holder.setText(R.id.color, listBean.getColor());
        int position = holder.getLayoutPosition();
        holder.findView(R.id.fl_item).setSelected(selectPosition == position);
        holder.findView(R.id.memory).setSelected(selectPosition == position);
        holder.findView(R.id.color).setSelected(selectPosition == position);
        holder.findView(R.id.tv_out_of_stock).setSelected(selectPosition == position);
        // Out of stock is shown whenever purchaseFlag is false. It is invisible rather than gone,
        // so tiles stay the same height.
        holder.setVisible(R.id.tv_out_of_stock, !listBean.isPurchaseFlag());
        holder.setVisible(R.id.img_sel_triangle, selectPosition == position);
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    /**
     * Notifying before assigning still works, because rebinding happens on a later pass that reads
     * the updated index.
     */
    public void setSelectPosition(int position) {
        notifyItemChanged(position);
        notifyItemChanged(selectPosition);
        selectPosition = position;
    }
}
