/*
 * Draws a filled triangle over the whole view in translucent black. setType picks whether the apex
 * points up or down and asks for a redraw, and onDraw rebuilds the path from the current size on
 * each pass.
 */
package cn.zenrinia.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * <p>Description: 数据标签上的三角形</p>
 */
public class MarkerArrowView extends View {
    private Type mType = Type.BOTTOM;
    private Paint mPaint;
    private Path mPath;

    public MarkerArrowView(Context context) {
        this(context, null);
    }

    public MarkerArrowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint();
        mPaint.setColor(Color.parseColor("#CC000000"));
        mPaint.setAntiAlias(true);
        mPath = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPath.reset();
        // BOTTOM puts the apex at top centre with the base along the bottom edge, so a 20x10 view
        // gets (10,0), (0,10), (20,10); TOP mirrors this with the apex at the bottom.
        if (mType == Type.BOTTOM) {
            mPath.moveTo(getWidth() / 2f, 0);
            mPath.lineTo(0, getHeight());
            mPath.lineTo(getWidth(), getHeight());
        } else {
            mPath.moveTo(0, 0);
            mPath.lineTo(getWidth() / 2f, getHeight());
            mPath.lineTo(getWidth(), 0);
        }
        mPath.close();
        canvas.drawPath(mPath, mPaint);
    }

    public void setType(Type type) {
        mType = type;
        invalidate();
    }

    public enum Type {
        TOP, BOTTOM
    }
}
