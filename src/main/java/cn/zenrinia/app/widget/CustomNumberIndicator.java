/*
 * Draws a fixed-size slanted badge that shows the current banner page as "current/total" in white
 * over translucent black. Its size comes from the dp_30 and dp_15 dimension resources, not from
 * the page count.
 */
package cn.zenrinia.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import cn.zenrinia.app.R;

import com.youth.banner.indicator.BaseIndicator;

public class CustomNumberIndicator extends BaseIndicator {

    private final int width;
    private final int height;
    private final int radius;
    private Path mPath;

    public CustomNumberIndicator(Context context) {
        this(context, null);
    }

    public CustomNumberIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomNumberIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setTextSize(getResources().getDimension(R.dimen.sp_10));
        mPaint.setTextAlign(Paint.Align.CENTER);

        mPath = new Path();

        width = getResources().getDimensionPixelOffset(R.dimen.dp_30);
        height = getResources().getDimensionPixelOffset(R.dimen.dp_15);
        radius = getResources().getDimensionPixelOffset(R.dimen.dp_15);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The fixed size overrides whatever the base class measured from the specs.
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPath.reset();
        // The top edge starts 5 px in and the bottom edge ends 5 px short, which slants both
        // sides.
        mPath.moveTo(5, 0);
        mPath.lineTo(width, 0);
        mPath.lineTo(width - 5, height);
        mPath.lineTo(0, height);

        mPaint.setColor(getResources().getColor(R.color.black));
        // An alpha of 51 out of 255 is about 20%. It must follow setColor, because setColor also
        // sets the alpha from the color.
        mPaint.setAlpha(51);
        canvas.drawPath(mPath, mPaint);
        // The position is zero-based, and the two ints are added before the string is joined.
        // Position 1 of 5 pages shows "2/5".
        String indicatorText = config.getCurrentPosition() + 1 + "/" + config.getIndicatorSize();
        mPaint.setColor(Color.WHITE);
        // x is the center because the paint uses CENTER alignment, and the baseline sits at 70% of
        // the height.
        canvas.drawText(indicatorText, width / 2.0f, height * 0.7f, mPaint);
    }

}
