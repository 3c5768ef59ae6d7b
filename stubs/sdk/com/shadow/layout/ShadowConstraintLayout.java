// Small working replacement for the shadow-layout library, written from this app's calls: a ConstraintLayout with a
// shadowed background (see ShadowHelper).
package com.shadow.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class ShadowConstraintLayout extends ConstraintLayout {
    private final ShadowHelper shadow;

    public ShadowConstraintLayout(Context context) {
        this(context, null);
    }

    public ShadowConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        shadow = new ShadowHelper(this, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        shadow.draw(canvas);
        super.onDraw(canvas);
    }
}
