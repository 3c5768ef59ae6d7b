// Small working replacement for the BackgroundLibrary (noober), written from this app's calls: the factory
// that gives views with bl_* attributes their background; other views are left to the previous factory.
package com.noober.background;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.noober.background.drawable.DrawableCreator;

class BackgroundFactory implements LayoutInflater.Factory2 {
    private static final String[] PREFIXES = {"android.widget.", "android.view.", "android.webkit."};
    private final LayoutInflater.Factory2 previous;

    BackgroundFactory(LayoutInflater.Factory2 previous) {
        this.previous = previous;
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        View view = previous != null ? previous.onCreateView(parent, name, context, attrs) : null;
        Drawable background = DrawableCreator.fromAttributes(context, attrs);
        if (background == null) {
            return view;
        }
        if (view == null) {
            view = createView(name, context, attrs);
        }
        if (view != null) {
            // Only the background is set here. The BackgroundLibrary factory also applies its
            // text-colour selector attributes to text views.
            view.setBackground(background);
        }
        return view;
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return onCreateView(null, name, context, attrs);
    }

    private static View createView(String name, Context context, AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (name.indexOf('.') >= 0) {
            try {
                return inflater.createView(name, null, attrs);
            } catch (ClassNotFoundException e) {
                return null;
            }
        }
        for (String prefix : PREFIXES) {
            try {
                return inflater.createView(name, prefix, attrs);
            } catch (ClassNotFoundException ignored) {
                // Tries the next package.
            }
        }
        return null;
    }
}
