/*
 * Holds a growth history: a rule text and a BaseListBean parameterised with ListBean. Each
 * ListBean is one entry with a creation time, an int id, extra and info texts, and an int amount.
 * The outer class only stores and returns both values and does not look inside the BaseListBean.
 */
package cn.zenrinia.app.module.my.bean;

import cn.zenrinia.app.base.BaseListBean;

public class GrowthDetailBean {

    /**
     * Null until set; code reading entries goes through this object and must check it first.
     */
    private BaseListBean<ListBean> userGrowthDetailList;
    private String ruleInfo;

    public String getRuleInfo() {
        return ruleInfo;
    }

    public void setRuleInfo(String ruleInfo) {
        this.ruleInfo = ruleInfo;
    }

    public BaseListBean<ListBean> getUserGrowthDetailList() {
        return userGrowthDetailList;
    }

    public void setUserGrowthDetailList(BaseListBean<ListBean> userGrowthDetailList) {
        this.userGrowthDetailList = userGrowthDetailList;
    }

    public static class ListBean {
        private String createTime;
        private int detailId;
        private String extra;
        private String info;
        /**
         * num is an int that reads 0 when unset; nothing here limits its sign.
         */
        private int num;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getDetailId() {
            return detailId;
        }

        public void setDetailId(int detailId) {
            this.detailId = detailId;
        }

        public String getExtra() {
            return extra;
        }

        public void setExtra(String extra) {
            this.extra = extra;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }
}
