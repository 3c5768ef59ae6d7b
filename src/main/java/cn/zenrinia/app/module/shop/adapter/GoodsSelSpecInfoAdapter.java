/*
 * Shows spec info tabs as text items with one selected tab. Selecting a tab redraws the old and
 * new tabs and smooth-scrolls the list to bring the new one into view.
 */
package cn.zenrinia.app.module.shop.adapter;

import android.widget.TextView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.shop.bean.GoodsSelSpecBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class GoodsSelSpecInfoAdapter extends BaseQuickAdapter<GoodsSelSpecBean.DetailArrayBean, BaseViewHolder> {

    /**
     * Starts at 0, so the first tab shows as selected before any choice is made.
     */
    private int selectPosition = 0;

    public GoodsSelSpecInfoAdapter() {
        super(R.layout.item_goods_sel_spec_info);
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsSelSpecBean.DetailArrayBean detailArrayBean) {
        TextView textView = (TextView) holder.itemView;
        textView.setText(detailArrayBean.getInfoItem());
        textView.setSelected(holder.getLayoutPosition() == selectPosition);
    }

    public void setSelectPosition(int position) {
        notifyItemChanged(position);
        notifyItemChanged(selectPosition);
        // getRecyclerView needs the adapter to be attached to a RecyclerView, so this must not be
        // called before then.
        getRecyclerView().smoothScrollToPosition(position);
        selectPosition = position;
    }

    public int getSelectPosition() {
        return selectPosition;
    }
}
