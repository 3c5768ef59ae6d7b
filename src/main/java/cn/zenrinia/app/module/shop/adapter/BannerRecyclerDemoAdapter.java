/*
 * Binds recommended case entries into full-page banner items that show the user's avatar and a
 * formatted price. onCreateHolder inflates the item and records the parent's context. onBindView
 * then uses that context for image loading and string formatting, so binding depends on a holder
 * having been created first.
 */
package cn.zenrinia.app.module.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.module.shop.bean.AssuredAndRmdBean;
import cn.zenrinia.app.util.FontUtil;
import cn.zenrinia.app.util.GlideUtil;
import cn.zenrinia.app.util.NumberUtil;

import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BannerRecyclerDemoAdapter extends BannerAdapter<AssuredAndRmdBean.RecommendPositionListBean.CaseListBean, BannerRecyclerDemoAdapter.ViewHolder> {

    /**
     * Set from the parent in onCreateHolder and null until the first holder is created.
     */
    private Context mContext;

    public BannerRecyclerDemoAdapter(List<AssuredAndRmdBean.RecommendPositionListBean.CaseListBean> data) {
        super(data);
    }

    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_shop_recycle_demo, parent, false);
        // Replaces the inflated params so that each item fills the whole banner page in both
        // directions.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new ViewHolder(view);
    }

    @Override
    public void onBindView(ViewHolder holder, AssuredAndRmdBean.RecommendPositionListBean.CaseListBean data, int position, int size) {

        GlideUtil.loadHeader(mContext, data.getUserAvatar(), holder.imgHead);
        // The price is turned into a Double, formatted with no decimals, and then placed into the
        // price tag string resource.
        holder.tvPrice.setText(mContext.getString(R.string.price_tag_hol_str, NumberUtil.formatTo0decimal(Double.valueOf(data.getPrice()))));

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgHead;
        TextView tvPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            imgHead = itemView.findViewById(R.id.img_header);
            tvPrice = itemView.findViewById(R.id.tv_price);
            // The typeface is applied once per holder here rather than on every bind.
            FontUtil.setLatoRegularTypeface(tvPrice);
        }
    }
}
