/* Small working replacement for the MPAndroidChart library, written from this app's calls: the chart description; the app sets no text, so nothing is drawn for it. */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
