/*
 * Converts between dp and px with the density factor, adding 0.5 so positive values round to the
 * nearest pixel instead of being cut off.
 */
package cn.zenrinia.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * dp / px conversion and screen width.
 */
public class DisplayUtil {

    /**
     * Uses the system display density.
     */
    public static int dip2px(float dpValue) {
        // Resources.getSystem() needs no context; 10 dp at density 2.75 gives 27.5 + 0.5, so 28
        // px.
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dip(Context context, float pxValue) {
        return (int) (pxValue / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Width of the activity's display in px.
     */
    public static int getWidth(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Reads the metrics into a fresh object each call.
        return metrics.widthPixels;
    }
}
