/*
 * Wraps a sign-in answer: a code, a message and a data block with a token and user details. The
 * outer wrapper is not Serializable, but DataBean and UserInfoBean both are. That lets the session
 * be serialized on its own, without the code and message.
 */
package cn.zenrinia.beanlibrary;

import java.io.Serializable;

/** Sign-in answer: whole response. */
public class LoginBean {

    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    /** The signed-in session kept by the application. */
    public static class DataBean implements Serializable {

        private String token;
        /**
         * UserInfoBean has to stay Serializable as well, because serializing DataBean writes this
         * field. A non-null, non-serializable user object here would make that serialization fail.
         */
        private UserInfoBean userInfo;

        public String getToken() {
            return token;
        }

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public static class UserInfoBean implements Serializable {

            private String id;
            private String phone;
            private String nickname;
            private String avatar;
            private String channelCode;
            private int fromType;
            private int inviteFlag;
            private int type;
            /**
             * Both times stay raw strings; nothing here parses them.
             */
            private String lastTime;
            private String createTime;

            public String getId() {
                return id;
            }

            public String getPhone() {
                return phone;
            }

            /**
             * The only setter in the file, so the phone number is the single user value that can
             * be rewritten after sign-in.
             */
            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getNickname() {
                return nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getChannelCode() {
                return channelCode;
            }

            public int getFromType() {
                return fromType;
            }

            public int getInviteFlag() {
                return inviteFlag;
            }

            public int getType() {
                return type;
            }

            public String getLastTime() {
                return lastTime;
            }

            public String getCreateTime() {
                return createTime;
            }
        }
    }
}
