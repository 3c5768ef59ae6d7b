/*
 * Draws one horizontal dashed line through the vertical middle of the view. The color comes from
 * an XML attribute, and the dash and gap lengths come from two dimension resources.
 */
package cn.zenrinia.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import cn.zenrinia.app.R;

public class DashLineView extends View {

    private final Paint mPaint;

    public DashLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DashLineView);
        // Index 0 is the dash color attribute, and black is used when it is absent.
        int dashColor = typedArray.getColor(0, Color.parseColor("#000000"));

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(dashColor);
        mPaint.setStrokeWidth(getHeight());
        float length1 = getResources().getDimension(R.dimen.dp_5);
        float length2 = getResources().getDimension(R.dimen.dp_3);
        // The interval array alternates on and off lengths, so each dash of length1 is followed by
        // a gap of length2, and phase 0 starts on a full dash.
        mPaint.setPathEffect(new DashPathEffect(new float[] {length1,length2}, 0));
        typedArray.recycle();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // The division is integer division before widening, so a height of 5 gives y = 2.0, not
        // 2.5.
        float y = getHeight() / 2;
        canvas.drawLine(0, y, getWidth(), y, mPaint);
    }
}
