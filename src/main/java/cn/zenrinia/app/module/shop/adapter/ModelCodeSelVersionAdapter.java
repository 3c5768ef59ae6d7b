/*
 * Shows model-version tabs with a single selected tab. It shares its item layout with the info
 * tabs, and changing the selection redraws the old and new tabs and smooth-scrolls to the new one.
 */
package cn.zenrinia.app.module.shop.adapter;

import android.widget.TextView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.shop.bean.ModelCodeSelPopupBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ModelCodeSelVersionAdapter extends BaseQuickAdapter<ModelCodeSelPopupBean.VersionBean, BaseViewHolder> {

    /**
     * Index 0 is selected from the start, so the first version shows as chosen.
     */
    private int selectPosition = 0;

    public ModelCodeSelVersionAdapter() {
        super(R.layout.item_model_code_sel_tab);
    }

    @Override
    protected void convert(BaseViewHolder holder, ModelCodeSelPopupBean.VersionBean versionbean) {
        TextView textView = (TextView) holder.itemView;
        textView.setText(versionbean.getVersion());
        textView.setSelected(holder.getLayoutPosition() == selectPosition);
    }

    public void setSelectPosition(int position) {
        notifyItemChanged(position);
        notifyItemChanged(selectPosition);
        // Requires an attached RecyclerView. The scroll only brings the tab into view and has no
        // effect on which tab shows as selected.
        getRecyclerView().smoothScrollToPosition(position);
        selectPosition = position;
    }

    public int getSelectPosition() {
        return selectPosition;
    }
}
