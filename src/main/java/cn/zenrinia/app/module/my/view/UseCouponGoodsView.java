/*
 * Receives one coupon's details, plus pages of the goods it can be used on.
 */
package cn.zenrinia.app.module.my.view;

import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.base.IView;
import cn.zenrinia.app.module.my.bean.CouponDetailBean;
import cn.zenrinia.app.module.my.bean.UseCouponGoodsBean;

public interface UseCouponGoodsView extends IView {
    void setCouponData(CouponDetailBean bean);
    /**
     * Each page of goods comes with its page number and a flag that tells whether more pages
     * remain to load.
     */
    void setGoodsList(int page, BaseListBean<UseCouponGoodsBean> list, boolean more);
}
