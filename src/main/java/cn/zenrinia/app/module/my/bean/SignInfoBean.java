/*
 * Holds sign-in data: an int count of sign times, a boolean saying whether the user has signed,
 * and a list of day entries, each with an integer points value and its own sign flag. All values
 * are read-only.
 */
package cn.zenrinia.app.module.my.bean;

import java.util.List;

/**
 * Description Sign-in info
 */
public class SignInfoBean {
    private int signTimes;
    private boolean signFlag;
    private List<SignDayListBean> signDayList;

    public int getSignTimes() {
        return signTimes;
    }

    public boolean isSignFlag() {
        return signFlag;
    }

    public List<SignDayListBean> getSignDayList() {
        return signDayList;
    }

    /**
     * One day in the sign list, with the points for that day and whether it has been signed.
     */
    public static class SignDayListBean {
        private int integral;
        private boolean signFlag;

        public int getIntegral() {
            return integral;
        }

        public boolean isSignFlag() {
            return signFlag;
        }
    }
}
