/*
 * Draws a banner page indicator where the current page is a rounded bar of the selected width and
 * every other page is a circle, all in one white paint with different alpha. onMeasure adds up the
 * same widths and gaps that onDraw steps through from left to right.
 */
package cn.zenrinia.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.youth.banner.indicator.BaseIndicator;

public class RoundLinesIndicator extends BaseIndicator {

    private final RectF mRectF;

    public RoundLinesIndicator(Context context) {
        this(context, null);
    }

    public RoundLinesIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundLinesIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setStyle(Paint.Style.FILL);
        // 0xFFFFFF has zero alpha. Only the setAlpha before each shape in onDraw makes the white
        // visible.
        mPaint.setColor(0xFFFFFF);
        mRectF = new RectF();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int normalCount = config.getIndicatorSize();
        // With zero or one page, both methods return early, so the base class size stands and
        // nothing is drawn.
        if (normalCount <= 1) {
            return;
        }

        int normalCountExceptOne = normalCount - 1;
        // Example: 3 pages, selected width 24, normal width 8 and space 6 give 24 + 2*8 + 2*6 =
        // 52.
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

        float left = 0;
        for (int i = 0; i < normalCount; i++) {
            int width;
            if (config.getCurrentPosition() == i) {
                width = config.getSelectedWidth();
                mRectF.set(left, 0, left + config.getSelectedWidth(), config.getHeight());
                // The current page is drawn at full alpha, and the other pages at 153, about 60%.
                mPaint.setAlpha(255);
                canvas.drawRoundRect(mRectF, config.getRadius(), config.getRadius(), mPaint);
            } else {
                width = config.getNormalWidth();
                mPaint.setAlpha(153);
                // Each circle has the indicator height as its diameter, starts at left and is
                // centered vertically. The step afterwards still uses the normal width.
                canvas.drawCircle(left + config.getHeight() / 2, config.getHeight() / 2, config.getHeight() / 2, mPaint);
            }

            left += width;
            left += config.getIndicatorSpace();
        }
    }
}
