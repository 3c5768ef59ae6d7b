/*
 * Plain stand-in for the one-click carrier sign-in SDK, which is not served here: one-click sign-in is
 * reported unavailable through the app's callbacks, so that the app's own SMS/WeChat login runs.
 */
package com.xuanwu.jiyansdk;

import android.app.Activity;
import android.content.Context;

import com.xuanwu.jiyansdk.ui.LoginActivityCallback;
import com.xuanwu.jiyansdk.utils.CompletionCallback;
import com.xuanwu.jiyansdk.utils.JiYanException;

public class AuthHelper {
    static final String UNAVAILABLE = "one-click sign-in is not available in this build";

    public static void initJiYanSDK(Context context, CompletionCallback callback) {
        if (callback != null) {
            callback.handler(null, new JiYanException(UNAVAILABLE));
        }
    }

    /** The second argument (page options) is not used. */
    public static void startLoginActivity(Activity activity, Object options, LoginActivityCallback callback) {
        if (callback != null) {
            callback.aExceptionOccurred(new JiYanException(UNAVAILABLE));
        }
    }

    public static void closeLoginActivity() {
    }

    public static String getSDKVersion() {
        return "0";
    }
}
