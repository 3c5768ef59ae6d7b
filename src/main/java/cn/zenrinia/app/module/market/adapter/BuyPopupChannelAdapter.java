/*
 * Binds channel names into plain TextViews and keeps one row marked as selected. convert compares
 * each row's layout position with mSelectPosition, and setSelectPosition moves the mark and
 * scrolls to the new row.
 */
package cn.zenrinia.app.module.market.adapter;

import android.widget.TextView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.market.bean.PriceBuyPopupBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class BuyPopupChannelAdapter extends BaseQuickAdapter<PriceBuyPopupBean.ItemData,
        BaseViewHolder> {

    /**
     * Defaults to 0, so the first row shows as selected before any call.
     */
    private int mSelectPosition;

    public BuyPopupChannelAdapter() {
        super(R.layout.item_price_buy_popup_channel);
    }

    @Override
    protected void convert(BaseViewHolder holder, PriceBuyPopupBean.ItemData bean) {
        TextView textView = (TextView) holder.itemView;
        textView.setText(bean.getName());
        textView.setSelected(mSelectPosition == holder.getLayoutPosition());
    }

    public int getSelectPosition() {
        return mSelectPosition;
    }

    /**
     * Both the new row and the old row are flagged before the field changes. Their rebinds run on
     * a later layout pass, and by then convert reads the new value.
     */
    public void setSelectPosition(int position) {
        notifyItemChanged(position);
        notifyItemChanged(mSelectPosition);
        getRecyclerView().smoothScrollToPosition(position);
        mSelectPosition = position;
    }
}
