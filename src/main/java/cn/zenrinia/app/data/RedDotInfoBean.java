/*
 * Holds badge counters and flags as plain ints, each with a getter and setter that store values
 * unchanged. Unset fields read as 0.
 */
package cn.zenrinia.app.data;

/**
 * Description  角标信息
 */

public class RedDotInfoBean {

    /**
     * The three follow flags are separate ints. Nothing here combines followSkuFlag and
     * followSpuFlag into followFlag, so each has to be set on its own.
     */
    private int followFlag;
    private int followSkuFlag;
    private int followSpuFlag;
    /**
     * 优惠券
     */
    private int couponFlag;
    /**
     * 互动消息
     */
    private int mcInteractionNum;
    /**
     * 通知消息
     */
    private int mcNotificationNum;
    /**
     * Stored independently of mcInteractionNum and mcNotificationNum. No code here sums or checks
     * them, so a caller that shows this total gets whatever value was set, even if it differs from
     * the parts.
     */
    private int mcNum;
    /**
     * 订单状态变更
     */
    private int orderStatusChangeFlag;

    public int getFollowFlag() {
        return followFlag;
    }

    public void setFollowFlag(int followFlag) {
        this.followFlag = followFlag;
    }

    public int getFollowSkuFlag() {
        return followSkuFlag;
    }

    public void setFollowSkuFlag(int followSkuFlag) {
        this.followSkuFlag = followSkuFlag;
    }

    public int getFollowSpuFlag() {
        return followSpuFlag;
    }

    public void setFollowSpuFlag(int followSpuFlag) {
        this.followSpuFlag = followSpuFlag;
    }

    public int getCouponFlag() {
        return couponFlag;
    }

    public void setCouponFlag(int couponFlag) {
        this.couponFlag = couponFlag;
    }

    public int getMcInteractionNum() {
        return mcInteractionNum;
    }

    public void setMcInteractionNum(int mcInteractionNum) {
        this.mcInteractionNum = mcInteractionNum;
    }

    public int getMcNotificationNum() {
        return mcNotificationNum;
    }

    public void setMcNotificationNum(int mcNotificationNum) {
        this.mcNotificationNum = mcNotificationNum;
    }

    public int getMcNum() {
        return mcNum;
    }

    public void setMcNum(int mcNum) {
        this.mcNum = mcNum;
    }

    public int getOrderStatusChangeFlag() {
        return orderStatusChangeFlag;
    }

    public void setOrderStatusChangeFlag(int orderStatusChangeFlag) {
        this.orderStatusChangeFlag = orderStatusChangeFlag;
    }
}
