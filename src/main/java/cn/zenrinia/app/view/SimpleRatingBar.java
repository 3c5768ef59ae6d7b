/*
 * Draws five stars and sets the grade from where the user touches. Each star owns an equal slice
 * of the width. On down and move, the number of the touched slice, rounded up and clamped to 1..5,
 * becomes the grade, and onDraw colours each star whose index is below it. There is no public
 * setter and no change callback, so callers read getGrade, for example after the click on release.
 */
package cn.zenrinia.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Five-star rating picked by tapping or sliding; the grade is a whole number of stars from 1 to 5
 * and starts at 5.
 */
public class SimpleRatingBar extends View {

    private static final int STAR_COUNT = 5;
    private static final int COLOR_ON = Color.parseColor("#FFB800");
    private static final int COLOR_OFF = Color.parseColor("#E5E5E5");

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStar = new Path();
    private float mGrade = STAR_COUNT;

    public SimpleRatingBar(Context context) {
        this(context, null);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getGrade() {
        return mGrade;
    }

    private void setGrade(float grade) {
        // Clamping keeps a touch at or left of the view's left edge at 1 star and a touch past the
        // right edge at 5.
        mGrade = Math.max(1, Math.min(STAR_COUNT, grade));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 24 dp per star, so 120 x 24 dp, unless the parent's measure spec limits it.
        int size = SizeUtils.dp2px(24);
        setMeasuredDimension(resolveSize(size * STAR_COUNT, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Stops a scrolling parent from taking over a sideways slide across the stars.
                getParent().requestDisallowInterceptTouchEvent(true);
                // Example: a width of 500 px gives 100 px slices; x = 250 gives 2.5, which rounds
                // up to 3 stars, and x = 300 exactly also gives 3.
                setGrade((float) Math.ceil(event.getX() / (getWidth() / (float) STAR_COUNT)));
                return true;
            case MotionEvent.ACTION_UP:
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / (float) STAR_COUNT;
        // The outer radius is 90% of half the smaller of slice width and view height, so each star
        // fits its slice with a margin; inner points sit at 40% of that radius.
        float outer = Math.min(cell, getHeight()) / 2 * 0.9f;
        float inner = outer * 0.4f;
        for (int i = 0; i < STAR_COUNT; i++) {
            float cx = cell * i + cell / 2;
            float cy = getHeight() / 2f;
            mStar.reset();
            for (int p = 0; p < 10; p++) {
                // Ten points alternate between outer and inner radius, 36 degrees apart, starting
                // straight up at minus 90 degrees, which traces a five-pointed star.
                double angle = Math.PI / 5 * p - Math.PI / 2;
                float r = p % 2 == 0 ? outer : inner;
                float px = cx + (float) (r * Math.cos(angle));
                float py = cy + (float) (r * Math.sin(angle));
                if (p == 0) {
                    mStar.moveTo(px, py);
                } else {
                    mStar.lineTo(px, py);
                }
            }
            mStar.close();
            // The grade is a whole number, so star i is lit when i is below it; for example, grade
            // 3 lights indices 0, 1 and 2.
            mPaint.setColor(i < mGrade ? COLOR_ON : COLOR_OFF);
            canvas.drawPath(mStar, mPaint);
        }
    }
}
