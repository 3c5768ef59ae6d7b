/*
 * Carries one instalment option as plain values: an int count, several double fee and payment
 * amounts, a ratio and a String tag. Nothing is computed here, and every getter returns exactly
 * what its setter last stored. The numeric fields read as zero and the tag as null before any set.
 */
package cn.zenrinia.app.module.other.bean;

public class FqNumListBean {

    /**
     * Only this count is an int, unlike the double fields below, so it cannot hold fractional
     * values.
     */
    private int fqNum;
    private double handleFeeRatio;
    private double lessHandleFee;
    private double monHandleFee;
    private double monPay;
    private String tag;
    private double totalRepayFee;

    public int getFqNum() {
        return fqNum;
    }

    public void setFqNum(int fqNum) {
        this.fqNum = fqNum;
    }

    public double getHandleFeeRatio() {
        return handleFeeRatio;
    }

    public void setHandleFeeRatio(double handleFeeRatio) {
        this.handleFeeRatio = handleFeeRatio;
    }

    public double getLessHandleFee() {
        return lessHandleFee;
    }

    public void setLessHandleFee(double lessHandleFee) {
        this.lessHandleFee = lessHandleFee;
    }

    public double getMonHandleFee() {
        return monHandleFee;
    }

    public void setMonHandleFee(double monHandleFee) {
        this.monHandleFee = monHandleFee;
    }

    public double getMonPay() {
        return monPay;
    }

    public void setMonPay(double monPay) {
        this.monPay = monPay;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public double getTotalRepayFee() {
        return totalRepayFee;
    }

    public void setTotalRepayFee(double totalRepayFee) {
        this.totalRepayFee = totalRepayFee;
    }
}
