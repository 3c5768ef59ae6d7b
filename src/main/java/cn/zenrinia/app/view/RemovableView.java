/*
 * Lets an image view be dragged by changing its translation while its layout position stays put,
 * and clamps it inside the parent. onTouchEvent records the raw touch point and the starting
 * translation on down, and turns the offset into a drag once it passes the system touch slop. On
 * up it calls performClick only if no drag began. Raw screen coordinates are used because the view
 * moves under the finger, which would shift coordinates measured inside the view.
 */
package cn.zenrinia.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Floating image button that the user can drag anywhere inside its parent. A touch that does not
 * move past the touch slop is a click.
 */
public class RemovableView extends AppCompatImageView {

    private final int mTouchSlop;
    /**
     * Screen point of the last ACTION_DOWN; every move is measured from here, not from the
     * previous move.
     */
    private float mDownX, mDownY;
    private float mStartTranslationX, mStartTranslationY;
    private boolean mDragging;

    public RemovableView(Context context) {
        this(context, null);
    }

    public RemovableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getRawX();
                mDownY = event.getRawY();
                mStartTranslationX = getTranslationX();
                mStartTranslationY = getTranslationY();
                mDragging = false;
                setPressed(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - mDownX;
                float dy = event.getRawY() - mDownY;
                // Distance is the straight line from the down point. With a slop of 8 px, a move
                // of (5, 7) gives about 8.6 and starts the drag. Pressed state is cleared so the
                // button no longer looks tapped.
                if (!mDragging && Math.hypot(dx, dy) > mTouchSlop) {
                    mDragging = true;
                    setPressed(false);
                }
                if (mDragging) {
                    // The new translation is the start plus the total offset, so the view follows
                    // the finger without building up error from step to step.
                    moveTo(mStartTranslationX + dx, mStartTranslationY + dy);
                }
                return true;
            case MotionEvent.ACTION_UP:
                setPressed(false);
                if (!mDragging) {
                    performClick();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Keeps the view inside its parent's bounds.
     */
    private void moveTo(float translationX, float translationY) {
        View parent = (View) getParent();
        if (parent != null) {
            // Translation is relative to the layout position, so the allowed range runs from -left
            // (flush with the parent's left edge) to parentWidth - right (flush with its right
            // edge). For example, left 100, right 200 and a parent width of 1080 give -100 to 880.
            translationX = Math.max(-getLeft(), Math.min(parent.getWidth() - getRight(), translationX));
            translationY = Math.max(-getTop(), Math.min(parent.getHeight() - getBottom(), translationY));
        }
        setTranslationX(translationX);
        setTranslationY(translationY);
    }
}
