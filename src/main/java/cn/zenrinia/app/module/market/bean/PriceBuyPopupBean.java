/*
 * Holds the data for a purchase popup: model name, versions, info and product image, plus two
 * channel lists, one for full payment and one for deposit payment. Each ItemData channel has a
 * name and a list of DetailBean entries. Each entry gives one offer's ids, memory, colour, price,
 * deposit and service charge.
 */
package cn.zenrinia.app.module.market.bean;

import java.util.List;

/**
 * Description Buy popup: channels for full and deposit payment
 */
public class PriceBuyPopupBean {
    private String modelName;
    private String versions;
    private String info;
    private String productImg;
    private List<ItemData> fullBuy;
    private List<ItemData> depositBuy;

    public String getModelName() {
        return modelName;
    }

    public String getVersions() {
        return versions;
    }

    public String getInfo() {
        return info;
    }

    public String getProductImg() {
        return productImg;
    }

    public List<ItemData> getFullBuy() {
        return fullBuy;
    }

    public List<ItemData> getDepositBuy() {
        return depositBuy;
    }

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
            private String offerShowId;
            private String areaOfferId;
            private String memory;
            private String color;
            /**
             * The price is kept as text, and getPriceDouble converts it when called.
             */
            private String price;
            private String deposit;
            /**
             * The service charge is already numeric, unlike price and deposit, and is 0.0 until
             * set.
             */
            private double buyServiceCharge;

            public String getOfferShowId() {
                return offerShowId;
            }

            public String getAreaOfferId() {
                return areaOfferId;
            }

            public String getMemory() {
                return memory;
            }

            public String getColor() {
                return color;
            }

            public String getPrice() {
                return price;
            }

            public String getDeposit() {
                return deposit;
            }

            public double getBuyServiceCharge() {
                return buyServiceCharge;
            }

            /** price as a number. */
            public double getPriceDouble() {
                // The string is parsed again on every call. For example, "1999.00" gives 1999.0. A
                // null price throws NullPointerException, and non-numeric text throws
                // NumberFormatException.
                return Double.parseDouble(price);
            }
        }
    }
}
