/*
 * Callbacks for a login screen: one after a verification code is sent, and one each for a finished
 * WeChat login or phone login.
 */
package cn.zenrinia.app.module.my.view;

import cn.zenrinia.app.base.IView;
import cn.zenrinia.app.module.my.bean.LoginBean;
import cn.zenrinia.app.module.my.bean.WeChatInfoBean;

public interface LoginView extends IView {
    void sendVerifySuccess();
    /**
     * The WeChat path hands over the WeChat info bean alongside the login result, which the phone
     * path does not receive.
     */
    void weChatLoginSuccess(LoginBean loginBean, WeChatInfoBean wxToken);
    void phoneLoginSuccess(LoginBean loginBean);
}
