/*
 * Read-only profile: avatar, nickname, sex, birthday, occupation, two counters, points, and a
 * default address with its own status. The default address is a nested object that stays null when
 * none is filled in.
 */
package cn.zenrinia.beanlibrary;

/** Profile with its completion state. */
public class UserPersonInfoBean {

    private String avatar;
    private String nickname;
    private int sex;
    /**
     * birthday is a long, unlike the text times elsewhere in these beans; its unit is not stated
     * in this class.
     */
    private long birthday;
    private String occupation;
    /**
     * deviceNum and finishNum are separate counters; nothing here relates one to the other.
     */
    private int deviceNum;
    private int finishNum;
    private int integral;
    private DefaultAddressBean defaultAddress;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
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

    public int getDeviceNum() {
        return deviceNum;
    }

    public int getFinishNum() {
        return finishNum;
    }

    public int getIntegral() {
        return integral;
    }

    public DefaultAddressBean getDefaultAddress() {
        return defaultAddress;
    }

    public static class DefaultAddressBean {

        private String username;
        private String phone;
        private String province;
        private String city;
        private String area;
        private String address;
        /**
         * status of the default address is an int; an absent value reads as 0.
         */
        private int status;

        public String getUsername() {
            return username;
        }

        public String getPhone() {
            return phone;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getArea() {
            return area;
        }

        public String getAddress() {
            return address;
        }

        public int getStatus() {
            return status;
        }
    }
}
