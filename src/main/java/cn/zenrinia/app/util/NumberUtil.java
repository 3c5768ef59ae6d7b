/*
 * Formats numbers as decimal strings with DecimalFormat.
 */
package cn.zenrinia.app.util;

import java.text.DecimalFormat;

public class NumberUtil {

    public static String formatTo2decimal(Number n) {
        // Always two decimals: 3.5 gives "3.50".
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(n);
    }

    public static String formatTo0decimal(Number n) {
        // Up to two decimals with trailing zeros dropped: 3.50 gives "3.5" and 3.0 gives "3".
        DecimalFormat df = new DecimalFormat("#.##");
        return df.format(n);
    }

    public static String formatToInteger(Number n) {
        // Rounds half-even to an integer: 2.5 gives "2" and 3.5 gives "4".
        DecimalFormat df = new DecimalFormat("#");
        return df.format(n);
    }

}
