/*
 * Plain stand-in for the union cashier payment SDK, which is not served here: no cashier opens, so the
 * order stays unpaid and the pay screen stays as it is.
 */
package com.gnete.upbc.cashier;

import android.app.Activity;
import android.util.Log;

public class GnetePayPlugin {
    public static void sendPayRequest(Activity activity, GnetePayRequest request) {
        Log.w("GnetePayPlugin", "payment SDK not available: order left unpaid");
    }
}
