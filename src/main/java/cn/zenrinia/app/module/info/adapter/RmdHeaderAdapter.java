/*
 * Feeds banner slides. Each slide is a single full-size ImageView that stretches its image to fill
 * the slide.
 */
package cn.zenrinia.app.module.info.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.module.info.bean.CommunityConfigBean;
import cn.zenrinia.app.util.GlideUtil;

import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class RmdHeaderAdapter extends BannerAdapter<CommunityConfigBean.RecommendSlideshowListBean, RmdHeaderAdapter.ViewHolder> {

    /**
     * Captured in onCreateHolder, so onBindView depends on a holder having been created first.
     */
    private Context mContext;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public ViewHolder(View view) {
            super(view);
            // The item view is the ImageView itself, so the cast always holds for holders made by
            // onCreateHolder.
            imageView = (ImageView) view;
        }
    }

    public RmdHeaderAdapter(List<CommunityConfigBean.RecommendSlideshowListBean> bannerInfos) {
        super(bannerInfos);
    }

    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_XY stretches the image to the slide's bounds without keeping its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new ViewHolder(imageView);
    }

    @Override
    public void onBindView(ViewHolder holder, CommunityConfigBean.RecommendSlideshowListBean data, int position, int size) {
        GlideUtil.load(mContext, data.getImg(), holder.imageView);
    }
}
