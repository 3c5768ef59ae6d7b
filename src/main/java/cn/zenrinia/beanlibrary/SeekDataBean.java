/*
 * Holds the search page's data: hot search rows and two lists of hot goods. Both goods lists use
 * HotListBean, so one row type fills either. There are getters only, and absent lists stay null.
 */
package cn.zenrinia.beanlibrary;

import java.util.List;

/** Search page: hot searches and hot goods. */
public class SeekDataBean {

    private List<HotSearchListBean> hotSearchList;
    private List<HotListBean> hotBuyList;
    private List<HotListBean> hotShopList;

    public List<HotSearchListBean> getHotSearchList() {
        return hotSearchList;
    }

    public List<HotListBean> getHotBuyList() {
        return hotBuyList;
    }

    public List<HotListBean> getHotShopList() {
        return hotShopList;
    }

    public static class HotSearchListBean {

        private String title;
        /**
         * Popularity comes as preformatted text, so it is shown as received.
         */
        private String popularityValuesStr;
        private String tag;
        /**
         * operationType and operationInfo form a pair that the caller reads together; nothing here
         * checks their values.
         */
        private String operationType;
        private String operationInfo;

        public String getTitle() {
            return title;
        }

        public String getPopularityValuesStr() {
            return popularityValuesStr;
        }

        public String getTag() {
            return tag;
        }

        public String getOperationType() {
            return operationType;
        }

        public String getOperationInfo() {
            return operationInfo;
        }
    }

    public static class HotListBean {

        private String showName;
        private String tag;
        /**
         * offerShowId and modelId both identify the goods; either may be null when absent.
         */
        private String offerShowId;
        private String modelId;

        public String getShowName() {
            return showName;
        }

        public String getTag() {
            return tag;
        }

        public String getOfferShowId() {
            return offerShowId;
        }

        public String getModelId() {
            return modelId;
        }
    }
}
