/*
 * Builds a rounded search-style bar with a fixed icon beside a Banner that cycles through strings
 * vertically. Both constructors resolve the background color, text color and corner radius, from
 * XML attributes or resource defaults, before calling init. init wires the Banner to an adapter
 * that shares the mData list. Callers change the shown strings through the setData overloads,
 * which rewrite that shared list in place and then notify the adapter.
 */
package cn.zenrinia.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.zenrinia.app.R;
import cn.zenrinia.app.adapter.AutoLoopTextAdapter;

import com.noober.background.drawable.DrawableCreator;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class AutoLoopText extends LinearLayout {
    private int mBackgroundColor;
    private int mTextColor;
    private final Context mContext;
    private AutoLoopTextAdapter mAdapter;

    /**
     * The adapter is built in init with this exact list and the field is never reassigned, so
     * setData must clear and refill it rather than swap in a new list, or the adapter would keep
     * the old one.
     */
    private List<String> mData;
    private Banner<String, AutoLoopTextAdapter> mBanner;
    private ImageView mImgSearch;
    private int mCornersRadius;

    public AutoLoopText(Context context) {
        super(context);
        mContext = context;
        mBackgroundColor = getResources().getColor(R.color.color_f5f5f6);
        mTextColor = getResources().getColor(R.color.color_999);
        mCornersRadius = getResources().getDimensionPixelOffset(R.dimen.dp_2_5);
        init();
    }

    public AutoLoopText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AutoLoopText);
        // attribute indices: 0 background color, 1 text color, 2 corner radius
        mBackgroundColor = typedArray.getColor(0, getResources().getColor(R.color.color_f5f5f6));
        mTextColor = typedArray.getColor(1, getResources().getColor(R.color.color_999));
        mCornersRadius = typedArray.getDimensionPixelOffset(2, getResources().getDimensionPixelOffset(R.dimen.dp_2_5));
        // init reads mTextColor, mBackgroundColor and mCornersRadius, so it must run only after
        // all three are assigned.
        init();
        typedArray.recycle();
    }

    private void init() {
        mImgSearch = new ImageView(mContext);
        mImgSearch.setImageResource(R.mipmap.ic_auto_loop_search);

        mBanner = new Banner<>(mContext);
        // Zero width with weight 1 lets the Banner take all horizontal space left after the icon,
        // its left margin and the padding.
        LayoutParams bannerParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
        bannerParams.setMargins(getResources().getDimensionPixelOffset(R.dimen.dp_8), 0, 0, 0);
        mBanner.setLayoutParams(bannerParams);

        mData = new ArrayList<>();
        // The adapter gets the list by reference and the text color as an int value captured at
        // this point.
        mAdapter = new AutoLoopTextAdapter(mData, mTextColor);
        // orientation 1: vertical scrolling
        mBanner.setLoopTime(3000)
                .setOrientation(1)
                .setUserInputEnabled(false);
        mBanner.setAdapter(mAdapter);

        setGravity(Gravity.CENTER_VERTICAL);
        addView(mImgSearch);
        addView(mBanner);
        int padding = getResources().getDimensionPixelOffset(R.dimen.dp_10);
        setPadding(padding, 0, padding, 0);

        // The solid rounded rectangle built from the resolved color and radius replaces any
        // background the view had before.
        Drawable drawable = new DrawableCreator.Builder()
                .setSolidColor(mBackgroundColor)
                .setCornersRadius(mCornersRadius)
                .build();
        setBackground(drawable);
    }

    public void setLoopClickListener(OnBannerListener<String> listener) {
        mBanner.setOnBannerListener(listener);
    }

    /**
     * Copies the given strings into the shared list, replacing whatever was cycling; a null list
     * makes addAll throw.
     */
    public void setData(List<String> data) {
        mData.clear();
        mData.addAll(data);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Shows a single string by making it the only entry in the shared list.
     */
    public void setData(String text) {
        mData.clear();
        mData.add(text);
        mAdapter.notifyDataSetChanged();
    }

    public Banner<String, AutoLoopTextAdapter> getBanner() {
        return mBanner;
    }

    public ImageView getImgSearch() {
        return mImgSearch;
    }
}
