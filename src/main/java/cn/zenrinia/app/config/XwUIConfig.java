package cn.zenrinia.app.config;

import android.app.Activity;

import cn.zenrinia.app.util.XwConfigUI;

/**
 * Look of the one-click sign-in SDK's login page, set up by XwConfigUI.
 */
public class XwUIConfig {

    public static void init(Activity activity) {
        XwConfigUI.configPortraitFullscreen(activity);
    }
}
