/*
 * Shows one TodayMarketBean per banner page: a title built by concatenating model fields, the
 * offer price, and the size of the price change, with text color and arrow picked by the change's
 * sign. The adapter passes null as its initial data to BannerAdapter. Unlike the other adapters
 * here, it inflates pages against their parent.
 */
package cn.zenrinia.app.banner;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.shop.bean.TodayMarketBean;
import cn.zenrinia.utils.NumUtil;

import com.youth.banner.adapter.BannerAdapter;

public class BannerTodayMarketAdapter extends BannerAdapter<TodayMarketBean, BannerTodayMarketAdapter.ViewHolder> {
    private Context context;

    public BannerTodayMarketAdapter() {
        super(null);
    }


    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        // The parent is passed with attachToRoot false, so the XML root keeps its own layout
        // params and no override is needed.
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_today_market_banner, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindView(ViewHolder holder, TodayMarketBean bean, int position, int size) {
        // Fields are joined with no separator; a null field turns into the text "null" through
        // Java string concatenation.
        String info = bean.getModelName() + bean.getVersions() + bean.getMemory() + bean.getInfo() + bean.getColor();
        holder.title.setText(info);
        holder.price.setText("¥" + NumUtil.doubleTrans(bean.getOfferValue()));
        // Only the magnitude is shown, because the sign is expressed by color and arrow; for
        // example, subValue -12.5 shows doubleTrans(12.5) with the fall arrow.
        holder.subPrice.setText(NumUtil.doubleTrans(Math.abs(bean.getSubValue())));
        // Only strictly positive values count as a rise; zero gets the same color and arrow as a
        // fall.
        holder.subPrice.setTextColor(Color.parseColor(bean.getSubValue() > 0 ? "#EF4444" : "#14BB71"));
        holder.arrow.setImageResource(bean.getSubValue() > 0 ? R.mipmap.ic_today_market_rise : R.mipmap.ic_today_market_fall);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title, price, subPrice;
        ImageView arrow;

        public ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            price = view.findViewById(R.id.price);
            subPrice = view.findViewById(R.id.subPrice);
            arrow = view.findViewById(R.id.arrow);
        }
    }
}
