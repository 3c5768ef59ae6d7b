/*
 * Holds one page of the market model list: an outer wrapper with one DataBean, which carries the
 * page's rows and whether another page follows. Only setMyFollowCount assigns a field in these
 * classes. Every other value stays at its Java default (null, 0.0, false) unless something outside
 * the class fills it. To reach a row, a caller goes through getData(), then getList(), then each
 * element; either of the first two may return null when that part of the answer is absent.
 */
package cn.zenrinia.beanlibrary;

import java.util.List;

/** Market model list page: whole response. */
public class MarketListBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;
        /**
         * Stays false when not supplied, so a caller that pages on this flag stops after the
         * current page.
         */
        private boolean hasNextPage;

        public List<ListBean> getList() {
            return list;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        /** myFollowCount is "1" when followed, "0" otherwise. */
        public static class ListBean {

            private String id;
            private String modelId;
            private String modelName;
            private String code;
            private String brandName;
            private String classifyName;
            private String icon;
            private String label;
            private String allFollowCount;
            /**
             * A primitive double, so a missing value reads as 0.0 rather than null.
             */
            private double minOfferValue;
            private String subOffer;
            /**
             * Held as a string rather than a boolean, so callers compare its text. It is the only
             * field with a setter, so a caller can change the follow state of a row in place.
             */
            private String myFollowCount;
            private List<String> subNameArr;

            public String getId() {
                return id;
            }

            public String getModelId() {
                return modelId;
            }

            public String getModelName() {
                return modelName;
            }

            public String getCode() {
                return code;
            }

            public String getBrandName() {
                return brandName;
            }

            public String getClassifyName() {
                return classifyName;
            }

            public String getIcon() {
                return icon;
            }

            public String getLabel() {
                return label;
            }

            public String getAllFollowCount() {
                return allFollowCount;
            }

            public double getMinOfferValue() {
                return minOfferValue;
            }

            public String getSubOffer() {
                return subOffer;
            }

            public String getMyFollowCount() {
                return myFollowCount;
            }

            /**
             * No check is made: any string, including null, is stored as given.
             */
            public void setMyFollowCount(String myFollowCount) {
                this.myFollowCount = myFollowCount;
            }

            public List<String> getSubNameArr() {
                return subNameArr;
            }
        }
    }
}
