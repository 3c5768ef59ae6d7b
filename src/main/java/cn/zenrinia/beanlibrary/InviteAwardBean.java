/*
 * Wraps a response code and a list of invited users. Each user has an avatar, a nickname, a
 * creation time string and an int integral amount. All fields are read-only, and the list is null
 * if it was never filled.
 */
package cn.zenrinia.beanlibrary;

import java.util.List;

/** Invited users and their reward points: whole response. */
public class InviteAwardBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String avatar;
            private String nickname;
            private String createTime;
            /**
             * An int that reads 0 when the row gives none.
             */
            private int integral;

            public String getAvatar() {
                return avatar;
            }

            public String getNickname() {
                return nickname;
            }

            public String getCreateTime() {
                return createTime;
            }

            public int getIntegral() {
                return integral;
            }
        }
    }
}
