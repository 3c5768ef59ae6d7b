package cn.zenrinia.commonframe;

import android.app.Application;
import android.content.Context;

import cn.zenrinia.beanlibrary.LoginBean;

import com.blankj.utilcode.util.Utils;

/**
 * Application base of the older screens: holds the logged-in user and the application context.
 */
public class FrameApplication extends Application {

    private static FrameApplication sFrameApplication;

    /**
     * Name of the process the customer-service SDK runs in.
     */
    public static String unicornProcessName;

    /**
     * The logged-in user; getUserInfo() is null while logged out.
     */
    public static LoginBean.DataBean logonInfo = new LoginBean.DataBean();

    @Override
    public void onCreate() {
        super.onCreate();
        sFrameApplication = this;
        unicornProcessName = getPackageName() + ":core";
        Utils.init(this);
    }

    public static FrameApplication getFrameApplication() {
        return sFrameApplication;
    }

    public static Context getFrameContext() {
        return sFrameApplication.getApplicationContext();
    }

    /**
     * Id of the logged-in user, "" while logged out.
     */
    public static String getUserId_2() {
        return logonInfo.getUserInfo() == null ? "" : logonInfo.getUserInfo().getId();
    }
}
