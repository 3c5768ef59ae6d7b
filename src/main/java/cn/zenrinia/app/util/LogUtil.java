/*
 * Provides info and error logging shortcuts that pass a fixed tag to two-argument methods whose
 * bodies are empty, so nothing is output.
 */
package cn.zenrinia.app.util;

public class LogUtil {

    private static final String TAG = "---------->";

    public static void i(Object o) {
        i(TAG, o);
    }

    public static void e(Object o) {
        e(TAG, o);
    }

    public static void i(String tag, Object o) {
    }

    public static void e(String tag, Object o) {
    }
}
