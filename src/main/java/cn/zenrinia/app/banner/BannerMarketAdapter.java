/*
 * Banner adapter for market price pages. Each MarketBannerBean is bound into an inflated layout
 * that shows a background image, a model icon and a one-line model description in fake bold. The
 * layout also shows the compared price with its date and the current price, both prices prefixed
 * with a yuan sign.
 */
package cn.zenrinia.app.banner;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.beanlibrary.MarketBannerBean;
import cn.zenrinia.utils.GlideUtil;

import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BannerMarketAdapter extends BannerAdapter<MarketBannerBean, BannerMarketAdapter.MarketBannerHolder> {

    public BannerMarketAdapter(List<MarketBannerBean> data) {
        super(data);
    }

    @Override
    public MarketBannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching to it, so the layout keeps its own size
        // params and the banner adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_market_banner_layout, parent, false);
        return new MarketBannerHolder(view);
    }

    @Override
    public void onBindView(MarketBannerHolder holder, MarketBannerBean data, int position, int size) {

        GlideUtil.loadImage(holder.imageBg.getContext(),data.getImg(), holder.imageBg);//背景
        GlideUtil.loadImage(holder.modelIcon.getContext(),data.getIcon(), holder.modelIcon);//icon
        holder.contrastPrice.setText(TextUtils.concat("￥",data.getContrastPriceStr()));
        // Joins the model name, info, version, memory and colour, each separated by one space.
        holder.modelInfo.setText(TextUtils.concat(data.getModelName()," ",data.getInfo()," ",data.getVersions()," "+data.getMemory()," "+data.getColor()));
        holder.nowPrice.setText(TextUtils.concat("￥",data.getNowPriceStr()));
        try{
            // Takes the part of getContrastTime() before the first space and splits it on hyphens.
            // Parts 1 and 2 (month and day) are shown with their unit suffixes. A null time or
            // fewer than three parts throws, is caught and leaves the text view as it was.
            String[] time = data.getContrastTime().split(" ")[0].split("-");
            holder.contrastTime.setText(TextUtils.concat(time[1],"月",time[2],"日"));
        }catch (Exception e){
            e.printStackTrace();
        }
        holder.modelInfo.getPaint().setFakeBoldText(true);
    }


    public class MarketBannerHolder extends RecyclerView.ViewHolder {
        public ImageView imageBg;
        public ImageView modelIcon;
        public TextView modelInfo;
        public TextView contrastPrice;
        public TextView contrastTime;
        public TextView nowPrice;

        public MarketBannerHolder(View itemView) {
            super(itemView);
            imageBg = itemView.findViewById(R.id.imageBg);
            modelIcon = itemView.findViewById(R.id.modelIcon);
            modelInfo = itemView.findViewById(R.id.modelInfo);
            contrastPrice = itemView.findViewById(R.id.contrastPrice);
            contrastTime = itemView.findViewById(R.id.contrastTime);
            nowPrice = itemView.findViewById(R.id.nowPrice);
        }
    }
}
