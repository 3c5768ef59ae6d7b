/*
 * Draws a banner page indicator as a row of slanted parallelograms, one per page, with the current
 * page's shape wider and in the selected color. onMeasure sizes the view to fit exactly that row,
 * and onDraw steps left to right through the same widths and gaps.
 */
package cn.zenrinia.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.youth.banner.indicator.BaseIndicator;

public class BannerIndicator extends BaseIndicator {

    /**
     * One Path is reset and reused for every shape, so drawing creates no new objects.
     */
    private final Path mPath;

    public BannerIndicator(Context context) {
        this(context, null);
    }

    public BannerIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setStyle(Paint.Style.FILL);
        mPath = new Path();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int normalCount = config.getIndicatorSize();
        // With zero or one page, both methods return early: the base class size stands and nothing
        // is drawn.
        if (normalCount <= 1) {
            return;
        }

        // Example: 4 pages, selected width 20, normal width 10 and space 5 give 20 + 3*10 + 3*5 =
        // 65.
        int normalCountExceptOne = normalCount - 1;
        int width = config.getSelectedWidth() + normalCountExceptOne * config.getNormalWidth()
                + normalCountExceptOne * config.getIndicatorSpace();

        setMeasuredDimension(width, config.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int normalCount = config.getIndicatorSize();
        if (normalCount <= 1) {
            return;
        }

        int left = 0;
        for (int i = 0; i < normalCount; i++) {
            int width;
            if (config.getCurrentPosition() == i) {
                width = config.getSelectedWidth();
                mPaint.setColor(config.getSelectedColor());
                mPath.reset();
                // Each shape goes from (left+5, 0) to (left+width, 0), down to (left+width-5,
                // height) and back to (left, height). Top and bottom are offset by 5 px, so both
                // sides lean.
                mPath.moveTo(5 + left, 0);
                mPath.lineTo(left + config.getSelectedWidth(), 0);
                mPath.lineTo(left + config.getSelectedWidth() - 5, config.getHeight());
            } else {
                width = config.getNormalWidth();
                mPaint.setColor(config.getNormalColor());
                mPath.reset();
                mPath.moveTo(5 + left, 0);
                mPath.lineTo(left + width, 0);
                mPath.lineTo(left + width - 5, config.getHeight());
            }

            mPath.lineTo(left, config.getHeight());
            mPath.close();
            
            canvas.drawPath(mPath, mPaint);

            // The step is the shape's own width plus the gap, matching the sum in onMeasure.
            left += width;
            left += config.getIndicatorSpace();
        }
    }
}
