/*
 * Shows each memory option with its colors in a nested vertical list driven by a
 * PriceColorAdapter; the margin view is hidden for the first memory row.
 */
package cn.zenrinia.app.module.market.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.market.bean.PriceDetailBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class PriceMemoryAdapter extends BaseQuickAdapter<PriceDetailBean.DetailBean.VersionsBean.InfosBean.InfoItemsBean.MemorysBean,
        BaseViewHolder> {

    public PriceMemoryAdapter() {
        super(R.layout.item_price_memory);
    }

    @Override
    protected void convert(BaseViewHolder helper, PriceDetailBean.DetailBean.VersionsBean.InfosBean.InfoItemsBean.MemorysBean item) {
        helper.setText(R.id.tv_memory, item.getMemory());

        RecyclerView rlv = helper.findView(R.id.rlv_color);
        // The nested adapter is created once per item view and kept when the view is recycled;
        // each bind only swaps its list, so the nested colors always match the bound memory.
        if (rlv.getAdapter() == null) {
            rlv.setLayoutManager(new LinearLayoutManager(getContext()));
            rlv.setAdapter(new PriceColorAdapter());
        }
        PriceColorAdapter adapter = (PriceColorAdapter) rlv.getAdapter();
        adapter.setList(item.getColors());

        helper.setGone(R.id.view_margin, helper.getLayoutPosition() == 0);
    }
}
