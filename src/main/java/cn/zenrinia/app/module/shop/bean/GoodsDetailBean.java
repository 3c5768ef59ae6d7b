/*
 * Holds the detail data of one shop item as a mutable, serializable bean: a flat set of fields,
 * each read and written through a getter/setter pair, plus a nested SeckillDetailBean that groups
 * its own price, time, stock and notify fields. No method validates, converts or copies anything.
 * Each setter stores the given value or reference as is, and each getter hands it back, so a
 * caller that shares a list or nested bean with this object also shares later changes to it. The
 * only getter with logic is getBuyShowList, which never returns null. Fields that are never set
 * keep Java defaults: null for references, 0 or 0.0 for numbers, and false for flags.
 */
package cn.zenrinia.app.module.shop.bean;

import cn.zenrinia.app.data.BuyerShowListBean;
import cn.zenrinia.app.data.NewGoodsCheckReportBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Java serialization of an instance succeeds only if every non-null object held in its fields,
 * including list elements and the nested beans, is serializable too.
 */
public class GoodsDetailBean implements Serializable {


    /**
     * Plain int with no range check; a never-set value reads as 0, so callers cannot tell 0 from
     * an absent value.
     */
    private int buyStatus;

    /**
     * 推荐说明
     */
    private String recommendSkuTitle;
    /**
     * 产品选择类型
     */
    private int productOptionType;
    /**
     * 售价
     */
    private double salePrice;
    private String brandName;
    private String classifyName;
    private String color;
    private String detail;
    private String info;
    private String infoItem;
    private MarketImageBean marketImage;
    private String memory;
    private String modelId;
    private String offerShowId;
    private String saleProductId;
    private String modelName;
    /**
     * Held as a double, like salePrice and praiseRate, so binary floating point applies: 0.1 + 0.2
     * gives 0.30000000000000004, and sums should be rounded before display or equality checks.
     */
    private double offerValue;
    /**
     * A String, unlike the int buyStatus, so any test against it must compare text with equals
     * rather than ==.
     */
    private String openBuyStatus;
    private double praiseRate;
    /**
     * Primitive boolean: a never-set value reads as false, the same as an explicit false.
     */
    private boolean purchaseFlag;
    /**
     * Null until set; callers reading its fields must check for null first.
     */
    private SeckillDetailBean seckillDetail;
    /**
     * Held as one String, not a List; nothing in this class splits it into items.
     */
    private String shopColorImgArray;
    private boolean specificationFlag;
    private String version;
    /**
     * May hold null, but reads go through getBuyShowList, which hides that null.
     */
    private List<BuyerShowListBean> buyShowList;
    /**
     * 商品图片
     */
    private List<String> imagesArray;
    private List<String> serverDescArray;
    private List<GoodsDetailRmdBean> recommendSkuList;
    private String productType;
    private NewGoodsCheckReportBean newCheckReport;


    public int getBuyStatus() {
        return buyStatus;
    }

    public void setBuyStatus(int buyStatus) {
        this.buyStatus = buyStatus;
    }

    public String getRecommendSkuTitle() {
        return recommendSkuTitle;
    }

    public void setRecommendSkuTitle(String recommendSkuTitle) {
        this.recommendSkuTitle = recommendSkuTitle;
    }

    public int getProductOptionType() {
        return productOptionType;
    }

    public void setProductOptionType(int productOptionType) {
        this.productOptionType = productOptionType;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getInfoItem() {
        return infoItem;
    }

    public void setInfoItem(String infoItem) {
        this.infoItem = infoItem;
    }

    public MarketImageBean getMarketImage() {
        return marketImage;
    }

    public void setMarketImage(MarketImageBean marketImage) {
        this.marketImage = marketImage;
    }

    public String getMemory() {
        return memory;
    }

    public void setMemory(String memory) {
        this.memory = memory;
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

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

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public double getOfferValue() {
        return offerValue;
    }

    public void setOfferValue(double offerValue) {
        this.offerValue = offerValue;
    }

    public String getOpenBuyStatus() {
        return openBuyStatus;
    }

    public void setOpenBuyStatus(String openBuyStatus) {
        this.openBuyStatus = openBuyStatus;
    }

    public double getPraiseRate() {
        return praiseRate;
    }

    public void setPraiseRate(double praiseRate) {
        this.praiseRate = praiseRate;
    }

    public boolean isPurchaseFlag() {
        return purchaseFlag;
    }

    public void setPurchaseFlag(boolean purchaseFlag) {
        this.purchaseFlag = purchaseFlag;
    }

    public SeckillDetailBean getSeckillDetail() {
        return seckillDetail;
    }

    public void setSeckillDetail(SeckillDetailBean seckillDetail) {
        this.seckillDetail = seckillDetail;
    }

    public String getShopColorImgArray() {
        return shopColorImgArray;
    }

    public void setShopColorImgArray(String shopColorImgArray) {
        this.shopColorImgArray = shopColorImgArray;
    }

    public boolean isSpecificationFlag() {
        return specificationFlag;
    }

    public void setSpecificationFlag(boolean specificationFlag) {
        this.specificationFlag = specificationFlag;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Returns the stored list, or a fresh empty ArrayList when none is stored; that fresh list is
     * not saved into the field, so items added to it are lost. Example: with buyShowList null,
     * getBuyShowList().add(x) followed by getBuyShowList().size() gives 0.
     */
    public List<BuyerShowListBean> getBuyShowList() {
        return buyShowList == null ? new ArrayList<>() : buyShowList;
    }

    /**
     * Stores the reference as given, null included; a stored null is still read back as an empty
     * list by the getter above.
     */
    public void setBuyShowList(List<BuyerShowListBean> buyShowList) {
        this.buyShowList = buyShowList;
    }

    /**
     * Unlike getBuyShowList, this returns null when no list was set, so callers must check before
     * iterating.
     */
    public List<String> getImagesArray() {
        return imagesArray;
    }

    public void setImagesArray(List<String> imagesArray) {
        this.imagesArray = imagesArray;
    }

    public List<String> getServerDescArray() {
        return serverDescArray;
    }

    public void setServerDescArray(List<String> serverDescArray) {
        this.serverDescArray = serverDescArray;
    }

    public List<GoodsDetailRmdBean> getRecommendSkuList() {
        return recommendSkuList;
    }

    public void setRecommendSkuList(List<GoodsDetailRmdBean> recommendSkuList) {
        this.recommendSkuList = recommendSkuList;
    }

    /**
     * Static nested bean, so it can be created and serialized without an outer GoodsDetailBean. It
     * carries its own offerShowId and offerValue, separate from the outer fields of the same
     * names, and nothing keeps the two in step.
     */
    public static class SeckillDetailBean implements Serializable {

        /**
         * Start and end times are plain Strings; nothing here parses them or checks that startTime
         * comes before endTime.
         */
        private String endTime;
        private String offerShowId;
        private double offerValue;
        private double price;
        private String productSeckillStatus;
        private boolean pushNotifyFlag;
        private String startTime;
        private boolean stockFlag;

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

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

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getProductSeckillStatus() {
            return productSeckillStatus;
        }

        public void setProductSeckillStatus(String productSeckillStatus) {
            this.productSeckillStatus = productSeckillStatus;
        }

        public boolean isPushNotifyFlag() {
            return pushNotifyFlag;
        }

        public void setPushNotifyFlag(boolean pushNotifyFlag) {
            this.pushNotifyFlag = pushNotifyFlag;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public boolean isStockFlag() {
            return stockFlag;
        }

        public void setStockFlag(boolean stockFlag) {
            this.stockFlag = stockFlag;
        }
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public NewGoodsCheckReportBean getNewCheckReport() {
        return newCheckReport;
    }

    public void setNewCheckReport(NewGoodsCheckReportBean newCheckReport) {
        this.newCheckReport = newCheckReport;
    }
}
