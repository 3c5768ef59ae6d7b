/*
 * Bundles up to three independent sections: a shop order waiting for payment, a recycle order with
 * its timeline, and an invite task. Each section is a nested bean that defaults to null, so
 * callers check each getter's result on its own before reading into it. One section being present
 * says nothing about the others.
 */
package cn.zenrinia.app.module.other.bean;

import java.util.List;

/**
 * Description Orders waiting for the user and the invite task
 */
public class WaitOrderTips {
    private ShopOrderBean shopOrder;
    private RecoveryOrderBean recoveryOrder;
    private InviteCycleTaskBean inviteCycleTask;

    public ShopOrderBean getShopOrder() {
        return shopOrder;
    }

    public RecoveryOrderBean getRecoveryOrder() {
        return recoveryOrder;
    }

    public InviteCycleTaskBean getInviteCycleTask() {
        return inviteCycleTask;
    }

    public static class ShopOrderBean {
        private String orderId;
        private String image;
        private String payPattern;
        /**
         * payment and expireTime are strings, so any arithmetic or time comparison on them needs a
         * parse first.
         */
        private String payment;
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

        public String getPayment() {
            return payment;
        }

        public String getExpireTime() {
            return expireTime;
        }
    }

    public static class RecoveryOrderBean {
        private String orderId;
        private String image;
        private String createTime;
        /**
         * Each TimeListBean is a title and description pair. The list keeps the order it was
         * filled in, and it may be null.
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

    public static class InviteCycleTaskBean {
        private String title;
        private String subTitle;
        private String buffEndSubTitle;
        /**
         * A long that defaults to 0. This class fixes no unit for it, so check the producer before
         * comparing it with a clock.
         */
        private long buffEndTime;
        private String image;

        public String getTitle() {
            return title;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getBuffEndSubTitle() {
            return buffEndSubTitle;
        }

        public long getBuffEndTime() {
            return buffEndTime;
        }

        public String getImage() {
            return image;
        }
    }
}
