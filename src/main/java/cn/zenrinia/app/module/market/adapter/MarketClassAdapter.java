/*
 * Renders a vertical category list where the row at mSelectPosition gets a visible left bar,
 * accent text color and white background, while other rows get gray text and a transparent
 * background.
 */
package cn.zenrinia.app.module.market.adapter;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.market.bean.MarketClassBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MarketClassAdapter extends BaseQuickAdapter<MarketClassBean, BaseViewHolder> {

    /**
     * Layout position of the highlighted row; it starts at 0, so the first row is highlighted
     * before any selection is made.
     */
    private int mSelectPosition;

    public MarketClassAdapter() {
        super(R.layout.item_market_class);
    }

    @Override
    protected void convert(BaseViewHolder helper, MarketClassBean item) {
        int position = helper.getLayoutPosition();
        helper.setVisible(R.id.view_left, position == mSelectPosition);
        helper.setText(R.id.class_name, item.getName());
        helper.setTextColor(R.id.class_name, getContext().getResources().getColor(position == mSelectPosition ? R.color.color_00c3ce : R.color.color_666));
        helper.setBackgroundColor(R.id.fl_bg, getContext().getResources().getColor(position == mSelectPosition ? R.color.white : R.color.transparent));
    }

    public int getSelectPosition() {
        return mSelectPosition;
    }

    /**
     * Both the new and the old row are notified before the field is overwritten, since the old
     * index would otherwise be lost; rebinding happens on a later layout pass, so both rows see
     * the new value. Selecting 3 while 1 is selected rebinds rows 3 and 1.
     */
    public void setSelectPosition(int selectPosition) {
        notifyItemChanged(selectPosition);
        notifyItemChanged(mSelectPosition);
        mSelectPosition = selectPosition;
    }
}
