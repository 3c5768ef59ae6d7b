/*
 * Draws a page counter such as "2/5" on a rounded translucent rectangle. It reads the current
 * position and page count from the base indicator's config. Width, height and corner radius are
 * fixed in dp at construction, and onMeasure ignores the parent's constraints.
 */
package cn.zenrinia.app.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.youth.banner.indicator.BaseIndicator;
import com.youth.banner.util.BannerUtils;

public class NumIndicator extends BaseIndicator {

    public NumIndicator(Context context) {
        this(context, null);
    }

    public NumIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setTextSize(BannerUtils.dp2px(10));
        mPaint.setTextAlign(Paint.Align.CENTER);
        // The 20dp radius is more than half the 15dp height, so drawRoundRect scales it down and
        // the ends come out fully rounded.
        width = BannerUtils.dp2px(30);
        height = BannerUtils.dp2px(15);
        radius = BannerUtils.dp2px(20);
    }

    private int width;
    private int height;
    private int radius;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        config.getIndicatorSize();
        // The measured size is always the fixed width and height, whatever measure specs arrive.
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF rectF = new RectF(0, 0, width, height);
        mPaint.setColor(Color.parseColor("#70000000"));
        canvas.drawRoundRect(rectF, radius, radius, mPaint);
        // Positions are zero-based, so one is added: currentPosition 1 with 5 pages draws "2/5".
        // The int addition happens before the string join because + is evaluated left to right.
        String text = config.getCurrentPosition() + 1 + "/" + config.getIndicatorSize();
        mPaint.setColor(Color.WHITE);
        // With CENTER alignment, x is the horizontal midpoint; a baseline at 70% of the height
        // roughly centers the text vertically.
        canvas.drawText(text, width / 2, (float) (height * 0.7), mPaint);
    }
}
