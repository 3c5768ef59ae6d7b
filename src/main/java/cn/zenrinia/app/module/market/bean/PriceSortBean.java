/*
 * Holds one page of a price-change ranking: a last-update time and a BaseListBean of
 * PriceSortListBean rows. Each row names a model and brand and its configuration (info, versions,
 * infoItem, memory, colour). Each row also carries an icon, two doubles (offerValue and subValue)
 * and an integer allFollowCount.
 */
package cn.zenrinia.app.module.market.bean;

import cn.zenrinia.app.base.BaseListBean;

/**
 * Description Price change ranking page; finalUpdateTime is in seconds
 */
public class PriceSortBean {
    /**
     * The seconds are kept as a String, so parse the value before using it as a time. For a
     * millisecond API, multiply by 1000: for example, "600" becomes 600000 ms.
     */
    private String finalUpdateTime;
    private BaseListBean<PriceSortListBean> respPageInfo;

    public String getFinalUpdateTime() {
        return finalUpdateTime;
    }

    public BaseListBean<PriceSortListBean> getRespPageInfo() {
        return respPageInfo;
    }

    /**
     * One ranking row. All fields have getters only.
     */
    public static class PriceSortListBean {
        private String modelId;
        private String modelName;
        private String brandName;
        private String icon;
        private String info;
        private String versions;
        private String infoItem;
        private String memory;
        private String color;
        /**
         * offerValue and subValue are 0.0 until set, and allFollowCount is 0.
         */
        private double offerValue;
        private double subValue;
        private int allFollowCount;

        public String getModelId() {
            return modelId;
        }

        public String getModelName() {
            return modelName;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getIcon() {
            return icon;
        }

        public String getInfo() {
            return info;
        }

        public String getVersions() {
            return versions;
        }

        public String getInfoItem() {
            return infoItem;
        }

        public String getMemory() {
            return memory;
        }

        public String getColor() {
            return color;
        }

        public double getOfferValue() {
            return offerValue;
        }

        public double getSubValue() {
            return subValue;
        }

        public int getAllFollowCount() {
            return allFollowCount;
        }
    }
}
