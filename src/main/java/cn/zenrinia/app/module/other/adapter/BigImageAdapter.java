/*
 * Pages a list of image addresses through a ViewPager, one zoomable PhotoView per page, loaded
 * through GlideUtil. Pages are created and added to the container in instantiateItem and removed
 * in destroyItem. isViewFromObject can compare by identity because the view itself is used as the
 * page key. A tap on a page reports that page's position to an optional listener.
 */
package cn.zenrinia.app.module.other.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import cn.zenrinia.app.listener.OnItemClickListener;
import cn.zenrinia.app.util.GlideUtil;

import com.github.chrisbanes.photoview.PhotoView;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

public class BigImageAdapter extends PagerAdapter {
	private List<String> mImgList;
	private Context mContext;
	private OnItemClickListener<String> onItemClickListener;
	
	public BigImageAdapter(List<String> list, Context context) {
		mImgList = list;
		mContext = context;
	}
	
	@Override
	public int getCount() {
		// A null list counts as zero pages, so instantiateItem is never asked for an index.
		return null == mImgList ? 0 : mImgList.size();
	}
	
	@NonNull
	@Override
	public Object instantiateItem(@NonNull ViewGroup container, int position) {
		PhotoView photoView = new PhotoView(mContext);
		photoView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		GlideUtil.load(mContext, mImgList.get(position), photoView);
		container.addView(photoView);
		photoView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				// The listener is read at click time, so it can be set after pages already exist;
				// the item argument is always empty and only the position carries meaning.
				if (onItemClickListener != null) {
					onItemClickListener.itemClick(position, "");
				}
			}
		});
		return photoView;
	}
	
	@Override
	public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
		container.removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
		return view == object;
	}

	public void setOnItemClickListener(OnItemClickListener<String> onItemClickListener) {
		this.onItemClickListener = onItemClickListener;
	}
}
