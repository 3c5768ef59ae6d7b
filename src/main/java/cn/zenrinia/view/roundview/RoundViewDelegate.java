package cn.zenrinia.view.roundview;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Background of the Round* views: a rounded rectangle with a fill colour and a stroke. Each setter
 * redraws the view's background. The layouts set no attributes, so the corner radius is a fixed
 * 4dp and the stroke starts 1dp wide and transparent.
 */
public class RoundViewDelegate {

    private static final float CORNER_RADIUS_DP = 4;

    private final View view;
    private int backgroundColor = Color.TRANSPARENT;
    private int strokeColor = Color.TRANSPARENT;
    /**
     * In dp.
     */
    private float strokeWidth = 1;

    public RoundViewDelegate(View view) {
        this.view = view;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        apply();
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        apply();
    }

    /**
     * @param strokeWidth in dp
     */
    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        apply();
    }

    private void apply() {
        float density = view.getResources().getDisplayMetrics().density;
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(backgroundColor);
        drawable.setCornerRadius(CORNER_RADIUS_DP * density);
        drawable.setStroke(Math.round(strokeWidth * density), strokeColor);
        view.setBackground(drawable);
    }
}
