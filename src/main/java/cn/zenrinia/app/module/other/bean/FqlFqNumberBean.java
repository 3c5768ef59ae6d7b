/*
 * Groups a profit string and a subhead string with a list of FqNumListBean options stored as
 * fenqileTrialFqNumResp; it has the same shape as HbFqNumberBean except for that list's field
 * name.
 */
package cn.zenrinia.app.module.other.bean;

import java.util.List;

public class FqlFqNumberBean {
    private String profit;
    private String subhead;
    private List<FqNumListBean> fenqileTrialFqNumResp;

    public String getProfit() {
        return profit;
    }

    public void setProfit(String profit) {
        this.profit = profit;
    }

    public String getSubhead() {
        return subhead;
    }

    public void setSubhead(String subhead) {
        this.subhead = subhead;
    }

    /**
     * Returns the held list reference, which stays null until set.
     */
    public List<FqNumListBean> getFenqileTrialFqNumResp() {
        return fenqileTrialFqNumResp;
    }

    public void setFenqileTrialFqNumResp(List<FqNumListBean> fenqileTrialFqNumResp) {
        this.fenqileTrialFqNumResp = fenqileTrialFqNumResp;
    }
}
