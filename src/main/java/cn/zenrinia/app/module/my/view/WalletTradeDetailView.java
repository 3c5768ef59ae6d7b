/*
 * Delivers the detail of a single wallet trade in one bean for display.
 */
package cn.zenrinia.app.module.my.view;

import cn.zenrinia.app.base.IView;
import cn.zenrinia.app.module.my.bean.WalletTradeDetailBean;

public interface WalletTradeDetailView extends IView {
    void setDetailData(WalletTradeDetailBean bean);
}
