/*
 * Read-only view of a refund or exchange request: identity, contact and address, price, reason,
 * status flags and a list of per-item refund log rows. Both this class and RefundLogListBean have
 * getters and no setters, so outside code reads them but cannot change them through methods. The
 * outer getStatus and getStatusTime and the inner getRefundType and getStatus turn null into "".
 * In each log row the string-backed service fee is parsed to a double and, like the return price,
 * can also be fetched formatted by NumUtil.doubleTrans.
 */
package cn.zenrinia.beanlibrary;

import android.text.TextUtils;

import cn.zenrinia.utils.NumUtil;

import java.util.List;

public class RefundChangeDetail {
    /**
     * autoCloseCountdownDate : 23:07:56
     * createTime : 2020-02-02 15:32:26
     * editApplyFlag : false
     * orderId : 4933494
     * price : 20.0
     * reason : 有拆封，不符合退货要求
     * receiveStatus : false
     * refundLogList : [{"endTime":"","orderSubPriceId":"5390840","price":"","refundType":"","returnSubPrice":"20","startTime":"2020-02-02 15:32:26","status":"1","subServiceFee":""}]
     * refundOrderNo : 20200202153226vke8c
     * rejectReason :
     * status : 4
     * statusTime : 2020-02-02 17:08:26
     * submitExpressFlag : false
     * title : 荣耀8X  4GB+128GB  幻彩-深海蓝
     * type : 1
     */

    private String address;
    private String autoCloseCountdownDate;
    private String consignee;
    private String createTime;
    private boolean editApplyFlag;
    private String orderId;
    private String phone;
    private String picThumbPath;
    private double price;
    private String reason;
    private boolean receiveStatus;
    private String refundOrderNo;
    private String rejectReason;
    private String status;
    private String statusTime;
    private boolean submitExpressFlag;
    private String title;
    private String type;
    /**
     * Null when the reply has no log, and it is returned without a default, so check it before
     * iterating.
     */
    private List<RefundLogListBean> refundLogList;

    public String getAddress() {
        return address;
    }

    public String getAutoCloseCountdownDate() {
        return autoCloseCountdownDate;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getCreateTime() {
        return createTime;
    }

    public boolean isEditApplyFlag() {
        return editApplyFlag;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPhone() {
        return phone;
    }

    public String getPicThumbPath() {
        return picThumbPath;
    }

    public double getPrice() {
        return price;
    }

    public String getReason() {
        return reason;
    }

    public boolean isReceiveStatus() {
        return receiveStatus;
    }

    public String getRefundOrderNo() {
        return refundOrderNo;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    /**
     * Null becomes "", so status comparisons with equals need no null check; getStatusTime below
     * uses the same fallback.
     */
    public String getStatus() {
        return status == null ? "" : status;
    }

    public String getStatusTime() {
        return statusTime == null ? "" : statusTime;
    }

    public boolean isSubmitExpressFlag() {
        return submitExpressFlag;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public List<RefundLogListBean> getRefundLogList() {
        return refundLogList;
    }

    public static class RefundLogListBean {
        /**
         * endTime :
         * orderSubPriceId : 5390840
         * price :
         * refundType :
         * returnSubPrice : 20
         * startTime : 2020-02-02 15:32:26
         * status : 1
         * subServiceFee :
         */

        private String endTime;
        /**
         * Held as a long, while orderId above is a String; a missing value reads as 0.
         */
        private long orderSubPriceId;
        private double price;
        private String refundType;
        private double returnSubPrice;
        private String startTime;
        private String status;
        /**
         * Kept as text and converted to a number on each getSubServiceFee call.
         */
        private String subServiceFee;

        public String getRefundType() {
            return refundType == null ? "" : refundType;
        }

        public String getEndTime() {
            return endTime;
        }

        public long getOrderSubPriceId() {
            return orderSubPriceId;
        }

        public double getPrice() {
            return price;
        }

        public double getReturnSubPrice() {
            return returnSubPrice;
        }

        /**
         * Display form of returnSubPrice via NumUtil.doubleTrans, while getReturnSubPrice keeps
         * the raw double.
         */
        public String getReturnSubPriceStr() {
            return NumUtil.doubleTrans(returnSubPrice);
        }

        public String getStartTime() {
            return startTime;
        }

        public String getStatus() {
            return status == null ? "" : status;
        }

        /**
         * TextUtils.isEmpty covers both null and "", which give 0. Any other text goes to
         * Double.parseDouble, so "3.5" gives 3.5, while text such as " " or "abc" throws
         * NumberFormatException.
         */
        public double getSubServiceFee() {
            if (TextUtils.isEmpty(subServiceFee)) {
                return 0;
            } else {
                return Double.parseDouble(subServiceFee);
            }
        }

        /**
         * Formats the parsed fee, so it inherits getSubServiceFee's 0 for empty input and its
         * exception for non-numeric text.
         */
        public String getSubServiceFeeStr() {
            return NumUtil.doubleTrans(getSubServiceFee());
        }
    }
}
