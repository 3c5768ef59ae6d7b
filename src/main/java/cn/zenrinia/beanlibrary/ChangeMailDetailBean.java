/*
 * Keeps sender, address, pick-up window and delivery choice for one order as mutable fields, so a
 * screen can fill its form from the object and write the user's edits back into it. expressCompany
 * is the only field without a setter, so edits cannot change it.
 */
package cn.zenrinia.beanlibrary;

/** Recycle order's shipping details as edited on the change-mail screen. */
public class ChangeMailDetailBean {

    private String deliveryType;
    private String expressCompany;
    private String senderName;
    private String senderPhone;
    private String province;
    private String city;
    private String area;
    private String address;
    /**
     * Both window bounds are strings; nothing in this class checks that startTime comes before
     * endTime.
     */
    private String startTime;
    private String endTime;
    /**
     * An int code with no range enforced here; it stays 0 until setSource changes it.
     */
    private int source;

    public String getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public String getExpressCompany() {
        return expressCompany;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getSenderPhone() {
        return senderPhone;
    }

    public void setSenderPhone(String senderPhone) {
        this.senderPhone = senderPhone;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }
}
