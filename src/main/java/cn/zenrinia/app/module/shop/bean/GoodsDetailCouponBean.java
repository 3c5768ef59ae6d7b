/*
 * Groups coupon data into three lists: entrance entries of CouponEntranceListBean and two lists of
 * full CouponBean records. Every member is a plain field with a getter/setter pair that stores and
 * returns references without copying or null handling, so an unset list reads as null. Unlike
 * GoodsDetailBean, neither this class nor its nested classes implement Serializable.
 */
package cn.zenrinia.app.module.shop.bean;

import java.util.List;

public class GoodsDetailCouponBean {


    private List<CouponEntranceListBean> couponEntranceList;
    /**
     * unclaimedList and usableList share the element type CouponBean; nothing here stops the same
     * couponId from appearing in both lists or twice in one.
     */
    private List<CouponBean> unclaimedList;
    private List<CouponBean> usableList;

    public List<CouponEntranceListBean> getCouponEntranceList() {
        return couponEntranceList;
    }

    public void setCouponEntranceList(List<CouponEntranceListBean> couponEntranceList) {
        this.couponEntranceList = couponEntranceList;
    }

    public List<CouponBean> getUnclaimedList() {
        return unclaimedList;
    }

    public void setUnclaimedList(List<CouponBean> unclaimedList) {
        this.unclaimedList = unclaimedList;
    }

    public List<CouponBean> getUsableList() {
        return usableList;
    }

    public void setUsableList(List<CouponBean> usableList) {
        this.usableList = usableList;
    }

    /**
     * Lighter record than CouponBean, holding only price, priceLimit and useEndTime with no
     * couponId, so no field in this class links an entrance entry to a CouponBean record.
     */
    public static class CouponEntranceListBean {

        private double price;
        /**
         * Like price, a double with no range check; an unset value and an explicit 0 look the
         * same.
         */
        private double priceLimit;
        /**
         * End time is kept as a String and is not parsed here.
         */
        private String useEndTime;

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public double getPriceLimit() {
            return priceLimit;
        }

        public void setPriceLimit(double priceLimit) {
            this.priceLimit = priceLimit;
        }

        public String getUseEndTime() {
            return useEndTime;
        }

        public void setUseEndTime(String useEndTime) {
            this.useEndTime = useEndTime;
        }
    }

    /**
     * Full coupon record. Every int and double field defaults to 0 when absent, so readers cannot
     * tell a missing type, useProductType or useTimeType from an explicit 0.
     */
    public static class CouponBean {

        private String couponId;
        private String couponSourceTemplateId;
        /**
         * Sits beside useStartTime, useEndTime and useTimeType, but nothing here relates these
         * fields or derives one from another.
         */
        private int days;
        private String miniJump;
        private String name;
        private double price;
        private double priceLimit;
        private int type;
        private String useEndTime;
        private int useProductType;
        private String useStartTime;
        private int useTimeType;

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

        public int getDays() {
            return days;
        }

        public void setDays(int days) {
            this.days = days;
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

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public double getPriceLimit() {
            return priceLimit;
        }

        public void setPriceLimit(double priceLimit) {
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

        public int getUseTimeType() {
            return useTimeType;
        }

        public void setUseTimeType(int useTimeType) {
            this.useTimeType = useTimeType;
        }
    }
}
