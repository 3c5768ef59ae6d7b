/*
 * Shows a new-version popup, with a flag for forced updates, and reports a successful logout.
 */
package cn.zenrinia.app.module.my.view;

import cn.zenrinia.app.base.IView;
import cn.zenrinia.app.data.NewVersionBean;

public interface SettingView extends IView {
    void showNewVersionPopup(NewVersionBean newVersionBean, boolean forceUpdate);

    void logoutSuccess();
}
