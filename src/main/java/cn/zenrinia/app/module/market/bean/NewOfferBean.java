/*
 * Holds one quotation row for a single model version: the model id and name, version, info text,
 * three string lists (itemList, memoryList, colorList) and a list of nested offers. Every field
 * has a getter and a setter, so code can build a row one field at a time. Each nested OfferBean
 * pairs a show id with a numeric value, a text value and an integer status.
 */
package cn.zenrinia.app.module.market.bean;

import java.util.List;

/**
 * Description Quotation row of one model version, built by ListQuotationModel
 */
public class NewOfferBean {
    private String modelId;
    private String modelName;
    private String version;
    private String info;
    private List<String> itemList;
    private List<String> memoryList;
    private List<String> colorList;
    /**
     * Each OfferBean is filled on its own, and this class does not keep offerValue and
     * offerValueStr in step.
     */
    private List<OfferBean> offerList;

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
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

    public List<String> getItemList() {
        return itemList;
    }

    public void setItemList(List<String> itemList) {
        this.itemList = itemList;
    }

    public List<String> getMemoryList() {
        return memoryList;
    }

    public void setMemoryList(List<String> memoryList) {
        this.memoryList = memoryList;
    }

    public List<String> getColorList() {
        return colorList;
    }

    public void setColorList(List<String> colorList) {
        this.colorList = colorList;
    }

    public List<OfferBean> getOfferList() {
        return offerList;
    }

    public void setOfferList(List<OfferBean> offerList) {
        this.offerList = offerList;
    }

    public static class OfferBean {
        private String offerShowId;
        /**
         * There is a setter but no getter, so the price can be read back only through
         * offerValueStr.
         */
        private double offerValue;
        private String offerValueStr;
        /**
         * Integer status code, 0 until set.
         */
        private int status;

        public String getOfferShowId() {
            return offerShowId;
        }

        public void setOfferShowId(String offerShowId) {
            this.offerShowId = offerShowId;
        }

        public void setOfferValue(double offerValue) {
            this.offerValue = offerValue;
        }

        public String getOfferValueStr() {
            return offerValueStr;
        }

        public void setOfferValueStr(String offerValueStr) {
            this.offerValueStr = offerValueStr;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
