/* Plain stand-in for the one-click carrier sign-in SDK, which is not served here: no carrier is detected for one-click sign-in. */
package com.xuanwu.jiyansdk.utils;

import android.content.Context;

public class NetworkInfo {
    public static OperatorType getOperatorType() {
        return OperatorType.UNKNOWN;
    }

    public static OperatorType getOperatorType(Context context) {
        return OperatorType.UNKNOWN;
    }
}
