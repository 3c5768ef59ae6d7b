/* Small working replacement for the MPAndroidChart library, written from this app's calls: the legend; the app switches it off, so it is not drawn. */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
