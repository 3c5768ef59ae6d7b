/*
 * Carries a price with an id and a thumbnail path, plus two settings for each of two prefixes, ali
 * and wx: a double service charge rate and a boolean flag. The bean only stores these values; no
 * rate is applied to the price here.
 */
package cn.zenrinia.app.module.other.bean;

public class ReplenishPriceBean {

    /**
     * Rates and price are doubles, so sums built from them can carry binary rounding error; for
     * example, 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double aliServiceChargeRate;
    private boolean aliUnionpayMerchantsFlag;
    private String id;
    private String picThumbPath;
    private double price;
    private double wxServiceChargeRate;
    private boolean wxUnionpayMerchantsFlag;

    public double getAliServiceChargeRate() {
        return aliServiceChargeRate;
    }

    public void setAliServiceChargeRate(double aliServiceChargeRate) {
        this.aliServiceChargeRate = aliServiceChargeRate;
    }

    public boolean isAliUnionpayMerchantsFlag() {
        return aliUnionpayMerchantsFlag;
    }

    public void setAliUnionpayMerchantsFlag(boolean aliUnionpayMerchantsFlag) {
        this.aliUnionpayMerchantsFlag = aliUnionpayMerchantsFlag;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPicThumbPath() {
        return picThumbPath;
    }

    public void setPicThumbPath(String picThumbPath) {
        this.picThumbPath = picThumbPath;
    }

    /**
     * Returns the stored double unchanged, and 0.0 if it was never set.
     */
    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getWxServiceChargeRate() {
        return wxServiceChargeRate;
    }

    public void setWxServiceChargeRate(double wxServiceChargeRate) {
        this.wxServiceChargeRate = wxServiceChargeRate;
    }

    public boolean isWxUnionpayMerchantsFlag() {
        return wxUnionpayMerchantsFlag;
    }

    public void setWxUnionpayMerchantsFlag(boolean wxUnionpayMerchantsFlag) {
        this.wxUnionpayMerchantsFlag = wxUnionpayMerchantsFlag;
    }
}
