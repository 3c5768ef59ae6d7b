/*
 * Holds price figures, string flags and status text for one goods item, plus a nested report
 * object, each behind a plain getter and setter that store and return values unchanged.
 */
package cn.zenrinia.beanlibrary;

public class UserNowModelBean {
    /**
     * estimateHistoryFlag, estimateStatus and localFlag are strings, and the class does no parsing
     * or comparison of them. Each one is null while unset.
     */
    private String estimateHistoryFlag;
    /**
     * estimatePrice, addPrice and addPriceRate are independent doubles, and nothing here computes
     * one from another. A caller who changes estimatePrice must set addPrice and addPriceRate as
     * well if they are to stay consistent.
     */
    private double estimatePrice;
    private String estimateStatus;
    private String goodsId;
    private String goodsName;
    private String goodsImg;
    private double addPrice;
    private double addPriceRate;
    /**
     * Null until setRecoveryGoodCheckReportResp is called. The getter returns the stored object
     * itself, so edits made through it change this bean's report.
     */
    private RecoveryGoodCheckReportRespBean recoveryGoodCheckReportResp;
    private String localFlag;
    /**
     * An int count that is 0 until set; getTotalEvaluateNum returns it as stored.
     */
    private int totalEvaluateNum;

    public int getTotalEvaluateNum() {
        return totalEvaluateNum;
    }

    public void setTotalEvaluateNum(int totalEvaluateNum) {
        this.totalEvaluateNum = totalEvaluateNum;
    }

    public String getLocalFlag() {
        return localFlag;
    }

    public void setLocalFlag(String localFlag) {
        this.localFlag = localFlag;
    }

    public RecoveryGoodCheckReportRespBean getRecoveryGoodCheckReportResp() {
        return recoveryGoodCheckReportResp;
    }

    public void setRecoveryGoodCheckReportResp(RecoveryGoodCheckReportRespBean recoveryGoodCheckReportResp) {
        this.recoveryGoodCheckReportResp = recoveryGoodCheckReportResp;
    }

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

    public double getEstimatePrice() {
        return estimatePrice;
    }

    public void setEstimatePrice(double estimatePrice) {
        this.estimatePrice = estimatePrice;
    }
}
