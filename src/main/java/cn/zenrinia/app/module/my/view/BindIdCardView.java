/*
 * Signals that a verification code was sent and that binding succeeded.
 */
package cn.zenrinia.app.module.my.view;

import cn.zenrinia.app.base.IView;

public interface BindIdCardView extends IView {
    void sendVerifySuccess();
    void bindSuccess();
}
