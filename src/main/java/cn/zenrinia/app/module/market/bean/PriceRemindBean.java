/*
 * Holds a price-alert record: its id and offer id, the quoted value, the alert price, a separate
 * value, an integer validity, a phone string, a popup payload and three boolean flags. Fields are
 * stored and returned exactly as set, with no defaults or checks.
 */
package cn.zenrinia.app.module.market.bean;

import cn.zenrinia.app.data.PopupRespBean;

public class PriceRemindBean {

    /**
     * A boolean here, while ChangeFocusBean keeps a field of the same name as a String.
     */
    private boolean flag;
    private String id;
    private String offerShowId;
    private double offerValue;
    private String phone;
    /**
     * Returned as stored, so it may be null when no popup was set.
     */
    private PopupRespBean popupResp;
    private double price;
    private boolean skuFollowFlag;
    /**
     * An int with no range check; the setter accepts any value, including negatives.
     */
    private int validity;
    /**
     * A double, unlike ChangeFocusBean's int field of the same name.
     */
    private double value;
    private boolean wxServiceFlag;

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOfferShowId() {
        return offerShowId;
    }

    public void setOfferShowId(String offerShowId) {
        this.offerShowId = offerShowId;
    }

    public double getOfferValue() {
        return offerValue;
    }

    public void setOfferValue(double offerValue) {
        this.offerValue = offerValue;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public PopupRespBean getPopupResp() {
        return popupResp;
    }

    public void setPopupResp(PopupRespBean popupResp) {
        this.popupResp = popupResp;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public boolean isSkuFollowFlag() {
        return skuFollowFlag;
    }

    public void setSkuFollowFlag(boolean skuFollowFlag) {
        this.skuFollowFlag = skuFollowFlag;
    }

    public int getValidity() {
        return validity;
    }

    public void setValidity(int validity) {
        this.validity = validity;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public boolean isWxServiceFlag() {
        return wxServiceFlag;
    }

    public void setWxServiceFlag(boolean wxServiceFlag) {
        this.wxServiceFlag = wxServiceFlag;
    }
}
