/* Small working replacement for the Android-PickerView library, written from this app's calls: binds the app's own header layout of a picker. */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
