/*
 * Carries one estimate result for a goods item: prices as doubles, identifiers and status as
 * strings, and a day count. It is Serializable, so it can be put whole into an Intent or Bundle.
 * Most accessors pass their field through unchanged. officalPrice is the exception: it is stored
 * boxed, so an absent value stays null until it is read.
 */
package cn.zenrinia.beanlibrary;

import cn.zenrinia.utils.NumUtil;

import java.io.Serializable;

public class CommitEstimateOptionBean implements Serializable {

    /**
     * image : image
     * officalPrice : 0.0
     * totalPrice : 0.0
     * cashMoney : 0.0
     * price : 0.0
     * goodsEstimatePrice : 市场现价
     * nextWeekDecrPrice : 贬值多少
     * addPrice : 加满价格
     * estimateResultId : 0
     * checkStatus : 0检测状态
     * goodsId : 0
     * goodsName : 商品名称
     * recoveryValuationDay : 2
     * recoveryValuationSetting : string
     */
    private String image;
    /**
     * Boxed so that a missing value can stay null; setOfficalPrice takes a primitive, so the
     * setter itself can never store null.
     */
    private Double officalPrice;
    private String officalPriceStatus;
    /**
     * Primitive doubles default to 0.0 when never set, so for these fields a real zero cannot be
     * told apart from an absent value.
     */
    private double totalPrice;
    private double cashMoney;
    private double price;
    private double goodsEstimatePrice;
    private double nextWeekDecrPrice;
    private double addPrice;
    /**
     * Kept as strings and passed through unchanged, with null when absent.
     */
    private String estimateResultId;
    private String checkStatus;

    private int recoveryValuationDay;
    private String goodsId;
    private String goodsName;
    private String recoveryValuationSetting;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public double getOfficalPrice() {
        // The ternary avoids the NullPointerException that unboxing a null Double would raise; a
        // null field reads as 0.
        return officalPrice == null ?0 :officalPrice;
    }

    public void setOfficalPrice(double officalPrice) {
        this.officalPrice = officalPrice;
    }

    public String getOfficalPriceStatus() {
        return officalPriceStatus;
    }

    public void setOfficalPriceStatus(String officalPriceStatus) {
        this.officalPriceStatus = officalPriceStatus;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public double getCashMoney() {
        return cashMoney;
    }

    public void setCashMoney(double cashMoney) {
        this.cashMoney = cashMoney;
    }

    public double getGoodsEstimatePrice() {
        return goodsEstimatePrice;
    }

    public void setGoodsEstimatePrice(double goodsEstimatePrice) {
        this.goodsEstimatePrice = goodsEstimatePrice;
    }

    public double getNextWeekDecrPrice() {
        return nextWeekDecrPrice;
    }

    public void setNextWeekDecrPrice(double nextWeekDecrPrice) {
        this.nextWeekDecrPrice = nextWeekDecrPrice;
    }

    public double getAddPrice() {
        return addPrice;
    }

    public void setAddPrice(double addPrice) {
        this.addPrice = addPrice;
    }

    public String getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }

    public String getEstimateResultId() {
        return estimateResultId;
    }

    public void setEstimateResultId(String estimateResultId) {
        this.estimateResultId = estimateResultId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public double getPrice() {
        return price;
    }

    /**
     * Returns the text form that NumUtil.doubleTrans makes from price; getPrice still returns the
     * raw double.
     */
    public String getPriceStr(){
        return NumUtil.doubleTrans(price);
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getRecoveryValuationDay() {
        return recoveryValuationDay;
    }

    public void setRecoveryValuationDay(int recoveryValuationDay) {
        this.recoveryValuationDay = recoveryValuationDay;
    }

    public String getRecoveryValuationSetting() {
        return recoveryValuationSetting;
    }

    public void setRecoveryValuationSetting(String recoveryValuationSetting) {
        this.recoveryValuationSetting = recoveryValuationSetting;
    }
}
