/* Small working replacement for the MPAndroidChart library, written from this app's calls: turns an axis value into its label. */
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
