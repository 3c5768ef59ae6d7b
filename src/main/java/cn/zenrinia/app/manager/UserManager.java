/*
 * Holds the login session in memory as a process-wide singleton, mirroring the "user_info" JSON
 * that SPUtils stores in SharedPreferences. init reloads the token, newbie flag and user info from
 * that entry. saveUserInfo and clearUserInfo write the entry and then call init, so memory matches
 * storage. Login state is simply whether the token is non-empty.
 */
package cn.zenrinia.app.manager;

import android.text.TextUtils;

import cn.zenrinia.app.data.UserInfoData;
import cn.zenrinia.app.module.my.bean.LoginBean;

import com.blankj.utilcode.util.SPUtils;
import com.hjq.gson.factory.GsonFactory;

public class UserManager {

    /**
     * Volatile, so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private volatile static UserManager sUserManager;

    private UserInfoData mUserInfo;
    private boolean mNewbieFlag;
    private String mToken;

    private UserManager() {
    }

    public static UserManager getInstance() {
        if (sUserManager == null) {
            synchronized (UserManager.class) {
                if (sUserManager == null) {
                    sUserManager = new UserManager();
                }
            }
        }

        return sUserManager;
    }

    public void init() {
        String userInfoString = SPUtils.getInstance().getString("user_info");
        LoginBean loginBean = null;
        if (!TextUtils.isEmpty(userInfoString)) {
            loginBean = GsonFactory.getSingletonGson().fromJson(userInfoString, LoginBean.class);
        }

        if (loginBean != null) {
            mToken = loginBean.getToken();
            mNewbieFlag = loginBean.isNewbieFlag();
            mUserInfo = loginBean.getUserInfo();
        } else {
            mToken = null;
            mUserInfo = null;
        }
    }

    public void saveUserInfo(String data) {
        SPUtils.getInstance().put("user_info", data);
        init();
    }

    public void clearUserInfo() {
        SPUtils.getInstance().put("user_info", "");
        init();
    }

    public boolean isLogin() {
        return !isLogout();
    }

    public boolean isLogout() {
        return TextUtils.isEmpty(mToken);
    }

    public String getToken() {
        return mToken;
    }

    public UserInfoData getUserInfo() {
        // Never returns null. A blank UserInfoData is created while logged out and kept only in
        // memory until the next init.
        if (mUserInfo == null) {
            mUserInfo = new UserInfoData();
        }

        return mUserInfo;
    }

    public String getUserId() {
        return getUserInfo().getId();
    }

    public boolean isNewbieFlag() {
        return mNewbieFlag;
    }
}
