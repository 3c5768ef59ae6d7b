/*
 * Delivers one page of goods orders wrapped in BaseListBean, together with its page number and a
 * flag for whether more can be loaded.
 */
package cn.zenrinia.app.module.my.view;

import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.base.IView;
import cn.zenrinia.app.module.my.bean.GoodsOrderListBean;

public interface GoodsOrderView extends IView {
    void setOrderList(int page, BaseListBean<GoodsOrderListBean> list, boolean more);
}
