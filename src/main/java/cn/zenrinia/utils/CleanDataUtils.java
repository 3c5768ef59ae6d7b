/*
 * Works on the internal cache folder and on the external one only while external storage is
 * mounted. Sizes are summed over both; clearing deletes their contents but keeps the folders.
 */
package cn.zenrinia.utils;

import android.content.Context;
import android.os.Environment;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;

import java.io.File;

/**
 * Size and clearing of the app's internal and external cache folders.
 */
public class CleanDataUtils {

    /**
     * Total size, e.g. "1.25MB".
     */
    public static String getTotalCacheSize(Context context) {
        long size = FileUtils.getLength(context.getCacheDir());
        File external = externalCacheDir(context);
        if (external != null) {
            size += FileUtils.getLength(external);
        }
        // Two decimals with the unit chosen by size: 1310720 bytes gives "1.25MB".
        return ConvertUtils.byte2FitMemorySize(size, 2);
    }

    public static void clearAllCache(Context context) {
        FileUtils.deleteAllInDir(context.getCacheDir());
        File external = externalCacheDir(context);
        if (external != null) {
            FileUtils.deleteAllInDir(external);
        }
    }

    private static File externalCacheDir(Context context) {
        // getExternalCacheDir can still return null, which both callers skip.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ? context.getExternalCacheDir() : null;
    }
}
