// Small working replacement for the shadow-layout library, written from this app's calls: a FrameLayout with a
// shadowed background (see ShadowHelper).
package com.shadow.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import android.widget.FrameLayout;

public class ShadowFrameLayout extends FrameLayout {
    private final ShadowHelper shadow;

    public ShadowFrameLayout(Context context) {
        this(context, null);
    }

    public ShadowFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        shadow = new ShadowHelper(this, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        shadow.draw(canvas);
        super.onDraw(canvas);
    }
}
