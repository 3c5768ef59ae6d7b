/*
 * Holds an after-sale request: order number, type and status as strings, several time strings,
 * product title, thumbnail, price and reason, the booleans editApplyFlag and submitExpressFlag,
 * and a list of log entries. Each RefundLogListBean has its own type, status, start and end times,
 * a sub-price id and three amounts. Every field is read through a getter, and none can be set
 * through this class.
 */
package cn.zenrinia.app.module.my.bean;

import java.util.List;

/**
 * Description After-sale (refund) detail
 */
public class ARefundDetailBean {
    private String refundOrderNo;
    private String type;
    private String status;
    private String statusTime;
    private String createTime;
    /**
     * Kept as a String, so a countdown must parse it first. This class does not fix its format.
     */
    private String autoCloseCountdownDate;
    private String title;
    private String picThumbPath;
    private double price;
    private String reason;
    /**
     * Both flags are false until set.
     */
    private boolean editApplyFlag;
    private boolean submitExpressFlag;
    /**
     * Null, not an empty list, if the list was never set.
     */
    private List<RefundLogListBean> refundLogList;

    public String getRefundOrderNo() {
        return refundOrderNo;
    }

    public String getType() {
        return type;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusTime() {
        return statusTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getAutoCloseCountdownDate() {
        return autoCloseCountdownDate;
    }

    public String getTitle() {
        return title;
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

    public boolean isEditApplyFlag() {
        return editApplyFlag;
    }

    public boolean isSubmitExpressFlag() {
        return submitExpressFlag;
    }

    public List<RefundLogListBean> getRefundLogList() {
        return refundLogList;
    }

    public static class RefundLogListBean {
        private String refundType;
        private String status;
        private String startTime;
        private String endTime;
        private String orderSubPriceId;
        /**
         * Each entry has three doubles: price, returnSubPrice and subServiceFee. Doubles can carry
         * rounding error; for example, 0.1 + 0.2 gives 0.30000000000000004, so round before
         * showing a sum.
         */
        private double price;
        private double returnSubPrice;
        private double subServiceFee;

        public String getRefundType() {
            return refundType;
        }

        public String getStatus() {
            return status;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getOrderSubPriceId() {
            return orderSubPriceId;
        }

        public double getPrice() {
            return price;
        }

        public double getReturnSubPrice() {
            return returnSubPrice;
        }

        public double getSubServiceFee() {
            return subServiceFee;
        }
    }
}
