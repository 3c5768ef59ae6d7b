/* Small working replacement for the MPAndroidChart library, written from this app's calls: axis settings and label values. */
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    protected int mLabelCount = 6;
    protected boolean mForceLabels;
    protected float mGranularity = 1f;
    protected boolean mGranularityEnabled;
    protected boolean mDrawGridLines = true;
    protected boolean mDrawAxisLine = true;
    protected int mGridColor = Color.GRAY;
    protected float mGridLineWidth = 1f;
    protected int mAxisLineColor = Color.GRAY;
    protected float mAxisLineWidth = 1f;
    protected Float mAxisMinimum;
    protected Float mAxisMaximum;
    protected ValueFormatter mValueFormatter;

    public void setLabelCount(int count, boolean force) {
        mLabelCount = Math.max(2, Math.min(25, count));
        mForceLabels = force;
    }

    public void setGranularity(float granularity) {
        mGranularity = granularity;
        mGranularityEnabled = true;
    }

    public void setGranularityEnabled(boolean enabled) {
        mGranularityEnabled = enabled;
    }

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public void setGridColor(int color) {
        mGridColor = color;
    }

    /** Width in dp. */
    public void setGridLineWidth(float width) {
        mGridLineWidth = width;
    }

    public void setAxisLineColor(int color) {
        mAxisLineColor = color;
    }

    /** Width in dp. */
    public void setAxisLineWidth(float width) {
        mAxisLineWidth = width;
    }

    public void setAxisMinimum(float min) {
        mAxisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        mAxisMaximum = max;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public boolean isDrawAxisLineEnabled() {
        return mDrawAxisLine;
    }

    public int getGridColor() {
        return mGridColor;
    }

    public float getGridLineWidth() {
        return mGridLineWidth;
    }

    public int getAxisLineColor() {
        return mAxisLineColor;
    }

    public float getAxisLineWidth() {
        return mAxisLineWidth;
    }

    /** The axis range: the set minimum/maximum where given, else the data's. */
    public float[] getRange(float dataMin, float dataMax) {
        float min = mAxisMinimum != null ? mAxisMinimum : dataMin;
        float max = mAxisMaximum != null ? mAxisMaximum : dataMax;
        // MPAndroidChart widens an empty range to min − 1 through max + 1. This stub only raises
        // max to min + 1, and it also does this when max is below min.
        if (max <= min) {
            max = min + 1f;
        }
        return new float[]{min, max};
    }

    /** Label positions between min and max: labelCount evenly spread when forced, else stepped by the granularity. */
    public float[] getLabelValues(float min, float max) {
        if (mForceLabels) {
            float[] values = new float[mLabelCount];
            for (int i = 0; i < mLabelCount; i++) {
                values[i] = min + (max - min) * i / (mLabelCount - 1);
            }
            return values;
        }
        // Labels that are not forced start at min itself here. MPAndroidChart instead starts them
        // at the first multiple of a rounded interval at or above min.
        float step = (max - min) / (mLabelCount - 1);
        if (mGranularityEnabled && mGranularity > 0) {
            step = Math.max(mGranularity, (float) Math.ceil(step / mGranularity) * mGranularity);
        }
        int count = (int) Math.floor((max - min) / step + 1e-4) + 1;
        float[] values = new float[count];
        for (int i = 0; i < count; i++) {
            values[i] = min + step * i;
        }
        return values;
    }

    public String getFormattedLabel(float value) {
        if (mValueFormatter != null) {
            return mValueFormatter.getFormattedValue(value);
        }
        return value == (long) value ? String.valueOf((long) value) : String.valueOf(value);
    }
}
