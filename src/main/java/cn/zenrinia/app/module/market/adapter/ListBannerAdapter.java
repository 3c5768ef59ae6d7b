/*
 * Feeds a banner carousel with market comparison cards. Each card shows background and product
 * images, the compared price against the current price, the comparison date, and a title built
 * from model fields. The adapter starts with an empty list. onCreateHolder inflates a view-binding
 * layout and keeps the parent's context, which onBindView then uses for image loading and string
 * formatting.
 */
package cn.zenrinia.app.module.market.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.databinding.ItemMarketListBannerBinding;
import cn.zenrinia.app.module.market.bean.MarketListBannerBean;
import cn.zenrinia.app.util.GlideUtil;

import com.blankj.utilcode.util.TimeUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;

public class ListBannerAdapter extends BannerAdapter<MarketListBannerBean, ListBannerAdapter.ViewHolder> {

    /**
     * Set when a holder is first created; onBindView relies on a holder having been created before
     * it runs.
     */
    private Context mContext;

    public ListBannerAdapter() {
        super(new ArrayList<>());
    }

    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        // The view is inflated without a parent, so the root has no layout params; they are set
        // below so the card fills the banner page.
        ItemMarketListBannerBinding binding = ItemMarketListBannerBinding.inflate(LayoutInflater.from(mContext));
        binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return new ViewHolder(binding);
    }

    @Override
    public void onBindView(ViewHolder holder, MarketListBannerBean data, int position, int size) {
        GlideUtil.load(mContext, data.getImg(), holder.binding.imgBg);
        GlideUtil.load(mContext, data.getIcon(), holder.binding.imgGoods);
        holder.binding.contrastPrice.setText(mContext.getString(R.string.price_tag_hol_str, data.getContrastPrice()));
        holder.binding.curPrice.setText(mContext.getString(R.string.price_tag_hol_str, data.getNowPrice()));
        // The contrast time arrives as a full date-time string. It is parsed into millis and shown
        // as month and day only.
        long aLong = TimeUtils.string2Millis(data.getContrastTime(),"yyyy-MM-dd HH:mm:ss");
        String s = TimeUtils.millis2String(aLong,"MM月dd日");
        holder.binding.contrastTime.setText(s);
        // The title joins five fields with single spaces, in this fixed order.
        String tv_title = data.getModelName() + " " + data.getInfo() + " " + data.getVersions() + " " + data.getMemory() + " " + data.getColor();
        holder.binding.tvTitle.setText(tv_title);
    }

    /**
     * Holds the binding so onBindView reaches child views without lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemMarketListBannerBinding binding;

        public ViewHolder(ItemMarketListBannerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
