// Small working replacement for the shadow-layout library, written from this app's calls: a LinearLayout with a
// shadowed background (see ShadowHelper).
package com.shadow.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import android.widget.LinearLayout;

public class ShadowLinearLayout extends LinearLayout {
    private final ShadowHelper shadow;

    public ShadowLinearLayout(Context context) {
        this(context, null);
    }

    public ShadowLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        shadow = new ShadowHelper(this, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        shadow.draw(canvas);
        super.onDraw(canvas);
    }
}
