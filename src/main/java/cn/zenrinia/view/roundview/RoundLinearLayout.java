/*
 * LinearLayout with its own RoundViewDelegate. The view keeps its default background until a
 * caller takes the delegate from getDelegate and calls one of its setters, and each setter call
 * redraws the background.
 */
package cn.zenrinia.view.roundview;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * LinearLayout with a rounded background drawn by a RoundViewDelegate.
 */
public class RoundLinearLayout extends LinearLayout {

    private final RoundViewDelegate delegate = new RoundViewDelegate(this);

    public RoundLinearLayout(Context context) {
        super(context);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundViewDelegate getDelegate() {
        return delegate;
    }
}
