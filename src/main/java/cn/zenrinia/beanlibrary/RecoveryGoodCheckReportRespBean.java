/*
 * Carries the response for a recycled device's inspection report: goods and SKU identity, grading,
 * a set of price figures, valuation-window settings and a list of inspected items. Prices are
 * doubles and most ids and status codes are strings, while recoveryValuationDay is an int. Each
 * ReportItemListBean pairs an inspected aspect (key id, name, style) with the option chosen for it
 * (value id, name), so the list reads as key-value rows. Only getOfficalPrice does any work: it
 * turns a missing official price into 0, and all other accessors pass fields straight through.
 */
package cn.zenrinia.beanlibrary;

import java.util.List;

public class RecoveryGoodCheckReportRespBean {
    /**
     * addPrice : 1
     * estimateResultId : 1
     * evaluatePrice : 0
     * evaluatePriceType : 1
     * goodsEstimatePrice : 4000
     * goodsId : 1025
     * goodsName : iPhone 7
     * gradeId : 516
     * gradeRate : 95%
     * nextWeekDecrPrice : 0
     * officalPriceStatus : 0
     * originPrice : 4000
     * cashMoney : 1200
     * platformType : 2
     * price : 4000
     * recoveryValuationDay : 7
     * reportItemList : [{"optionKeyId":"281","optionKeyName":"机身","optionKeyStyle":"1","optionValueId":"585","optionValueName":"完美"},{"optionKeyId":"282","optionKeyName":"外壳","optionKeyStyle":"1","optionValueId":"588","optionValueName":"完美"},{"optionKeyId":"283","optionKeyName":"屏幕","optionKeyStyle":"1","optionValueId":"591","optionValueName":"完美"},{"optionKeyId":"284","optionKeyName":"功能","optionKeyStyle":"1","optionValueId":"594","optionValueName":"完美"},{"optionKeyId":"285","optionKeyName":"其它","optionKeyStyle":"1","optionValueId":"596","optionValueName":"完美"},{"optionKeyId":"276","optionKeyName":"电池容量","optionKeyStyle":"2","optionValueId":"580","optionValueName":"94%"},{"optionKeyId":"323","optionKeyName":"是否联保","optionKeyStyle":"1","optionValueId":"943","optionValueName":"否"}]
     * recoveryValuationSetting : 1
     * skuId : 1087
     * skuName : 银色 128GB
     * totalPrice : 0
     * userId : 1
     */

    private double addPrice;
    private double cashMoney;
    private String estimateResultId;
    private double evaluatePrice;
    /**
     * evaluatePriceType, gradeId, platformType and the other string codes must be compared with
     * equals against text such as "1", not with ==, which compares references.
     */
    private String evaluatePriceType;
    private double goodsEstimatePrice;
    private double originPrice;
    private String goodsId;
    private String goodsName;
    private String gradeId;
    /**
     * Text with a percent sign in the sample, so strip the sign before any numeric use.
     */
    private String gradeRate;
    private String platformType;
    private double nextWeekDecrPrice;
    private double price;
    /**
     * The only int among the valuation fields, so a missing value reads as 0 rather than null.
     */
    private int recoveryValuationDay;
    private String recoveryValuationSetting;
    private String skuId;
    private String skuName;
    private String image;
    private double totalPrice; // 预估可回收金额 = 估价金额 - 补货金额
    private String userId;
    /**
     * Null when the payload has no list, and getReportItemList adds no default, so null-check it
     * before iterating.
     */
    private List<ReportItemListBean> reportItemList;
    private String officalPriceStatus; // 如果有 officalPrice 传"1"，否则传"0"
    /**
     * A boxed Double, so an absent official price stays null instead of defaulting to 0.0.
     */
    private Double officalPrice;  // 官方检测原价

    /**
     * Has no null fallback in its getter, so compare it with the literal on the left, as in
     * "2".equals(status), to avoid a NullPointerException.
     */
    private String checkStatus; // 1 不检测 2 报告30分钟有效  3 有报告未在有效期内 4 未质检过

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getOfficalPriceStatus() {
        return officalPriceStatus;
    }

    public void setOfficalPriceStatus(String officalPriceStatus) {
        this.officalPriceStatus = officalPriceStatus;
    }

    /**
     * Unboxes with a null check, so a missing price gives 0. A real 0 from the server also gives
     * 0, so this getter cannot tell the two apart; use officalPriceStatus for that.
     */
    public double getOfficalPrice() {
        return officalPrice == null ? 0 : officalPrice;
    }

    /**
     * Takes a primitive, so this setter can never put the field back to null once it has been
     * called.
     */
    public void setOfficalPrice(double officalPrice) {
        this.officalPrice = officalPrice;
    }

    /**
     * Stored as received. This class does not recompute it from the other prices, so it can
     * disagree with them if one of them is changed through a setter.
     */
    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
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

    public double getCashMoney() {
        return cashMoney;
    }

    public void setCashMoney(double cashMoney) {
        this.cashMoney = cashMoney;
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

    /**
     * Returns the field's own list object, so a caller that edits the result also changes this
     * bean's list.
     */
    public List<ReportItemListBean> getReportItemList() {
        return reportItemList;
    }

    public void setReportItemList(List<ReportItemListBean> reportItemList) {
        this.reportItemList = reportItemList;
    }

    /**
     * Every field here is a string, including the ids and optionKeyStyle, so ids compare as text.
     * optionValueName can be a word or a figure with a percent sign, as the sample rows show.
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
