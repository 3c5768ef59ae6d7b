/*
 * Single callback that signals that receiving a member permission has succeeded.
 */
package cn.zenrinia.app.module.my.view;

import cn.zenrinia.app.base.IView;

public interface MembersPermissionDetailView extends IView {
    void receiverPermissionSuccess();
}
