/*
 * Serializable holder of the sender's name and phone, the address split into province, city, area
 * and street, a pickup time window, and the delivery choice with express company and tracking
 * number. Being Serializable, it can be put into an Intent extra or Bundle to pass between
 * screens.
 */
package cn.zenrinia.beanlibrary;

import java.io.Serializable;

/** Sender and shipping of a recycle order; deliveryType collect or self. */
public class SenderInfoBean implements Serializable {

    private String senderName;
    private String senderPhone;
    private String province;
    private String city;
    private String area;
    private String address;
    /**
     * startTime and endTime are text; nothing here checks that start comes before end.
     */
    private String startTime;
    private String endTime;
    private String deliveryType;
    private String expressCompany;
    private String expressNo;

    public String getSenderName() {
        return senderName;
    }

    public String getSenderPhone() {
        return senderPhone;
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

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public String getExpressCompany() {
        return expressCompany;
    }

    public String getExpressNo() {
        return expressNo;
    }
}
