/*
 * Holds a login result: a token string, a UserInfoData object and a newbieFlag boolean that reads
 * false unless set, each stored and returned without checks.
 */
package cn.zenrinia.app.module.my.bean;

import cn.zenrinia.app.data.UserInfoData;

public class LoginBean {

    private String token;
    private UserInfoData userInfo;
    private boolean newbieFlag;//是否是新用户

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public UserInfoData getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoData userInfo) {
        this.userInfo = userInfo;
    }

    public boolean isNewbieFlag() {
        return newbieFlag;
    }

    public void setNewbieFlag(boolean newbieFlag) {
        this.newbieFlag = newbieFlag;
    }
}
