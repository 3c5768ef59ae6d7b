/* Small working replacement for the MPAndroidChart library, written from this app's calls: a line data set as the chart reads it. */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

public interface ILineDataSet {
    List<Entry> getValues();
}
