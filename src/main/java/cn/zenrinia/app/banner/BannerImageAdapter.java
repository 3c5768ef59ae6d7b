/*
 * Banner adapter whose pages are plain image views, one per URL string. Each view fills its page
 * and is loaded through GlideUtil.
 */
package cn.zenrinia.app.banner;

import android.view.ViewGroup;
import android.widget.ImageView;

import cn.zenrinia.utils.GlideUtil;

import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BannerImageAdapter extends BannerAdapter<String, ImageHolder> {

    /**
     * Applied to every created page. It is FIT_XY unless the two-argument constructor supplies
     * another scale type.
     */
    private ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_XY;

    public BannerImageAdapter(List<String> mDatas) {
        super(mDatas);

    }

    public BannerImageAdapter(List<String> mDatas, ImageView.ScaleType scaleType) {
        super(mDatas);
        this.scaleType = scaleType;
    }

    /**
     * Exposes the list held by the base adapter so callers can read the current URLs.
     */
    public List<String> getData() {
        return mDatas;
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // Both dimensions are MATCH_PARENT, so each image takes up the whole banner page.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        imageView.setLayoutParams(layoutParams);
        imageView.setScaleType(scaleType);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, String data, int position, int size) {
        GlideUtil.loadImage(holder.imageView.getContext(), data, holder.imageView);
    }

}
