/*
 * Turns a dp spacing into pixel item offsets for a RecyclerView and, when built with a colour,
 * paints those offsets in a vertical list. getItemOffsets reserves room for each item from its
 * adapter position and the layout manager type. onDraw then fills the strip above each child using
 * the same position test, so the two methods must keep matching rules.
 */
package cn.zenrinia.app.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Space in dp between items, none at the outer edges. In a grid the space goes between columns
 * and between rows; in a list between neighbours along its orientation. With a colour the gaps of
 * a vertical list are painted as divider lines.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int mSpace;
    private final Paint mPaint;

    public SpaceItemDecoration(float spaceDp) {
        // Clamped to at least 1 px, so a zero, negative or tiny dp value still leaves a visible
        // gap.
        mSpace = Math.max(1, SizeUtils.dp2px(spaceDp));
        // A null paint means offsets only; onDraw tests for it and draws nothing.
        mPaint = null;
    }

    public SpaceItemDecoration(float spaceDp, int color) {
        mSpace = Math.max(1, SizeUtils.dp2px(spaceDp));
        mPaint = new Paint();
        mPaint.setColor(color);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views with no adapter position, such as ones being removed, leave outRect as it was
        // passed in.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            int spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
            // The column assumes each item takes one span. For example, with spanCount 3 and
            // mSpace 30, column 0 gets left 0 and right 20, column 1 gets 10 and 10, and column 2
            // gets 20 and 0, so every cell loses 20 px and neighbouring gaps add up to 30.
            int column = position % spanCount;
            outRect.left = column * mSpace / spanCount;
            outRect.right = mSpace - (column + 1) * mSpace / spanCount;
            // Only rows after the first get a top gap, which keeps the top edge flush.
            outRect.top = position >= spanCount ? mSpace : 0;
        } else if (layoutManager instanceof LinearLayoutManager
                && ((LinearLayoutManager) layoutManager).getOrientation() == RecyclerView.HORIZONTAL) {
            outRect.left = position > 0 ? mSpace : 0;
        } else {
            // A null layout manager, or one that is not linear, also lands here because it fails
            // both instanceof tests.
            outRect.top = position > 0 ? mSpace : 0;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // GridLayoutManager extends LinearLayoutManager, so it has to be excluded explicitly; only
        // a plain vertical list is painted.
        if (mPaint == null || !(parent.getLayoutManager() instanceof LinearLayoutManager)
                || parent.getLayoutManager() instanceof GridLayoutManager
                || ((LinearLayoutManager) parent.getLayoutManager()).getOrientation() != RecyclerView.VERTICAL) {
            return;
        }
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) > 0) {
                // The strip ends at the child's top less its top margin. With top 200, margin 0
                // and mSpace 30 it fills 170 to 200, the room getItemOffsets reserved.
                int bottom = child.getTop() - ((RecyclerView.LayoutParams) child.getLayoutParams()).topMargin;
                c.drawRect(left, bottom - mSpace, right, bottom, mPaint);
            }
        }
    }
}
