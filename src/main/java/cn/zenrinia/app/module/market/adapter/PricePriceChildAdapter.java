/*
 * Middle level of the price table: for one memory option it fills a nested PricePriceItemAdapter
 * with the color prices and forwards the stored click listener, hiding the margin view on the
 * first row.
 */
package cn.zenrinia.app.module.market.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.market.bean.PriceDetailBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class PricePriceChildAdapter extends BaseQuickAdapter<PriceDetailBean.DetailBean.VersionsBean.InfosBean.InfoItemsBean.MemorysBean, BaseViewHolder> {

    private OnItemChildClickListener mOnItemChildClickListener;

    public PricePriceChildAdapter() {
        super(R.layout.item_price_price_child);
    }

    @Override
    protected void convert(BaseViewHolder helper, PriceDetailBean.DetailBean.VersionsBean.InfosBean.InfoItemsBean.MemorysBean item) {
        RecyclerView rlv = helper.getView(R.id.rlv);
        if (rlv.getAdapter() == null) {
            rlv.setLayoutManager(new LinearLayoutManager(getContext()));
            rlv.setAdapter(new PricePriceItemAdapter());
        }
        PricePriceItemAdapter pricePriceItemAdapter = (PricePriceItemAdapter) rlv.getAdapter();
        pricePriceItemAdapter.setList(item.getColors());
        // Unlike the outer levels, this uses BaseQuickAdapter's own listener, so clicks on the
        // price cell view registered by PricePriceItemAdapter reach it with that inner adapter and
        // the cell's position in the color list.
        pricePriceItemAdapter.setOnItemChildClickListener(mOnItemChildClickListener);
        helper.setGone(R.id.view_margin, helper.getLayoutPosition() == 0);
    }

    /**
     * Must be called before binding for the listener to reach the inner adapters wired up then.
     */
    public void setItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }
}
