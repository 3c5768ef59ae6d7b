package com.fprice.scanqr.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.zxing.client.android.MNScanManager;
import com.google.zxing.client.android.model.MNScanConfig;

/**
 * Scans a QR code or bar code and returns its text to the caller: RESULT_OK with the text under
 * "codedContent", or RESULT_CANCELED.
 */
public class CaptureActivity extends Activity {

    public static final String DECODED_CONTENT_KEY = "codedContent";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MNScanManager.startScan(this, new MNScanConfig.Builder().builder(), (resultCode, data) -> {
            if (resultCode == MNScanManager.RESULT_SUCCESS && data != null) {
                setResult(RESULT_OK, new Intent().putExtra(DECODED_CONTENT_KEY,
                        data.getStringExtra(MNScanManager.INTENT_KEY_RESULT_SUCCESS)));
            } else {
                setResult(RESULT_CANCELED);
            }
            finish();
        });
    }
}
