/*
 * Carries one product's detail for the shop: identity, spec, prices, images, descriptions, buyer
 * shows, buy status and an optional flash-sale block. The class and both nested types it declares
 * implement Serializable, so the object can be passed between screens in an Intent. Setters exist
 * only for offerShowId, saleProductId and the flash-sale status, so just those three values can be
 * changed in place after loading.
 */
package cn.zenrinia.beanlibrary;

import java.io.Serializable;
import java.util.List;

/** Shop product detail. */
public class CommodityDetailBean implements Serializable {

    private String offerShowId;
    private String saleProductId;
    private String modelId;
    private String modelName;
    private String brandName;
    private String classifyName;
    private String color;
    private String memory;
    private String version;
    private String info;
    private String infoItem;
    /**
     * A numeric price paired with the offerValueStr text; nothing here keeps the two in step.
     */
    private double offerValue;
    private String offerValueStr;
    private double salePrice;
    private String praiseRateStr;
    private String detail;
    private List<String> imagesArray;
    private List<String> serverDescArray;
    private List<ShowListBean> buyShowList;
    private int buyStatus;
    private int productOptionType;
    private String openBuyStatus;
    private MarketImageBean marketImage;
    /**
     * Null when no flash-sale data is set, so read it only after a null check.
     */
    private SeckillDetailBean seckillDetail;

    public String getOfferShowId() {
        return offerShowId;
    }

    public void setOfferShowId(String offerShowId) {
        this.offerShowId = offerShowId;
    }

    public String getSaleProductId() {
        return saleProductId;
    }

    public void setSaleProductId(String saleProductId) {
        this.saleProductId = saleProductId;
    }

    public String getModelId() {
        return modelId;
    }

    public String getModelName() {
        return modelName;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getClassifyName() {
        return classifyName;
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

    public double getOfferValue() {
        return offerValue;
    }

    public String getOfferValueStr() {
        return offerValueStr;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public String getPraiseRateStr() {
        return praiseRateStr;
    }

    public String getDetail() {
        return detail;
    }

    public List<String> getImagesArray() {
        return imagesArray;
    }

    public List<String> getServerDescArray() {
        return serverDescArray;
    }

    public List<ShowListBean> getBuyShowList() {
        return buyShowList;
    }

    public int getBuyStatus() {
        return buyStatus;
    }

    public int getProductOptionType() {
        return productOptionType;
    }

    public String getOpenBuyStatus() {
        return openBuyStatus;
    }

    public MarketImageBean getMarketImage() {
        return marketImage;
    }

    public SeckillDetailBean getSeckillDetail() {
        return seckillDetail;
    }

    /**
     * Distinct from the other beans' market image types. Unlike them it is Serializable, which the
     * outer Serializable object needs for this field.
     */
    public static class MarketImageBean implements Serializable {

        private String imageUrl;
        private String jumpUrl;

        public String getImageUrl() {
            return imageUrl;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }
    }

    /** productSeckillStatus: wait, ing or end. */
    public static class SeckillDetailBean implements Serializable {

        /**
         * Its own offerShowId, separate from the outer one; nothing copies one into the other.
         */
        private String offerShowId;
        /**
         * The setter lets code move the status among the listed values in place; nothing here
         * checks that a new value is one of them.
         */
        private String productSeckillStatus;
        /**
         * The sale window times are strings, so comparing them with the clock needs parsing first.
         */
        private String startTime;
        private String endTime;
        private double price;
        private double offerValue;
        private boolean stockFlag;
        private boolean pushNotifyFlag;

        public String getOfferShowId() {
            return offerShowId;
        }

        public String getProductSeckillStatus() {
            return productSeckillStatus;
        }

        public void setProductSeckillStatus(String productSeckillStatus) {
            this.productSeckillStatus = productSeckillStatus;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public double getPrice() {
            return price;
        }

        public double getOfferValue() {
            return offerValue;
        }

        public boolean isStockFlag() {
            return stockFlag;
        }

        public boolean isPushNotifyFlag() {
            return pushNotifyFlag;
        }
    }
}
