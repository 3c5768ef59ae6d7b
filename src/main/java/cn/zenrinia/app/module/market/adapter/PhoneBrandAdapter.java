/*
 * Shows brand logo and title tiles and marks the title of the tile at mSelectPosition as selected;
 * setSelectPosition moves that mark and scrolls the list so the new tile is visible.
 */
package cn.zenrinia.app.module.market.adapter;

import android.widget.ImageView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.market.bean.PhoneBrandBean;
import cn.zenrinia.app.util.GlideUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class PhoneBrandAdapter extends BaseQuickAdapter<PhoneBrandBean, BaseViewHolder> {

    private int mSelectPosition;

    public PhoneBrandAdapter() {
        super(R.layout.item_market_list_phone_brand);
    }

    @Override
    protected void convert(BaseViewHolder helper, PhoneBrandBean item) {
        helper.setText(R.id.tv_brand, item.getTitle());
        GlideUtil.load(getContext(), item.getImg(), (ImageView) helper.findView(R.id.img_brand));
        // Selected state is set true or false on every bind, so a recycled tile drops a stale
        // mark.
        helper.findView(R.id.tv_brand).setSelected(helper.getLayoutPosition() == mSelectPosition);
    }

    public int getSelectPosition() {
        return mSelectPosition;
    }

    /**
     * Old and new rows are notified before the field changes so the previous row can still be
     * found.
     */
    public void setSelectPosition(int selectPosition) {
        notifyItemChanged(selectPosition);
        notifyItemChanged(mSelectPosition);
        getRecyclerView().scrollToPosition(selectPosition);
        mSelectPosition = selectPosition;
    }
}
