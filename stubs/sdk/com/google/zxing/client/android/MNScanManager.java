/*
 * Small working replacement for the MNScan scanner library, written from this app's calls: opens the scanner and
 * reports to the callback: RESULT_SUCCESS with the text under INTENT_KEY_RESULT_SUCCESS,
 * RESULT_FAIL with a message under INTENT_KEY_RESULT_ERROR, or RESULT_CANCLE.
 */
package com.google.zxing.client.android;

import android.app.Activity;

import com.google.zxing.client.android.model.MNScanConfig;
import com.google.zxing.client.android.other.MNScanCallback;

public class MNScanManager {
    public static final int RESULT_SUCCESS = 0;
    public static final int RESULT_FAIL = 1;
    public static final int RESULT_CANCLE = 2;
    public static final String INTENT_KEY_RESULT_SUCCESS = "INTENT_KEY_RESULT_SUCCESS";
    public static final String INTENT_KEY_RESULT_ERROR = "INTENT_KEY_RESULT_ERROR";

    public static void startScan(Activity activity, MNScanConfig config, MNScanCallback callback) {
        new MNScanDialog(activity, config, callback).show();
    }
}
