package cn.zenrinia.utils;

import android.os.Build;

/**
 * Device information.
 */
public class SystemUtil {

    /**
     * Model name of the phone, e.g. "Pixel 7".
     */
    public static String getSystemModel() {
        return Build.MODEL;
    }
}
