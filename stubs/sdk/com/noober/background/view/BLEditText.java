// Small working replacement for the BackgroundLibrary (noober), written from this app's calls: an AppCompatEditText whose
// background comes from its bl_* attributes (see DrawableCreator.fromAttributes).
package com.noober.background.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.noober.background.drawable.DrawableCreator;

public class BLEditText extends AppCompatEditText {

    public BLEditText(Context context) {
        this(context, null);
    }

    public BLEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        Drawable background = DrawableCreator.fromAttributes(context, attrs);
        if (background != null) {
            setBackground(background);
        }
    }
}
