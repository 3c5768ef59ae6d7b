/*
 * Application class that sets up process-wide state at start and tracks how long the app stays in
 * the foreground. onCreate fills the static context, stamps firstTime and registers for foreground
 * and background callbacks. onForeground restarts the clock, and onBackground reports the elapsed
 * seconds when a user is logged in. The static helpers read the inherited logonInfo to test for a
 * login or to require one.
 */
package cn.zenrinia.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;

import cn.zenrinia.app.util.X5WebView;
import cn.zenrinia.app.util.XwUtil;
import cn.zenrinia.beanlibrary.LoginBean;
import cn.zenrinia.commonframe.FrameApplication;
import cn.zenrinia.commonframe.NetManger;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ProcessUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

public class BaseApplication extends FrameApplication implements Utils.OnAppStatusChangedListener {


    private static final String PROCESS = "cn.zenrinia.app";

    /**
     * Start of the current foreground span in epoch milliseconds. It is reset in onCreate and
     * onForeground and read in onBackground.
     */
    private long firstTime;
    public static Context context;
    public static boolean isForeground = false;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        MultiDex.install(this);
        firstTime = System.currentTimeMillis();
        AppUtils.registerAppStatusChangedListener(this);
        //界面不跟随系统深色模式
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        initPieWebView();
    }



    /**
     * 配置WebView独立进程
     */
    private void initPieWebView() {
        // 设置Web在多进程中数据独立
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

            // From Android P, WebView data directories may not be shared between processes. The
            // process named PROCESS keeps the default directory, and every other process gets its
            // own name as a suffix. An empty process name falls back to PROCESS.
            String processName = ProcessUtils.getCurrentProcessName();

            if (!PROCESS.equals(processName)) {

                if (TextUtils.isEmpty(processName)) {

                    X5WebView.setDataDirectorySuffix(PROCESS);
                    WebView.setDataDirectorySuffix(PROCESS);
                } else {

                    X5WebView.setDataDirectorySuffix(processName);
                    WebView.setDataDirectorySuffix(processName);
                }
            }
        }
    }

    /**
     * 跳转登录
     */
    public static boolean logoutToLogin(Intent intent) {
        // Opens the login screen when no user info is held. The return value re-reads logonInfo,
        // so it is true exactly when user info is still null afterwards.
        if (logonInfo.getUserInfo() == null) {
            XwUtil.toLogin(intent);
        }
        return logonInfo.getUserInfo() == null;
    }

    public static boolean isLogout() {
        return logonInfo.getUserInfo() == null;
    }

    /**
     * Returns an empty bean instead of null while logged out, so callers can read its fields
     * without a null check.
     */
    public static LoginBean.DataBean.UserInfoBean getUserInfo() {
        if (isLogout()) {

            return new LoginBean.DataBean.UserInfoBean();
        } else {

            return logonInfo.getUserInfo();
        }

    }

    @Override
    public void onForeground(Activity activity) {
        firstTime = System.currentTimeMillis();
        isForeground = true;
    }

    @Override
    public void onBackground(Activity activity) {
        if (!isLogout()) {
            // Whole seconds spent in the foreground, with a floor of 1. For example, 4500 ms gives
            // 4, while 800 ms gives 1.
            long time = System.currentTimeMillis() - firstTime;
            int lastTime = 1;
            if (time > 1000) {
                lastTime = (int) time / 1000;
            }
            //上报使用时长
            Observable<JsonObject> settingObservable = NetManger.getInstance().getService().useTime(lastTime, 2);
            NetManger.getInstance().doNetWork(null, settingObservable, null);
        }
        // Stored on every switch to the background, whether or not a user is logged in.
        SPUtils.getInstance().put("LastOpenAPPTime", System.currentTimeMillis());
        isForeground = false;
    }
}
