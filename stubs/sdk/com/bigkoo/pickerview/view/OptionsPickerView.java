/*
 * Small working replacement for the Android-PickerView library, written from this app's calls: up to three linked option
 * wheels; the second and third levels follow the first (options2Items.get(o1), options3Items.get(o1).get(o2)).
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private List<T> mItems1;
    private List<List<T>> mItems2;
    private List<List<List<T>>> mItems3;
    private NumberPicker mWheel1;
    private NumberPicker mWheel2;
    private NumberPicker mWheel3;

    public OptionsPickerView(PickerOptions options, Context context) {
        super(options, context);
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        mItems1 = options1Items;
        mItems2 = options2Items;
        mItems3 = options3Items;
        mWheels.removeAllViews();
        mWheel1 = addWheel();
        mWheel2 = options2Items != null ? addWheel() : null;
        mWheel3 = options3Items != null ? addWheel() : null;
        fill(mWheel1, mItems1, label(0), mOptions.option1);
        link(mOptions.option2, mOptions.option3);
        mWheel1.setOnValueChangedListener((picker, oldVal, newVal) -> onChanged(true));
        if (mWheel2 != null) {
            mWheel2.setOnValueChangedListener((picker, oldVal, newVal) -> onChanged(false));
        }
        if (mWheel3 != null) {
            mWheel3.setOnValueChangedListener((picker, oldVal, newVal) -> notifyChanged());
        }
    }

    /** Refills the wheels after a turned one, at the first item or at the same position. */
    private void onChanged(boolean firstTurned) {
        int second = mWheel2 == null || mOptions.restoreItem ? 0 : mWheel2.getValue();
        int third = mWheel3 == null || mOptions.restoreItem ? 0 : mWheel3.getValue();
        if (firstTurned) {
            link(second, third);
        } else if (mWheel3 != null) {
            fill(mWheel3, at(at(mItems3, mWheel1.getValue()), mWheel2.getValue()), label(2), third);
        }
        notifyChanged();
    }

    private void link(int second, int third) {
        if (mWheel2 != null) {
            fill(mWheel2, at(mItems2, mWheel1.getValue()), label(1), second);
        }
        if (mWheel3 != null) {
            fill(mWheel3, at(at(mItems3, mWheel1.getValue()), mWheel2.getValue()), label(2), third);
        }
    }

    private static <E> E at(List<E> list, int index) {
        return list == null || index < 0 || index >= list.size() ? null : list.get(index);
    }

    private void notifyChanged() {
        if (mOptions.optionsSelectChangeListener != null) {
            mOptions.optionsSelectChangeListener.onOptionsSelectChanged(position(mWheel1), position(mWheel2),
                    position(mWheel3));
        }
    }

    private static int position(NumberPicker wheel) {
        return wheel == null ? 0 : wheel.getValue();
    }

    @Override
    protected void returnData(View clickView) {
        if (mOptions.optionsSelectListener != null) {
            mOptions.optionsSelectListener.onOptionsSelect(position(mWheel1), position(mWheel2), position(mWheel3),
                    clickView);
        }
    }
}
