/*
 * Middle level of the nested price table, with one row per memory option. Each row holds a
 * vertical list of that memory's colours, drawn by RlvLookPriceColorAdapter. The row's memory
 * string and this adapter's isHasColor flag are passed down to that child. The child uses them to
 * insert label cells ahead of the offer cells.
 */
package cn.zenrinia.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.beanlibrary.MarketLookPriceBean;

import java.util.List;

public class RlvLookPriceMemoryAdapter extends RecyclerView.Adapter {
    public List<MarketLookPriceBean.DataBean.JsonModelsBean.JsonVersionssBean.JsonInfosBean.JsonMemorysBean> jsonMemorys;
    public Context mContext;
    /**
     * Assigned by the caller after construction and copied into each child adapter at bind time,
     * so a change applies to rows bound afterwards.
     */
    public boolean isHasColor;

    public RlvLookPriceMemoryAdapter(List<MarketLookPriceBean.DataBean.JsonModelsBean.JsonVersionssBean.JsonInfosBean.JsonMemorysBean> list, Context context) {
        this.jsonMemorys = list;
        this.mContext=context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_look_price_memory, parent, false);
        return new RlvLookPriceMemoryAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        List<MarketLookPriceBean.DataBean.JsonModelsBean.JsonVersionssBean.JsonInfosBean.JsonMemorysBean.JsoncolorsBean> jsoncolors = jsonMemorys.get(position).getJsoncolors();

        // A new manager per bind, with vertical scrolling disabled so the colour list does not
        // take vertical drags.
        viewHolder.lookPriceColorRlv.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                //禁止垂直滚动
                return false;
            }
        });
        // Inner rows of view type 0 are not pooled, so each colour row is inflated fresh rather
        // than reused.
        viewHolder.lookPriceColorRlv.getRecycledViewPool().setMaxRecycledViews( 0, 0 );
        RlvLookPriceColorAdapter adapter = new RlvLookPriceColorAdapter(jsoncolors, jsonMemorys.get(position).getMemory(), mContext);
        // Assigned before setAdapter, so the child already holds the flag when it is attached.
        adapter.isHasColor=isHasColor;
        viewHolder.lookPriceColorRlv.setAdapter(adapter);

    }

    @Override
    public int getItemCount() {
        return jsonMemorys.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RecyclerView lookPriceColorRlv;

        public ViewHolder(View itemView) {
            super(itemView);
            lookPriceColorRlv = itemView.findViewById(R.id.lookPriceColorRlv);
        }
    }
}
