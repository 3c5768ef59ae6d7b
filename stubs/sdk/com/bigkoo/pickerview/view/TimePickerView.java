/*
 * Small working replacement for the Android-PickerView library, written from this app's calls: year, month and day wheels
 * (those switched on by setType) kept within the range; the chosen date keeps the time of day of
 * setDate. Hour, minute and second wheels are not provided.
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView extends BasePickerView {
    private final NumberPicker mYear;
    private final NumberPicker mMonth;
    private final NumberPicker mDay;
    private final Calendar mStart;
    private final Calendar mEnd;
    private final Calendar mSelected;
    private int mMinMonth;
    private int mMinDay;

    public TimePickerView(PickerOptions options, Context context) {
        super(options, context);
        mStart = options.startDate != null ? options.startDate : date(1900, 0, 1);
        mEnd = options.endDate != null ? options.endDate : date(2100, 11, 31);
        mSelected = (Calendar) (options.date != null ? options.date : Calendar.getInstance()).clone();
        mYear = addWheel();
        mMonth = addWheel();
        mDay = addWheel();
        mYear.setVisibility(options.type[0] ? View.VISIBLE : View.GONE);
        mMonth.setVisibility(options.type[1] ? View.VISIBLE : View.GONE);
        mDay.setVisibility(options.type[2] ? View.VISIBLE : View.GONE);
        NumberPicker.OnValueChangeListener listener = (picker, oldVal, newVal) -> select(
                mStart.get(Calendar.YEAR) + mYear.getValue(), mMinMonth + mMonth.getValue(), mMinDay + mDay.getValue());
        mYear.setOnValueChangedListener(listener);
        mMonth.setOnValueChangedListener(listener);
        mDay.setOnValueChangedListener(listener);
        fill(mYear, range(mStart.get(Calendar.YEAR), mEnd.get(Calendar.YEAR)), label(0), 0);
        select(mSelected.get(Calendar.YEAR), mSelected.get(Calendar.MONTH), mSelected.get(Calendar.DAY_OF_MONTH));
    }

    private static Calendar date(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        return calendar;
    }

    /** Selects the date (month 0 to 11), moved into the range, and refills the month and day wheels. */
    private void select(int year, int month, int day) {
        int startYear = mStart.get(Calendar.YEAR);
        int endYear = mEnd.get(Calendar.YEAR);
        year = Math.max(startYear, Math.min(endYear, year));
        mMinMonth = year == startYear ? mStart.get(Calendar.MONTH) : 0;
        int maxMonth = year == endYear ? mEnd.get(Calendar.MONTH) : 11;
        month = Math.max(mMinMonth, Math.min(maxMonth, month));
        Calendar first = date(year, month, 1);
        mMinDay = year == startYear && month == mStart.get(Calendar.MONTH) ? mStart.get(Calendar.DAY_OF_MONTH) : 1;
        int maxDay = year == endYear && month == mEnd.get(Calendar.MONTH)
                ? mEnd.get(Calendar.DAY_OF_MONTH) : first.getActualMaximum(Calendar.DAY_OF_MONTH);
        day = Math.max(mMinDay, Math.min(maxDay, day));
        mYear.setValue(year - startYear);
        fill(mMonth, range(mMinMonth + 1, maxMonth + 1), label(1), month - mMinMonth);
        fill(mDay, range(mMinDay, maxDay), label(2), day - mMinDay);
        mSelected.set(year, month, day);
    }

    private static List<Integer> range(int from, int to) {
        List<Integer> values = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            values.add(i);
        }
        return values;
    }

    @Override
    protected void returnData(View clickView) {
        if (mOptions.timeSelectListener != null) {
            mOptions.timeSelectListener.onTimeSelect(mSelected.getTime(), clickView);
        }
    }
}
