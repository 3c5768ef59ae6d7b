package cn.zenrinia.app.module.market.bean;

import cn.zenrinia.app.base.BaseListBean;

/**
 * Description Ranking list page
 */
public class ListSortBean {
    private String finalUpdateTime;
    private BaseListBean<ListBean> respPageInfo;

    public String getFinalUpdateTime() {
        return finalUpdateTime;
    }

    public BaseListBean<ListBean> getRespPageInfo() {
        return respPageInfo;
    }

    public static class ListBean {
        private String id;
        private String modelName;
        private String info;
        private String versions;
        private String infoItem;
        private String memory;
        private String color;
        private double offerValue;
        private double subValue;
        private double subRange;

        public String getId() {
            return id;
        }

        public String getModelName() {
            return modelName;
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

        public double getSubRange() {
            return subRange;
        }
    }
}
