/*
 * Starts login through XwUtil.toLogin and keeps an optional callback in a static field. It also
 * answers login state by asking UserManager.
 */
package cn.zenrinia.app.util;

import android.content.Intent;

import cn.zenrinia.app.listener.OnLoginListener;
import cn.zenrinia.app.manager.UserManager;

public class LoginUtil {

    /**
     * Holds the listener from the most recent login call. Each login overload overwrites it, with
     * null when none is given, so an older listener is not kept.
     */
    public static OnLoginListener sOnLoginListener;

    public static void login() {
        sOnLoginListener = null;
        // Without an intent, toLogin gets null.
        XwUtil.toLogin(null);
    }

    public static void login(Intent intent) {
        sOnLoginListener = null;
        XwUtil.toLogin(intent);
    }

    public static void login(OnLoginListener onLoginListener) {
        sOnLoginListener = onLoginListener;
        XwUtil.toLogin(null);
    }

    public static void login(Intent intent, OnLoginListener onLoginListener) {
        sOnLoginListener = onLoginListener;
        XwUtil.toLogin(intent);
    }

    /**
     * isLogout and isLogout are both asked of UserManager, not derived from each other.
     */
    public static boolean isLogout() {
        return UserManager.getInstance().isLogout();
    }

    public static boolean isLogin() {
        return UserManager.getInstance().isLogin();
    }


}
