/*
 * Adds vertical gaps to RecyclerView items. Every item gets a bottom gap, and when the top flag is
 * on, the item at position 0 also gets one above it. The width is given in dp and converted to
 * pixels through SizeUtils.
 */
package cn.zenrinia.app.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

public class ListDividerDecoration extends RecyclerView.ItemDecoration {

    private final int mWidth;
    private final boolean mIsTop;

    public ListDividerDecoration(int width) {
        this.mWidth = width;
        // With this constructor the first item always gets the top gap.
        this.mIsTop = true;
    }

    public ListDividerDecoration(int width, boolean isTop) {
        this.mWidth = width;
        this.mIsTop = isTop;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The position is taken from the layout manager, so a layout manager must be set before
        // items are laid out.
        int position = parent.getLayoutManager().getPosition(view);
        // 最顶部的距离，即在adapter中的position=0
        if (mIsTop && position == 0){
            outRect.top = SizeUtils.dp2px(mWidth);
        }
        // 最底部的距离
        outRect.bottom = SizeUtils.dp2px(mWidth);
    }
}
