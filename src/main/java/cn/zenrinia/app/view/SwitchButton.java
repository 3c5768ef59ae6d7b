/*
 * Draws a toggle from one boolean and implements Checkable, so it can be set and read like other
 * checkable widgets. The constructor makes the view clickable and wires its own click listener to
 * toggle. setChecked redraws only when the value changes, and onDraw picks the track colour and
 * the thumb side from the flag. A caller who sets another OnClickListener replaces the toggling,
 * and no change callback is offered.
 */
package cn.zenrinia.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import com.blankj.utilcode.util.SizeUtils;

/**
 * On/off toggle drawn as a rounded track with a round white thumb; a tap flips it.
 */
public class SwitchButton extends View implements Checkable {

    private static final int COLOR_ON = Color.parseColor("#F23030");
    private static final int COLOR_OFF = Color.parseColor("#E5E5E5");

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private boolean mChecked;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle();
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Defaults to 46 x 28 dp when the parent leaves the size free.
        setMeasuredDimension(resolveSize(SizeUtils.dp2px(46), widthMeasureSpec),
                resolveSize(SizeUtils.dp2px(28), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float height = getHeight();
        // Half the height makes the track ends fully round and is also the distance of the thumb
        // centre from either end.
        float radius = height / 2;
        mRect.set(0, 0, getWidth(), height);
        mPaint.setColor(mChecked ? COLOR_ON : COLOR_OFF);
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
        // Example: a height of 28 px gives an inset of 2 px, so the thumb radius is 12 and a 2 px
        // ring of track colour shows around it.
        float inset = height / 14;
        // When checked, the thumb centre moves to width - radius; for example, 46 px wide and 28
        // px high gives x 32, against 14 when unchecked.
        float thumbX = mChecked ? getWidth() - radius : radius;
        mPaint.setColor(Color.WHITE);
        canvas.drawCircle(thumbX, radius, radius - inset, mPaint);
    }

    @Override
    public void setChecked(boolean checked) {
        if (mChecked != checked) {
            mChecked = checked;
            invalidate();
        }
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void toggle() {
        setChecked(!mChecked);
    }
}
