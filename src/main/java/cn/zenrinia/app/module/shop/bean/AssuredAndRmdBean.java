/*
 * Holds a market image, two status values kept as strings, and a list of recommendation slots.
 * Each slot carries image and operation fields under app and mini prefixes, estimate and seckill
 * details, and two nested lists: cases and seckill goods. Every member is a plain getter or setter
 * with no validation, so unset strings and lists stay null and unset numbers stay 0.
 */
package cn.zenrinia.app.module.shop.bean;

import cn.zenrinia.app.data.AssuredImageBean;

import java.util.List;

public class AssuredAndRmdBean {

    private AssuredImageBean marketImage;
    /**
     * Both statuses are raw strings. Nothing here parses or checks them, so callers compare the
     * text themselves.
     */
    private String openBuyStatus;
    private String openRecommendStatus;
    /**
     * May be null when never set, since neither the field nor its getter supplies an empty list.
     * Check it before iterating.
     */
    private List<RecommendPositionListBean> recommendPositionList;

    public AssuredImageBean getMarketImage() {
        return marketImage;
    }

    public void setMarketImage(AssuredImageBean marketImage) {
        this.marketImage = marketImage;
    }

    public String getOpenBuyStatus() {
        return openBuyStatus;
    }

    public void setOpenBuyStatus(String openBuyStatus) {
        this.openBuyStatus = openBuyStatus;
    }

    public String getOpenRecommendStatus() {
        return openRecommendStatus;
    }

    public void setOpenRecommendStatus(String openRecommendStatus) {
        this.openRecommendStatus = openRecommendStatus;
    }

    /**
     * Returns the stored list itself, so changes made through it also change this bean.
     */
    public List<RecommendPositionListBean> getRecommendPositionList() {
        return recommendPositionList;
    }

    public void setRecommendPositionList(List<RecommendPositionListBean> recommendPositionList) {
        this.recommendPositionList = recommendPositionList;
    }

    /**
     * One recommendation slot. The app-prefixed and mini-prefixed fields form parallel triples of
     * image URL, operation type and operation info. The type field is a plain string with no enum
     * behind it here.
     */
    public static class RecommendPositionListBean {
        private String activityStatus;
        private String appImgUrl;
        private String appOperationInfo;
        private String appOperationType;
        private String deviceImage;
        /**
         * Stored as a double; any rounding or formatting for display is left to callers.
         */
        private double estimatePrice;
        private String estimateStatus;
        private String goodsId;
        private String miniImgUrl;
        private String miniOperationInfo;
        private String miniOperationType;
        private String mobileName;
        /**
         * secKStatus and seckillStatus are separate fields with no link between them in this
         * class, so setting one leaves the other unchanged.
         */
        private String secKStatus;
        private String secKTitle;
        /**
         * Start and end times are plain strings, not parsed dates, so any ordering or comparison
         * between them is up to the caller.
         */
        private String seckillEndTime;
        private String seckillStartTime;
        private String seckillStatus;
        /**
         * Defaults to 0 when unset; nothing in this class sorts slots by this value.
         */
        private int sort;
        /**
         * An int, unlike the string status fields beside it, so each status is compared according
         * to its own type.
         */
        private int status;
        private String timeTitle;
        private String title;
        private String type;
        /**
         * Both nested lists may be null if never set, the same as the outer recommendation list.
         */
        private List<CaseListBean> caseList;
        private List<SeckillGoodsListBean> seckillGoodsList;

        public String getActivityStatus() {
            return activityStatus;
        }

        public void setActivityStatus(String activityStatus) {
            this.activityStatus = activityStatus;
        }

        public String getAppImgUrl() {
            return appImgUrl;
        }

        public void setAppImgUrl(String appImgUrl) {
            this.appImgUrl = appImgUrl;
        }

        public String getAppOperationInfo() {
            return appOperationInfo;
        }

        public void setAppOperationInfo(String appOperationInfo) {
            this.appOperationInfo = appOperationInfo;
        }

        public String getAppOperationType() {
            return appOperationType;
        }

        public void setAppOperationType(String appOperationType) {
            this.appOperationType = appOperationType;
        }

        public String getDeviceImage() {
            return deviceImage;
        }

        public void setDeviceImage(String deviceImage) {
            this.deviceImage = deviceImage;
        }

        public double getEstimatePrice() {
            return estimatePrice;
        }

        public void setEstimatePrice(double estimatePrice) {
            this.estimatePrice = estimatePrice;
        }

        public String getEstimateStatus() {
            return estimateStatus;
        }

        public void setEstimateStatus(String estimateStatus) {
            this.estimateStatus = estimateStatus;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getMiniImgUrl() {
            return miniImgUrl;
        }

        public void setMiniImgUrl(String miniImgUrl) {
            this.miniImgUrl = miniImgUrl;
        }

        public String getMiniOperationInfo() {
            return miniOperationInfo;
        }

        public void setMiniOperationInfo(String miniOperationInfo) {
            this.miniOperationInfo = miniOperationInfo;
        }

        public String getMiniOperationType() {
            return miniOperationType;
        }

        public void setMiniOperationType(String miniOperationType) {
            this.miniOperationType = miniOperationType;
        }

        public String getMobileName() {
            return mobileName;
        }

        public void setMobileName(String mobileName) {
            this.mobileName = mobileName;
        }

        public String getSecKStatus() {
            return secKStatus;
        }

        public void setSecKStatus(String secKStatus) {
            this.secKStatus = secKStatus;
        }

        public String getSecKTitle() {
            return secKTitle;
        }

        public void setSecKTitle(String secKTitle) {
            this.secKTitle = secKTitle;
        }

        public String getSeckillEndTime() {
            return seckillEndTime;
        }

        public void setSeckillEndTime(String seckillEndTime) {
            this.seckillEndTime = seckillEndTime;
        }

        public String getSeckillStartTime() {
            return seckillStartTime;
        }

        public void setSeckillStartTime(String seckillStartTime) {
            this.seckillStartTime = seckillStartTime;
        }

        public String getSeckillStatus() {
            return seckillStatus;
        }

        public void setSeckillStatus(String seckillStatus) {
            this.seckillStatus = seckillStatus;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getTimeTitle() {
            return timeTitle;
        }

        public void setTimeTitle(String timeTitle) {
            this.timeTitle = timeTitle;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<CaseListBean> getCaseList() {
            return caseList;
        }

        public void setCaseList(List<CaseListBean> caseList) {
            this.caseList = caseList;
        }

        public List<SeckillGoodsListBean> getSeckillGoodsList() {
            return seckillGoodsList;
        }

        public void setSeckillGoodsList(List<SeckillGoodsListBean> seckillGoodsList) {
            this.seckillGoodsList = seckillGoodsList;
        }

        /**
         * One entry of a slot's case list, pairing a goods name and price with user fields. All
         * values are stored exactly as given.
         */
        public static class CaseListBean {
            private String goodsName;
            private String id;
            private double price;
            private String userAvatar;
            /**
             * Held as given; this class applies no masking or formatting to it.
             */
            private String userMobile;
            private String userName;

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public String getUserAvatar() {
                return userAvatar;
            }

            public void setUserAvatar(String userAvatar) {
                this.userAvatar = userAvatar;
            }

            public String getUserMobile() {
                return userMobile;
            }

            public void setUserMobile(String userMobile) {
                this.userMobile = userMobile;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }
        }

        /**
         * One goods entry in a slot's seckill list. offerValue and price are separate doubles, and
         * neither is derived from the other here.
         */
        public static class SeckillGoodsListBean {
            private String id;
            private String image;
            private double offerValue;
            private double price;
            /**
             * Kept apart from id; both are plain strings with no relation enforced between them.
             */
            private String sessionProductId;
            private String subtitle;
            private String title;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public double getOfferValue() {
                return offerValue;
            }

            public void setOfferValue(double offerValue) {
                this.offerValue = offerValue;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public String getSessionProductId() {
                return sessionProductId;
            }

            public void setSessionProductId(String sessionProductId) {
                this.sessionProductId = sessionProductId;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public void setSubtitle(String subtitle) {
                this.subtitle = subtitle;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
