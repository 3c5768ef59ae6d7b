/*
 * Carries what a return or exchange form needs for one order. That covers the order's identity and
 * picture, refund policy text and link, payment amounts, what the user already entered, and two
 * reason lists of RefundSelectBean choices. The class has getters only, so every field stays at
 * its default unless filled from outside, and either list may be null.
 */
package cn.zenrinia.beanlibrary;

import java.util.List;

/** Return/exchange request form data of an order. */
public class NewRequestRefundDetail {

    private String orderRefundChangeId;
    private String type;
    private String status;
    private String title;
    private String picThumbPath;
    private String refundPolicy;
    private String refundPolicyUrl;
    private String payPattern;
    private String deposit;
    private String balanceDue;
    /**
     * Several amounts come in pairs: a double for arithmetic and a Str form for display, as with
     * paymentServiceCharge and subPrice. Nothing here keeps the two forms in step.
     */
    private double paymentServiceCharge;
    private String paymentServiceChargeStr;
    private String paymentStr;
    private double subPrice;
    private String subPriceStr;
    private String totalPriceStr;
    private String phone;
    private String reason;
    private String supplementDesc;
    /**
     * A single string, not a list; this class does not define how several images are packed into
     * it.
     */
    private String images;
    private int buyType;
    /**
     * False when absent.
     */
    private boolean refundFlag;
    /**
     * Both reason lists use RefundSelectBean, so one id-and-text row type serves either set of
     * reasons.
     */
    private List<RefundSelectBean> refundReasonList;
    private List<RefundSelectBean> changeReasonList;

    public String getOrderRefundChangeId() {
        return orderRefundChangeId;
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

    public String getRefundPolicy() {
        return refundPolicy;
    }

    public String getRefundPolicyUrl() {
        return refundPolicyUrl;
    }

    public String getPayPattern() {
        return payPattern;
    }

    public String getDeposit() {
        return deposit;
    }

    public String getBalanceDue() {
        return balanceDue;
    }

    public double getPaymentServiceCharge() {
        return paymentServiceCharge;
    }

    public String getPaymentServiceChargeStr() {
        return paymentServiceChargeStr;
    }

    public String getPaymentStr() {
        return paymentStr;
    }

    public double getSubPrice() {
        return subPrice;
    }

    public String getSubPriceStr() {
        return subPriceStr;
    }

    public String getTotalPriceStr() {
        return totalPriceStr;
    }

    public String getPhone() {
        return phone;
    }

    public String getReason() {
        return reason;
    }

    public String getSupplementDesc() {
        return supplementDesc;
    }

    public String getImages() {
        return images;
    }

    public int getBuyType() {
        return buyType;
    }

    public boolean isRefundFlag() {
        return refundFlag;
    }

    public List<RefundSelectBean> getRefundReasonList() {
        return refundReasonList;
    }

    public List<RefundSelectBean> getChangeReasonList() {
        return changeReasonList;
    }
}
