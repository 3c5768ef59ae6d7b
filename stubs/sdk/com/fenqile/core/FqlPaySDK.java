/*
 * Plain stand-in for the instalment payment SDK, which is not served here: init does nothing;
 * every payment is answered as cancelled (unpaid) through the app's callback.
 */
package com.fenqile.core;

import android.content.Context;

public class FqlPaySDK {
    public static FqlPaySDK with(Context context) {
        return new FqlPaySDK();
    }

    public FqlPaySDK setClientId(String clientId) {
        return this;
    }

    public FqlPaySDK setDebug(boolean debug) {
        return this;
    }

    public void init(boolean enable) {
    }

    public static void clearUserData() {
    }

    public static void doFqlPay(PayRequest request, PayCallback callback) {
        if (callback != null) {
            callback.onPayResult(new PayResult(PayResult.CANCEL, "payment SDK not available"));
        }
    }
}
