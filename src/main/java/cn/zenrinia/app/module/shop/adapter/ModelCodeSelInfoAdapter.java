/*
 * Shows model-code info tabs with one selected tab. Changing the selection redraws the two
 * affected tabs and smooth-scrolls the list to the new tab.
 */
package cn.zenrinia.app.module.shop.adapter;

import android.widget.TextView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.shop.bean.ModelCodeSelPopupBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ModelCodeSelInfoAdapter extends BaseQuickAdapter<ModelCodeSelPopupBean.VersionBean.InfoItemBean, BaseViewHolder> {

    /**
     * The default of 0 highlights the first tab before any selection is made.
     */
    private int selectPosition = 0;

    public ModelCodeSelInfoAdapter() {
        super(R.layout.item_model_code_sel_tab);
    }

    @Override
    protected void convert(BaseViewHolder holder, ModelCodeSelPopupBean.VersionBean.InfoItemBean infoItemBean) {
        TextView textView = (TextView) holder.itemView;
        textView.setText(infoItemBean.getInfoItem());
        textView.setSelected(holder.getLayoutPosition() == selectPosition);
    }

    public void setSelectPosition(int position) {
        notifyItemChanged(position);
        notifyItemChanged(selectPosition);
        // Calls getRecyclerView, so the adapter must already be attached. The scroll is requested
        // before the field is updated, which does not affect which tab ends up highlighted.
        getRecyclerView().smoothScrollToPosition(position);
        selectPosition = position;
    }

    public int getSelectPosition() {
        return selectPosition;
    }
}
