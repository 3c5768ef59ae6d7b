/*
 * Holds two independent lists of OrderCouponBean, coupons and deduction coupons, with plain
 * accessors and no defaults, so both lists read as null until set.
 */
package cn.zenrinia.app.module.other.bean;

import cn.zenrinia.app.data.OrderCouponBean;

import java.util.List;

public class CommitOrderCouponBean {

    /**
     * 优惠券
     */
    private List<OrderCouponBean> couponList;
    /**
     * 抵扣券
     */
    private List<OrderCouponBean> deductionCouponList;

    /**
     * Returns the stored list itself, not a copy, so a caller's edits to it change this bean.
     */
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
