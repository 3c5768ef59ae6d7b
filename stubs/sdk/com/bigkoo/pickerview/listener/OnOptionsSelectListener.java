/* Small working replacement for the Android-PickerView library, written from this app's calls: the confirmed option positions. */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
