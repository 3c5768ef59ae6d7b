/* Small working replacement for the Android-PickerView library, written from this app's calls: option positions while the wheels turn. */
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
