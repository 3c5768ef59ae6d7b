/*
 * Holds one commission entry, with an int type, an order business type string, the other user's
 * nickname and avatar, a double commission amount and a creation-time string, all exposed through
 * getters only.
 */
package cn.zenrinia.app.module.my.bean;

/**
 * Description Commission from a loyal fan
 */
public class IronFansCommissionBean {
    private int type;
    private String orderBusinessType;
    private String nickname;
    private String avatar;
    /**
     * A double, so showing it with a fixed number of decimals is left to the caller.
     */
    private double commission;
    private String createTime;

    public int getType() {
        return type;
    }

    public String getOrderBusinessType() {
        return orderBusinessType;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public double getCommission() {
        return commission;
    }

    public String getCreateTime() {
        return createTime;
    }
}
