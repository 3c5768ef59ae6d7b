/*
 * Carries one coupon: its template id, int type, name, double price and price limit, start and end
 * time strings, descriptive texts and a jump target. Every field except unfold is read-only.
 * unfold starts false and is the one value that callers may flip on an existing object.
 */
package cn.zenrinia.app.module.my.bean;

/**
 * Description Coupon
 */
public class MyCouponBean {
    private String couponSourceTemplateId;
    private int type;
    private String name;
    /**
     * price and priceLimit are doubles, and priceLimit is zero when no value was supplied.
     */
    private double price;
    private double priceLimit;
    private String useStartTime;
    private String useEndTime;
    private String dateDesc;
    private String useDesc;
    private String appJump;
    /**
     * Not read from any other field; it holds only what setUnfold last stored.
     */
    private boolean unfold;

    public String getCouponSourceTemplateId() {
        return couponSourceTemplateId;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }

    public double getPriceLimit() {
        return priceLimit;
    }

    public String getUseStartTime() {
        return useStartTime;
    }

    public String getUseEndTime() {
        return useEndTime;
    }

    public String getDateDesc() {
        return dateDesc;
    }

    public String getUseDesc() {
        return useDesc;
    }

    public String getAppJump() {
        return appJump;
    }

    public boolean isUnfold() {
        return unfold;
    }

    public void setUnfold(boolean unfold) {
        this.unfold = unfold;
    }
}
