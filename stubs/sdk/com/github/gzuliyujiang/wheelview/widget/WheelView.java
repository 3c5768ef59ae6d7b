/*
 * Small working replacement for the AndroidPicker wheel library, written from this app's calls: one wheel of items on the
 * platform NumberPicker; an item shows as its toString().
 */
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends NumberPicker {
    public interface OnWheelChangedListener {
        void onWheelSelected(WheelView view, int position);
    }

    private List<?> mData = new ArrayList<>();
    private OnWheelChangedListener mListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (mListener != null && !mData.isEmpty()) {
                mListener.onWheelSelected(this, newVal);
            }
        });
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        mListener = listener;
    }

    public void setData(List<?> data) {
        mData = data != null ? data : new ArrayList<>();
        String[] texts = new String[Math.max(1, mData.size())];
        texts[0] = "";
        for (int i = 0; i < mData.size(); i++) {
            texts[i] = String.valueOf(mData.get(i));
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(texts.length - 1);
        setDisplayedValues(texts);
        setValue(0);
        setWrapSelectorWheel(false);
    }

    public List<?> getData() {
        return mData;
    }

    public void setDefaultPosition(int position) {
        if (position >= 0 && position < mData.size()) {
            setValue(position);
        }
    }

    /** Selects the item equal to value, or with the same text. */
    public void setDefaultValue(Object value) {
        for (int i = 0; value != null && i < mData.size(); i++) {
            Object item = mData.get(i);
            if (value.equals(item) || String.valueOf(value).equals(String.valueOf(item))) {
                setValue(i);
                return;
            }
        }
    }

    /** -1 when the wheel is empty. */
    public int getCurrentPosition() {
        return mData.isEmpty() ? -1 : getValue();
    }

    /** null when the wheel is empty. */
    public Object getCurrentItem() {
        return mData.isEmpty() ? null : mData.get(getValue());
    }
}
