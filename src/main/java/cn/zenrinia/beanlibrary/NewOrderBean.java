/*
 * Holds one entry of the order list: status, pay and cancel flags, refund type and node, offer and
 * website prices, deposit and balance due, gift list and an OtherInfoBean with payment and refund
 * amounts. Amounts are stored as double, and each has a companion *Str getter that formats it with
 * NumUtil.doubleTrans; deposit and balanceDue stay strings. getStatus, getCreateTime and
 * getRefundStatus turn null into an empty string, while isRefunding tests the raw refundStatus
 * field. Most fields have only getters here.
 */
package cn.zenrinia.beanlibrary;

import android.text.TextUtils;

import cn.zenrinia.utils.NumUtil;

import java.util.List;

/**
 * 新订单列表
 */

public class NewOrderBean {

    private String id;
    private String status;
    private String type;
    private int payType;
    private int buyType;
    private int cancelType; //订单过期取消状态，当status为wait_expire时判断，1勾选了且点确定 2，勾选了没点确定 3，没勾选跟着点了确定
    private String checkStatus;
    private String createTime;
    private String title;
    private String picThumbPath;
    private double offerValue;
    private String tips;
    private int orderTypeStatus;
    private String refundType;//退款状态
    private String refundStatus;//退款节点
    /**
     * May be null; getOtherInfo returns it as is, so callers check before reading amounts.
     */
    private OtherInfoBean otherInfo;
    private String payFrozen; //1，支持冻结；2，不支持冻结
    private String deliveryType;
    private double websitePrice;//购买价格
    private double websiteSubPrice;//差价
    private String payPattern;//补差支付方式（1，支付宝；2，微信，3，POS机）
    private String balanceDue; //尾款
    private String deposit; //保证金

    /**
     * No setter exists for this list, so it is only readable from this class.
     */
    private List<GiftListBean> giftList;

    public List<GiftListBean> getGiftList() {
        return giftList;
    }

    public String getDeposit() {
        return deposit;
    }

    public String getBalanceDue() {
        return balanceDue;
    }

    public String getPayPattern() {
        return payPattern;
    }

    public String getId() {
        return id;
    }

    public int getBuyType() {
        return buyType;
    }

    /**
     * Unlike the other null-safe getters, this one writes "" back into the field the first time it
     * sees null, so later reads of the field are non-null too.
     */
    public String getStatus() {
        if (status == null) {
            status = "";
        }
        return status;
    }

    public String getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }

    public String getType() {
        return type;
    }

    public int getPayType() {
        return payType;
    }

    public int getCancelType() {
        return cancelType;
    }

    public String getTitle() {
        return title;
    }

    public double getOfferValue() {
        return offerValue;
    }

    /**
     * Formats offerValue with NumUtil.doubleTrans; getOfferValue gives the raw double.
     */
    public String getOfferValueStr() {
        return NumUtil.doubleTrans(offerValue);
    }

    /**
     * Null and empty both give an empty string.
     */
    public String getCreateTime() {
        return TextUtils.isEmpty(createTime) ? "" : createTime;
    }

    public String getPicThumbPath() {
        return picThumbPath;
    }

    public String getPayFrozen() {
        return payFrozen;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public double getWebsitePrice() {
        return websitePrice;
    }

    public String getWebsitePriceStr() {
        return NumUtil.doubleTrans(websitePrice);
    }

    public double getWebsiteSubPrice() {
        return websiteSubPrice;
    }

    /**
     * Keeps the sign of websiteSubPrice, unlike subPriceDetailBean in the order detail, which
     * formats the absolute value.
     */
    public String getWebsiteSubPriceStr() {
        return NumUtil.doubleTrans(websiteSubPrice);
    }

    public String getTips() {
        return tips;
    }

    public int getOrderTypeStatus() {
        return orderTypeStatus;
    }

    public OtherInfoBean getOtherInfo() {
        return otherInfo;
    }

    public String getRefundType() {
        return refundType;
    }

    /**
     * Null becomes an empty string; isRefunding reads the field itself, so the two never disagree
     * for "ing".
     */
    public String getRefundStatus() {
        return (refundStatus == null) ? "" : refundStatus;
    }

    /**
     * A null refundStatus gives false, because equals on the literal handles null.
     */
    public boolean isRefunding() {
        //"ing",退款中；"done",退款完成；"cancel",退款取消
        return "ing".equals(refundStatus);
    }

    /**
     * Payment and refund figures for an order-list entry; each amount has a raw getter and a
     * formatted *Str getter.
     */
    public static class OtherInfoBean {

        private String payType;
        private double refundPayment;
        private double payment;
        /**
         * fee is a String while the payment amounts are double, so no formatting getter exists for
         * it.
         */
        private String fee;
        private String updateTime;
        private String remark;
        private String newImei;
        private String warrantyTime;

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public double getRefundPayment() {
            return refundPayment;
        }

        public String getRefundPaymentStr() {
            return NumUtil.doubleTrans(refundPayment);
        }

        public void setRefundPayment(double refundPayment) {
            this.refundPayment = refundPayment;
        }

        public double getPayment() {
            return payment;
        }

        public String getPaymentStr() {
            return NumUtil.doubleTrans(payment);
        }

        public void setPayment(double payment) {
            this.payment = payment;
        }

        public String getFee() {
            return fee;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getNewImei() {
            return newImei;
        }

        public void setNewImei(String newImei) {
            this.newImei = newImei;
        }

        public String getWarrantyTime() {
            return warrantyTime;
        }

        public void setWarrantyTime(String warrantyTime) {
            this.warrantyTime = warrantyTime;
        }

        @Override
        public String toString() {
            // Every field, including the numeric ones, is printed inside single quotes, e.g.
            // payment 12.5 appears as payment='12.5'.
            return "OtherInfoBean{" +
                    "payType='" + payType + '\'' +
                    ", refundPayment='" + refundPayment + '\'' +
                    ", payment='" + payment + '\'' +
                    ", fee='" + fee + '\'' +
                    ", updateTime='" + updateTime + '\'' +
                    ", remark='" + remark + '\'' +
                    ", newImei='" + newImei + '\'' +
                    ", warrantyTime='" + warrantyTime + '\'' +
                    '}';
        }
    }

}
