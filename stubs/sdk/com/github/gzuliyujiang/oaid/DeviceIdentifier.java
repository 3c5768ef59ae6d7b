/*
 * Stand-in for the OAID/device-id helper library, which is not served here: the OAID needs the
 * phone makers' id services, so it is reported unsupported (empty). The IMEI is read from the
 * platform where apps may still read it (before Android 10).
 */
package com.github.gzuliyujiang.oaid;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

public final class DeviceIdentifier {
    public static void register(Application application) {
    }

    public static String getOAID(Context context) {
        return "";
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMEI(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return "";
        }
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String imei = manager == null ? null : manager.getDeviceId();
        return imei == null ? "" : imei;
    }
}
