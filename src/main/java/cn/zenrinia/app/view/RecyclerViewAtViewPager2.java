package cn.zenrinia.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that decides during each gesture whether its parent may intercept touches. A parent
 * that also scrolls gets the gesture only when this list cannot move any further in the dragged
 * direction.
 */
public class RecyclerViewAtViewPager2 extends RecyclerView {
    private int startX;
    private int startY;

    public RecyclerViewAtViewPager2(@NonNull Context context) {
        super(context);
    }

    public RecyclerViewAtViewPager2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewAtViewPager2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action=ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                startX = (int) ev.getX();
                startY = (int) ev.getY();
                // Claims the gesture on touch-down so the parent cannot intercept before the drag
                // direction is known.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                int endX = (int) ev.getX();
                int endY = (int) ev.getY();
                // The direction comes from the total offset since touch-down. For startX 100 and
                // endX 40 the finger moved left and startX - endX is 60, so the parent stays
                // blocked only while the list can still scroll towards positive x.
                if (Math.abs(endX - startX) > Math.abs(endY - startY)) {//左右滑动
                    getParent().requestDisallowInterceptTouchEvent(canScrollHorizontally(startX- endX));
                } else {//上下滑动
                    getParent().requestDisallowInterceptTouchEvent(canScrollVertically(startY- endY));
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
