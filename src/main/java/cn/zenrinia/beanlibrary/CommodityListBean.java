/*
 * Carries one product row: identifiers, display text, image and price. Name, image, brand, model
 * and price can be rewritten through setters. saleProductId, priceStr, isCoupon and purchaseFlag
 * have only getters, so they keep whatever value they held when the object was filled.
 */
package cn.zenrinia.beanlibrary;

/** Product row of the shop lists. */
public class CommodityListBean {

    private String id;
    private String saleProductId;
    private String name;
    private String image;
    private String brandName;
    private String modelName;
    private String modelId;
    /**
     * price and priceStr are stored separately. setPrice changes only price, so priceStr does not
     * follow it: after setPrice(9.5) the text keeps its old value.
     */
    private double price;
    private String priceStr;
    /**
     * An int flag, not a boolean; it reads 0 when never set.
     */
    private int isCoupon;
    private boolean purchaseFlag;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSaleProductId() {
        return saleProductId;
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

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getPriceStr() {
        return priceStr;
    }

    public int getIsCoupon() {
        return isCoupon;
    }

    public boolean isPurchaseFlag() {
        return purchaseFlag;
    }
}
