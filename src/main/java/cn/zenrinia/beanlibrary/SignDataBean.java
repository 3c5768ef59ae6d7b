/*
 * Holds a count, a flag and a list of per-day entries, each entry with its own integral amount,
 * text and flag. Every field is read and written only through plain getters and setters, with no
 * checks or derived values.
 */
package cn.zenrinia.beanlibrary;

import java.util.List;

public class SignDataBean {
    private int signTimes;
    private boolean signFlag;
    /**
     * Stays null until setSignDayList is called. The getter returns this same list object, so
     * changes made through it show up in the bean.
     */
    private List<SignDayListBean> signDayList;

    public int getSignTimes() {
        return signTimes;
    }

    public void setSignTimes(int signTimes) {
        this.signTimes = signTimes;
    }

    public boolean isSignFlag() {
        return signFlag;
    }

    public void setSignFlag(boolean signFlag) {
        this.signFlag = signFlag;
    }

    public List<SignDayListBean> getSignDayList() {
        return signDayList;
    }

    public void setSignDayList(List<SignDayListBean> signDayList) {
        this.signDayList = signDayList;
    }

    /**
     * Static nested class, so entries can be created without an outer SignDataBean.
     */
    public static class SignDayListBean {
        private long integral;
        private String content;
        private boolean signFlag;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public long getIntegral() {
            return integral;
        }

        public void setIntegral(long integral) {
            this.integral = integral;
        }

        public boolean isSignFlag() {
            return signFlag;
        }

        public void setSignFlag(boolean signFlag) {
            this.signFlag = signFlag;
        }
    }
}
