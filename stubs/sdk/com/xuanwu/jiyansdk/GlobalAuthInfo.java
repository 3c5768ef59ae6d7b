/* Plain stand-in for the one-click carrier sign-in SDK, which is not served here: no carrier auth code exists. */
package com.xuanwu.jiyansdk;

public class GlobalAuthInfo {
    public static String getAuthCode() {
        return null;
    }
}
