/* Plain stand-in for the instalment payment SDK, which is not served here: the payment result callback. */
package com.fenqile.core;

public interface PayCallback {
    void onPayResult(PayResult result);

    void onOpenSuccess();
}
