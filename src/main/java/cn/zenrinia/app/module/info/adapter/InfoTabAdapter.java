/*
 * Binds the tab strip and highlights the one tab whose layout position equals the stored
 * selection.
 */
package cn.zenrinia.app.module.info.adapter;

import android.widget.TextView;

import cn.zenrinia.app.R;
import cn.zenrinia.beanlibrary.InfoTabBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class InfoTabAdapter extends BaseQuickAdapter<InfoTabBean, BaseViewHolder> {

    private int mSelectPosition;

    public int getSelectPosition() {
        return mSelectPosition;
    }

    /**
     * Rebinds every row so the old tab loses its selected state and the new one gains it.
     */
    public void setSelectPosition(int selectPosition) {
        mSelectPosition = selectPosition;
        notifyDataSetChanged();
    }

    public InfoTabAdapter() {
        super(R.layout.item_info_tab);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, InfoTabBean item) {
        TextView name = helper.findView(R.id.name);
        name.setText(item.getName());
        name.setSelected(mSelectPosition == helper.getLayoutPosition());
    }
}
