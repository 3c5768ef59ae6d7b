/*
 * Binds price-change entries to banner pages. Each page shows a title built from five item fields,
 * the offer price inside a formatted string resource, and the absolute change, coloured and given
 * an icon according to its sign.
 */
package cn.zenrinia.app.module.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.shop.bean.TodayMarketBean;
import cn.zenrinia.app.util.NumberUtil;

import com.youth.banner.adapter.BannerAdapter;

public class TodayMarketAdapter extends BannerAdapter<TodayMarketBean, TodayMarketAdapter.ViewHolder> {

    private Context mContext;

    public TodayMarketAdapter() {
        super(null);
    }

    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The context is cached here for onBindView, which RecyclerView only calls on holders this
        // method has already created.
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_today_market_banner, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindView(ViewHolder holder, TodayMarketBean data, int position, int size) {
        // The parts are joined with no separator, and a null part adds the text "null".
        String title = data.getModelName() + data.getVersions() + data.getMemory() + data.getInfo() + data.getColor();
        holder.title.setText(title);
        holder.price.setText(mContext.getString(R.string.price_tag_hol_str, NumberUtil.formatTo0decimal(data.getOfferValue())));
        holder.subPrice.setText(NumberUtil.formatTo0decimal(Math.abs(data.getSubValue())));
        // Only a strictly positive change counts as a rise. A value of 3 gives the red colour and
        // rise icon, while 0 or -3 gives the green colour and fall icon. Because of Math.abs, both
        // 3 and -3 display as the same number.
        holder.subPrice.setTextColor(mContext.getResources().getColor(data.getSubValue() > 0 ? R.color.color_ef4444 : R.color.color_14bb71));
        holder.subIcon.setImageResource(data.getSubValue() > 0 ? R.mipmap.ic_today_market_rise : R.mipmap.ic_today_market_fall);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title, price, subPrice;
        ImageView subIcon;

        public ViewHolder(@NonNull View view) {
            super(view);
            title = view.findViewById(R.id.title);
            price = view.findViewById(R.id.price);
            subPrice = view.findViewById(R.id.sub_price);
            subIcon = view.findViewById(R.id.sub_icon);
        }
    }
}
