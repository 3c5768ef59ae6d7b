/*
 * Gathers what the order-confirm screen shows: product identity, prices both as numbers and as
 * display strings, deposit texts, points limits, coupon and points switches, a delivery note, a
 * market image and two service lists. All classes expose getters only except OptionalListBean,
 * whose public isSelect field records a pick. Nothing here computes a total; amounts are stored as
 * received.
 */
package cn.zenrinia.beanlibrary;

import java.util.List;

/** Order confirmation data: product, prices, points, services and delivery note. */
public class CommitOrderBean {

    private String brandName;
    private String classify;
    private String modelName;
    private String modelId;
    private String title;
    private String color;
    private String memory;
    private String version;
    private String info;
    private String infoItem;
    private String productImg;
    /**
     * offerValueStr and offerValue are separate fields with nothing linking them, so a change to
     * one does not update the other.
     */
    private String offerValueStr;
    private double offerValue;
    private double buyServiceCharge;
    private double speedServiceCharge;
    /**
     * The quantity is an int, while every amount in this class is a double.
     */
    private int buyNum;
    private String buyPattern;
    private double deposit;
    /**
     * depositStr is kept apart from deposit in the same way as the offer value pair.
     */
    private String depositStr;
    private String depositDesc;
    private String balanceDueDesc;
    private double subPrice;
    private double websitePrice;
    /**
     * Points fields are ints and canUseMoney is a double; this class does not relate them, for
     * instance by a conversion rate.
     */
    private int integral;
    private int maxIntegral;
    private int canUseIntegral;
    private double canUseMoney;
    private boolean canUseCoupon;
    /**
     * The field name itself carries the is prefix, unlike canUseCoupon; the getter
     * isCanUseIntegral returns it unchanged.
     */
    private boolean isCanUseIntegral;
    private String openBuyStatus;
    private MarketImageBean marketImage;
    private DeliveryExplainBean deliveryExplain;
    private List<OptionalListBean> valueAddedList;
    private List<OptionalListBean> optionalList;

    public String getBrandName() {
        return brandName;
    }

    public String getClassify() {
        return classify;
    }

    public String getModelName() {
        return modelName;
    }

    public String getModelId() {
        return modelId;
    }

    public String getTitle() {
        return title;
    }

    public String getColor() {
        return color;
    }

    public String getMemory() {
        return memory;
    }

    public String getVersion() {
        return version;
    }

    public String getInfo() {
        return info;
    }

    public String getInfoItem() {
        return infoItem;
    }

    public String getProductImg() {
        return productImg;
    }

    public String getOfferValueStr() {
        return offerValueStr;
    }

    public double getOfferValue() {
        return offerValue;
    }

    public double getBuyServiceCharge() {
        return buyServiceCharge;
    }

    public double getSpeedServiceCharge() {
        return speedServiceCharge;
    }

    public int getBuyNum() {
        return buyNum;
    }

    public String getBuyPattern() {
        return buyPattern;
    }

    public double getDeposit() {
        return deposit;
    }

    public String getDepositStr() {
        return depositStr;
    }

    public String getDepositDesc() {
        return depositDesc;
    }

    public String getBalanceDueDesc() {
        return balanceDueDesc;
    }

    public double getSubPrice() {
        return subPrice;
    }

    public double getWebsitePrice() {
        return websitePrice;
    }

    public int getIntegral() {
        return integral;
    }

    public int getMaxIntegral() {
        return maxIntegral;
    }

    public int getCanUseIntegral() {
        return canUseIntegral;
    }

    public double getCanUseMoney() {
        return canUseMoney;
    }

    public boolean isCanUseCoupon() {
        return canUseCoupon;
    }

    public boolean isCanUseIntegral() {
        return isCanUseIntegral;
    }

    public String getOpenBuyStatus() {
        return openBuyStatus;
    }

    public MarketImageBean getMarketImage() {
        return marketImage;
    }

    public DeliveryExplainBean getDeliveryExplain() {
        return deliveryExplain;
    }

    public List<OptionalListBean> getValueAddedList() {
        return valueAddedList;
    }

    public List<OptionalListBean> getOptionalList() {
        return optionalList;
    }

    /**
     * Its own nested type, distinct from the market image classes of AssuresBuyBean and
     * CommodityDetailBean, although it has the same fields.
     */
    public static class MarketImageBean {

        private String imageUrl;
        private String jumpUrl;

        public String getImageUrl() {
            return imageUrl;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }
    }

    /**
     * Wraps only the title string of the delivery note.
     */
    public static class DeliveryExplainBean {

        private String title;

        public String getTitle() {
            return title;
        }
    }

    /** A value-added or recommended service; type 1 or 2, isSelect is the user's pick. */
    public static class OptionalListBean {

        private String id;
        private int type;
        private String title;
        private String imgUrl;
        private String info;
        private String content;
        private double price;
        private String priceStr;
        /**
         * Public and untouched by any method here, so it starts false and code outside sets it
         * directly. valueAddedList and optionalList both hold this type, and each element carries
         * its own isSelect.
         */
        public boolean isSelect;

        public String getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getInfo() {
            return info;
        }

        public String getContent() {
            return content;
        }

        public double getPrice() {
            return price;
        }

        public String getPriceStr() {
            return priceStr;
        }
    }

    public static class ServiceListBean {

        private String id;
        private String realName;

        public String getId() {
            return id;
        }

        public String getRealName() {
            return realName;
        }
    }
}
