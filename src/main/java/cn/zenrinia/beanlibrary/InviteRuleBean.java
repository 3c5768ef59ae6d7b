/*
 * Wraps a response code and a list of steps, each pairing an int invite count with an int
 * allIntegral total. Both read 0 when absent, and all fields are read-only.
 */
package cn.zenrinia.beanlibrary;

import java.util.List;

/** Invite reward steps: whole response. */
public class InviteRuleBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int invite;
        private int allIntegral;

        public int getInvite() {
            return invite;
        }

        public int getAllIntegral() {
            return allIntegral;
        }
    }
}
