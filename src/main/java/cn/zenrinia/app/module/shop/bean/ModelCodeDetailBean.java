/*
 * Holds detail data for a model as a mutable bean. Its fields largely match GoodsDetailBean, but
 * it has productId where that bean has saleProductId, keeps a GoodsCheckReportBean checkReport
 * alongside newCheckReport and a String newCheckReportFlag, and uses a nested
 * SpecialSaleDetailBean in place of the seckill detail. Every getter returns its field as stored
 * and every setter assigns without checks or copies, so unset references read as null, including
 * buyShowList, which here has no empty-list fallback. Neither the class nor its nested bean
 * implements Serializable.
 */
package cn.zenrinia.app.module.shop.bean;

import cn.zenrinia.app.data.BuyerShowListBean;
import cn.zenrinia.app.data.GoodsCheckReportBean;
import cn.zenrinia.app.data.NewGoodsCheckReportBean;

import java.util.List;

public class ModelCodeDetailBean {


    private int buyStatus;
    private String brandName;
    private String classifyName;
    private String color;
    private String detail;
    private String info;
    private String infoItem;
    private MarketImageBean marketImage;
    private String memory;
    private String modelId;
    /**
     * GoodsDetailBean has saleProductId and no productId, so code copying between the two beans
     * must map this name by hand.
     */
    private String productId;
    private String modelName;
    private double offerValue;
    private String openBuyStatus;
    private double praiseRate;
    private String version;
    /**
     * checkReport and newCheckReport have different types and are set independently, so either,
     * both or neither may be null.
     */
    private GoodsCheckReportBean checkReport;
    private int productOptionType;
    /**
     * Null until set; read its fields only after a null check.
     */
    private SpecialSaleDetailBean specialSaleDetail;
    private List<BuyerShowListBean> buyShowList;
    private List<String> imagesArray;
    private List<String> serverDescArray;
    /**
     * A String flag, not a boolean, so any test against it must compare text with equals; nothing
     * here updates it when newCheckReport is set or cleared.
     */
    private String newCheckReportFlag;
    private NewGoodsCheckReportBean newCheckReport;

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public int getBuyStatus() {
        return buyStatus;
    }

    public void setBuyStatus(int buyStatus) {
        this.buyStatus = buyStatus;
    }

    public GoodsCheckReportBean getCheckReport() {
        return checkReport;
    }

    public void setCheckReport(GoodsCheckReportBean checkReport) {
        this.checkReport = checkReport;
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

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public int getProductOptionType() {
        return productOptionType;
    }

    public void setProductOptionType(int productOptionType) {
        this.productOptionType = productOptionType;
    }

    public SpecialSaleDetailBean getSpecialSaleDetail() {
        return specialSaleDetail;
    }

    public void setSpecialSaleDetail(SpecialSaleDetailBean specialSaleDetail) {
        this.specialSaleDetail = specialSaleDetail;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Returns null when unset, unlike GoodsDetailBean.getBuyShowList, which substitutes an empty
     * list; code that handles both beans must allow for the difference.
     */
    public List<BuyerShowListBean> getBuyShowList() {
        return buyShowList;
    }

    public void setBuyShowList(List<BuyerShowListBean> buyShowList) {
        this.buyShowList = buyShowList;
    }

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

    /**
     * Static nested bean shaped like GoodsDetailBean.SeckillDetailBean, but without pushNotifyFlag
     * and with saleStatus in place of productSeckillStatus.
     */
    public static class SpecialSaleDetailBean {

        /**
         * Times are plain Strings, with no parsing or ordering check.
         */
        private String endTime;
        private String offerShowId;
        private double offerValue;
        private double price;
        /**
         * Status is compared as text; an unset value is null, not an empty string.
         */
        private String saleStatus;
        private String startTime;
        /**
         * Reads as false when never set.
         */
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

        public String getSaleStatus() {
            return saleStatus;
        }

        public void setSaleStatus(String saleStatus) {
            this.saleStatus = saleStatus;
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

    public String getNewCheckReportFlag() {
        return newCheckReportFlag;
    }

    public void setNewCheckReportFlag(String newCheckReportFlag) {
        this.newCheckReportFlag = newCheckReportFlag;
    }

    public NewGoodsCheckReportBean getNewCheckReport() {
        return newCheckReport;
    }

    public void setNewCheckReport(NewGoodsCheckReportBean newCheckReport) {
        this.newCheckReport = newCheckReport;
    }
}
