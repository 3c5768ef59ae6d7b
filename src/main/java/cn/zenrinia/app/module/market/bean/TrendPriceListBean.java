/*
 * Holds one point of a price trend: a creation time as text, the value at that time, and two
 * doubles named subValue and subRange, all read-only.
 */
package cn.zenrinia.app.module.market.bean;

/**
 * Description Trend price row
 */
public class TrendPriceListBean {
    private String createTime;
    private double offerValue;
    private double subValue;
    private double subRange;

    public String getCreateTime() {
        return createTime;
    }

    public double getOfferValue() {
        return offerValue;
    }

    public double getSubValue() {
        return subValue;
    }

    public double getSubRange() {
        return subRange;
    }
}
