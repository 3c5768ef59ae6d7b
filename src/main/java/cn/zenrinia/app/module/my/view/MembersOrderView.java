/*
 * Delivers a page of member orders with its page number and more flag, and reuses the goods order
 * list item type.
 */
package cn.zenrinia.app.module.my.view;

import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.base.IView;
import cn.zenrinia.app.module.my.bean.GoodsOrderListBean;

public interface MembersOrderView extends IView {
    void setList(int page, BaseListBean<GoodsOrderListBean> list, boolean more);
}
