/*
 * Lays out children left to right and wraps to a new row when the next child would not fit in the
 * width left after padding; the view's height is the stacked row heights. onMeasure groups the
 * visible children into Line objects in mLines. onLayout walks that same list, so it relies on the
 * preceding measure pass. An optional line limit drops children that would start a row past it,
 * and onLayout counts how many children landed in the first two rows.
 */
package cn.zenrinia.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import cn.zenrinia.app.R;

import java.util.ArrayList;
import java.util.List;

public class FlowLayout extends ViewGroup {

    private float mHorizontalSpace;
    private float mVerticalSpace;
    /**
     * Rebuilt on every measure pass and read by onLayout; mCurrentLine points at its last entry
     * while measuring.
     */
    private final List<Line> mLines = new ArrayList<>();
    private Line mCurrentLine;
    /**
     * Only values above zero cap the number of rows; -1, zero or any negative value means no
     * limit.
     */
    private int mMaxLines = -1;
    /**
     * Valid only after a layout pass. It counts the children in rows 0 and 1, so rows of 3, 4 and
     * 2 children give 7.
     */
    private int mFirstTwoLinesViewCount;

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FlowLayout);
        float defSpace = getResources().getDimension(R.dimen.dp_10);
        // attribute indices: 1 horizontal space, 2 vertical space
        mHorizontalSpace = typedArray.getDimension(1, defSpace);
        mVerticalSpace = typedArray.getDimension(2, defSpace);
        typedArray.recycle();
    }

    public int getFirstTwoLinesViewCount() {
        return mFirstTwoLinesViewCount;
    }

    public int getMaxLines() {
        return mMaxLines;
    }

    /**
     * Neither this nor setSpace requests a new layout, so a change shows only after the next
     * measure and layout pass.
     */
    public void setMaxLines(int maxLines) {
        this.mMaxLines = maxLines;
    }

    public void setSpace(int horizontal, int vertical) {
        mHorizontalSpace = horizontal;
        mVerticalSpace = vertical;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        mLines.clear();
        mCurrentLine = null;

        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Children wrap against the content width, yet the view always reports the full spec width
        // as its own width, whatever the spec mode.
        int lineMaxWidth = width - getPaddingLeft() - getPaddingRight();
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            if (childView.getVisibility() == GONE) {
                continue;
            }

            // Each child is measured before the fit check, because canAdd and addView work from
            // the measured width.
            measureChild(childView, widthMeasureSpec, heightMeasureSpec);
            if (mCurrentLine == null) {

                mCurrentLine = new Line(lineMaxWidth, mHorizontalSpace);
                mLines.add(mCurrentLine);
                mCurrentLine.addView(childView);

            } else if (mCurrentLine.canAdd(childView)) {

                mCurrentLine.addView(childView);

            } else if (mMaxLines > 0) {
                // once the line limit is reached, remaining children are not placed
                if (mLines.size() < mMaxLines) {
                    mCurrentLine = new Line(lineMaxWidth, mHorizontalSpace);
                    mLines.add(mCurrentLine);
                    mCurrentLine.addView(childView);
                }
            } else {

                mCurrentLine = new Line(lineMaxWidth, mHorizontalSpace);
                mLines.add(mCurrentLine);
                mCurrentLine.addView(childView);
            }
        }

        float height = 0;

        // Example: rows 40 and 30 px tall with a 10 px vertical space and no padding give 40 + 10
        // + 30 = 80; the +0.5 rounds the float total.
        for (int i = 0; i < mLines.size(); i++) {
            height += mLines.get(i).mHeight;

            if (i != 0) {
                height += mVerticalSpace;
            }
        }

        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, (int) (height + .5f));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();

        mFirstTwoLinesViewCount = 0;

        for (int i = 0; i < mLines.size(); i++) {
            Line line = mLines.get(i);
            if (i < 2) mFirstTwoLinesViewCount += line.mViews.size();

            line.layout(left, top);
            // Rows advance by their own height plus the vertical space, and the compound
            // assignment truncates the float sum to an int at each row.
            top += line.mHeight + mVerticalSpace;
        }
    }

    /**
     * One row: the views it holds, the width used so far including gaps, and the height of its
     * tallest view.
     */
    static class Line {
        private final List<View> mViews = new ArrayList<>();
        private final float mMaxWidth;
        private final float mHorizontalSpace;
        private float mUsedWidth;
        private float mHeight;

        public Line(float maxWidth, float horizontalSpace) {
            this.mMaxWidth = maxWidth;
            this.mHorizontalSpace = horizontalSpace;
        }

        public void addView(View view) {
            int viewSize = mViews.size();
            int childWidth = view.getMeasuredWidth();
            int childHeight = view.getMeasuredHeight();

            if (viewSize == 0) {

                // A first view wider than the row is counted at the row width, so an oversized
                // child takes a row to itself and canAdd rejects anything after it.
                mUsedWidth = childWidth > mMaxWidth ? mMaxWidth : childWidth;
                mHeight = childHeight;

            } else {

                // Each later view adds its width plus one gap. With max 300 and gap 10, views of
                // 100 and 120 give 230 used, so a third view fits only if it is 60 wide or less.
                mUsedWidth += childWidth + mHorizontalSpace;
                mHeight = mHeight < childHeight ? childHeight : mHeight;
            }
            mViews.add(view);
        }

        public boolean canAdd(View view) {
            // An empty row accepts any view, so every row created in onMeasure holds at least one.
            if (mViews.size() == 0) return true;

            int childWidth = view.getMeasuredWidth();

            return mUsedWidth + mHorizontalSpace + childWidth <= mMaxWidth;
        }

        public void layout(int l, int t) {
            int left = l;

            int size = mViews.size();
            float averageWidth = 0;
            if (mMaxWidth > mUsedWidth) {
                averageWidth = (mMaxWidth - mUsedWidth) / size;
            }

            for (int i = 0; i < size; i++) {

                View view = mViews.get(i);

                int childWidth = view.getMeasuredWidth();
                int childHeight = view.getMeasuredHeight();

                if (averageWidth != 0) {

                    view.measure(MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY),
                            MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY));
                    childWidth = view.getMeasuredWidth();
                    childHeight = view.getMeasuredHeight();
                }

                // center the child vertically within the line
                int top = (int) (t + (mHeight - childHeight)/2f + .5f);
                int right = left + childWidth;
                int bottom = top + childHeight;

                view.layout(left, top, right, bottom);
                left += childWidth + mHorizontalSpace;
            }
        }
    }
}
