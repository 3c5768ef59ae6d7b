/*
 * Pairs a profit string and a subhead string with the FqNumListBean options kept in
 * hbTrialFqNumList; it has the same shape as FqlFqNumberBean except for that list's field name.
 */
package cn.zenrinia.app.module.other.bean;

import java.util.List;

public class HbFqNumberBean {

    private String profit;
    private String subhead;
    private List<FqNumListBean> hbTrialFqNumList;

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

    public List<FqNumListBean> getHbTrialFqNumList() {
        return hbTrialFqNumList;
    }

    public void setHbTrialFqNumList(List<FqNumListBean> hbTrialFqNumList) {
        this.hbTrialFqNumList = hbTrialFqNumList;
    }
}
