/*
 * Holds a server reply with a price estimate for an in-stock phone model. An integer status code
 * and a message wrap a nested DataBean, which carries the model's id, name, image path, highest
 * price and several display values. The outer accessors only move values in and out. Callers reach
 * the figures through getData(), which stays null until setData is called or a payload is mapped
 * in.
 */
package cn.zenrinia.beanlibrary;

//现货机型全新机估算参数
public class NowPhonePriceBean {

    /**
     * code : 200
     * message : success
     * data : {"modelId":"39","imgUrl":"/UserFiles/Image/IphoneCase/17735C0261B2406889079CAAA193B390.JPG","modelName":"小米8","highestPrice":939,"highestSaleValue":"25秒","offerValue":"46.9","icon":"PC Mall","pricePercentage":"4.6","percentage":"1.1"}
     */

    private int code;
    private String message;
    /**
     * Null until set, and getData returns it without a default, so check it before reading any
     * model field.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static, so it can be built without an enclosing NowPhonePriceBean instance.
     */
    public static class DataBean {
        /**
         * modelId : 39
         * imgUrl : /UserFiles/Image/IphoneCase/17735C0261B2406889079CAAA193B390.JPG
         * modelName : 小米8
         * highestPrice : 939
         * highestSaleValue : 25秒
         * offerValue : 46.9
         * icon : PC Mall
         * pricePercentage : 4.6
         * percentage : 1.1
         */

        private String modelId;
        /**
         * Starts with a slash in the sample, so it is a path rather than a full URL; nothing here
         * adds a host in front of it.
         */
        private String imgUrl;
        private String modelName;
        /**
         * The only numeric field in DataBean. The offer value and both percentages are kept as the
         * text the server sent, so callers must parse them before doing arithmetic.
         */
        private double highestPrice;
        /**
         * Carries a unit suffix in the sample, so treat it as display text and do not parse it as
         * a number.
         */
        private String highestSaleValue;
        private String offerValue;
        private String icon;
        private String pricePercentage;

        private String percentage;

        public String getModelName() {
            return modelName;
        }

        public void setModelName(String modelName) {
            this.modelName = modelName;
        }

        public String getOfferValue() {
            return offerValue;
        }

        public void setOfferValue(String offerValue) {
            this.offerValue = offerValue;
        }

        public double getHighestPrice() {
            return highestPrice;
        }

        public void setHighestPrice(double highestPrice) {
            this.highestPrice = highestPrice;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getModelId() {
            return modelId;
        }

        public void setModelId(String modelId) {
            this.modelId = modelId;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getHighestSaleValue() {
            return highestSaleValue;
        }

        public void setHighestSaleValue(String highestSaleValue) {
            this.highestSaleValue = highestSaleValue;
        }

        public String getPricePercentage() {
            return pricePercentage;
        }

        public void setPricePercentage(String pricePercentage) {
            this.pricePercentage = pricePercentage;
        }

        public String getPercentage() {
            return percentage;
        }

        public void setPercentage(String percentage) {
            this.percentage = percentage;
        }
    }
}
