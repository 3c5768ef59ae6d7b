/*
 * Binds a list of price entries into cells, one per entry. Each cell shows the value with ".00"
 * removed, plus a rise or fall icon chosen by status. A cell with buyFlag 1 gets a highlighted
 * background and blue text. Cell width depends on how many entries there are. Tapping a cell opens
 * TrendActivity for that entry's offer show id, unless its value reads "0". The Context captured
 * in onCreateViewHolder is reused during binding and in the click handler.
 */
package cn.zenrinia.app.ui.price_page;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.ui.activity.TrendActivity;
import cn.zenrinia.beanlibrary.MarketDetailBean;
import cn.zenrinia.utils.DisplayUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

public class PriceItemInfoAdapter extends RecyclerView.Adapter {

    /**
     * getItemCount treats a null list as empty, but onBindViewHolder reads it directly, because
     * binding only happens when there is at least one item.
     */
    public List<MarketDetailBean.DataBean.ListBean.TypeListBean.SourceListBean.DatasBean.ColorBean.PriceBean> price;
    /**
     * Set in onCreateViewHolder, which RecyclerView always runs before any bind. Resources and the
     * click handler then depend on it.
     */
    Context context;

    public PriceItemInfoAdapter(List<MarketDetailBean.DataBean.ListBean.TypeListBean.SourceListBean.DatasBean.ColorBean.PriceBean> price) {
        this.price = price;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_price_item_info_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder h = (ViewHolder) holder;
        // Every ".00" in the string is removed. For example "1200.00" shows as "1200" and "0.00"
        // shows as "0".
        h.itemInfo.setText(price.get(position).getValue().replace(".00",""));

        // The space shared by the cells is the app screen width minus 80dp.
        int with = ScreenUtils.getAppScreenWidth() - DisplayUtil.dip2px(80);

        // With three or fewer entries the space is split evenly. For example, 1080px width minus
        // 240px (80dp at density 3) gives 840px, so each of three cells is 280px wide.
        if (price.size() <= 3) {
            //小于三个 自适应layout的宽
            LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(with/price.size(), ViewGroup.LayoutParams.WRAP_CONTENT);
            textParams.setMargins(0, 0, 0, 0);
            // A lone entry is pushed to the right edge, with 20dp of right padding.
            if (price.size() == 1){
                h.itemLayout.setPadding(0,0,DisplayUtil.dip2px(20),0);
                h.itemLayout.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            }
            h.itemLayout.setLayoutParams(textParams);
        } else {
            //多余三个 固定layout的宽为80dp
            LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(DisplayUtil.dip2px(80), ViewGroup.LayoutParams.WRAP_CONTENT);
            h.itemLayout.setLayoutParams(textParams);
        }

        // A status of 1 shows the rise icon and -1 shows the fall icon. Any other value hides the
        // icon.
        if(price.get(position).getStatus() == 1){
            h.fallRiseImage.setBackgroundResource(R.mipmap.ic_rise);
        }else if(price.get(position).getStatus() == -1){
            h.fallRiseImage.setBackgroundResource(R.mipmap.ic_fall);
        }else {
            h.fallRiseImage.setVisibility(View.GONE);
        }

        // A buyFlag of 1 selects the buy background and blue text. Every other value uses the
        // normal background and color_33.
        if(price.get(position).getBuyFlag() ==1){
            h.itemBg.setBackground(context.getResources().getDrawable(R.drawable.shape_market_detail_item_buy_bg));
            h.itemInfo.setTextColor(Color.parseColor("#005FFF"));
        }else {
            h.itemBg.setBackground(context.getResources().getDrawable(R.drawable.shape_market_detail_item_bg));
            h.itemInfo.setTextColor(context.getResources().getColor(R.color.color_33));
        }

        // The listener captures the position given at bind time and reads the list again when
        // tapped.
        h.itemBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The ".00" stripping is repeated so that "0" and "0.00" both skip navigation.
                if(!price.get(position).getValue().replace(".00","").equals("0")){
                    Intent intent = new Intent(context, TrendActivity.class);
                    intent.putExtra("showId",price.get(position).getOfferShowId());
                    context.startActivity(intent);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return price == null ? 0 : price.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView itemInfo;
        ImageView fallRiseImage;
        LinearLayout itemBg;
        RelativeLayout itemLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            itemInfo = itemView.findViewById(R.id.itemInfo);
            fallRiseImage = itemView.findViewById(R.id.fallRiseImage);
            itemBg = itemView.findViewById(R.id.itemBg);
            itemLayout = itemView.findViewById(R.id.itemLayout);
        }
    }
}
