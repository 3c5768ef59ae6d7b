/*
 * Small working replacement for the AndroidPicker wheel library, written from this app's calls: year, month and day wheels
 * kept within a range; mode 0 shows all three, 1 year and month, 2 month and day.
 */
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DateWheelLayout extends LinearLayout {
    private final WheelView mYear;
    private final WheelView mMonth;
    private final WheelView mDay;
    private DateEntity mStart;
    private DateEntity mEnd;

    public DateWheelLayout(Context context) {
        this(context, null);
    }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mYear = new WheelView(context);
        mMonth = new WheelView(context);
        mDay = new WheelView(context);
        for (WheelView wheel : new WheelView[]{mYear, mMonth, mDay}) {
            addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        mYear.setOnWheelChangedListener((view, position) -> select(getSelectedYear(), getSelectedMonth(), getSelectedDay()));
        mMonth.setOnWheelChangedListener((view, position) -> select(getSelectedYear(), getSelectedMonth(), getSelectedDay()));
        Calendar now = Calendar.getInstance();
        DateEntity today = DateEntity.target(now);
        setRange(new DateEntity(today.getYear() - 10, 1, 1), new DateEntity(today.getYear() + 10, 12, 31));
    }

    public void setDateMode(int mode) {
        // Any mode other than 1 or 2 shows all three wheels, so -1 does too, whereas in
        // AndroidPicker -1 is the mode that hides every wheel.
        mYear.setVisibility(mode == 2 ? GONE : VISIBLE);
        mMonth.setVisibility(VISIBLE);
        mDay.setVisibility(mode == 1 ? GONE : VISIBLE);
    }

    /** Sets the range and selects its start. */
    public void setRange(DateEntity start, DateEntity end) {
        mStart = start;
        mEnd = end;
        List<Integer> years = new ArrayList<>();
        for (int y = start.getYear(); y <= end.getYear(); y++) {
            years.add(y);
        }
        mYear.setData(years);
        select(start.getYear(), start.getMonth(), start.getDay());
    }

    public void setDefaultValue(DateEntity date) {
        select(date.getYear(), date.getMonth(), date.getDay());
    }

    public int getSelectedYear() {
        return (Integer) mYear.getCurrentItem();
    }

    public int getSelectedMonth() {
        return (Integer) mMonth.getCurrentItem();
    }

    public int getSelectedDay() {
        return (Integer) mDay.getCurrentItem();
    }

    /** Selects the date, moved into the range, and refills month and day wheels for it. */
    private void select(int year, int month, int day) {
        year = Math.max(mStart.getYear(), Math.min(mEnd.getYear(), year));
        int minMonth = year == mStart.getYear() ? mStart.getMonth() : 1;
        int maxMonth = year == mEnd.getYear() ? mEnd.getMonth() : 12;
        month = Math.max(minMonth, Math.min(maxMonth, month));
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int minDay = year == mStart.getYear() && month == mStart.getMonth() ? mStart.getDay() : 1;
        int maxDay = year == mEnd.getYear() && month == mEnd.getMonth()
                ? mEnd.getDay() : calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        day = Math.max(minDay, Math.min(maxDay, day));
        mYear.setDefaultPosition(year - mStart.getYear());
        mMonth.setData(range(minMonth, maxMonth));
        mMonth.setDefaultPosition(month - minMonth);
        mDay.setData(range(minDay, maxDay));
        mDay.setDefaultPosition(day - minDay);
    }

    private static List<Integer> range(int from, int to) {
        List<Integer> values = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            values.add(i);
        }
        return values;
    }
}
