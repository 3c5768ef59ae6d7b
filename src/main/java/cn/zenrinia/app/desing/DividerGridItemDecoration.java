/*
 * Draws grid lines for a RecyclerView. getItemOffsets leaves a gap to the right of and below each
 * cell unless the cell is in the last column or last row. onDraw fills those gaps with one
 * drawable: a horizontal strip under the cell and a vertical strip to its right. Column and row
 * are worked out from the adapter position and the span count. Any layout manager that is not a
 * GridLayoutManager counts as 1 span, so the grid acts as a single column, and a null drawable
 * turns off both passes.
 */
package cn.zenrinia.app.desing;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Grid lines between the cells of a GridLayoutManager: a divider right of every cell but the last
 * column and below every cell but the last row. Without a drawable the theme's list divider is
 * used.
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable mDivider;

    public DividerGridItemDecoration(Context context) {
        // Reads the theme's listDivider attribute, and the TypedArray is recycled as soon as the
        // drawable is taken.
        TypedArray array = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        mDivider = array.getDrawable(0);
        array.recycle();
    }

    public DividerGridItemDecoration(Context context, @DrawableRes int drawableId) {
        mDivider = ContextCompat.getDrawable(context, drawableId);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views with no adapter position get no offset.
        if (position == RecyclerView.NO_POSITION || mDivider == null) {
            return;
        }
        int spanCount = getSpanCount(parent);
        outRect.right = isLastColumn(position, spanCount) ? 0 : mDivider.getIntrinsicWidth();
        outRect.bottom = isLastRow(position, spanCount, state.getItemCount()) ? 0 : mDivider.getIntrinsicHeight();
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (mDivider == null) {
            return;
        }
        int spanCount = getSpanCount(parent);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (!isLastRow(position, spanCount, state.getItemCount())) {
                int top = child.getBottom() + params.bottomMargin;
                // The bottom strip is widened by the divider width, so it also fills the corner
                // where it meets the right strip.
                mDivider.setBounds(child.getLeft() - params.leftMargin, top,
                        child.getRight() + params.rightMargin + mDivider.getIntrinsicWidth(),
                        top + mDivider.getIntrinsicHeight());
                mDivider.draw(c);
            }
            if (!isLastColumn(position, spanCount)) {
                int left = child.getRight() + params.rightMargin;
                // The right strip covers the cell's height including its top and bottom margins.
                mDivider.setBounds(left, child.getTop() - params.topMargin, left + mDivider.getIntrinsicWidth(),
                        child.getBottom() + params.bottomMargin);
                mDivider.draw(c);
            }
        }
    }

    private static int getSpanCount(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // The span count is read on every call, so a changed span count takes effect on the next
        // pass.
        return layoutManager instanceof GridLayoutManager ? ((GridLayoutManager) layoutManager).getSpanCount() : 1;
    }

    private static boolean isLastColumn(int position, int spanCount) {
        // With 3 spans, positions 2, 5 and 8 end a row, since for example (2 + 1) % 3 == 0.
        return (position + 1) % spanCount == 0;
    }

    private static boolean isLastRow(int position, int spanCount, int itemCount) {
        // With 7 items and 3 spans, 7 % 3 = 1, so the last row starts at 6 and holds only position
        // 6; with 6 items it starts at 6 - 3 = 3.
        int lastRowStart = itemCount - (itemCount % spanCount == 0 ? spanCount : itemCount % spanCount);
        return position >= lastRowStart;
    }
}
