/*
 * Brand column of the recycle category screen with a single selected row. The selected row shows a
 * left marker, black text and a white background; other rows get grey text on a transparent
 * background.
 */
package cn.zenrinia.app.module.recycle.adapter;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.recycle.bean.RecycleClassBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class RecycleClassBrandAdapter extends BaseQuickAdapter<RecycleClassBean.BrandListBean, BaseViewHolder> {

    private int selectPosition;

    public RecycleClassBrandAdapter() {
        super(R.layout.item_recycle_class_beand);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecycleClassBean.BrandListBean item) {
        int position = helper.getLayoutPosition();
        helper.setVisible(R.id.view_left, position == selectPosition);
        helper.setText(R.id.class_name, item.getName());
        helper.setTextColor(R.id.class_name, getContext().getResources().getColor(position == selectPosition ? R.color.black : R.color.color_666));
        helper.setBackgroundColor(R.id.fl_bg, getContext().getResources().getColor(position == selectPosition ? R.color.white : R.color.transparent));
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    /**
     * Marks the new and old rows changed so both rebind with the new selection, then scrolls the
     * new row into view. getRecyclerView() needs the adapter to be attached to a list.
     */
    public void setSelectPosition(int selectPosition) {
        notifyItemChanged(selectPosition);
        notifyItemChanged(this.selectPosition);
        this.selectPosition = selectPosition;
        getRecyclerView().smoothScrollToPosition(selectPosition);
    }
}
