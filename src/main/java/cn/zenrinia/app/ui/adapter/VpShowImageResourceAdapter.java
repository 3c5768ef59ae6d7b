/*
 * Pages through drawable resource ids in the same way as the image-address adapter, placing each
 * image on a white background. The page view returned by instantiateItem is also the pager's key
 * object, so removal and identity matching work on it directly. A click anywhere on a page reaches
 * the optional onClick callback.
 */
package cn.zenrinia.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import cn.zenrinia.app.R;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.luck.picture.lib.photoview.PhotoView;

import java.util.List;

public class VpShowImageResourceAdapter extends PagerAdapter {
    public Context mContext;
    /**
     * Drawable resource ids, one per page; getCount uses its size, so the list must be non-null.
     */
    public List<Integer> mList;
    public OnClick onClick;

    public VpShowImageResourceAdapter(List<Integer> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_vp_show_image, null);
        PhotoView photoView = view.findViewById(R.id.image);
        RelativeLayout imageBack = view.findViewById(R.id.imageBack);
        // Each page's image container gets a white background, read from the container's own
        // context.
        imageBack.setBackgroundColor(container.getContext().getResources().getColor(R.color.white));
        photoView.setImageResource(mList.get(position));

        container.addView(view);
        // The listener is set on the whole page view, not on the PhotoView. VdsAgent.lambdaOnClick
        // hands the click to the GrowingIO SDK before the callback runs.
        view.setOnClickListener(v -> {
        VdsAgent.lambdaOnClick(v);
        if (onClick !=null) {
            onClick.click();
        }
        });

        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    public interface OnClick{
        void click();
    }
}
