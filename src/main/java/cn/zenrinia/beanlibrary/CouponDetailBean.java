/*
 * Describes one coupon's details, keeping price and priceLimit as strings instead of doubles; only
 * getPrice supplies a default.
 */
package cn.zenrinia.beanlibrary;

import android.text.TextUtils;

public class CouponDetailBean {


    /**
     * couponSourceTemplateId : string
     * id : string
     * miniJump : string
     * name : string
     * price : 0
     * priceLimit : 0
     * type : 0
     * useEndTime : string
     * useProductType : 0
     * useStartTime : string
     */

    private String couponSourceTemplateId;
    /**
     * Named id here, while the nested item in CommodityDetailCouponBean uses couponId.
     */
    private String id;
    private String miniJump;
    private String name;
    /**
     * Stored as text. getPrice turns null or empty into "0", whereas getPriceLimit can return null
     * or an empty string.
     */
    private String price;
    private String priceLimit;
    /**
     * type and useProductType are int codes that read 0 when absent.
     */
    private int type;
    private String useEndTime;
    private int useProductType;
    private String useStartTime;

    public String getCouponSourceTemplateId() {
        return couponSourceTemplateId;
    }

    public void setCouponSourceTemplateId(String couponSourceTemplateId) {
        this.couponSourceTemplateId = couponSourceTemplateId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMiniJump() {
        return miniJump;
    }

    public void setMiniJump(String miniJump) {
        this.miniJump = miniJump;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        // TextUtils.isEmpty covers both null and "", so either gives "0". Any other text, even one
        // that is not a number, is returned unchanged.
        return TextUtils.isEmpty(price) ? "0" : price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPriceLimit() {
        return priceLimit;
    }

    public void setPriceLimit(String priceLimit) {
        this.priceLimit = priceLimit;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUseEndTime() {
        return useEndTime;
    }

    public void setUseEndTime(String useEndTime) {
        this.useEndTime = useEndTime;
    }

    public int getUseProductType() {
        return useProductType;
    }

    public void setUseProductType(int useProductType) {
        this.useProductType = useProductType;
    }

    public String getUseStartTime() {
        return useStartTime;
    }

    public void setUseStartTime(String useStartTime) {
        this.useStartTime = useStartTime;
    }
}
