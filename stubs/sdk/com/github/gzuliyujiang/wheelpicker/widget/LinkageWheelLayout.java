/*
 * Small working replacement for the AndroidPicker wheel library, written from this app's calls: up to three linked wheels; a
 * change on one wheel reloads the wheels after it from the LinkageProvider.
 */
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;

public class LinkageWheelLayout extends FrameLayout {
    private final WheelView mFirst;
    private final WheelView mSecond;
    private final WheelView mThird;
    private final ProgressBar mLoading;
    private LinkageProvider mProvider;
    private Object[] mDefaults;

    public LinkageWheelLayout(Context context) {
        this(context, null);
    }

    public LinkageWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout row = new LinearLayout(context);
        mFirst = new WheelView(context);
        mSecond = new WheelView(context);
        mThird = new WheelView(context);
        for (WheelView wheel : new WheelView[]{mFirst, mSecond, mThird}) {
            row.addView(wheel, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mLoading = new ProgressBar(context);
        mLoading.setVisibility(GONE);
        addView(mLoading, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mFirst.setOnWheelChangedListener((view, position) -> loadSecond(position, null, null));
        mSecond.setOnWheelChangedListener((view, position) -> loadThird(mFirst.getCurrentPosition(), position, null));
    }

    public void setData(LinkageProvider provider) {
        mProvider = provider;
        mFirst.setVisibility(provider.firstLevelVisible() ? VISIBLE : GONE);
        mThird.setVisibility(provider.thirdLevelVisible() ? VISIBLE : GONE);
        mFirst.setData(provider.provideFirstData());
        Object[] defaults = mDefaults != null ? mDefaults : new Object[3];
        int first = Math.max(0, provider.findFirstIndex(defaults[0]));
        mFirst.setDefaultPosition(first);
        loadSecond(mFirst.getCurrentPosition(), defaults[1], defaults[2]);
    }

    public void setDefaultValue(Object first, Object second, Object third) {
        mDefaults = new Object[]{first, second, third};
        if (mProvider != null) {
            setData(mProvider);
        }
    }

    private void loadSecond(int firstIndex, Object secondValue, Object thirdValue) {
        if (firstIndex < 0) {
            mSecond.setData(new ArrayList<>());
            mThird.setData(new ArrayList<>());
            return;
        }
        mSecond.setData(mProvider.linkageSecondData(firstIndex));
        mSecond.setDefaultPosition(Math.max(0, mProvider.findSecondIndex(firstIndex, secondValue)));
        loadThird(firstIndex, mSecond.getCurrentPosition(), thirdValue);
    }

    private void loadThird(int firstIndex, int secondIndex, Object thirdValue) {
        if (secondIndex < 0 || mThird.getVisibility() != View.VISIBLE) {
            mThird.setData(new ArrayList<>());
            return;
        }
        mThird.setData(mProvider.linkageThirdData(firstIndex, secondIndex));
        mThird.setDefaultPosition(Math.max(0, mProvider.findThirdIndex(firstIndex, secondIndex, thirdValue)));
    }

    public WheelView getFirstWheelView() {
        return mFirst;
    }

    public WheelView getSecondWheelView() {
        return mSecond;
    }

    public WheelView getThirdWheelView() {
        return mThird;
    }

    public void showLoading() {
        mLoading.setVisibility(VISIBLE);
    }

    public void hideLoading() {
        mLoading.setVisibility(GONE);
    }
}
