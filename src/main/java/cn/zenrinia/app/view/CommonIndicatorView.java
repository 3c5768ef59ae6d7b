/*
 * Draws a filled parallelogram that spans the whole view, in one color taken from XML or from
 * setIndicatorColor. A dimension attribute sets how far the top and bottom edges are shifted
 * sideways against each other.
 */
package cn.zenrinia.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import cn.zenrinia.app.R;

public class CommonIndicatorView extends View {
    private int mAngle;
    private int indicatorColor;
    private Paint mPaint;
    private Path mPath;

    public CommonIndicatorView(Context context) {
        this(context, null);
    }

    public CommonIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPath = new Path();
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonIndicatorView);
        // attribute indices: 0 angle, 1 indicator color
        indicatorColor = typedArray.getColor(1, Color.parseColor("#0A183B"));
        // mAngle is read as a pixel dimension and used only as a horizontal offset in onDraw.
        mAngle = typedArray.getDimensionPixelOffset(0, getResources().getDimensionPixelOffset(R.dimen.dp_1_5));
        typedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint.setColor(indicatorColor);
        mPath.reset();
        // The top edge runs from mAngle to the right edge and the bottom edge from 0 to width
        // minus mAngle, which slants the sides. For example, width 100, height 20 and mAngle 3
        // give corners (3,0), (100,0), (97,20) and (0,20).
        mPath.moveTo(mAngle, 0);
        mPath.lineTo(getWidth(), 0);
        mPath.lineTo(getWidth() - mAngle, getHeight());
        mPath.lineTo(0, getHeight());
        mPath.close();
        canvas.drawPath(mPath, mPaint);
    }

    public void setIndicatorColor(int indicatorColor) {
        this.indicatorColor = indicatorColor;
        // invalidate makes onDraw run again, and onDraw sets the new color on the paint before
        // drawing.
        invalidate();
    }
}
