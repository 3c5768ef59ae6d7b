/* Small working replacement for the MPAndroidChart library, written from this app's calls: a point, used for the marker offset. */
package com.github.mikephil.charting.utils;

public class MPPointF {
    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
