package cn.zenrinia.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date and duration texts.
 */
public class TimeUtils {

    /**
     * Now as "yyyy-MM-dd HH:mm:ss".
     */
    public static String getNowTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /**
     * A number of seconds as a duration, leading zero units left out: "90061" gives
     * "1天1小时1分1秒", "65" gives "1分5秒".
     */
    public static String secondToDate(String seconds) {
        long total = Long.parseLong(seconds);
        long days = total / 86400;
        long hours = total % 86400 / 3600;
        long minutes = total % 3600 / 60;
        StringBuilder sb = new StringBuilder();
        if (days > 0) sb.append(days).append("天");
        if (sb.length() > 0 || hours > 0) sb.append(hours).append("小时");
        if (sb.length() > 0 || minutes > 0) sb.append(minutes).append("分");
        return sb.append(total % 60).append("秒").toString();
    }
}
