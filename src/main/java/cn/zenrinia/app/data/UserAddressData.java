/*
 * Read-only address record of a user, with getters only and no setter or value-taking constructor,
 * so fields keep their defaults unless filled by reflection, as a JSON parser or Java
 * deserialisation does; being Serializable it can be passed whole.
 */
package cn.zenrinia.app.data;

import java.io.Serializable;

/**
 * Description User address; status 1 is the default address
 */
public class UserAddressData implements Serializable {
    private String id;
    private String username;
    private String phone;
    private String province;
    private String city;
    private String area;
    private String address;
    private String detailAddress;
    /**
     * An int, so a record with no status read in holds 0, which does not mark the default address.
     */
    private int status;

    public String getId() {
        return id;
    }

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

    public String getDetailAddress() {
        return detailAddress;
    }

    public int getStatus() {
        return status;
    }
}
