/*
 * Mutable holder for one coupon entry: three strings, a boolean and an int, each exposed by a
 * plain getter and setter with no validation or defaults beyond Java's null, false and 0.
 */
package cn.zenrinia.app.module.my.bean;

public class RecycleOrderCouponBean {
    private String couponId;
    private String couponSourceTemplateId;
    /**
     * Price is kept as text, so any arithmetic needs the caller to parse it; a null or non-numeric
     * value is accepted here unchanged.
     */
    private String price;
    private boolean receiveFlag;
    private int type;

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getCouponSourceTemplateId() {
        return couponSourceTemplateId;
    }

    public void setCouponSourceTemplateId(String couponSourceTemplateId) {
        this.couponSourceTemplateId = couponSourceTemplateId;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public boolean isReceiveFlag() {
        return receiveFlag;
    }

    public void setReceiveFlag(boolean receiveFlag) {
        this.receiveFlag = receiveFlag;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
