/*
 * Holds the search page's hot search terms plus two lists of HotListBean rows, one for hot shops
 * and one for hot buys; no code here assigns the fields, so each getter returns null until
 * something outside sets them.
 */
package cn.zenrinia.app.module.shop.bean;

import cn.zenrinia.app.data.HotSearchListBean;

import java.util.List;

/**
 * Description Hot lists of the market and shop search page
 */
public class MarketAndShopSearchBean {
    private List<HotSearchListBean> hotSearchList;
    private List<HotListBean> hotShopList;
    private List<HotListBean> hotBuyList;

    public List<HotSearchListBean> getHotSearchList() {
        return hotSearchList;
    }

    public List<HotListBean> getHotShopList() {
        return hotShopList;
    }

    public List<HotListBean> getHotBuyList() {
        return hotBuyList;
    }

    /**
     * One row shared by hotShopList and hotBuyList, carrying a display name, a tag and two ids,
     * all read-only.
     */
    public static class HotListBean {
        private String showName;
        private String tag;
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
