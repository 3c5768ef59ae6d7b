/*
 * Formats prices and other numbers as strings with two decimal places.
 */
package cn.zenrinia.utils;

import android.text.TextUtils;

import java.text.DecimalFormat;

public class NumUtil {
    /**
     * Json 数据 "0" => 0 - 0 / "0.1" => "0 - 1"  去"."和"-"保留两位小数
     */
    public static String formatPrice(String priceStr) {
        if (TextUtils.isEmpty(priceStr)) return "0.00";
        // "12.3" becomes "12-3" and then "12.30". "5" becomes "5-0" and then "5.00". "1.999" gives
        // "1.99", which is cut off, not rounded. ".5" has an empty integer part, so it gives
        // "0.50".
        priceStr = priceStr.replace('.','-');
        //没有小数点的,例如 "1", 转成 "1-0",
        String[] split = priceStr.contains("-") ? priceStr.split("-") : (priceStr + "-0").split("-");
        String int_part = TextUtils.isEmpty(split[0]) ? "0" : split[0];
        String decimal_part = split[1].length() < 2 ? split[1] + "0" : split[1].substring(0, 2);
        return int_part + "." + decimal_part;
    }

    /**
     * 保留两位小数的方式
     */
    public static String formatTo2decimal(Number num) {
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(num);
    }

    public static String doubleTrans(double d){
        // "#.##" drops trailing zeros, so 2.50 gives "2.5" and 3.0 gives "3".
        DecimalFormat df = new DecimalFormat("#.##");
        return df.format(d);
    }
}
