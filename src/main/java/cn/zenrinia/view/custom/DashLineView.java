/*
 * Draws a single horizontal dashed line across the full width, centred vertically, in the colour
 * from the lineColor attribute, which defaults to black. Only the XML constructor exists, so the
 * view is meant to be inflated from a layout.
 */
package cn.zenrinia.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.weiweimiaolai.commonframe.R;

public class DashLineView extends View {
    private Paint mPaint;
    private final int lineColor;

    public DashLineView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DashLineView);
        lineColor =  typedArray.getColor(R.styleable.DashLineView_lineColor, Color.parseColor("#000000"));

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(lineColor);
        // Stroke of 3 px with dashes of 5 px drawn and 5 px skipped, all in raw pixels rather than
        // dp.
        mPaint.setStrokeWidth(3);
        mPaint.setPathEffect(new DashPathEffect(new float[] {5,5}, 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Integer division: a height of 7 gives a centre of 3.
        int centerY = getHeight() / 2;
        canvas.drawLine(0,centerY,getWidth(),centerY,mPaint);
    }
}
