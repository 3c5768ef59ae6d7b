/*
 * Gathers what an order confirmation needs: product identity, prices and charges, deposit texts,
 * coupon and points status, and three nested kinds of data. MarketImageBean holds two image and
 * jump pairs, DeliveryExplainBean holds a title, and OptionServiceListBean serves both the
 * optional list and the value-added list. The only setter in the file is
 * OptionServiceListBean.setSelected, so a caller toggles items in the lists the getters return,
 * and the bean keeps those choices.
 */
package cn.zenrinia.app.module.other.bean;

import java.util.List;

/**
 * Description Order confirmation info
 */
public class CommitOrderInfo {
    private String title;
    private String modelName;
    private String brandName;
    private String classify;
    private String productImg;
    /**
     * Prices and charges are doubles, so sums carry binary rounding: 0.1 + 0.2 gives
     * 0.30000000000000004. Round before showing a total.
     */
    private double offerValue;
    private double websitePrice;
    private double subPrice;
    private String buyPattern;
    /**
     * deposit is a string while the prices beside it are doubles, so combining them needs a parse.
     */
    private String deposit;
    private String depositDesc;
    private String balanceDueDesc;
    private double buyServiceCharge;
    private double speedServiceCharge;
    /**
     * Counts and points are ints that default to 0, so an absent value reads the same as zero.
     */
    private int buyNum;
    private int membersBuyNum;
    private String canUseCouponStatus;
    private String canUseIntegralStatus;
    private int integral;
    private int canUseIntegral;
    private int canUseMoney;
    private int maxIntegral;
    private String openBuyStatus;
    /**
     * Nested beans and lists default to null and stay null when absent, so callers check them
     * before reading into them.
     */
    private MarketImageBean marketImage;
    private DeliveryExplainBean deliveryExplain;
    /**
     * Both lists hold OptionServiceListBean, so code that handles the items of one list also
     * handles the items of the other.
     */
    private List<OptionServiceListBean> optionalList;
    private List<OptionServiceListBean> valueAddedList;

    public String getTitle() {
        return title;
    }

    public String getModelName() {
        return modelName;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getClassify() {
        return classify;
    }

    public String getProductImg() {
        return productImg;
    }

    public double getOfferValue() {
        return offerValue;
    }

    public double getWebsitePrice() {
        return websitePrice;
    }

    public double getSubPrice() {
        return subPrice;
    }

    public String getBuyPattern() {
        return buyPattern;
    }

    public String getDeposit() {
        return deposit;
    }

    public String getDepositDesc() {
        return depositDesc;
    }

    public String getBalanceDueDesc() {
        return balanceDueDesc;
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

    public int getMembersBuyNum() {
        return membersBuyNum;
    }

    public String getCanUseCouponStatus() {
        return canUseCouponStatus;
    }

    public String getCanUseIntegralStatus() {
        return canUseIntegralStatus;
    }

    public int getIntegral() {
        return integral;
    }

    public int getCanUseIntegral() {
        return canUseIntegral;
    }

    public int getCanUseMoney() {
        return canUseMoney;
    }

    public int getMaxIntegral() {
        return maxIntegral;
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

    public List<OptionServiceListBean> getOptionalList() {
        return optionalList;
    }

    public List<OptionServiceListBean> getValueAddedList() {
        return valueAddedList;
    }

    /**
     * Pairs two images with their jump targets; each pair is read on its own, and any part may be
     * null.
     */
    public static class MarketImageBean {
        private String imageUrl;
        private String jumpUrl;
        private String machineImageUrl;
        private String machineJumpUrl;

        public String getImageUrl() {
            return imageUrl;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public String getMachineImageUrl() {
            return machineImageUrl;
        }

        public String getMachineJumpUrl() {
            return machineJumpUrl;
        }
    }

    public static class DeliveryExplainBean {
        private String title;

        public String getTitle() {
            return title;
        }
    }

    public static class OptionServiceListBean {
        private String id;
        private int type;
        private String title;
        private String content;
        private String info;
        private String imgUrl;
        private double price;
        /**
         * The getters hand out the list elements themselves. Calling setSelected on an item from
         * getOptionalList or getValueAddedList changes this bean's own state, and that choice
         * lasts as long as the bean.
         */
        private boolean selected;

        public String getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getInfo() {
            return info;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public double getPrice() {
            return price;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
