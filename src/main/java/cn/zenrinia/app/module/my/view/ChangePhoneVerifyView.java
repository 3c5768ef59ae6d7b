/*
 * Signals that a verification code was sent and that the code check passed.
 */
package cn.zenrinia.app.module.my.view;

import cn.zenrinia.app.base.IView;

public interface ChangePhoneVerifyView extends IView {
    void sendVerifySuccess();

    void codeCheckSuccess();
}
