/*
 * Holds one address with recipient, phone and region fields plus two integer status codes. It has
 * getters only, so unset values read as null or 0. Being Serializable, it can travel in an Intent
 * or Bundle.
 */
package cn.zenrinia.beanlibrary;

import java.io.Serializable;

/** Delivery address row. */
public class AddressBean implements Serializable {

    private String id;
    private String username;
    private String phone;
    private String province;
    private String city;
    private String area;
    private String address;
    private int status;
    private int sendStatus;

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

    public int getStatus() {
        return status;
    }

    public int getSendStatus() {
        return sendStatus;
    }
}
