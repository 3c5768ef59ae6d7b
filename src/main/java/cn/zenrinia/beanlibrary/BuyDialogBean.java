/*
 * Carries the popup's product image, model name, tips and two option lists. fullBuy and depositBuy
 * share ItemData, a named group whose DetailBean rows each hold colour, memory and prices for one
 * choice.
 */
package cn.zenrinia.beanlibrary;

import java.util.List;

/** Buy-choice popup: full-price and deposit lists of options with their models. */
public class BuyDialogBean {

    private List<ItemData> fullBuy;
    private List<ItemData> depositBuy;
    private String productImg;
    private String versions;
    private String info;
    private String modelName;
    private String tips;

    public List<ItemData> getFullBuy() {
        return fullBuy;
    }

    public List<ItemData> getDepositBuy() {
        return depositBuy;
    }

    public String getProductImg() {
        return productImg;
    }

    public String getVersions() {
        return versions;
    }

    public String getInfo() {
        return info;
    }

    public String getModelName() {
        return modelName;
    }

    public String getTips() {
        return tips;
    }

    /**
     * One group within either list; getDetail returns null when no detail was set, so check it
     * before iterating.
     */
    public static class ItemData {

        private String name;
        private List<DetailBean> detail;

        public String getName() {
            return name;
        }

        public List<DetailBean> getDetail() {
            return detail;
        }

        public static class DetailBean {

            /**
             * Every amount in DetailBean is a String, so totals or comparisons need parsing and
             * must handle null or non-numeric text.
             */
            private String buyServiceCharge;
            private String color;
            private String memory;
            private String offerShowId;
            private String price;
            private String deposit;
            private String speedServiceCharge;

            public String getBuyServiceCharge() {
                return buyServiceCharge;
            }

            public String getColor() {
                return color;
            }

            public String getMemory() {
                return memory;
            }

            public String getOfferShowId() {
                return offerShowId;
            }

            public String getPrice() {
                return price;
            }

            public String getDeposit() {
                return deposit;
            }

            public String getSpeedServiceCharge() {
                return speedServiceCharge;
            }
        }
    }
}
