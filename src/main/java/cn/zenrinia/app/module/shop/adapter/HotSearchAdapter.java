/*
 * Shows the hot-search ranking. Each row has a rank, a title, a popularity count and an optional
 * hot or new tag icon. The first three ranks use badge images with no text, and later ranks show
 * the number as text.
 */
package cn.zenrinia.app.module.shop.adapter;

import android.graphics.drawable.BitmapDrawable;

import cn.zenrinia.app.R;
import cn.zenrinia.app.data.HotSearchListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class HotSearchAdapter extends BaseQuickAdapter<HotSearchListBean, BaseViewHolder> {

    public HotSearchAdapter() {
        super(R.layout.item_hot_search);
    }

    @Override
    protected void convert(BaseViewHolder holder, HotSearchListBean hotSearchListBean) {

        int position = holder.getLayoutPosition();
        holder.setText(R.id.title, hotSearchListBean.getTitle());
        // Popularity arrives as a string and is parsed with Integer.valueOf. A non-integer value
        // throws NumberFormatException.
        holder.setText(R.id.popularity_values, getContext().getString(R.string.search_hot_popularity_values, Integer.valueOf(hotSearchListBean.getPopularityValues())));
        // Rank is one-based, so layout position 0 is rank 1.
        int index = position + 1;
        if (index == 1) {
            holder.setBackgroundResource(R.id.position, R.mipmap.ic_search_hot_position1);
            // The text is cleared because holders are recycled, and a row that showed "5" could
            // otherwise keep it under a badge.
            holder.setText(R.id.position, "");
        } else if (index == 2) {
            holder.setBackgroundResource(R.id.position, R.mipmap.ic_search_hot_position2);
            holder.setText(R.id.position, "");
        } else if (index == 3) {
            holder.setBackgroundResource(R.id.position, R.mipmap.ic_search_hot_position3);
            holder.setText(R.id.position, "");
        } else {
            // The badge is replaced with an empty BitmapDrawable, so a recycled top-three holder
            // loses its image. For example, position 3 shows "4".
            holder.findView(R.id.position).setBackground(new BitmapDrawable());
            holder.setText(R.id.position, String.valueOf(index));
        }
        if ("hot".equals(hotSearchListBean.getTag())) {
            holder.setVisible(R.id.icon, true);
            holder.setImageResource(R.id.icon, R.mipmap.ic_search_hot);
        } else if ("new".equals(hotSearchListBean.getTag())) {
            holder.setVisible(R.id.icon, true);
            holder.setImageResource(R.id.icon, R.mipmap.ic_search_new);
        } else {
            // Any other tag, including null, hides the icon.
            holder.setVisible(R.id.icon, false);
        }
    }
}
