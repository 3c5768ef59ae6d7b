/*
 * Supplies ViewPager pages that each show one image, loaded from a string address through
 * GlideUtil into a zoomable PhotoView. instantiateItem inflates a page, adds it to the container
 * and returns that same page view. Because the returned object is the view itself,
 * isViewFromObject compares by identity and destroyItem casts the object back to a View to remove
 * it. Taps and long presses go to the optional public onClick callback, which may be set at any
 * time before the gesture happens.
 */
package cn.zenrinia.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import cn.zenrinia.app.R;
import cn.zenrinia.utils.GlideUtil;

import com.luck.picture.lib.photoview.OnOutsidePhotoTapListener;
import com.luck.picture.lib.photoview.OnPhotoTapListener;
import com.luck.picture.lib.photoview.PhotoView;

import java.util.List;

public class VpShowImageAdapter extends PagerAdapter {
    public Context mContext;
    /**
     * Image addresses, one per page; getCount returns its size, so the list must be non-null
     * before the pager asks for a count.
     */
    public List<String> mList;
    /**
     * Optional listener; every gesture handler checks it for null, so pages work without one.
     */
    public OnClick onClick;

    public VpShowImageAdapter(List<String> mList, Context mContext) {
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
        TextView page = view.findViewById(R.id.page);
        // The address is trimmed before loading, so leading or trailing spaces in list entries
        // never reach the loader.
        GlideUtil.loadImageNoHolder(mContext, mList.get(position).trim(), photoView);
        container.addView(view);
        // A tap on the drawn image and a tap outside it both call click, so the whole page reacts
        // the same way.
        photoView.setOnPhotoTapListener(new OnPhotoTapListener() {
            @Override
            public void onPhotoTap(ImageView view, float x, float y) {
                if (onClick != null) onClick.click();
            }
        });
        photoView.setOnOutsidePhotoTapListener(new OnOutsidePhotoTapListener() {
            @Override
            public void onOutsidePhotoTap(ImageView imageView) {
                if (onClick != null) onClick.click();
            }
        });

        photoView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (onClick != null) onClick.longListener();
                // Returning true consumes the long press, so no ordinary click is delivered after
                // it.
                return true;
            }
        });

        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the page view returned by instantiateItem, so removing it undoes the
        // addView there.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    public interface OnClick{
        void click();
        void longListener();
    }
}
