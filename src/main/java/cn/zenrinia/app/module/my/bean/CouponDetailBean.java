/*
 * Holds one coupon's details: identifiers, a name, a jump target string, price and price limit,
 * two int codes, and a validity window given as start and end times. Every field is set and read
 * as-is through its accessor, with no parsing, range checks or link between fields.
 */
package cn.zenrinia.app.module.my.bean;

public class CouponDetailBean {

    private String couponSourceTemplateId;
    private String id;
    private String miniJump;
    private String name;
    /**
     * price and priceLimit are Strings, so any comparison, such as checking a total against
     * priceLimit, needs the caller to parse them first.
     */
    private String price;
    private String priceLimit;
    /**
     * type and useProductType are int codes that read 0 when unset; this class defines no meaning
     * for their values.
     */
    private int type;
    /**
     * Start and end times are stored as text; nothing checks their format or that useStartTime
     * comes before useEndTime.
     */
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
        return price;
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
