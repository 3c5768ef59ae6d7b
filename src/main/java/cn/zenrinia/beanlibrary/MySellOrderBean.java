/*
 * Holds one page of the user's sell orders: a code beside a DataBean with the rows and a next-page
 * flag. Fields are only read and never set here, so absent values stay null, 0 or false.
 */
package cn.zenrinia.beanlibrary;

import java.util.List;

/** Sell-phone orders page: whole response. */
public class MySellOrderBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;
        /**
         * False when not supplied, which ends paging.
         */
        private boolean hasNextPage;

        public List<ListBean> getList() {
            return list;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public static class ListBean {

            private String id;
            private String createTime;
            private String modelName;
            private String icon;
            /**
             * The price is kept as text rather than a number, so it is shown or parsed as
             * received.
             */
            private String salesPrice;
            private String saleStatus;
            /**
             * A numeric kind kept apart from the saleStatus text; it is 0 when absent.
             */
            private int orderType;

            public String getId() {
                return id;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getModelName() {
                return modelName;
            }

            public String getIcon() {
                return icon;
            }

            public String getSalesPrice() {
                return salesPrice;
            }

            public String getSaleStatus() {
                return saleStatus;
            }

            public int getOrderType() {
                return orderType;
            }
        }
    }
}
