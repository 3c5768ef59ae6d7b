/*
 * Builds one row per colour under a given memory size, each row a one-line grid of cells drawn by
 * RlvLookPriceItemInfoAdapter. Before attaching the grid, onBindViewHolder inserts a memory label
 * cell at the front. When isHasColor is true, it also inserts a colour label cell at index 1. It
 * then keeps at most five cells and sets the column count to the cell count.
 * RlvLookPriceMemoryAdapter supplies the memory string and sets isHasColor before attaching this
 * adapter.
 */
package cn.zenrinia.app.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.beanlibrary.MarketLookPriceBean;

import java.util.List;

public class RlvLookPriceColorAdapter extends RecyclerView.Adapter {
    public List<MarketLookPriceBean.DataBean.JsonModelsBean.JsonVersionssBean.JsonInfosBean.JsonMemorysBean.JsoncolorsBean> jsoncolors;
    public Context mContext;
    /**
     * Memory text for every row of this adapter, copied into the label cell inserted at index 0.
     */
    public String memory;
    /**
     * Not a constructor argument; the parent adapter assigns it before attaching, and it is false
     * otherwise.
     */
    public boolean isHasColor;

    public RlvLookPriceColorAdapter(List<MarketLookPriceBean.DataBean.JsonModelsBean.JsonVersionssBean.JsonInfosBean.JsonMemorysBean.JsoncolorsBean> list
    ,String memory, Context context) {
        this.jsoncolors = list;
        this.memory=memory;
        this.mContext=context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_look_price_color, parent, false);
        return new RlvLookPriceColorAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        List<MarketLookPriceBean.DataBean.JsonModelsBean.JsonVersionssBean.JsonInfosBean.JsonMemorysBean.JsoncolorsBean.JsonOffersBean> jsonOffers = jsoncolors.get(position).getJsonOffers();
        //添加memory和color item数据
        viewHolder.lookPriceItemInfoRlv.getRecycledViewPool().setMaxRecycledViews( 0, 0 );

        // A blank offer with only memory set; RlvLookPriceItemInfoAdapter checks memory first, so
        // this cell shows as a memory label.
        MarketLookPriceBean.DataBean.JsonModelsBean.JsonVersionssBean.JsonInfosBean.JsonMemorysBean.JsoncolorsBean.JsonOffersBean jsonOffersBeanMemory = new MarketLookPriceBean.DataBean.JsonModelsBean.JsonVersionssBean.JsonInfosBean.JsonMemorysBean.JsoncolorsBean.JsonOffersBean();
        jsonOffersBeanMemory.memory=memory;
        // Inserts only when the first entry has no memory value, so a list that already starts
        // with a memory entry does not get a second one.
        if (TextUtils.isEmpty(jsonOffers.get(0).memory)) {
            jsonOffers.add(0,jsonOffersBeanMemory);
        }
        if (isHasColor) {
            // Same guard at index 1: the colour label, taken from this row's colour bean, goes in
            // after the memory label only if that slot has no colour yet.
            if (TextUtils.isEmpty(jsonOffers.get(1).color)) {
                MarketLookPriceBean.DataBean.JsonModelsBean.JsonVersionssBean.JsonInfosBean.JsonMemorysBean.JsoncolorsBean.JsonOffersBean jsonOffersBeanColor = new MarketLookPriceBean.DataBean.JsonModelsBean.JsonVersionssBean.JsonInfosBean.JsonMemorysBean.JsoncolorsBean.JsonOffersBean();
                jsonOffersBeanColor.color = jsoncolors.get(position).getColor();
                jsonOffers.add(1, jsonOffersBeanColor);
            }
        }

        // Caps the row at five cells. For example, a memory label, a colour label and four offers
        // (six cells) become memory, colour and the first three offers.
        if (jsonOffers.size() > 5) {
            jsonOffers = jsonOffers.subList(0, 5);
        }

        // As many columns as cells, e.g. five cells give five equal columns on one line; vertical
        // scrolling is disabled like in the other nested lists.
        viewHolder.lookPriceItemInfoRlv.setLayoutManager(new GridLayoutManager(mContext, jsonOffers.size()){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Empty memory and colour strings are passed because the label cells already carry those
        // values.
        viewHolder.lookPriceItemInfoRlv.setAdapter(new RlvLookPriceItemInfoAdapter(jsonOffers,"","", mContext));
    }

    @Override
    public int getItemCount() {
        return jsoncolors.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RecyclerView lookPriceItemInfoRlv;

        public ViewHolder(View itemView) {
            super(itemView);
            lookPriceItemInfoRlv = itemView.findViewById(R.id.lookPriceItemInfoRlv);
        }
    }
}
