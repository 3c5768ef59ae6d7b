/*
 * Three nested levels describe one board row: the row carries model names and info, each ChildData
 * is one memory and colour variant, and each PriceData under it is one price with its rise or fall
 * flag. Every class is a plain holder with getters and setters and no logic, so the order and
 * consistency of the lists come only from whoever fills them.
 */
package cn.zenrinia.app.bean;

import java.util.List;

/** One row of the everyone-looks-at-prices board, flattened from MarketLookPriceBean. */
public class MarketOfferBean {

    private String modelName;
    private String model;
    private String offerId;
    private String version;
    private String info;
    /**
     * infoItem and info are separate fields. Setting one does not change the other.
     */
    private List<String> infoItem;
    /**
     * Null until setChildList is called. getChildList returns the same list, so changes a caller
     * makes to it show up here.
     */
    private List<ChildData> childList;

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public List<String> getInfoItem() {
        return infoItem;
    }

    public void setInfoItem(List<String> infoItem) {
        this.infoItem = infoItem;
    }

    public List<ChildData> getChildList() {
        return childList;
    }

    public void setChildList(List<ChildData> childList) {
        this.childList = childList;
    }

    /** A memory and colour with its prices. */
    public static class ChildData {

        private String memory;
        private String color;
        private String version;
        /**
         * Null until set. Each entry is one price of this memory and colour.
         */
        private List<PriceData> priceList;

        public String getMemory() {
            return memory;
        }

        public void setMemory(String memory) {
            this.memory = memory;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public List<PriceData> getPriceList() {
            return priceList;
        }

        public void setPriceList(List<PriceData> priceList) {
            this.priceList = priceList;
        }

        /** status 1 rise, -1 fall. */
        public static class PriceData {

            private String offerShowId;
            /**
             * Kept as a double, so sums or comparisons of prices carry binary floating-point
             * rounding; for example 0.1 + 0.2 gives 0.30000000000000004.
             */
            private double offerValue;
            /**
             * Defaults to 0 when never set, which is neither 1 nor -1.
             */
            private int status;

            public String getOfferShowId() {
                return offerShowId;
            }

            public void setOfferShowId(String offerShowId) {
                this.offerShowId = offerShowId;
            }

            public double getOfferValue() {
                return offerValue;
            }

            public void setOfferValue(double offerValue) {
                this.offerValue = offerValue;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
