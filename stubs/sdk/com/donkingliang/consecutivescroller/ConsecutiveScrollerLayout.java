// Small working replacement for the ConsecutiveScroller library, written from this app's calls: a vertical
// scroll container of its children (a NestedScrollView around a vertical LinearLayout). Nested lists scroll
// as one with it: moving the content up scrolls this layout first, moving it down scrolls the list first.
// Children with layout_isSticky="true" stick to the top (plus setStickyOffset()); with isPermanent="true" on
// the layout, stuck children stay and stack. Attributes are read by name from the AttributeSet.
package com.donkingliang.consecutivescroller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import java.util.ArrayList;
import java.util.List;

public class ConsecutiveScrollerLayout extends NestedScrollView {
    public static final int SCROLL_STATE_TOUCH_SCROLL = 1;
    public static final int SCROLL_STATE_FLING = 2;

    private final LinearLayout content;
    private final boolean isPermanent;
    private int stickyOffset;
    private boolean touching;
    private final List<View> currentStickyViews = new ArrayList<>();
    private OnScrollChangeListener onScrollChangeListener;
    private OnPermanentStickyChangeListener onPermanentStickyChangeListener;

    public ConsecutiveScrollerLayout(@NonNull Context context) {
        this(context, null);
    }

    public ConsecutiveScrollerLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        isPermanent = readBoolean(attrs, "isPermanent");
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        super.addView(content, -1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    static boolean readBoolean(AttributeSet attrs, String name) {
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if (name.equals(attrs.getAttributeName(i))) {
                    return attrs.getAttributeBooleanValue(i, false);
                }
            }
        }
        return false;
    }

    // Children go into the inner LinearLayout.
    @Override
    public void addView(View child) {
        addView(child, -1);
    }

    @Override
    public void addView(View child, int index) {
        addView(child, index, generateDefaultLayoutParams());
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        addView(child, -1, params);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child == content) {
            super.addView(child, index, params);
        } else {
            content.addView(child, index, new ChildParams(params));
        }
    }

    @Override
    public FrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected FrameLayout.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A match_parent child is as tall as this layout's viewport.
        int viewport = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            ViewGroup.LayoutParams params = child.getLayoutParams();
            if (params instanceof ChildParams && ((ChildParams) params).matchParentHeight && viewport > 0) {
                params.height = viewport;
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        updateSticky();
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        super.onNestedPreScroll(target, dx, dy, consumed, type);
        int rest = dy - consumed[1];
        if (rest > 0 && canScrollVertically(1)) {
            int before = getScrollY();
            scrollBy(0, rest);
            consumed[1] += getScrollY() - before;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            touching = true;
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            touching = false;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        updateSticky();
        if (onScrollChangeListener != null) {
            // Any scroll made with no finger down counts as SCROLL_STATE_FLING, including one from
            // scrollTo or scrollToChildWithOffset. The library also has SCROLL_STATE_IDLE (0),
            // which this stub neither defines nor sends.
            onScrollChangeListener.onScrollChange(this, t, oldt,
                    touching ? SCROLL_STATE_TOUCH_SCROLL : SCROLL_STATE_FLING);
        }
    }

    private void updateSticky() {
        List<View> stickyViews = new ArrayList<>();
        for (int i = 0; i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            ViewGroup.LayoutParams params = child.getLayoutParams();
            if (child.getVisibility() != GONE && params instanceof ChildParams && ((ChildParams) params).isSticky) {
                stickyViews.add(child);
            }
        }
        List<View> stuck = new ArrayList<>();
        int stickyY = getScrollY() + stickyOffset;
        if (isPermanent) {
            for (View view : stickyViews) {
                if (view.getTop() <= stickyY) {
                    stuck.add(view);
                    pin(view, stickyY - view.getTop());
                    stickyY += view.getHeight();
                } else {
                    pin(view, 0);
                }
            }
        } else {
            View current = null;
            View next = null;
            for (View view : stickyViews) {
                if (view.getTop() <= stickyY) {
                    current = view;
                } else if (current != null && next == null) {
                    next = view;
                }
            }
            for (View view : stickyViews) {
                if (view == current) {
                    int top = next == null ? stickyY : Math.min(stickyY, next.getTop() - view.getHeight());
                    pin(view, top - view.getTop());
                    stuck.add(view);
                } else {
                    pin(view, 0);
                }
            }
        }
        if (!stuck.equals(currentStickyViews)) {
            currentStickyViews.clear();
            currentStickyViews.addAll(stuck);
            // Without isPermanent, a change of the stuck child notifies no one here. The library
            // reports that case to its separate OnStickyChangeListener.
            if (isPermanent && onPermanentStickyChangeListener != null) {
                onPermanentStickyChangeListener.onStickyChange(new ArrayList<>(stuck));
            }
        }
    }

    private static void pin(View view, int translationY) {
        view.setTranslationY(translationY);
        // Raised while pinned so it draws over the children scrolling beneath it.
        view.setTranslationZ(translationY > 0 ? 1f : 0f);
    }

    public void setStickyOffset(int offset) {
        stickyOffset = offset;
        updateSticky();
    }

    public boolean theChildIsStick(View child) {
        return currentStickyViews.contains(child);
    }

    public List<View> getCurrentStickyViews() {
        return new ArrayList<>(currentStickyViews);
    }

    /** Scrolls so that child's top sits offset px below this layout's top. */
    public void scrollToChildWithOffset(View child, int offset) {
        scrollTo(0, child.getTop() - offset);
    }

    public void setOnVerticalScrollChangeListener(OnScrollChangeListener listener) {
        onScrollChangeListener = listener;
    }

    public void setOnPermanentStickyChangeListener(OnPermanentStickyChangeListener listener) {
        onPermanentStickyChangeListener = listener;
    }

    public interface OnScrollChangeListener {
        void onScrollChange(View v, int scrollY, int oldScrollY, int scrollState);
    }

    public interface OnPermanentStickyChangeListener {
        void onStickyChange(@NonNull List<View> currentStickyViews);
    }

    /** Layout params of a child in XML: FrameLayout's plus layout_isSticky. */
    public static class LayoutParams extends FrameLayout.LayoutParams {
        public boolean isSticky;

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            // Only layout_isSticky is read. The library's other child attributes, such as
            // layout_isConsecutive and layout_isNestedScroll, have no effect in this stub.
            isSticky = readBoolean(attrs, "layout_isSticky");
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }

    /** The params a child holds inside the inner LinearLayout. */
    private static class ChildParams extends LinearLayout.LayoutParams {
        final boolean isSticky;
        final boolean matchParentHeight;

        ChildParams(ViewGroup.LayoutParams source) {
            super(source instanceof MarginLayoutParams ? (MarginLayoutParams) source : new MarginLayoutParams(source));
            if (source instanceof FrameLayout.LayoutParams) {
                gravity = ((FrameLayout.LayoutParams) source).gravity;
            }
            isSticky = source instanceof LayoutParams ? ((LayoutParams) source).isSticky
                    : source instanceof ChildParams && ((ChildParams) source).isSticky;
            matchParentHeight = source instanceof ChildParams ? ((ChildParams) source).matchParentHeight
                    : height == MATCH_PARENT;
        }
    }
}
