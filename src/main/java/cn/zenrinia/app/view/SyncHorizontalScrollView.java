/*
 * Copies its horizontal scroll offset to a partner view on every scroll change and keeps the
 * partner's vertical offset.
 */
package cn.zenrinia.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

/**
 * A HorizontalScrollView that moves a partner view along with its own horizontal scrolling.
 */
public class SyncHorizontalScrollView extends HorizontalScrollView {

    private View mScrollView;

    public SyncHorizontalScrollView(Context context) {
        super(context);
    }

    public SyncHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollView(View view) {
        mScrollView = view;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The check stops a loop when two of these views are each other's partner: the echoed call
        // finds the offset already matched and does nothing.
        if (mScrollView != null && mScrollView.getScrollX() != l) {
            mScrollView.scrollTo(l, mScrollView.getScrollY());
        }
    }
}
