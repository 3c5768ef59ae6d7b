/*
 * Draws a fixed-size rounded badge showing the current banner page as "current/total" in white
 * over translucent black. onMeasure reports the size from the dp_30 and dp_15 resources, and
 * onDraw fills that exact area.
 */
package cn.zenrinia.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import cn.zenrinia.app.R;

import com.youth.banner.indicator.BaseIndicator;

public class NumberIndicator extends BaseIndicator {

    private final int width;
    private final int height;
    private final int radius;
    private final RectF rectF;

    public NumberIndicator(Context context) {
        this(context, null);
    }

    public NumberIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setTextSize(getResources().getDimension(R.dimen.sp_10));
        mPaint.setTextAlign(Paint.Align.CENTER);

        width = getResources().getDimensionPixelOffset(R.dimen.dp_30);
        height = getResources().getDimensionPixelOffset(R.dimen.dp_15);
        // The corner radius uses the same dp_15 resource as the height.
        radius = getResources().getDimensionPixelOffset(R.dimen.dp_15);
        rectF = new RectF();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The rect is rebuilt from the fixed size on each draw, so the badge always matches the
        // measured area.
        rectF.set(0, 0, width, height);
        mPaint.setColor(getResources().getColor(R.color.black));
        // An alpha of 178 out of 255 is about 70%. It must come after setColor, which also sets
        // the alpha.
        mPaint.setAlpha(178);
        canvas.drawRoundRect(rectF, radius, radius, mPaint);
        // The zero-based position gets 1 added before the string is joined. Position 0 of 3 pages
        // shows "1/3".
        String indicatorText = config.getCurrentPosition() + 1 + "/" + config.getIndicatorSize();
        mPaint.setColor(Color.WHITE);
        // x is the center because of CENTER text alignment, and the baseline is at 70% of the
        // height.
        canvas.drawText(indicatorText, width / 2.0f, height * 0.7f, mPaint);
    }

}
