/*
 * Maps the shop home answer into two string status flags, a list of recommend cards and one market
 * image. Each card may carry case entries and flash-sale goods in nested lists. CaseListBean is
 * declared at the outer level, although only the cards refer to it. All classes expose getters
 * only, so missing values read as null or 0.0.
 */
package cn.zenrinia.beanlibrary;

import java.util.List;

/** Shop home recommend cards and the assured-buy image. */
public class AssuresBuyBean {

    /**
     * Both status flags are strings rather than booleans, so any test on them is a string
     * comparison.
     */
    private String openRecommendStatus;
    private String openBuyStatus;
    private List<RecommendPositionListBean> recommendPositionList;
    private MarketImageBean marketImage;

    public String getOpenRecommendStatus() {
        return openRecommendStatus;
    }

    public String getOpenBuyStatus() {
        return openBuyStatus;
    }

    public List<RecommendPositionListBean> getRecommendPositionList() {
        return recommendPositionList;
    }

    public MarketImageBean getMarketImage() {
        return marketImage;
    }

    public static class RecommendPositionListBean {

        private String type;
        private String appOperationType;
        private String appOperationInfo;
        private String appImgUrl;
        private List<CaseListBean> caseList;
        private String deviceImage;
        private String mobileName;
        private double estimatePrice;
        private String secKStatus;
        private String secKTitle;
        private String timeTitle;
        private List<SeckillGoodsListBean> seckillGoodsList;
        private String activityStatus;
        /**
         * Seckill start and end times arrive as plain strings; any countdown or comparison has to
         * parse them first.
         */
        private String seckillEndTime;
        private String seckillStartTime;

        public String getType() {
            return type;
        }

        public String getAppOperationType() {
            return appOperationType;
        }

        public String getAppOperationInfo() {
            return appOperationInfo;
        }

        public String getAppImgUrl() {
            return appImgUrl;
        }

        public List<CaseListBean> getCaseList() {
            return caseList;
        }

        public String getDeviceImage() {
            return deviceImage;
        }

        public String getMobileName() {
            return mobileName;
        }

        public double getEstimatePrice() {
            return estimatePrice;
        }

        public String getSecKStatus() {
            return secKStatus;
        }

        public String getSecKTitle() {
            return secKTitle;
        }

        public String getTimeTitle() {
            return timeTitle;
        }

        public List<SeckillGoodsListBean> getSeckillGoodsList() {
            return seckillGoodsList;
        }

        public String getActivityStatus() {
            return activityStatus;
        }

        public String getSeckillEndTime() {
            return seckillEndTime;
        }

        public String getSeckillStartTime() {
            return seckillStartTime;
        }

        /**
         * Nested inside RecommendPositionListBean, so its full name is
         * AssuresBuyBean.RecommendPositionListBean.SeckillGoodsListBean.
         */
        public static class SeckillGoodsListBean {

            private String image;
            private double price;
            private double offerValue;

            public String getImage() {
                return image;
            }

            public double getPrice() {
                return price;
            }

            public double getOfferValue() {
                return offerValue;
            }
        }
    }

    public static class CaseListBean {

        private String userAvatar;
        private double price;

        public String getUserAvatar() {
            return userAvatar;
        }

        public double getPrice() {
            return price;
        }
    }

    /**
     * A type separate from the MarketImageBean classes in CommitOrderBean and CommodityDetailBean,
     * although it has the same two fields; instances cannot be assigned across them.
     */
    public static class MarketImageBean {

        private String jumpUrl;
        private String imageUrl;

        public String getJumpUrl() {
            return jumpUrl;
        }

        public String getImageUrl() {
            return imageUrl;
        }
    }
}
