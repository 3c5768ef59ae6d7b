/*
 * Shows category banner images, each filling its page, and opens a target when one is tapped. The
 * item view is a bare ImageView built in code, so the holder keeps no child references and
 * onBindView casts itemView back to ImageView. A tap reads the item's value and type: type 1 opens
 * the value in a web page, and type 2 treats it as an in-app page path.
 */
package cn.zenrinia.app.module.shop.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.module.other.activity.WebActivity;
import cn.zenrinia.app.module.shop.bean.GoodsClassBannerBean;
import cn.zenrinia.app.util.GlideUtil;
import cn.zenrinia.app.util.PagePathUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class GoodsClassBannerAdapter extends BannerAdapter<GoodsClassBannerBean, GoodsClassBannerAdapter.ViewHolder> {

    private Context mContext;

    public GoodsClassBannerAdapter(List<GoodsClassBannerBean> data) {
        super(data);
    }

    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_XY stretches the image to the view's bounds without keeping its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new ViewHolder(imageView);
    }

    @Override
    public void onBindView(ViewHolder holder, GoodsClassBannerBean data, int position, int size) {
        GlideUtil.load(mContext, data.getImageUrl(), (ImageView) holder.itemView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the click to the analytics SDK before the navigation logic runs.
                VdsAgent.onClick(this, v);
                String value = data.getValue();
                int type = data.getType();
                // An empty or null value stops here, and any type other than 1 or 2 also does
                // nothing.
                if (TextUtils.isEmpty(value)) {
                    return;
                }
                if (type == 1) {
                    WebActivity.start(mContext, value);
                } else if (type == 2) {
                    PagePathUtil.starPagePath(mContext, value);
                }

            }
        });
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
