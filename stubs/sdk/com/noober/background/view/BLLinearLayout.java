// Small working replacement for the BackgroundLibrary (noober), written from this app's calls: a LinearLayout whose
// background comes from its bl_* attributes (see DrawableCreator.fromAttributes).
package com.noober.background.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import android.widget.LinearLayout;

import com.noober.background.drawable.DrawableCreator;

public class BLLinearLayout extends LinearLayout {

    public BLLinearLayout(Context context) {
        this(context, null);
    }

    public BLLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        Drawable background = DrawableCreator.fromAttributes(context, attrs);
        if (background != null) {
            setBackground(background);
        }
    }
}
