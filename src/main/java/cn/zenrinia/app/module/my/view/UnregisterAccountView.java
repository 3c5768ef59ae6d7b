/*
 * Receives a check result bean for unregistering the account and, separately, notice that
 * unregistering succeeded.
 */
package cn.zenrinia.app.module.my.view;

import cn.zenrinia.app.base.IView;
import cn.zenrinia.app.module.my.bean.UnregisterAccountCheckBean;

public interface UnregisterAccountView extends IView {
    void checkResp(UnregisterAccountCheckBean checkBean);
    void unregisterSuccess();
}
