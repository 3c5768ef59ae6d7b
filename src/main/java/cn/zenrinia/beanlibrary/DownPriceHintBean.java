/*
 * Carries the fields of one hint response: flags, an int value, ids, an offer value and price, a
 * phone string, a validity count and a nested popup description. It implements Serializable, so it
 * can travel in an Intent or Bundle. Every accessor passes its field through unchanged.
 */
package cn.zenrinia.beanlibrary;

import java.io.Serializable;

public class DownPriceHintBean implements Serializable {


    /**
     * flag : true
     * value : 0
     * skuFollowFlag : true
     * wxServiceFlag : true
     * popupResp : {"body":"body","buttonYesText":"buttonYesText","headPic":"headPic","iPad":false,"picHeight":true,"picWidth":true,"picX":true,"picY":true,"popupPatternId":"popupPatternId","tip":"tip","title":"title","tvHeight":true,"tvWidth":true,"tvX":true,"tvY":true,"type":"type","picHeightI":true,"picWidthI":true,"picXI":true,"picYI":true,"tvHeightI":true,"tvWidthI":true,"tvXI":true,"tvYI":true}
     * id : 0
     * offerValue : 0.0
     * price : 0.0
     * phone : string
     */

    private boolean flag;
    private int value;
    private boolean skuFollowFlag;
    private boolean wxServiceFlag;
    /**
     * Serializing this bean with a non-null popupResp works only if AttentionDialogBean is itself
     * Serializable. Java serialization writes nested objects too and throws
     * NotSerializableException otherwise.
     */
    private AttentionDialogBean popupResp;
    private String id;
    private double offerValue;
    /**
     * offerShowId and validity are absent from the key list above; when unset, validity reads 0
     * and offerShowId null.
     */
    private String offerShowId;
    private double price;
    private String phone;
    private int validity;

    /**
     * Boolean accessors use the is prefix, the JavaBeans convention for primitive booleans.
     */
    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public boolean isSkuFollowFlag() {
        return skuFollowFlag;
    }

    public void setSkuFollowFlag(boolean skuFollowFlag) {
        this.skuFollowFlag = skuFollowFlag;
    }


    public boolean isWxServiceFlag() {
        return wxServiceFlag;
    }

    public void setWxServiceFlag(boolean wxServiceFlag) {
        this.wxServiceFlag = wxServiceFlag;
    }

    public AttentionDialogBean getPopupResp() {
        return popupResp;
    }

    public void setPopupResp(AttentionDialogBean popupResp) {
        this.popupResp = popupResp;
    }

    public String getOfferShowId() {
        return offerShowId;
    }

    public void setOfferShowId(String offerShowId) {
        this.offerShowId = offerShowId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public double getOfferValue() {
        return offerValue;
    }

    public void setOfferValue(double offerValue) {
        this.offerValue = offerValue;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getValidity() {
        return validity;
    }

    public void setValidity(int validity) {
        this.validity = validity;
    }

}
