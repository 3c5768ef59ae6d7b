/*
 * Holds one model's evaluation figures: goods id, name and image, an estimate price, an added
 * amount and rate, a total price, an evaluation count, three status flags and a nested check
 * report. Every member is a plain field with a getter and setter. Nothing here derives one value
 * from another, so the total is taken as given rather than computed from the estimate and added
 * price.
 */
package cn.zenrinia.app.module.recycle.bean;

public class EvaluateUserModelBean {
    /**
     * addPrice : 360
     * addPriceRate : 36
     * estimateHistoryFlag : false
     * estimatePrice : 18620
     * estimateStatus : 0
     * goodsId : ca6413736ab07dac00
     * goodsName : iPhone6 全网通64G
     * localFlag : false
     * totalEvaluateNum : 1
     * totalPrice : 18970
     */

    private double addPrice;
    /**
     * Prices and the rate are doubles, so an absent value reads as 0.0 and sums of them carry
     * binary floating-point rounding.
     */
    private double addPriceRate;
    private double totalPrice;
    private String goodsId;
    private String goodsName;
    /**
     * These three flags are Strings although the sample above shows 0 and false. Readers must
     * compare text such as "false" rather than test a boolean, and an absent flag is null.
     */
    private String estimateStatus;
    private String localFlag;
    private String estimateHistoryFlag;
    private String goodsImg;
    private double estimatePrice;
    private int totalEvaluateNum;
    /**
     * Unlike this class, the nested report type implements Serializable, so it can be serialized
     * on its own.
     */
    private RecoveryGoodCheckReportRespBean recoveryGoodCheckReportResp;

    public double getAddPrice() {
        return addPrice;
    }

    public void setAddPrice(double addPrice) {
        this.addPrice = addPrice;
    }

    public double getAddPriceRate() {
        return addPriceRate;
    }

    public void setAddPriceRate(double addPriceRate) {
        this.addPriceRate = addPriceRate;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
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

    public String getEstimateStatus() {
        return estimateStatus;
    }

    public void setEstimateStatus(String estimateStatus) {
        this.estimateStatus = estimateStatus;
    }

    public String getLocalFlag() {
        return localFlag;
    }

    public void setLocalFlag(String localFlag) {
        this.localFlag = localFlag;
    }

    public String getEstimateHistoryFlag() {
        return estimateHistoryFlag;
    }

    public void setEstimateHistoryFlag(String estimateHistoryFlag) {
        this.estimateHistoryFlag = estimateHistoryFlag;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public double getEstimatePrice() {
        return estimatePrice;
    }

    public void setEstimatePrice(double estimatePrice) {
        this.estimatePrice = estimatePrice;
    }

    public int getTotalEvaluateNum() {
        return totalEvaluateNum;
    }

    public void setTotalEvaluateNum(int totalEvaluateNum) {
        this.totalEvaluateNum = totalEvaluateNum;
    }

    public RecoveryGoodCheckReportRespBean getRecoveryGoodCheckReportResp() {
        return recoveryGoodCheckReportResp;
    }

    public void setRecoveryGoodCheckReportResp(RecoveryGoodCheckReportRespBean recoveryGoodCheckReportResp) {
        this.recoveryGoodCheckReportResp = recoveryGoodCheckReportResp;
    }


}
