/*
 * Describes one row of a shop order list, holding a flat subset of the detail order's values
 * together with gifts and an extra-info object. There are only getters and no logic, so every
 * value stays as it was supplied, and unset fields are null or zero.
 */
package cn.zenrinia.app.module.my.bean;

import java.util.List;

/**
 * Description Shop order list item
 */
public class GoodsOrderListBean {
    private String id;
    private String type;
    private String status;
    private String title;
    private String picThumbPath;
    /**
     * offerValue is a string here but a double in the order detail bean; the two websitePrice
     * fields are doubles in both.
     */
    private String offerValue;
    private double websitePrice;
    private double websiteSubPrice;
    /**
     * deposit and balanceDue are strings rather than numbers, so formatting or arithmetic on them
     * needs parsing first.
     */
    private String deposit;
    private String balanceDue;
    private String createTime;
    private String checkStatus;
    /**
     * An int code, while most other status fields in this class are strings.
     */
    private int orderTypeStatus;
    /**
     * The refund status and type sit directly on the row here, whereas the order detail keeps them
     * in a nested refund object.
     */
    private String refundStatus;
    private String refundType;
    private String showExpressDetailFlag;
    private List<GiftListBean> giftList;
    /**
     * Null when the row has no extra info, so read it only after a check.
     */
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

    public String getPicThumbPath() {
        return picThumbPath;
    }

    public String getOfferValue() {
        return offerValue;
    }

    public double getWebsitePrice() {
        return websitePrice;
    }

    public double getWebsiteSubPrice() {
        return websiteSubPrice;
    }

    public String getDeposit() {
        return deposit;
    }

    public String getBalanceDue() {
        return balanceDue;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCheckStatus() {
        return checkStatus;
    }

    public int getOrderTypeStatus() {
        return orderTypeStatus;
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    public String getRefundType() {
        return refundType;
    }

    public String getShowExpressDetailFlag() {
        return showExpressDetailFlag;
    }

    public List<GiftListBean> getGiftList() {
        return giftList;
    }

    public OtherInfoBean getOtherInfo() {
        return otherInfo;
    }

    /**
     * Extra values for the row. Every field is a string, including payment, refundPayment and fee,
     * so amounts must be parsed before any sum is made.
     */
    public static class OtherInfoBean {
        private String newImei;
        private String updateTime;
        private String remark;
        private String warrantyTime;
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
