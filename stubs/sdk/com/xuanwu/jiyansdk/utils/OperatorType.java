/* Plain stand-in for the one-click carrier sign-in SDK, which is not served here: carrier types. */
package com.xuanwu.jiyansdk.utils;

public enum OperatorType {
    CMCC, CUCC, CTCC, UNKNOWN;

    public static String getString(OperatorType type) {
        if (type == CMCC) {
            return "mobile";
        } else if (type == CUCC) {
            return "unicom";
        } else if (type == CTCC) {
            return "telecom";
        }
        return null;
    }
}
