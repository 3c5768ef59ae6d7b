/*
 * One page of sell model search results: a response code, then a DataBean with the matching models
 * and whether another page exists. Each ListBean carries a model id, name, icon and a numeric
 * offer value.
 */
package cn.zenrinia.beanlibrary;

import java.util.List;

/** Sell model search page: whole response. */
public class SellSeekResultBean {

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
         * hasNextPage defaults to false, so an answer without the flag reads as the last page.
         */
        private boolean hasNextPage;

        public List<ListBean> getList() {
            return list;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public static class ListBean {

            private String modelId;
            private String modelName;
            private String icon;
            private double offerValue;

            public String getModelId() {
                return modelId;
            }

            public String getModelName() {
                return modelName;
            }

            public String getIcon() {
                return icon;
            }

            public double getOfferValue() {
                return offerValue;
            }
        }
    }
}
