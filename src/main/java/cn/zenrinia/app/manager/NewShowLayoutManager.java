/*
 * Places every item in one pass: item 0 at the top left, then each later item under the one before
 * it, in a column that starts at item 0's right edge. Each child is measured at its own wrap size,
 * and auto-measure lets the RecyclerView size itself around the result.
 */
package cn.zenrinia.app.manager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Buyer-show tiles: the first item on the left, every later item stacked in one column to its
 * right. Item sizes come from the items themselves; nothing scrolls.
 */
public class NewShowLayoutManager extends RecyclerView.LayoutManager {

    public NewShowLayoutManager(Context context) {
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Scrapping the attached views first lets each layout pass rebuild all children from the
        // recycler without adding any twice.
        detachAndScrapAttachedViews(recycler);
        int columnLeft = getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < state.getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int width = getDecoratedMeasuredWidth(child);
            int height = getDecoratedMeasuredHeight(child);
            if (i == 0) {
                // Item 0 does not move top, so item 1 lines up with item 0's top edge.
                layoutDecoratedWithMargins(child, columnLeft, getPaddingTop(), columnLeft + width, getPaddingTop() + height);
                // The column's x is fixed once item 0 is placed; with item 0 200 wide and a left
                // padding of 10, every later item starts at x 210.
                columnLeft += width;
            } else {
                layoutDecoratedWithMargins(child, columnLeft, top, columnLeft + width, top + height);
                top += height;
            }
        }
    }
}
