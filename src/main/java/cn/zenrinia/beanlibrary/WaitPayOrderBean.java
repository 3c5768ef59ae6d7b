/*
 * Two optional parts for the home tip: an unpaid shop order with id, image, pay method, amount and
 * expiry, and a recycle order with id, image, creation time and a list of title and description
 * tips. Either part stays null when absent, so readers check both before use.
 */
package cn.zenrinia.beanlibrary;

import java.util.List;

/** Unpaid shop order and unfinished recycle order for the home tip. */
public class WaitPayOrderBean {

    private ShopOrderBean shopOrder;
    private RecoveryOrderBean recoveryOrder;

    public ShopOrderBean getShopOrder() {
        return shopOrder;
    }

    public RecoveryOrderBean getRecoveryOrder() {
        return recoveryOrder;
    }

    public static class ShopOrderBean {

        private String orderId;
        private String image;
        private String payPattern;
        /**
         * payment is a double, while expireTime stays text and is not parsed here.
         */
        private double payment;
        private String expireTime;

        public String getOrderId() {
            return orderId;
        }

        public String getImage() {
            return image;
        }

        public String getPayPattern() {
            return payPattern;
        }

        public double getPayment() {
            return payment;
        }

        public String getExpireTime() {
            return expireTime;
        }
    }

    /** timeList: one tip a day since the order was made. */
    public static class RecoveryOrderBean {

        private String orderId;
        private String image;
        private String createTime;
        /**
         * timeList keeps the order of the received data; this class neither sorts it nor picks the
         * current day's entry.
         */
        private List<TimeListBean> timeList;

        public String getOrderId() {
            return orderId;
        }

        public String getImage() {
            return image;
        }

        public String getCreateTime() {
            return createTime;
        }

        public List<TimeListBean> getTimeList() {
            return timeList;
        }

        public static class TimeListBean {

            private String title;
            private String desc;

            public String getTitle() {
                return title;
            }

            public String getDesc() {
                return desc;
            }
        }
    }
}
