/*
 * Vertical tab list for market classes in which one position is highlighted. The selected row
 * shows the left indicator, a white background and a different title color, while other rows get a
 * transparent background. selectPosition starts at 0, so the first tab is highlighted until
 * another is set.
 */
package cn.zenrinia.app.ui.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import cn.zenrinia.app.R;
import cn.zenrinia.beanlibrary.MarketVTabBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class RlvMarketClassAdapter extends BaseQuickAdapter<MarketVTabBean, BaseViewHolder> {
    private int selectPosition;
    public RlvMarketClassAdapter() {
        super(R.layout.item_common_v_tab);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MarketVTabBean bean) {
        holder.setText(R.id.title,bean.getName());
        // The label view is hidden on every row.
        holder.setVisible(R.id.label,false);
        holder.setVisible(R.id.leftView,holder.getLayoutPosition() == selectPosition);
        holder.setBackgroundResource(R.id.itemBg,holder.getLayoutPosition() == selectPosition ? R.color.white:R.color.transparent);
        holder.setTextColor(R.id.title, Color.parseColor(holder.getLayoutPosition() == selectPosition ? "#00C3CE":"#666666"));
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        // Both the old and the new positions are refreshed, so the previous tab loses its
        // highlight and the new one gains it. The list then scrolls to the new tab.
        int old = this.selectPosition;
        this.selectPosition = selectPosition;
        notifyItemChanged(old);
        notifyItemChanged(this.selectPosition);
        getRecyclerView().smoothScrollToPosition(selectPosition);
    }
}
