/*
 * Holds a recycle order's sender data, covering the delivery type, the sender's name and phone,
 * the address parts, a time window and express details, all as read-only strings. It implements
 * Serializable, so an instance can be written with Java serialization, and each of its fields is a
 * String, which is serializable too.
 */
package cn.zenrinia.app.module.my.bean;

import java.io.Serializable;

/**
 * Description Sender (visit) info of a recycle order; deliveryType "door" means a door visit
 */
public class RecycleOrderSenderInfoBean implements Serializable {
    /**
     * A text code compared by string value, and null when not supplied.
     */
    private String deliveryType;
    private String senderName;
    private String senderPhone;
    private String province;
    private String city;
    private String area;
    private String address;
    /**
     * address and detailAddress are separate fields, so code that shows a full address has to
     * decide how to join them with province, city and area.
     */
    private String detailAddress;
    /**
     * The start and end times are strings, so any time comparison needs parsing first.
     */
    private String startTime;
    private String endTime;
    /**
     * The express company and number are null when no value was supplied.
     */
    private String expressCompany;
    private String expressNo;

    public String getDeliveryType() {
        return deliveryType;
    }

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

    public String getDetailAddress() {
        return detailAddress;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getExpressCompany() {
        return expressCompany;
    }

    public String getExpressNo() {
        return expressNo;
    }
}
