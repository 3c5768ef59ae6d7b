/* Plain stand-in for the GrowingIO analytics SDK (not served here): deep-link callback type; never called. */
package com.growingio.android.sdk.deeplink;

import java.util.Map;

public interface DeeplinkCallback {
    void onReceive(Map<String, String> params, int result, long delay);
}
