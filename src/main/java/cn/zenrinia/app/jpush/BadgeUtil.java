/*
 * Keeps an app-icon badge count in memory and pushes it to the launcher. vivo devices get a
 * launcher broadcast, and all other devices go through the JPush badge API. Callers add one or
 * clear through the public helpers, which pick the path by ROM. Each path has its own static
 * counter.
 */
package cn.zenrinia.app.jpush;

import android.content.Context;
import android.content.Intent;

import cn.zenrinia.app.config.App;
import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.RomUtils;

public class BadgeUtil {

    /**
     * Only setVivoNum writes this counter, so the two counts never mix.
     */
    public static int sVivoBadgeNum = 0;
    public static int sOtherBadgeNum = 0;

    public static void addBadgeNum(Context context) {
        setAll(context, 1);
    }

    public static void clearBadge(Context context) {
        setAll(context, 0);
    }

    /**
     * A num of zero or less resets the count to zero rather than subtracting. A positive num adds,
     * so three calls with 1 give 3.
     */
    public static void setOtherNum(Context context, int num) {
        //华为、小米等等
        if (num <= 0) {
            sOtherBadgeNum = 0;
        } else {
            sOtherBadgeNum += num;
        }
        JPushInterface.setBadgeNumber(context, sOtherBadgeNum);
    }

    public static void setVivoNum(Context context, int num) {
        //VIVO角标逻辑
        if (num <= 0) {
            sVivoBadgeNum = 0;
        } else {
            sVivoBadgeNum += num;
        }

        // The broadcast carries the full running count, not a delta, so three arrivals send
        // notificationNum 3.
        Intent intent = new Intent();
        intent.setAction("launcher.action.CHANGE_APPLICATION_NOTIFICATION_NUM");
        intent.putExtra("packageName", App.sContext.getPackageName());
        String launcherClassName = "cn.zenrinia.app.module.other.activity.MainActivity";
        intent.putExtra("className", launcherClassName);
        intent.putExtra("notificationNum", sVivoBadgeNum);
        context.sendBroadcast(intent);
    }

    private static void setAll(Context context, int num) {
        if (RomUtils.isVivo()) {
            setVivoNum(context, num);
        } else {
            setOtherNum(context, num);
        }
    }
}
