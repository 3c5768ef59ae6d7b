// Small working replacement for the shadow-layout library, written from this app's calls: draws a rounded,
// filled rectangle with a soft shadow behind a layout's children, padding the layout by the shadow size.
// Attributes read by name: shadowColor (default #1A000000), shadowRadius (default 4dp), cornerRadius
// (default 0) and layoutBackground (default white); values are resources or literals such as "4dp", "#1A000000".
package com.shadow.layout;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

final class ShadowHelper {
    private final View view;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float shadowRadius;
    private final float cornerRadius;

    ShadowHelper(View view, AttributeSet attrs) {
        this.view = view;
        shadowRadius = dimension(attrs, "shadowRadius", 4);
        cornerRadius = dimension(attrs, "cornerRadius", 0);
        paint.setColor(color(attrs, "layoutBackground", Color.WHITE));
        paint.setShadowLayer(shadowRadius, 0, 0, color(attrs, "shadowColor", 0x1A000000));
        int pad = Math.round(shadowRadius);
        view.setPadding(view.getPaddingLeft() + pad, view.getPaddingTop() + pad,
                view.getPaddingRight() + pad, view.getPaddingBottom() + pad);
        view.setWillNotDraw(false);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            // Shadow layers on shapes need a software layer before API 28.
            view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    void draw(Canvas canvas) {
        rect.set(shadowRadius, shadowRadius, view.getWidth() - shadowRadius, view.getHeight() - shadowRadius);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
    }

    private int index(AttributeSet attrs, String name) {
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if (name.equals(attrs.getAttributeName(i))) {
                    return i;
                }
            }
        }
        return -1;
    }

    private int color(AttributeSet attrs, String name, int defaultColor) {
        int i = index(attrs, name);
        if (i < 0) {
            return defaultColor;
        }
        int res = attrs.getAttributeResourceValue(i, 0);
        return res != 0 ? view.getContext().getColor(res) : Color.parseColor(attrs.getAttributeValue(i));
    }

    private float dimension(AttributeSet attrs, String name, float defaultDp) {
        int i = index(attrs, name);
        if (i < 0) {
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, defaultDp, view.getResources().getDisplayMetrics());
        }
        int res = attrs.getAttributeResourceValue(i, 0);
        if (res != 0) {
            return view.getResources().getDimension(res);
        }
        String value = attrs.getAttributeValue(i);
        boolean dp = value.endsWith("dp") || value.endsWith("dip");
        float number = Float.parseFloat(value.replaceAll("[a-z]+$", ""));
        return dp ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, number, view.getResources().getDisplayMetrics()) : number;
    }
}
