/*
 * Gives a view a Material elevation shadow from a dp value.
 */
package cn.zenrinia.app.util;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.core.view.ViewCompat;

import com.google.android.material.shape.MaterialShapeDrawable;

public class ShadowUtil {

    /**
     * 设置阴影
     *
     * @param view      控件
     * @param elevation 高度
     */
    public static void setShadow(View view, int elevation) {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // Converts dp to pixels with the system display density, rounding to nearest: 4 dp at
        // density 2.75 gives 11.5, truncated to 11.
        int px = (int) (elevation * metrics.density + 0.5f);
        try {
            MaterialShapeDrawable background = MaterialShapeDrawable.createWithElevationOverlay(view.getContext());
            // Replaces the view's existing background with the shape drawable that carries the
            // elevation.
            ViewCompat.setBackground(view, background);
            background.setTranslationZ(px);
            ViewCompat.setTranslationZ(view, px);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
