/*
 * Plain stand-in for the customer-service SDK, which is not served here: init and user info
 * do nothing; opening the service chat starts nothing and tells the user it is unavailable.
 */
package com.qiyukf.unicorn.api;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public class Unicorn {
    public static void initSdk() {
    }

    public static void setUserInfo(YSFUserInfo userInfo) {
    }

    public static void logout() {
    }

    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        Log.w("Unicorn", "customer service not available in this build");
        Toast.makeText(context, "在线客服暂不可用", Toast.LENGTH_SHORT).show();
    }
}
