/*
 * Delivers one page of coupons with the caller's dataType and whether it is the last page.
 */
package cn.zenrinia.app.module.my.view;

import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.base.IView;
import cn.zenrinia.app.module.my.bean.MyCouponBean;

public interface CouponView extends IView {
    void setCouponList(int dataType, BaseListBean<MyCouponBean> data, boolean isLastPage);
}
