/*
 * Adds up and empties the app's internal and external cache folders with the utilcode file
 * helpers. The external folder is used only when the platform returns one, because it can be null
 * when shared storage is unavailable.
 */
package cn.zenrinia.app.util;

import android.content.Context;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;

/**
 * Size and clearing of the app's internal and external cache folders.
 */
public class CacheUtils {

    public static String getTotalCacheSize(Context context) {
        long size = FileUtils.getLength(context.getCacheDir());
        if (context.getExternalCacheDir() != null) {
            size += FileUtils.getLength(context.getExternalCacheDir());
        }
        // The byte total becomes a readable size, rounded to two decimal places, with a unit
        // picked to fit.
        return ConvertUtils.byte2FitMemorySize(size, 2);
    }

    public static void clearAllCache(Context context) {
        // Only the folders' contents are deleted; the cache folders themselves stay.
        FileUtils.deleteAllInDir(context.getCacheDir());
        if (context.getExternalCacheDir() != null) {
            FileUtils.deleteAllInDir(context.getExternalCacheDir());
        }
    }
}
