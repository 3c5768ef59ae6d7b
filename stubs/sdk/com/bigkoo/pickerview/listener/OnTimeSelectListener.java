/* Small working replacement for the Android-PickerView library, written from this app's calls: the confirmed date. */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
