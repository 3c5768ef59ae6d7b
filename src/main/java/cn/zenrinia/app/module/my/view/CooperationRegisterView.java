/*
 * Single callback that signals a successful cooperation registration.
 */
package cn.zenrinia.app.module.my.view;

import cn.zenrinia.app.base.IView;

public interface CooperationRegisterView extends IView {
    void registerSuccess();
}
