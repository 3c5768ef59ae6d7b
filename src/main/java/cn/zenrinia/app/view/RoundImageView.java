/*
 * Clips the image drawing to a path rebuilt in each onDraw from the current size. Type 0 gives a
 * centred circle whose diameter is the shorter side; any other type gives a rectangle with 4 dp
 * corners. The canvas is saved before clipping and restored after super.onDraw, so the clip does
 * not reach anything drawn later.
 */
package cn.zenrinia.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * ImageView clipped to a circle (type 0, the default) or to a rectangle with round corners
 * (type 1).
 */
public class RoundImageView extends AppCompatImageView {

    private final Path mClipPath = new Path();
    private final RectF mRect = new RectF();
    private int mType;

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setType(int type) {
        // Redraws so the new shape takes effect at once.
        mType = type;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mClipPath.reset();
        mRect.set(0, 0, getWidth(), getHeight());
        if (mType == 0) {
            // Example: at 200 x 100 px the circle has radius 50 and centre (100, 50), so both
            // sides of the image are cut off.
            mClipPath.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f,
                    Path.Direction.CW);
        } else {
            float radius = SizeUtils.dp2px(4);
            mClipPath.addRoundRect(mRect, radius, radius, Path.Direction.CW);
        }
        canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
