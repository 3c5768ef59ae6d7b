// Small working replacement for the BackgroundLibrary (noober), written from this app's calls: an AppCompatButton whose
// background comes from its bl_* attributes (see DrawableCreator.fromAttributes).
package com.noober.background.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.noober.background.drawable.DrawableCreator;

public class BLButton extends AppCompatButton {

    public BLButton(Context context) {
        this(context, null);
    }

    public BLButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        Drawable background = DrawableCreator.fromAttributes(context, attrs);
        if (background != null) {
            setBackground(background);
        }
    }
}
