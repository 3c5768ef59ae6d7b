/*
 * A Banner with a horizontal RecyclerView of BannerIndicator items overlaid at the bottom center.
 * The two-argument constructor builds that list and registers a page listener. The listener copies
 * each selected page into bannerIndicator.mPosition and refreshes the list. setBannerIndicatorSize
 * sets the item count and hides the list when there is at most one page.
 */
package cn.zenrinia.app.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.utils.DisplayUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

public class MyBanner extends Banner {

    public MyBanner(Context context) {
        super(context);
    }


    public MyBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndicatorRlv();
    }

    private RecyclerView indicatorRlv;
    private BannerIndicator bannerIndicator;

    private void setIndicatorRlv() {
        indicatorRlv = new RecyclerView(getContext());
        indicatorRlv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        // Starts with size 0; setBannerIndicatorSize supplies the real count later.
        bannerIndicator = new BannerIndicator(0);
        indicatorRlv.setAdapter(bannerIndicator);
        addView(indicatorRlv);
        // addView must run first: it attaches default FrameLayout params to the child, which are
        // then edited in place here.
        FrameLayout.LayoutParams params = (LayoutParams) indicatorRlv.getLayoutParams();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Places the list horizontally centered at the bottom, lifted 9.5dp above the bottom edge.
        params.gravity = Gravity.CENTER_HORIZONTAL + Gravity.BOTTOM;
        params.setMargins(0, 0, 0, DisplayUtil.dip2px(9.5f));
        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int mPosition) {
                // The selected position goes straight into the indicator, and notifyDataSetChanged
                // rebinds every item so the highlight moves.
                bannerIndicator.mPosition = mPosition;
                bannerIndicator.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public void setBannerIndicatorSize(int size) {
        bannerIndicator.size = size;
        bannerIndicator.notifyDataSetChanged();
        // Sizes 0 and 1 make the list INVISIBLE, which keeps its space; size 3, for example,
        // leaves it visible.
        int visibility = size > 1 ? View.VISIBLE : View.INVISIBLE;
        indicatorRlv.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(indicatorRlv, visibility);
    }
}
