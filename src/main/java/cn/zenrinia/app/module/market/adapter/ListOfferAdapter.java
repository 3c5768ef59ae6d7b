/*
 * Renders each offer row as a small table: a memory column, a colour column and one column per
 * item. Nested lists hold the item headers, the memory and colour entries, and a price grid.
 * convert sizes the columns from the screen width, creates each nested adapter once per holder and
 * refills it on every bind. Price and detail taps go to the single OnOfferClickListener set by the
 * caller.
 */
package cn.zenrinia.app.module.market.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.market.bean.NewOfferBean;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class ListOfferAdapter extends BaseQuickAdapter<NewOfferBean, BaseViewHolder> {

    /**
     * Read at tap time, so it may be set before or after rows are bound.
     */
    private OnOfferClickListener onOfferClickListener;

    public ListOfferAdapter() {
        super(R.layout.item_market_lits_offer);
    }

    @Override
    protected void convert(BaseViewHolder holder, NewOfferBean data) {
        // The usable width is split into itemList size plus two equal slots: one for memory, one
        // for colour, and the rest for items. For example, a 1080 px screen with 112 px of padding
        // and 3 items gives (1080-112)/5 = 193 px, so the item block is 579 px.
        int padding = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_28) * 2;
        int width = (ScreenUtils.getScreenWidth() - padding) / (data.getItemList().size() + 2);
        LinearLayout llMemory = holder.findView(R.id.ll_memory);
        LinearLayout llColor = holder.findView(R.id.ll_color);
        LinearLayout llItem = holder.findView(R.id.ll_item);
        LinearLayout.LayoutParams layoutParams;
        layoutParams = (LinearLayout.LayoutParams) llMemory.getLayoutParams();
        layoutParams.width = width;
        llMemory.setLayoutParams(layoutParams);
        layoutParams = (LinearLayout.LayoutParams) llColor.getLayoutParams();
        layoutParams.width = width;
        llColor.setLayoutParams(layoutParams);
        layoutParams = (LinearLayout.LayoutParams) llItem.getLayoutParams();
        layoutParams.width = width * data.getItemList().size();
        llItem.setLayoutParams(layoutParams);
        holder.setText(R.id.model_name, data.getModelName() + " " + data.getInfo());
        holder.setText(R.id.version, data.getVersion());

        // The span count equals the item count, so each header sits over its column. It is reset
        // on every bind because a recycled holder may have shown a row with a different count.
        RecyclerView rlvItemInfo = holder.findView(R.id.rlv_item_info);
        // Adapters and layout managers are created once per recycled holder. Later binds reuse
        // them and only swap data, so anything that varies per row must be set outside these
        // blocks.
        if (rlvItemInfo.getAdapter() == null) {
            rlvItemInfo.setLayoutManager(new GridLayoutManager(getContext(), 1));
            ListOfferItemInfoAdapter adapter = new ListOfferItemInfoAdapter();
            rlvItemInfo.setAdapter(adapter);
        }
        ((GridLayoutManager) rlvItemInfo.getLayoutManager()).setSpanCount(data.getItemList().size());
        ((ListOfferItemInfoAdapter) rlvItemInfo.getAdapter()).setList(data.getItemList());

        RecyclerView rlvMemory = holder.findView(R.id.rlv_memory);
        if (rlvMemory.getAdapter() == null) {
            rlvMemory.setLayoutManager(new LinearLayoutManager(getContext()));
            ListOfferMemoryAdapter adapter = new ListOfferMemoryAdapter();
            rlvMemory.setAdapter(adapter);
        }
        ((ListOfferMemoryAdapter) rlvMemory.getAdapter()).setList(data.getMemoryList());

        RecyclerView rlvColor = holder.findView(R.id.rlv_color);
        if (rlvColor.getAdapter() == null) {
            rlvColor.setLayoutManager(new LinearLayoutManager(getContext()));
            ListOfferColorAdapter adapter = new ListOfferColorAdapter();
            rlvColor.setAdapter(adapter);
        }
        ((ListOfferColorAdapter) rlvColor.getAdapter()).setList(data.getColorList());

        // Offers fill the grid row by row, itemList size per row, under the matching headers.
        RecyclerView rlvPrice = holder.findView(R.id.rlv_price);
        if (rlvPrice.getAdapter() == null) {
            rlvPrice.setLayoutManager(new GridLayoutManager(getContext(), 1));
            ListOfferPriceAdapter adapter = new ListOfferPriceAdapter();
            // This listener is attached only once, so it gets the tapped offer from the adapter at
            // click time instead of holding the bound row.
            adapter.setOnItemClickListener(new OnItemClickListener() {

                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    if (onOfferClickListener != null) {
                        onOfferClickListener.onPriceClick((NewOfferBean.OfferBean) adapter.getItem(position));
                    }
                }
            });
            rlvPrice.setAdapter(adapter);
        }
        ((GridLayoutManager) rlvPrice.getLayoutManager()).setSpanCount(data.getItemList().size());
        ((ListOfferPriceAdapter) rlvPrice.getAdapter()).setList(data.getOfferList());

        // Set again on every bind, so the click reports the row this recycled holder currently
        // shows.
        holder.findView(R.id.btn_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the click to the analytics agent before passing it on.
                VdsAgent.onClick(this, v);
                if (onOfferClickListener != null) {
                    onOfferClickListener.onDetailClick(data);
                }
            }
        });
    }

    public void setOnOfferClickListener(OnOfferClickListener onOfferClickListener) {
        this.onOfferClickListener = onOfferClickListener;
    }

    /**
     * Callback for tapping a row's detail button and for tapping a single offer price.
     */
    public interface OnOfferClickListener {
        void onDetailClick(NewOfferBean bean);
        void onPriceClick(NewOfferBean.OfferBean bean);
    }
}
