/*
 * Holds two MyCouponBean lists, couponList and pendingCouponList, with plain getters and setters.
 */
package cn.zenrinia.app.module.recycle.bean;

import cn.zenrinia.app.module.my.bean.MyCouponBean;

import java.util.List;

/**
 * Nothing here links the two lists. Each is null until its setter runs, and the setters store the
 * caller's list itself, so later changes to that list show through the getter.
 */
public class EvaluateResultCouponBean {

    /**
     * pendingCouponList : [{"amountPriceIcon":"￥","amountPrice":"13.00","amountUnit":"元","couponTitle":"xxxxx","couponName":null,"couponInfo":"xxxxxx","couponExpireTime":"距有效期限还有3天"}]
     */

    private List<MyCouponBean> couponList;
    private List<MyCouponBean> pendingCouponList;

    public List<MyCouponBean> getCouponList() {
        return couponList;
    }

    public void setCouponList(List<MyCouponBean> couponList) {
        this.couponList = couponList;
    }

    public List<MyCouponBean> getPendingCouponList() {
        return pendingCouponList;
    }

    public void setPendingCouponList(List<MyCouponBean> pendingCouponList) {
        this.pendingCouponList = pendingCouponList;
    }


}
