/*
 * Delivers a page of commission entries wrapped in BaseListBean, along with the page number and a
 * flag telling whether more pages exist.
 */
package cn.zenrinia.app.module.my.view;

import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.base.IView;
import cn.zenrinia.app.module.my.bean.IronFansCommissionBean;

public interface IronFansCommissionView extends IView {
    void setList(int pageNum, BaseListBean<IronFansCommissionBean> pageBean, boolean isMore);
}
