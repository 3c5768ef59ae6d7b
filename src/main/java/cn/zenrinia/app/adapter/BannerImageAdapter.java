/*
 * Supplies full-size image views for a banner and loads each string item as an image source
 * through GlideUtil. The scale type is fixed for the adapter's lifetime and defaults to FIT_XY.
 * The context captured when a holder is created is reused for loading in onBindView.
 */
package cn.zenrinia.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.util.GlideUtil;

import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BannerImageAdapter extends BannerAdapter<String, BannerImageAdapter.ImageHolder> {

    /**
     * Set in onCreateHolder and read in onBindView, so it always refers to the parent's context
     * from the latest holder creation.
     */
    private Context mContext;
    private final ImageView.ScaleType scaleType;

    public BannerImageAdapter(List<String> datas) {
        super(datas);
        // FIT_XY stretches the image to fill both dimensions without keeping its aspect ratio.
        scaleType = ImageView.ScaleType.FIT_XY;
    }

    public BannerImageAdapter(List<String> datas, ImageView.ScaleType scaleType) {
        super(datas);
        this.scaleType = scaleType;
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        ImageView imageView = new ImageView(parent.getContext());
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        imageView.setScaleType(scaleType);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, String data, int position, int size) {
        // Each data string is passed straight to GlideUtil as the image source.
        GlideUtil.load(mContext, data, holder.imageView);
    }

    public static class ImageHolder extends RecyclerView.ViewHolder {
        /**
         * The holder's root view is the image itself, so the reference is just the cast root.
         */
        ImageView imageView;

        public ImageHolder(View view) {
            super(view);
            this.imageView = (ImageView) view;
        }
    }
}
