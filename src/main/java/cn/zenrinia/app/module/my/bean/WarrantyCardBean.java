/*
 * Describes a page of warranty cards. The outer bean carries a flag and a link, respPageInfo
 * carries the page, and each ListBean is one card. Callers walk getRespPageInfo().getList(), and
 * either step can return null when that part was never filled.
 */
package cn.zenrinia.app.module.my.bean;

import java.util.List;

/**
 * Description Warranty cards page
 */
public class WarrantyCardBean {
    private String warrantyFlag;
    private String link;
    private RespPageInfoBean respPageInfo;

    public String getWarrantyFlag() {
        return warrantyFlag;
    }

    public String getLink() {
        return link;
    }

    public RespPageInfoBean getRespPageInfo() {
        return respPageInfo;
    }

    public static class RespPageInfoBean {
        /**
         * A boolean defaults to false, so a missing value reads as no next page.
         */
        private boolean hasNextPage;
        private List<ListBean> list;

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String orderId;
            private String title;
            private String imei;
            private String validity;
            /**
             * An int defaults to 0, so an absent count cannot be told apart from zero days left.
             */
            private int remainingDays;
            private String warrantyService;

            public String getOrderId() {
                return orderId;
            }

            public String getTitle() {
                return title;
            }

            public String getImei() {
                return imei;
            }

            public String getValidity() {
                return validity;
            }

            public int getRemainingDays() {
                return remainingDays;
            }

            public String getWarrantyService() {
                return warrantyService;
            }
        }
    }
}
