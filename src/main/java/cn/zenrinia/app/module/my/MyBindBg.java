/*
 * Draws a filled, outlined parallelogram as a background. The top edge runs from mAngle to the
 * full width and the bottom edge from 0 to width minus mAngle, so both sides lean by mAngle
 * pixels. The path is rebuilt from the current size on every draw, then painted twice with the
 * same shape: fill first, stroke over it.
 */
package cn.zenrinia.app.module.my;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.zenrinia.app.R;

public class MyBindBg extends View {

    private final Paint mPaint = new Paint();

    private final Paint mStrokePaint;

    private final Path mPath;

    /**
     * Horizontal slant offset in pixels, read from the dp_1_5 dimension.
     */
    private float mAngle;



    public MyBindBg(Context context) {
        this(context, null);
    }

    public MyBindBg(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.parseColor("#F0F2F6"));
        mStrokePaint = new Paint();
        mStrokePaint.setStyle(Paint.Style.STROKE);
        mStrokePaint.setAntiAlias(true);
        mStrokePaint.setColor(Color.parseColor("#D2DCEB"));
        mStrokePaint.setStrokeWidth(context.getResources().getDimension(R.dimen.dp_1));
        mPaint.setAntiAlias(true);
        mPath = new Path();
        mAngle = context.getResources().getDimension(R.dimen.dp_1_5);
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        // Reset before rebuilding, otherwise each draw would append another outline to the old
        // path.
        mPath.reset();
        mPath.moveTo(mAngle, 0);
        mPath.lineTo(getWidth(), 0);
        mPath.lineTo(getWidth() - mAngle, getHeight());
        mPath.lineTo(0, getHeight());
        mPath.close();
        canvas.drawPath(mPath, mPaint);
        canvas.drawPath(mPath, mStrokePaint);
    }
}
