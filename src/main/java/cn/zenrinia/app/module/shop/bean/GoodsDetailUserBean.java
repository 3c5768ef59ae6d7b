/*
 * Plain holder for minute counts, a visit count, a stock tip text and three avatar lists, each
 * read and written through a getter/setter pair with no checks or copies.
 */
package cn.zenrinia.app.module.shop.bean;

import java.util.List;

public class GoodsDetailUserBean {


    /**
     * Minute counts are ints that default to 0 when unset and have no range check, so negative
     * values are stored as given.
     */
    private int commitOrderMinute;
    private int praiseMinute;
    private String stockTips;
    private int visitNum;
    /**
     * The three avatar lists are returned as stored, so they are null when unset and shared with
     * whoever passed them in. visitNum is separate and is not derived from the size of
     * visitAvatar.
     */
    private List<String> commitOrderAvatar;
    private List<String> praiseAvatar;
    private List<String> visitAvatar;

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

    public int getVisitNum() {
        return visitNum;
    }

    public void setVisitNum(int visitNum) {
        this.visitNum = visitNum;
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

    public List<String> getVisitAvatar() {
        return visitAvatar;
    }

    public void setVisitAvatar(List<String> visitAvatar) {
        this.visitAvatar = visitAvatar;
    }
}
