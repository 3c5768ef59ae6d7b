/*
 * Carries two coupon lists of OrderCouponBean, couponList and deductionCouponList, as plain fields
 * with getters and setters.
 */
package cn.zenrinia.app.module.recycle.bean;

import cn.zenrinia.app.data.OrderCouponBean;

import java.util.List;

/**
 * Each setter keeps the list reference it is given, and each getter returns null until its setter
 * runs.
 */
public class AddPriceCouponBean {
    private List<OrderCouponBean> couponList;
    private List<OrderCouponBean> deductionCouponList;

    public List<OrderCouponBean> getCouponList() {
        return couponList;
    }

    public void setCouponList(List<OrderCouponBean> couponList) {
        this.couponList = couponList;
    }

    public List<OrderCouponBean> getDeductionCouponList() {
        return deductionCouponList;
    }

    public void setDeductionCouponList(List<OrderCouponBean> deductionCouponList) {
        this.deductionCouponList = deductionCouponList;
    }
}
