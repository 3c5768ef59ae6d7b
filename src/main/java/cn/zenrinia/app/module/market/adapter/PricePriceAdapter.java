/*
 * Builds the price columns of a comparison table three levels deep. Each column is one info item,
 * which lists its memory options through PricePriceChildAdapter. Each of those lists color prices
 * through PricePriceItemAdapter. Column width follows the same rule as PriceChannelAdapter, with
 * dp_25 instead of dp_20 end padding for a lone column. A click listener stored here is handed
 * down on every bind until the innermost adapter registers it for its price cells.
 */
package cn.zenrinia.app.module.market.adapter;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.market.bean.PriceDetailBean;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class PricePriceAdapter extends BaseQuickAdapter<PriceDetailBean.DetailBean.VersionsBean.InfosBean.InfoItemsBean, BaseViewHolder> {

    /**
     * Held only to pass to nested adapters; it must be set before rows bind, since rows bound
     * earlier keep the old listener until they are bound again.
     */
    private OnItemChildClickListener mOnItemChildClickListener;

    public PricePriceAdapter() {
        super(R.layout.item_price_price);
    }

    @Override
    protected void convert(BaseViewHolder helper, PriceDetailBean.DetailBean.VersionsBean.InfosBean.InfoItemsBean item) {

        RelativeLayout rlItem = helper.getView(R.id.rl_item);
        //一屏宽度
        int width = ScreenUtils.getScreenWidth() - getContext().getResources().getDimensionPixelOffset(R.dimen.dp_75);
        int dataSize = getData().size();
        LinearLayout.LayoutParams params;
        // Two columns, for example, each get half of the screen width minus dp_75, while four or
        // more columns each get a fixed dp_80.
        if (dataSize <= 3) {
            params = new LinearLayout.LayoutParams(width / dataSize, ViewGroup.LayoutParams.MATCH_PARENT);
            if (dataSize == 1) {
                rlItem.setPadding(0, 0, getContext().getResources().getDimensionPixelOffset(R.dimen.dp_25), 0);
                rlItem.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
            } else {
                rlItem.setPadding(0, 0, 0, 0);
                rlItem.setGravity(Gravity.CENTER);
            }
        } else {
            int rvItemWidth = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_80);
            params = new LinearLayout.LayoutParams(rvItemWidth, ViewGroup.LayoutParams.MATCH_PARENT);
            rlItem.setPadding(0, 0, 0, 0);
            rlItem.setGravity(Gravity.CENTER);
        }
        rlItem.setLayoutParams(params);

        RecyclerView rlv = helper.getView(R.id.rlv);
        if (rlv.getAdapter() == null) {
            // Vertical scrolling is turned off so the nested list does not scroll on its own
            // inside the column.
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            rlv.setLayoutManager(layoutManager);
            rlv.setAdapter(new PricePriceChildAdapter());
        }
        PricePriceChildAdapter adapter = ((PricePriceChildAdapter) rlv.getAdapter());
        adapter.setList(item.getMemorys());
        // Reassigned on each bind so a recycled nested adapter picks up the current listener.
        adapter.setItemChildClickListener(mOnItemChildClickListener);
    }

    /**
     * Kept apart from BaseQuickAdapter's listener, so this adapter dispatches no child clicks
     * itself. The listener only reaches the nested adapters, and from there the price items.
     */
    public void setItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }
}
