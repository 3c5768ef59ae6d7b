/*
 * Holds one order row with its prices, plus an optional nested OtherInfoBean for the exchange or
 * refund outcome. Every field is read through a getter and none is assigned in the class, so
 * values keep their Java defaults unless filled from outside. That means otherInfo may be null,
 * and callers check it before reading its fields. Money comes both as doubles (websitePrice,
 * subPrice) and as preformatted text (offerValueStr).
 */
package cn.zenrinia.beanlibrary;

/** Shop order row; status is the order state name. */
public class MyOrderBean {

    private String id;
    private String type;
    private String status;
    private String title;
    private String createTime;
    private String picThumbPath;
    private String offerValueStr;
    /**
     * Numeric price fields read 0.0 when absent, which cannot be told apart from a real zero.
     */
    private double websitePrice;
    private double subPrice;
    /**
     * An int kept beside the string type; nothing in the class relates the two.
     */
    private int buyType;
    private OtherInfoBean otherInfo;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getPicThumbPath() {
        return picThumbPath;
    }

    public String getOfferValueStr() {
        return offerValueStr;
    }

    public double getWebsitePrice() {
        return websitePrice;
    }

    public double getSubPrice() {
        return subPrice;
    }

    public int getBuyType() {
        return buyType;
    }

    public OtherInfoBean getOtherInfo() {
        return otherInfo;
    }

    /** Exchange or refund result. */
    public static class OtherInfoBean {

        private String newImei;
        private String updateTime;
        private String remark;
        private String warrantyTime;
        /**
         * Amounts in OtherInfoBean are strings, so any arithmetic on them needs the caller to
         * parse them first.
         */
        private String refundPayment;
        private String payment;
        private String fee;

        public String getNewImei() {
            return newImei;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getRemark() {
            return remark;
        }

        public String getWarrantyTime() {
            return warrantyTime;
        }

        public String getRefundPayment() {
            return refundPayment;
        }

        public String getPayment() {
            return payment;
        }

        public String getFee() {
            return fee;
        }
    }
}
