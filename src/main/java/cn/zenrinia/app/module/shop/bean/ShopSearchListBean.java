/*
 * One item in a shop goods list: model and brand names, a display name, an image, a numeric price,
 * a coupon indicator, a purchase flag, a merchant type, an optional border and tag lists. Setters
 * exist only for id, name, image, price, isCoupon, purchaseFlag and labelList, so those are the
 * fields callers can overwrite; the rest are read-only.
 */
package cn.zenrinia.app.module.shop.bean;

import java.util.List;

/**
 * Description Shop goods list item
 */
public class ShopSearchListBean {
    private String id;
    private String modelId;
    private String modelName;
    private String brandName;
    private String name;
    private String image;
    private double price;
    /**
     * Coupon indicator held as an int rather than a boolean; its values are not defined in this
     * class.
     */
    private int isCoupon;
    private boolean purchaseFlag;
    private String merchantType;
    private GoodsBorderBean productFrame;
    private List<GoodsTagListBean> tagList;
    /**
     * Write-only in this class: it has a setter and no getter.
     */
    private List<String> labelList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getIsCoupon() {
        return isCoupon;
    }

    public void setIsCoupon(int isCoupon) {
        this.isCoupon = isCoupon;
    }

    public boolean isPurchaseFlag() {
        return purchaseFlag;
    }

    public void setPurchaseFlag(boolean purchaseFlag) {
        this.purchaseFlag = purchaseFlag;
    }

    public String getMerchantType() {
        return merchantType;
    }

    public GoodsBorderBean getProductFrame() {
        return productFrame;
    }

    public List<GoodsTagListBean> getTagList() {
        return tagList;
    }

    public void setLabelList(List<String> labelList) {
        this.labelList = labelList;
    }
}
