/* Small working replacement for the MNScan scanner library, written from this app's calls: the scan result (code and data as MNScanManager describes). */
package com.google.zxing.client.android.other;

import android.content.Intent;

public interface MNScanCallback {
    void onActivityResult(int resultCode, Intent data);
}
