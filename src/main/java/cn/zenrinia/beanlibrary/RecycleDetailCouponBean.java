/*
 * Holds one coupon offered on a recycle detail page: an int type, a template id, a price, an
 * optional coupon id and whether it has been received. Every accessor passes its field straight
 * through, with no defaults.
 */
package cn.zenrinia.beanlibrary;

public class RecycleDetailCouponBean {

    /**
     * type : 4
     * couponSourceTemplateId : 5
     * price : 0.00
     * couponId :
     * receiveFlag : false
     */

    private int type;
    private String couponSourceTemplateId;
    /**
     * Kept as text ("0.00" in the sample), so callers must parse it before any arithmetic; a null
     * value is returned as null.
     */
    private String price;
    private String couponId;
    private boolean receiveFlag;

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
