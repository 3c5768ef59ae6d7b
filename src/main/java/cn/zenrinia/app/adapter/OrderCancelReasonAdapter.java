/*
 * Shows cancel reasons as a single-choice list in which only the row whose layout position equals
 * selectPosition has its CheckButton selected.
 */
package cn.zenrinia.app.adapter;

import cn.zenrinia.app.R;
import cn.zenrinia.app.data.OrderCancelReasonBean;
import cn.zenrinia.app.view.CheckButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class OrderCancelReasonAdapter extends BaseQuickAdapter<OrderCancelReasonBean, BaseViewHolder> {

    /**
     * Starts at 0, so the first reason shows as selected before any choice is made.
     */
    private int selectPosition;

    public OrderCancelReasonAdapter() {
        super(R.layout.item_order_cancel_reason);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderCancelReasonBean item) {
        int position = helper.getLayoutPosition();
        helper.setText(R.id.content, item.getContent());
        CheckButton ck = helper.findView(R.id.ck);
        ck.setSelected(position == selectPosition);
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        // Both the new row and the previous row are marked changed so both rebind; RecyclerView
        // performs that rebind on a later layout pass, by which time the field below already holds
        // the new value.
        notifyItemChanged(selectPosition);
        notifyItemChanged(this.selectPosition);
        this.selectPosition = selectPosition;
    }
}
