/*
 * One callback for a code that was sent and one for a code that passed the check.
 */
package cn.zenrinia.app.module.my.view;

import cn.zenrinia.app.base.IView;

public interface PhoneVerifyView extends IView {
    void sendVerifySuccess();
    void codeCheckSuccess();
}
