/*
 * Fills one grid cell per offer entry, either as a memory or colour label or as a price with a
 * rise or fall icon. onBindViewHolder picks the kind by testing memory first, then colour, then
 * falling back to the offer value. Every cell gets a click handler, but it forwards only entries
 * that have a non-empty offerShowId. The forwarding goes to the static onOfferClick listener,
 * which a caller assigns and which every instance shares.
 */
package cn.zenrinia.app.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.beanlibrary.MarketLookPriceBean;
import cn.zenrinia.utils.ClickUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

public class RlvLookPriceItemInfoAdapter extends RecyclerView.Adapter {
    public List<MarketLookPriceBean.DataBean.JsonModelsBean.JsonVersionssBean.JsonInfosBean.JsonMemorysBean.JsoncolorsBean.JsonOffersBean> jsonOffers;
    public Context mContext;
    public String memory;
    public String color;
    /**
     * Static, so one listener serves all instances at once and the latest assignment replaces the
     * earlier one; while it is null, clicks are ignored.
     */
    public static OnOfferClick onOfferClick;

    public RlvLookPriceItemInfoAdapter(List<MarketLookPriceBean.DataBean.JsonModelsBean.JsonVersionssBean.JsonInfosBean.JsonMemorysBean.JsoncolorsBean.JsonOffersBean> list,
                                       String memory,String color, Context context) {
        this.jsonOffers = list;
        this.memory = memory;
        this.color = color;
        this.mContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_look_price_item_info, parent, false);
        return new RlvLookPriceItemInfoAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (RlvLookPriceItemInfoAdapter.ViewHolder) holder;
        //判断是否为memory,color 或者价格
        if (!TextUtils.isEmpty(jsonOffers.get(position).memory)) {
            viewHolder.itemInfo.setText(jsonOffers.get(position).memory);
            // Label cells use the gr_66 colour, while price cells below use black.
            viewHolder.itemInfo.setTextColor(mContext.getResources().getColor(R.color.gr_66));
        } else if (!TextUtils.isEmpty(jsonOffers.get(position).color)) {
            viewHolder.itemInfo.setText(jsonOffers.get(position).color);
            viewHolder.itemInfo.setTextColor(mContext.getResources().getColor(R.color.gr_66));
        } else {
            viewHolder.itemInfo.setText(jsonOffers.get(position).getOfferValue());
            viewHolder.itemInfo.setTextColor(mContext.getResources().getColor(R.color.black));
        }
        //判断是否上涨下跌
        if (jsonOffers.get(position).getStatus() == 1) {
            viewHolder.fallRiseImage.setBackgroundResource(R.mipmap.ic_rise);
        } else if (jsonOffers.get(position).getStatus() == -1) {
            viewHolder.fallRiseImage.setBackgroundResource(R.mipmap.ic_fall);
        } else {
            viewHolder.fallRiseImage.setVisibility(View.GONE);
        }
        //点击事件
        ClickUtil.click(viewHolder.itemView, new ClickUtil.OnClick() {
            @Override
            public void onClick(View view) {
                // Reports the click to VdsAgent before the adapter's own handling.
                VdsAgent.onClick(this, view);
                if (!(TextUtils.isEmpty(jsonOffers.get(position).getOfferShowId())) ){
                    if (onOfferClick!=null){
                        onOfferClick.offerListener(jsonOffers.get(position).getOfferShowId());
                    }
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return jsonOffers.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView itemInfo;
        ImageView fallRiseImage;

        public ViewHolder(View itemView) {
            super(itemView);
            itemInfo = itemView.findViewById(R.id.itemInfo);
            fallRiseImage = itemView.findViewById(R.id.fallRiseImage);
        }
    }

    /**
     * Callback for a tapped price cell; it receives only that entry's offerShowId.
     */
    public interface OnOfferClick {
        void offerListener(String offerShowId);
    }

}
