/*
 * Wraps the reference sell price answer: a code plus a DataBean with the model name, offered
 * value, percentage, description and image, all as strings.
 */
package cn.zenrinia.beanlibrary;

import java.io.Serializable;

/** Reference sell price: whole response. */
public class PhoneSellPriceBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Only this inner DataBean is Serializable, so it can go through Java serialization while the
     * outer wrapper cannot.
     */
    public static class DataBean implements Serializable {

        private String modelName;
        /**
         * These values are strings, so a caller parses them before any arithmetic.
         */
        private String offerValue;
        private String valueNotFind;
        private String percentage;
        private String description;
        private String img;

        public String getModelName() {
            return modelName;
        }

        public String getOfferValue() {
            return offerValue;
        }

        public String getValueNotFind() {
            return valueNotFind;
        }

        public String getPercentage() {
            return percentage;
        }

        public String getDescription() {
            return description;
        }

        public String getImg() {
            return img;
        }
    }
}
