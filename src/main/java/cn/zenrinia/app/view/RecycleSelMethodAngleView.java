/*
 * Draws a split marker over a rectangle. LEFT and RIGHT fill the view with two right triangles
 * divided by the diagonal from the bottom-left to the top-right corner, one white and one light
 * grey. NO fills the whole view with the grey. onDraw picks its branch from the type field alone,
 * and setType stores the type and requests a redraw.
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
 * <p>Description: 用户选择服务方式上的小三角</p>
 */
public class RecycleSelMethodAngleView extends View {
    private Type mType;
    private Paint mLeftPaint;
    private Path mLeftPath;
    private Paint mRightPaint;
    private Path mRightPath;

    public RecycleSelMethodAngleView(Context context) {
        this(context, null);
        // Runs after delegation, so views made with this constructor have a null type and onDraw
        // draws nothing until setType is called.
        this.mType = null;
    }

    public RecycleSelMethodAngleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This constructor creates the paints and paths that onDraw uses; the one-argument constructor delegates here.
        this.mType = Type.LEFT;
        mLeftPaint = new Paint();
        mLeftPaint.setAntiAlias(true);
        mLeftPath = new Path();
        mRightPaint = new Paint();
        mRightPaint.setAntiAlias(true);
        mRightPath = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The white triangle is always drawn second; both triangles share the diagonal edge, so
        // the order decides which colour covers that edge.
        if (mType == Type.LEFT) {
            mLeftPaint.setColor(Color.parseColor("#FFFFFF"));
            mRightPaint.setColor(Color.parseColor("#F2F3F7"));
            drawRight(canvas);
            drawLeft(canvas);
        } else if (mType == Type.RIGHT) {
            mLeftPaint.setColor(Color.parseColor("#F2F3F7"));
            mRightPaint.setColor(Color.parseColor("#FFFFFF"));
            drawLeft(canvas);
            drawRight(canvas);
        } else if (mType == Type.NO) {
            drawNo(canvas);
        }
    }

    private void drawLeft(Canvas canvas) {
        mLeftPath.reset();
        mLeftPath.moveTo(0, 0);
        mLeftPath.lineTo(0, getHeight());
        mLeftPath.lineTo(getWidth(), getHeight());
        mLeftPath.close();
        canvas.drawPath(mLeftPath, mLeftPaint);
    }

    private void drawRight(Canvas canvas) {
        mRightPath.reset();
        mRightPath.moveTo(getWidth(), 0);
        mRightPath.lineTo(0, getHeight());
        mRightPath.lineTo(getWidth(), getHeight());
        mRightPath.close();
        canvas.drawPath(mRightPath, mRightPaint);
    }

    private void drawNo(Canvas canvas) {
        canvas.drawColor(Color.parseColor("#F2F3F7"));
    }

    public void setType(Type type) {
        mType = type;
        invalidate();
    }

    public enum Type {
        LEFT, RIGHT, NO
    }
}
