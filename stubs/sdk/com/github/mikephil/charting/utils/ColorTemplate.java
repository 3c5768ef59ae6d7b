/* Small working replacement for the MPAndroidChart library, written from this app's calls: colour constants. */
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public class ColorTemplate {
    public static int getHoloBlue() {
        return Color.rgb(51, 181, 229);
    }
}
