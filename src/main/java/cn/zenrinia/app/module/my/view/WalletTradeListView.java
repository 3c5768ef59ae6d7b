/*
 * Delivers one page of wallet trades with its page number and a flag for whether more follow.
 */
package cn.zenrinia.app.module.my.view;

import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.base.IView;
import cn.zenrinia.app.module.my.bean.WalletTradeListBean;

public interface WalletTradeListView extends IView {
    void setList(int page, BaseListBean<WalletTradeListBean> list, boolean more);
}
