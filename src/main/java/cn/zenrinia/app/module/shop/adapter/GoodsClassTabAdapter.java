/*
 * Drives the category tab list. The row at the stored selected position gets accent text colour, a
 * left marker and a white background, while the other rows stay grey on a transparent background.
 */
package cn.zenrinia.app.module.shop.adapter;

import android.text.TextUtils;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.shop.bean.GoodsClassBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class GoodsClassTabAdapter extends BaseQuickAdapter<GoodsClassBean, BaseViewHolder> {

    private int mSelectPosition;
    private boolean isContrast;

    public GoodsClassTabAdapter() {
        super(R.layout.item_goods_class_tab);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsClassBean item) {
        helper.setText(R.id.class_name, item.getClassifyName());
        helper.setText(R.id.tv_label, item.getClassifyLabel());
        // The label keeps its space when hidden. It is hidden when it is empty or while contrast
        // mode is on.
        helper.setVisible(R.id.tv_label, !TextUtils.isEmpty(item.getClassifyLabel())&&!isContrast);

        int layoutPosition = helper.getLayoutPosition();
        helper.setTextColor(R.id.class_name, getContext().getResources().getColor(layoutPosition == mSelectPosition ? R.color.color_00c3ce : R.color.color_666));
        helper.setVisible(R.id.view_left, mSelectPosition == layoutPosition);
        helper.itemView.setBackgroundResource(mSelectPosition == layoutPosition ? R.color.white : R.color.transparent);
    }

    public int getSelectPosition() {
        return mSelectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        // Both the new and the old rows are notified so the highlight moves. RecyclerView rebinds
        // them on a later layout pass, after mSelectPosition has been updated below.
        notifyItemChanged(selectPosition);
        notifyItemChanged(mSelectPosition);
        getRecyclerView().smoothScrollToPosition(selectPosition);
        mSelectPosition = selectPosition;
    }

    public void setContrast(boolean contrast) {
        isContrast = contrast;
    }
}
