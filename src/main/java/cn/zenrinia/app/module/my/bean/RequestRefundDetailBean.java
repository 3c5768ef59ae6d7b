/*
 * Holds the data of a refund request: the order's type and status, product texts, the refund
 * policy, payment figures, the chosen reason, two lists of reasons, supplementary text, images,
 * phone and a refund-change id. The class has only getters and does no work, so every value stays
 * as supplied.
 */
package cn.zenrinia.app.module.my.bean;

import java.util.List;

/**
 * Description Refund request detail
 */
public class RequestRefundDetailBean {
    private String type;
    private String status;
    /**
     * A primitive boolean that reads false when no value was supplied.
     */
    private boolean refundFlag;
    private int buyType;
    private String title;
    private String picThumbPath;
    private String refundPolicy;
    private String refundPolicyUrl;
    private String payPattern;
    /**
     * payment, paymentServiceCharge, subPrice and totalPrice are doubles, while deposit and
     * balanceDue are strings, so mixing them in a sum needs a conversion.
     */
    private double payment;
    private double paymentServiceCharge;
    private String deposit;
    private String balanceDue;
    private double subPrice;
    private double totalPrice;
    private String reason;
    /**
     * Both reason lists use the same ReasonListBean type, and either one is null when not
     * supplied.
     */
    private List<ReasonListBean> refundReasonList;
    private List<ReasonListBean> changeReasonList;
    private String supplementDesc;
    /**
     * Held as a single string, not a list, and this class does not split it.
     */
    private String images;
    private String phone;
    private String orderRefundChangeId;

    public String getType() {
        return type;
    }

    public String getStatus() {
        return status;
    }

    public boolean isRefundFlag() {
        return refundFlag;
    }

    public int getBuyType() {
        return buyType;
    }

    public String getTitle() {
        return title;
    }

    public String getPicThumbPath() {
        return picThumbPath;
    }

    public String getRefundPolicy() {
        return refundPolicy;
    }

    public String getRefundPolicyUrl() {
        return refundPolicyUrl;
    }

    public String getPayPattern() {
        return payPattern;
    }

    public double getPayment() {
        return payment;
    }

    public double getPaymentServiceCharge() {
        return paymentServiceCharge;
    }

    public String getDeposit() {
        return deposit;
    }

    public String getBalanceDue() {
        return balanceDue;
    }

    public double getSubPrice() {
        return subPrice;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public String getReason() {
        return reason;
    }

    public List<ReasonListBean> getRefundReasonList() {
        return refundReasonList;
    }

    public List<ReasonListBean> getChangeReasonList() {
        return changeReasonList;
    }

    public String getSupplementDesc() {
        return supplementDesc;
    }

    public String getImages() {
        return images;
    }

    public String getPhone() {
        return phone;
    }

    public String getOrderRefundChangeId() {
        return orderRefundChangeId;
    }

    /**
     * One selectable reason, with an id and the text to show, both as strings.
     */
    public static class ReasonListBean {
        private String id;
        private String content;

        public String getId() {
            return id;
        }

        public String getContent() {
            return content;
        }
    }
}
