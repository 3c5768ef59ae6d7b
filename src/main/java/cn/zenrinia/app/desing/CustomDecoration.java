/*
 * Draws a divider between list items. getItemOffsets leaves room after each item but the last, as
 * tall (vertical) or as wide (horizontal) as the drawable's intrinsic size. onDraw then paints the
 * drawable into that gap for each attached child. Both passes use the same last-item test, so the
 * reserved gap and the drawn line match.
 */
package cn.zenrinia.app.desing;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider drawable between the items of a list (orientation 1 vertical, 0 horizontal), not after
 * the last one. In a vertical list the line starts inset pixels from the left.
 */
public class CustomDecoration extends RecyclerView.ItemDecoration {

    private final int mOrientation;
    private final Drawable mDivider;
    private final int mInset;

    /**
     * The orientation is compared with RecyclerView.VERTICAL (1), and any other value takes the
     * horizontal path; the drawable is resolved once here.
     */
    public CustomDecoration(Context context, int orientation, @DrawableRes int drawableId, int inset) {
        mOrientation = orientation;
        mDivider = ContextCompat.getDrawable(context, drawableId);
        mInset = inset;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // The last item gets no offset, so no empty gap is left after it.
        if (isLast(view, parent, state)) {
            return;
        }
        if (mOrientation == RecyclerView.VERTICAL) {
            outRect.bottom = mDivider.getIntrinsicHeight();
        } else {
            outRect.right = mDivider.getIntrinsicWidth();
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent, state)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == RecyclerView.VERTICAL) {
                // The line starts just below the child's bottom margin, filling the gap reserved
                // in getItemOffsets; the inset moves only its left end, and the right end stops at
                // the parent's right padding.
                int top = child.getBottom() + params.bottomMargin;
                mDivider.setBounds(parent.getPaddingLeft() + mInset, top,
                        parent.getWidth() - parent.getPaddingRight(), top + mDivider.getIntrinsicHeight());
            } else {
                // Horizontal lines span the parent's height inside its top and bottom padding, and
                // mInset is not applied.
                int left = child.getRight() + params.rightMargin;
                mDivider.setBounds(left, parent.getPaddingTop(), left + mDivider.getIntrinsicWidth(),
                        parent.getHeight() - parent.getPaddingBottom());
            }
            mDivider.draw(c);
        }
    }

    private static boolean isLast(View view, RecyclerView parent, RecyclerView.State state) {
        // Compares the adapter position with the item count, so in a list of 5 items only position
        // 4 counts as last.
        return parent.getChildAdapterPosition(view) == state.getItemCount() - 1;
    }
}
