/* Small working replacement for the MPAndroidChart library, written from this app's calls: one line: its points and how it is drawn (sizes in dp). */
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet implements ILineDataSet {
    public enum Mode { LINEAR, HORIZONTAL_BEZIER }

    private List<Entry> mValues;
    private Mode mMode = Mode.LINEAR;
    private int mColor = Color.rgb(140, 234, 255);
    private float mLineWidth = 2.5f;
    private boolean mDrawCircles = true;
    private int mCircleColor = Color.rgb(140, 234, 255);
    private float mCircleRadius = 4f;
    private boolean mDrawCircleHole = true;
    private boolean mDrawValues = true;
    private int mValueTextColor = Color.BLACK;
    private float mValueTextSize = 17f;
    private boolean mDrawFilled;
    private Drawable mFillDrawable;
    private boolean mHighlightEnabled = true;
    private int mHighLightColor = Color.rgb(255, 187, 115);

    /**
     * This stub drops the label, unlike MPAndroidChart, which keeps it for the legend.
     */
    public LineDataSet(List<Entry> values, String label) {
        mValues = values != null ? values : new ArrayList<>();
    }

    @Override
    public List<Entry> getValues() {
        return mValues;
    }

    public void setValues(List<Entry> values) {
        mValues = values != null ? values : new ArrayList<>();
    }

    /** Lines are drawn against the left axis. */
    public void setAxisDependency(YAxis.AxisDependency dependency) {
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    public Mode getMode() {
        return mMode;
    }

    public void setColor(int color) {
        mColor = color;
    }

    public int getColor() {
        return mColor;
    }

    /**
     * MPAndroidChart caps the width at 10 dp and converts it to px. This stub stores any value as
     * given.
     */
    public void setLineWidth(float width) {
        mLineWidth = width;
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    public void setDrawCircles(boolean enabled) {
        mDrawCircles = enabled;
    }

    public boolean isDrawCirclesEnabled() {
        return mDrawCircles;
    }

    public void setCircleColor(int color) {
        mCircleColor = color;
    }

    public int getCircleColor() {
        return mCircleColor;
    }

    /**
     * MPAndroidChart ignores a radius below 1 dp and logs an error. This stub stores any value.
     */
    public void setCircleRadius(float radius) {
        mCircleRadius = radius;
    }

    public float getCircleRadius() {
        return mCircleRadius;
    }

    public void setDrawCircleHole(boolean enabled) {
        mDrawCircleHole = enabled;
    }

    public boolean isDrawCircleHoleEnabled() {
        return mDrawCircleHole;
    }

    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return mDrawValues;
    }

    public void setValueTextColor(int color) {
        mValueTextColor = color;
    }

    public int getValueTextColor() {
        return mValueTextColor;
    }

    public void setValueTextSize(float size) {
        mValueTextSize = size;
    }

    public float getValueTextSize() {
        return mValueTextSize;
    }

    public void setDrawFilled(boolean enabled) {
        mDrawFilled = enabled;
    }

    public boolean isDrawFilledEnabled() {
        return mDrawFilled;
    }

    public void setFillDrawable(Drawable drawable) {
        mFillDrawable = drawable;
    }

    public Drawable getFillDrawable() {
        return mFillDrawable;
    }

    public void setHighlightEnabled(boolean enabled) {
        mHighlightEnabled = enabled;
    }

    public boolean isHighlightEnabled() {
        return mHighlightEnabled;
    }

    public void setHighLightColor(int color) {
        mHighLightColor = color;
    }

    public int getHighLightColor() {
        return mHighLightColor;
    }

    /** Legend form sizes; the legend is not drawn. */
    public void setFormLineWidth(float width) {
    }

    public void setFormSize(float size) {
    }
}
