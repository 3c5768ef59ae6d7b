/*
 * Groups the coupon lists for one goods item. The entrance entries hold price, priceLimit and an
 * end time. The unclaimed and usable coupons share one nested item type. The three lists are plain
 * references with no defaults, so each getter returns null if its list was never set. Prices are
 * doubles, and the items add Str getters that format them through NumUtil.doubleTrans.
 */
package cn.zenrinia.beanlibrary;

import cn.zenrinia.utils.NumUtil;

import java.util.List;

public class CommodityDetailCouponBean {
    /**
     * couponEntranceList : [{"price":0,"priceLimit":0,"useEndTime":"string"}]
     * unclaimedList : [{"couponId":"string","couponSourceTemplateId":"string","days":0,"miniJump":"string","name":"string","price":0,"priceLimit":0,"type":0,"useEndTime":"string","useProductType":0,"useStartTime":"string","useTimeType":0}]
     * usableList : [{}]
     */

    private List<CouponEntranceListBean> couponEntranceList;
    /**
     * In this file, CouponListBean means the nested class below, not the top-level
     * cn.zenrinia.beanlibrary.CouponListBean. The two are different types.
     */
    private List<CouponListBean> unclaimedList;
    /**
     * Shares the nested item type with unclaimedList, so code written for one list handles the
     * other. An item with no fields set has null strings and zero numbers.
     */
    private List<CouponListBean> usableList;

    public List<CouponEntranceListBean> getCouponEntranceList() {
        return couponEntranceList;
    }

    public void setCouponEntranceList(List<CouponEntranceListBean> couponEntranceList) {
        this.couponEntranceList = couponEntranceList;
    }

    public List<CouponListBean> getUnclaimedList() {
        return unclaimedList;
    }

    public void setUnclaimedList(List<CouponListBean> unclaimedList) {
        this.unclaimedList = unclaimedList;
    }

    public List<CouponListBean> getUsableList() {
        return usableList;
    }

    public void setUsableList(List<CouponListBean> usableList) {
        this.usableList = usableList;
    }

    /**
     * Holds only price, priceLimit and useEndTime; useEndTime has a getter in this class but no
     * setter.
     */
    public static class CouponEntranceListBean {
        /**
         * price : 0
         * priceLimit : 0
         * useEndTime : string
         */

        private double price;
        private double priceLimit;
        private String useEndTime;

        public String getUseEndTime() {
            return useEndTime;
        }

        public double getPrice() {
            return price;
        }

        /**
         * Formats price through NumUtil.doubleTrans; getPrice still returns the raw double, and
         * getPriceLimitStr does the same for priceLimit.
         */
        public String getPriceStr(){
            return NumUtil.doubleTrans(price);
        }
        public void setPrice(double price) {
            this.price = price;
        }

        public double getPriceLimit() {
            return priceLimit;
        }

        public String getPriceLimitStr(){
            return NumUtil.doubleTrans(priceLimit);
        }

        public void setPriceLimit(double priceLimit) {
            this.priceLimit = priceLimit;
        }


    }




    /**
     * Identified by couponId and couponSourceTemplateId rather than id, and carries days, miniJump
     * and the integer codes type, useProductType and useTimeType. Its times are returned exactly
     * as stored, without the trimming and dot replacement of the top-level CouponListBean.
     */
    public static class CouponListBean {
        /**
         * couponId : string
         * couponSourceTemplateId : string
         * days : 0
         * miniJump : string
         * name : string
         * price : 0
         * priceLimit : 0
         * type : 0
         * useEndTime : string
         * useProductType : 0
         * useStartTime : string
         * useTimeType : 0
         */

        private String couponId;
        private String couponSourceTemplateId;
        /**
         * days and the integer codes read 0 when absent, the same as a real zero.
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

        /**
         * Same formatting as the entrance bean's getPriceStr, applied to this coupon's price;
         * getPriceLimitStr does the same for priceLimit.
         */
        public String getPriceStr(){
            return NumUtil.doubleTrans(price);
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public double getPriceLimit() {
            return priceLimit;
        }
        public String getPriceLimitStr(){
            return NumUtil.doubleTrans(priceLimit);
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
