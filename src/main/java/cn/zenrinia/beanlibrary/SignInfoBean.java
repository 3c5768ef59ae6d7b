/*
 * Response code plus one sign-in week: the count of sign-ins so far and a list of day entries,
 * each with a name, the points it awards and a signed flag.
 */
package cn.zenrinia.beanlibrary;

import java.util.List;

/** Sign-in week: whole response. */
public class SignInfoBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * signTimes is held apart from the list; nothing here checks it against the number of
         * entries with signFlag 1.
         */
        private int signTimes;
        private List<SignInfoChildBean> signInfo;

        public int getSignTimes() {
            return signTimes;
        }

        public List<SignInfoChildBean> getSignInfo() {
            return signInfo;
        }

        /** signFlag 1: signed. */
        public static class SignInfoChildBean {

            private String name;
            private int integral;
            private int signFlag;

            public String getName() {
                return name;
            }

            public int getIntegral() {
                return integral;
            }

            public int getSignFlag() {
                return signFlag;
            }
        }
    }
}
