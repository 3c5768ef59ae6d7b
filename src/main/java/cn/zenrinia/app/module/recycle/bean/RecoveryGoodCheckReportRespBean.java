/*
 * Carries one goods check report as plain fields: several price figures, a parallel door-prefixed
 * set with its own doorOpen value, status and type strings, goods, SKU, grade and user ids, a
 * valuation day count and an isOneKey flag. It implements Serializable, so a whole report can be
 * written by Java serialization. It also nests ReportItemListBean, a separate option key/value
 * holder. No method computes or checks anything: every getter returns what the matching setter
 * stored, and numeric fields stay 0 until set.
 */
package cn.zenrinia.app.module.recycle.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping a field changes it, and bytes written before the change then fail to read back.
 */
public class RecoveryGoodCheckReportRespBean implements Serializable {
    /**
     * All money values are doubles, so an unset price reads 0.0, which cannot be told apart from a
     * real zero, and arithmetic on them is subject to binary floating-point rounding.
     */
    private double addPrice;
    private double cashMoney;
    private double goodsEstimatePrice;
    private double nextWeekDecrPrice;
    private double totalPrice;
    private double officalPrice;
    /**
     * The status for the offical price is a String, not a boolean or enum, so its values are
     * compared as text and it is null when absent.
     */
    private String officalPriceStatus;
    /**
     * The door fields mirror addPrice, goodsEstimatePrice and totalPrice as a second set. Nothing
     * here ties them to the first set or to doorOpen.
     */
    private double doorAddPrice;
    private double doorGoodsEstimatePrice;
    private double doorTotalPrice;
    /**
     * doorOpen is a String, so code testing it compares text rather than a boolean.
     */
    private String doorOpen;
    private String recoveryMarkupContent;
    private String checkStatus;
    /**
     * Ids are Strings held as received and are null until set.
     */
    private String estimateResultId;
    private double evaluatePrice;
    /**
     * The evaluate price is numeric while its type sits in a separate String, so the two must be
     * read together. Neither setter checks the other.
     */
    private String evaluatePriceType;
    private String goodsId;
    private String goodsName;
    private String image;
    private String gradeId;
    /**
     * gradeRate is a String, unlike the double prices, so it must be parsed before any arithmetic.
     */
    private String gradeRate;
    private double originPrice;
    private String platformType;
    private double price;
    /**
     * An int day count that defaults to 0 when absent. The setting beside it is a String.
     */
    private int recoveryValuationDay;
    private String recoveryValuationSetting;
    private String skuId;
    private String skuName;
    private String userId;
    private String fromMethod;

    // 是否一键估价
    private boolean isOneKey;

    public double getAddPrice() {
        return addPrice;
    }

    public void setAddPrice(double addPrice) {
        this.addPrice = addPrice;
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

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public double getOfficalPrice() {
        return officalPrice;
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

    public double getDoorAddPrice() {
        return doorAddPrice;
    }

    public void setDoorAddPrice(double doorAddPrice) {
        this.doorAddPrice = doorAddPrice;
    }

    public double getDoorGoodsEstimatePrice() {
        return doorGoodsEstimatePrice;
    }

    public void setDoorGoodsEstimatePrice(double doorGoodsEstimatePrice) {
        this.doorGoodsEstimatePrice = doorGoodsEstimatePrice;
    }

    public double getDoorTotalPrice() {
        return doorTotalPrice;
    }

    public void setDoorTotalPrice(double doorTotalPrice) {
        this.doorTotalPrice = doorTotalPrice;
    }

    public String getDoorOpen() {
        return doorOpen;
    }

    public void setDoorOpen(String doorOpen) {
        this.doorOpen = doorOpen;
    }

    public String getRecoveryMarkupContent() {
        return recoveryMarkupContent;
    }

    public void setRecoveryMarkupContent(String recoveryMarkupContent) {
        this.recoveryMarkupContent = recoveryMarkupContent;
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

    public double getEvaluatePrice() {
        return evaluatePrice;
    }

    public void setEvaluatePrice(double evaluatePrice) {
        this.evaluatePrice = evaluatePrice;
    }

    public String getEvaluatePriceType() {
        return evaluatePriceType;
    }

    public void setEvaluatePriceType(String evaluatePriceType) {
        this.evaluatePriceType = evaluatePriceType;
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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getGradeId() {
        return gradeId;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    public String getGradeRate() {
        return gradeRate;
    }

    public void setGradeRate(String gradeRate) {
        this.gradeRate = gradeRate;
    }

    public double getOriginPrice() {
        return originPrice;
    }

    public void setOriginPrice(double originPrice) {
        this.originPrice = originPrice;
    }

    public String getPlatformType() {
        return platformType;
    }

    public void setPlatformType(String platformType) {
        this.platformType = platformType;
    }

    public double getPrice() {
        return price;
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

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getFromMethod() {
        return fromMethod;
    }

    public void setFromMethod(String fromMethod) {
        this.fromMethod = fromMethod;
    }

    /**
     * Boolean bean naming makes the property oneKey. Accessor-based tools see oneKey while tools
     * that read fields see isOneKey, so a mapping key has to match whichever the tool uses.
     */
    public boolean isOneKey() {
        return isOneKey;
    }

    public void setOneKey(boolean oneKey) {
        isOneKey = oneKey;
    }

    /**
     * A static nested holder for one option key and its chosen value, each with an id and a name,
     * plus a key style. It does not implement Serializable, so storing it in a field of the outer
     * class would make serializing a report throw NotSerializableException.
     */
    public static class ReportItemListBean {
        private String optionKeyId;
        private String optionKeyName;
        private String optionKeyStyle;
        private String optionValueId;
        private String optionValueName;

        public String getOptionKeyId() {
            return optionKeyId;
        }

        public void setOptionKeyId(String optionKeyId) {
            this.optionKeyId = optionKeyId;
        }

        public String getOptionKeyName() {
            return optionKeyName;
        }

        public void setOptionKeyName(String optionKeyName) {
            this.optionKeyName = optionKeyName;
        }

        public String getOptionKeyStyle() {
            return optionKeyStyle;
        }

        public void setOptionKeyStyle(String optionKeyStyle) {
            this.optionKeyStyle = optionKeyStyle;
        }

        public String getOptionValueId() {
            return optionValueId;
        }

        public void setOptionValueId(String optionValueId) {
            this.optionValueId = optionValueId;
        }

        public String getOptionValueName() {
            return optionValueName;
        }

        public void setOptionValueName(String optionValueName) {
            this.optionValueName = optionValueName;
        }
    }
}
