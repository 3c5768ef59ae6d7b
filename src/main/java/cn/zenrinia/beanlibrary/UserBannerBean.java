/*
 * Holds three int counts, a text tip and three lists of strings, each behind a plain getter and
 * setter with no checks.
 */
package cn.zenrinia.beanlibrary;

import java.util.List;

public class UserBannerBean {
    /**
     * The int fields read as 0 until their setters are called, so a 0 cannot be told apart from a
     * value that was never set.
     */
    private int visitNum;
    private int commitOrderMinute;
    private int praiseMinute;
    private String stockTips;
    /**
     * The three lists are null until set, and each getter returns the stored list itself. Callers
     * should check for null, and changes made through a returned list alter this bean.
     */
    private List<String> visitAvatar;
    private List<String> commitOrderAvatar;
    private List<String> praiseAvatar;

    public int getVisitNum() {
        return visitNum;
    }

    public void setVisitNum(int visitNum) {
        this.visitNum = visitNum;
    }

    public int getCommitOrderMinute() {
        return commitOrderMinute;
    }

    public void setCommitOrderMinute(int commitOrderMinute) {
        this.commitOrderMinute = commitOrderMinute;
    }

    public int getPraiseMinute() {
        return praiseMinute;
    }

    public void setPraiseMinute(int praiseMinute) {
        this.praiseMinute = praiseMinute;
    }

    public String getStockTips() {
        return stockTips;
    }

    public void setStockTips(String stockTips) {
        this.stockTips = stockTips;
    }

    public List<String> getVisitAvatar() {
        return visitAvatar;
    }

    public void setVisitAvatar(List<String> visitAvatar) {
        this.visitAvatar = visitAvatar;
    }

    public List<String> getCommitOrderAvatar() {
        return commitOrderAvatar;
    }

    public void setCommitOrderAvatar(List<String> commitOrderAvatar) {
        this.commitOrderAvatar = commitOrderAvatar;
    }

    public List<String> getPraiseAvatar() {
        return praiseAvatar;
    }

    public void setPraiseAvatar(List<String> praiseAvatar) {
        this.praiseAvatar = praiseAvatar;
    }
}
