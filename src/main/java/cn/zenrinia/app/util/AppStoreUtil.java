package cn.zenrinia.app.util;

import android.content.Context;

import cn.zenrinia.utils.GradeUtil;

/**
 * Opens this app's page in an app store.
 */
public class AppStoreUtil {

    public static void launch(Context context) {
        GradeUtil.launchAppDetail(context, context.getPackageName());
    }

    /**
     * Opens the page inside the given market app only.
     */
    public static void launch(Context context, String marketPkg) {
        GradeUtil.launchAppDetail(context, context.getPackageName(), marketPkg);
    }
}
