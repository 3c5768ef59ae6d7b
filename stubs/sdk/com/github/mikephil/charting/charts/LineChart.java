/*
 * Small working replacement for the MPAndroidChart library, written from this app's calls: a View
 * that draws its line data on Canvas (left y axis with grid lines and labels, bottom x axis, lines
 * straight or horizontally curved, fill, circles, values) and lets a touch select the nearest point.
 * Zoom, the right axis, the legend and the description are not drawn.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.List;

public class LineChart extends View {
    private final float mDensity;
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Legend mLegend = new Legend();
    private Description mDescription = new Description();
    private LineData mData;
    private MarkerView mMarker;
    private OnChartValueSelectedListener mListener;
    private Highlight mHighlight;
    private String mNoDataText = "No chart data available.";
    private boolean mTouchEnabled = true;
    private boolean mDragEnabled = true;
    private boolean mHighlightPerDrag = true;
    // Drawing area and value ranges of the last draw.
    private final RectF mContent = new RectF();
    private float mXMin, mXMax, mYMin, mYMax;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mDensity = context.getResources().getDisplayMetrics().density;
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setDescription(Description description) {
        mDescription = description;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        mHighlightPerDrag = enabled;
    }

    /** Zoom is not supported. */
    public void setScaleXEnabled(boolean enabled) {
    }

    /** Zoom is not supported. */
    public void setScaleYEnabled(boolean enabled) {
    }

    /** No grid background is drawn. */
    public void setDrawGridBackground(boolean enabled) {
    }

    public void setMarker(MarkerView marker) {
        mMarker = marker;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mListener = listener;
    }

    public void setData(LineData data) {
        mData = data;
        mHighlight = null;
        invalidate();
    }

    public LineData getData() {
        return mData;
    }

    /** Selects the point of h (null clears the selection); tells the listener when asked. */
    public void highlightValue(Highlight h, boolean callListener) {
        Entry e = h == null ? null : findEntry(h.getDataSetIndex(), h.getX());
        mHighlight = e == null ? null : h;
        if (mHighlight != null) {
            mHighlight.setDraw(px(e.getX()), py(e.getY()));
        }
        if (callListener && mListener != null) {
            if (mHighlight == null) {
                mListener.onNothingSelected();
            } else {
                mListener.onValueSelected(e, mHighlight);
            }
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || !hasEntries()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (mDragEnabled && getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // The nearest point is selected as soon as a finger goes down, whereas
                // MPAndroidChart highlights a value on a completed tap.
                selectNearest(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDragEnabled && mHighlightPerDrag) {
                    selectNearest(event.getX());
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                return true;
            default:
                return true;
        }
    }

    private void selectNearest(float touchX) {
        List<ILineDataSet> sets = mData.getDataSets();
        Entry best = null;
        int bestSet = -1;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < sets.size(); i++) {
            if (!((LineDataSet) sets.get(i)).isHighlightEnabled()) {
                continue;
            }
            for (Entry e : sets.get(i).getValues()) {
                float distance = Math.abs(px(e.getX()) - touchX);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = e;
                    bestSet = i;
                }
            }
        }
        // Touching the point that is already selected leaves it selected, whereas MPAndroidChart
        // clears the highlight when the same value is tapped again.
        if (best == null || (mHighlight != null && mHighlight.getDataSetIndex() == bestSet
                && mHighlight.getX() == best.getX())) {
            return;
        }
        highlightValue(new Highlight(best.getX(), best.getY(), bestSet), true);
    }

    private Entry findEntry(int dataSetIndex, float x) {
        if (mData == null || dataSetIndex < 0 || dataSetIndex >= mData.getDataSets().size()) {
            return null;
        }
        for (Entry e : mData.getDataSets().get(dataSetIndex).getValues()) {
            if (e.getX() == x) {
                return e;
            }
        }
        return null;
    }

    private boolean hasEntries() {
        if (mData == null) {
            return false;
        }
        for (ILineDataSet set : mData.getDataSets()) {
            if (!set.getValues().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    private float dp(float value) {
        return value * mDensity;
    }

    private float px(float x) {
        return mContent.left + (x - mXMin) / (mXMax - mXMin) * mContent.width();
    }

    private float py(float y) {
        return mContent.bottom - (y - mYMin) / (mYMax - mYMin) * mContent.height();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasEntries()) {
            if (!TextUtils.isEmpty(mNoDataText)) {
                mTextPaint.setColor(Color.rgb(247, 189, 51));
                mTextPaint.setTextSize(dp(12));
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mTextPaint);
            }
            return;
        }
        computeBounds();
        drawYAxis(canvas);
        drawXAxis(canvas);
        for (ILineDataSet set : mData.getDataSets()) {
            drawDataSet(canvas, (LineDataSet) set);
        }
        drawHighlight(canvas);
    }

    private void computeBounds() {
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        for (ILineDataSet set : mData.getDataSets()) {
            for (Entry e : set.getValues()) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        float[] x = mXAxis.getRange(xMin, xMax);
        float[] y = mAxisLeft.getRange(yMin, yMax);
        mXMin = x[0];
        mXMax = x[1];
        mYMin = y[0];
        mYMax = y[1];

        float left = dp(8);
        if (mAxisLeft.isEnabled() && mAxisLeft.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
            mTextPaint.setTextSize(dp(mAxisLeft.getTextSize()));
            float widest = 0;
            for (float v : mAxisLeft.getLabelValues(mYMin, mYMax)) {
                widest = Math.max(widest, mTextPaint.measureText(mAxisLeft.getFormattedLabel(v)));
            }
            left = widest + dp(10);
        }
        float top = dp(8);
        float bottom = dp(8);
        if (mXAxis.isEnabled()) {
            mTextPaint.setTextSize(dp(mXAxis.getTextSize()));
            float labelHeight = mTextPaint.getFontSpacing() + dp(4);
            // Any position other than BOTTOM puts the labels and the axis line above the plot,
            // whereas MPAndroidChart also has both-sided and inside positions that it draws
            // differently.
            if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
                bottom += labelHeight;
            } else {
                top += labelHeight;
            }
        }
        mContent.set(left, top, getWidth() - dp(8), getHeight() - bottom);
    }

    private void drawYAxis(Canvas canvas) {
        if (!mAxisLeft.isEnabled()) {
            return;
        }
        mLinePaint.setStyle(Paint.Style.STROKE);
        mTextPaint.setTextSize(dp(mAxisLeft.getTextSize()));
        mTextPaint.setColor(mAxisLeft.getTextColor());
        boolean outside = mAxisLeft.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
        mTextPaint.setTextAlign(outside ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float textX = outside ? mContent.left - dp(5) : mContent.left + dp(5);
        float textOffset = -(mTextPaint.ascent() + mTextPaint.descent()) / 2f;
        for (float v : mAxisLeft.getLabelValues(mYMin, mYMax)) {
            float y = py(v);
            if (mAxisLeft.isDrawGridLinesEnabled()) {
                mLinePaint.setColor(mAxisLeft.getGridColor());
                mLinePaint.setStrokeWidth(dp(mAxisLeft.getGridLineWidth()));
                canvas.drawLine(mContent.left, y, mContent.right, y, mLinePaint);
            }
            canvas.drawText(mAxisLeft.getFormattedLabel(v), textX, y + textOffset, mTextPaint);
        }
        if (mAxisLeft.isDrawAxisLineEnabled()) {
            mLinePaint.setColor(mAxisLeft.getAxisLineColor());
            mLinePaint.setStrokeWidth(dp(mAxisLeft.getAxisLineWidth()));
            canvas.drawLine(mContent.left, mContent.top, mContent.left, mContent.bottom, mLinePaint);
        }
    }

    private void drawXAxis(Canvas canvas) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float axisY = bottom ? mContent.bottom : mContent.top;
        mLinePaint.setStyle(Paint.Style.STROKE);
        mTextPaint.setTextSize(dp(mXAxis.getTextSize()));
        mTextPaint.setColor(mXAxis.getTextColor());
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        float textY = bottom ? axisY + dp(4) - mTextPaint.ascent() : axisY - dp(4) - mTextPaint.descent();
        for (float v : mXAxis.getLabelValues(mXMin, mXMax)) {
            float x = px(v);
            if (mXAxis.isDrawGridLinesEnabled()) {
                mLinePaint.setColor(mXAxis.getGridColor());
                mLinePaint.setStrokeWidth(dp(mXAxis.getGridLineWidth()));
                canvas.drawLine(x, mContent.top, x, mContent.bottom, mLinePaint);
            }
            String label = mXAxis.getFormattedLabel(v);
            float width = mTextPaint.measureText(label);
            // Centred under the point, kept inside the view.
            float textX = Math.max(0, Math.min(getWidth() - width, x - width / 2f));
            canvas.drawText(label, textX, textY, mTextPaint);
        }
        if (mXAxis.isDrawAxisLineEnabled()) {
            mLinePaint.setColor(mXAxis.getAxisLineColor());
            mLinePaint.setStrokeWidth(dp(mXAxis.getAxisLineWidth()));
            canvas.drawLine(mContent.left, axisY, mContent.right, axisY, mLinePaint);
        }
    }

    private void drawDataSet(Canvas canvas, LineDataSet set) {
        List<Entry> entries = set.getValues();
        if (entries.isEmpty()) {
            return;
        }
        Path path = new Path();
        float prevX = px(entries.get(0).getX());
        float prevY = py(entries.get(0).getY());
        path.moveTo(prevX, prevY);
        for (int i = 1; i < entries.size(); i++) {
            float x = px(entries.get(i).getX());
            float y = py(entries.get(i).getY());
            if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                float midX = (prevX + x) / 2f;
                path.cubicTo(midX, prevY, midX, y, x, y);
            } else {
                path.lineTo(x, y);
            }
            prevX = x;
            prevY = y;
        }
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(path);
            fill.lineTo(prevX, mContent.bottom);
            fill.lineTo(px(entries.get(0).getX()), mContent.bottom);
            fill.close();
            Drawable drawable = set.getFillDrawable();
            if (drawable != null) {
                int saveId = canvas.save();
                canvas.clipPath(fill);
                drawable.setBounds((int) mContent.left, (int) mContent.top, (int) mContent.right,
                        (int) mContent.bottom);
                drawable.draw(canvas);
                canvas.restoreToCount(saveId);
            } else {
                mLinePaint.setStyle(Paint.Style.FILL);
                mLinePaint.setColor(set.getColor());
                mLinePaint.setAlpha(85);
                canvas.drawPath(fill, mLinePaint);
            }
        }
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setColor(set.getColor());
        mLinePaint.setStrokeWidth(dp(set.getLineWidth()));
        canvas.drawPath(path, mLinePaint);

        float radius = dp(set.getCircleRadius());
        mLinePaint.setStyle(Paint.Style.FILL);
        mTextPaint.setTextSize(dp(set.getValueTextSize()));
        mTextPaint.setColor(set.getValueTextColor());
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        for (Entry e : entries) {
            float x = px(e.getX());
            float y = py(e.getY());
            if (set.isDrawCirclesEnabled()) {
                mLinePaint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, radius, mLinePaint);
                if (set.isDrawCircleHoleEnabled()) {
                    mLinePaint.setColor(Color.WHITE);
                    canvas.drawCircle(x, y, radius / 2f, mLinePaint);
                }
            }
            if (set.isDrawValuesEnabled()) {
                // Point values are formatted with the left axis label formatter, whereas
                // MPAndroidChart formats them with the data set's own value formatter.
                canvas.drawText(mAxisLeft.getFormattedLabel(e.getY()), x, y - radius - dp(3), mTextPaint);
            }
        }
    }

    private void drawHighlight(Canvas canvas) {
        if (mHighlight == null) {
            return;
        }
        Entry e = findEntry(mHighlight.getDataSetIndex(), mHighlight.getX());
        if (e == null) {
            return;
        }
        float x = px(e.getX());
        float y = py(e.getY());
        mHighlight.setDraw(x, y);
        LineDataSet set = (LineDataSet) mData.getDataSets().get(mHighlight.getDataSetIndex());
        if (set.isHighlightEnabled()) {
            mLinePaint.setStyle(Paint.Style.STROKE);
            mLinePaint.setColor(set.getHighLightColor());
            // The highlight lines are always 0.5dp wide, whereas in MPAndroidChart the data set
            // sets this width and 0.5dp is only its default.
            mLinePaint.setStrokeWidth(dp(0.5f));
            canvas.drawLine(x, mContent.top, x, mContent.bottom, mLinePaint);
            canvas.drawLine(mContent.left, y, mContent.right, y, mLinePaint);
        }
        if (mMarker != null) {
            mMarker.refreshContent(e, mHighlight);
            mMarker.draw(canvas, x, y);
        }
    }
}
