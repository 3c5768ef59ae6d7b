/*
 * Turns a timestamp into a relative label for community posts, parsing strings in yyyy-MM-dd
 * HH:mm:ss first; an empty string gives null.
 */
package cn.zenrinia.app.util;

import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;

public class CommunityTimeUtil {
    public static String timeFormat(String timestr) {
        if (TextUtils.isEmpty(timestr)) {
            return null;
        }
        long time = TimeUtils.string2Millis(timestr, "yyyy-MM-dd HH:mm:ss");
        return timeFormat(time);
    }

    public static String timeFormat(long time) {
        // Under 30 minutes gives 刚刚, under an hour counts minutes, up to 24 hours counts whole
        // hours, and up to 48 or 72 hours gives a day count; older times show the date. For
        // example, 90 minutes gives 5400000 / 3600000 = 1 hour. A future time has negative elapsed
        // time and also gives 刚刚.
        if (System.currentTimeMillis() - time <= (24 * 60 * 60 * 1000)) {
            if (System.currentTimeMillis() - time < (30 * 60 * 1000)) {
                return "刚刚";
            } else if (System.currentTimeMillis() - time < (60 * 60 * 1000)){
                return (System.currentTimeMillis() - time) / (60 * 1000) + "分钟前";
            } else {
                return (System.currentTimeMillis() - time) / (60 * 60 * 1000) + "小时前";
            }
        } else {
            if (System.currentTimeMillis() - time <= (2 * 24 * 60 * 60 * 1000)) {
                return "1天前";
            } else if (System.currentTimeMillis() - time <= (3 * 24 * 60 * 60 * 1000)){
                return "2天前";
            } else {
                return TimeUtils.millis2String(time, "yyyy-MM-dd HH:mm");
            }
        }
    }
}
