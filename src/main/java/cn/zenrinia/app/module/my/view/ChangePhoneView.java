/*
 * Signals that a code was sent and that a phone bind completed, carrying a LoginBean.
 */
package cn.zenrinia.app.module.my.view;

import cn.zenrinia.app.base.IView;
import cn.zenrinia.app.module.my.bean.LoginBean;

public interface ChangePhoneView extends IView {
    void bindPhoneSuccess(LoginBean bean);

    void sendVerifySuccess();
}
