package cn.zenrinia.app.desing;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Joint between two side-by-side choice tabs: white (selected) on the side of the chosen tab, grey
 * (#F2F3F7, unselected) on the other, parted by an S-curve. Position 0 is the left tab, 1 the
 * right.
 */
public class EstimateResultSelView extends View {

    private static final int COLOR_SELECTED = Color.WHITE;
    private static final int COLOR_UNSELECTED = Color.parseColor("#F2F3F7");

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private int mPosition;

    public EstimateResultSelView(Context context) {
        super(context);
    }

    public EstimateResultSelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPosition(int position) {
        mPosition = position;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        canvas.drawColor(COLOR_UNSELECTED);
        // Selected part: from the chosen tab's edge to a curve running from the top on that
        // side down to the bottom on the other side.
        mPath.reset();
        if (mPosition == 0) {
            mPath.moveTo(0, 0);
            mPath.lineTo(0, h);
            mPath.lineTo(w, h);
            mPath.cubicTo(w / 2, h, w / 2, 0, 0, 0);
        } else {
            mPath.moveTo(w, 0);
            mPath.lineTo(w, h);
            mPath.lineTo(0, h);
            mPath.cubicTo(w / 2, h, w / 2, 0, w, 0);
        }
        mPath.close();
        mPaint.setColor(COLOR_SELECTED);
        canvas.drawPath(mPath, mPaint);
    }
}
