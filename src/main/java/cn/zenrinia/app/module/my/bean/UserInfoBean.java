/*
 * Holds a user's profile, with nickname, avatar, an int sex code, a long birthday, occupation,
 * integer points and counts, and a nested default address. There are only getters, so every value
 * stays as supplied and defaultAddress is null when absent.
 */
package cn.zenrinia.app.module.my.bean;

/**
 * Description User info; birthday in milliseconds, 0 when not set
 */
public class UserInfoBean {
    private String nickname;
    private String avatar;
    /**
     * An int code whose values are not interpreted in this class.
     */
    private int sex;
    /**
     * A long, so it can hold millisecond timestamps without overflowing.
     */
    private long birthday;
    private String occupation;
    private int integral;
    private int finishNum;
    private int deviceNum;
    /**
     * Null when the user has no default address, so check before reading its fields.
     */
    private DefaultAddressBean defaultAddress;

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getSex() {
        return sex;
    }

    public long getBirthday() {
        return birthday;
    }

    public String getOccupation() {
        return occupation;
    }

    public int getIntegral() {
        return integral;
    }

    public int getFinishNum() {
        return finishNum;
    }

    public int getDeviceNum() {
        return deviceNum;
    }

    public DefaultAddressBean getDefaultAddress() {
        return defaultAddress;
    }

    /**
     * The default address, with a user name, phone, detail address and an int status, all
     * read-only.
     */
    public static class DefaultAddressBean {
        private String username;
        private String phone;
        private String detailAddress;
        private int status;

        public String getUsername() {
            return username;
        }

        public String getPhone() {
            return phone;
        }

        public String getDetailAddress() {
            return detailAddress;
        }

        public int getStatus() {
            return status;
        }
    }
}
