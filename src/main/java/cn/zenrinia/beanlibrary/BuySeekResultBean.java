/*
 * Holds one result row: id, icon, brand, model name and id, title and a numeric offerValue. It has
 * getters only, so absent values read as null or 0.0.
 */
package cn.zenrinia.beanlibrary;

public class BuySeekResultBean {

    private String id;
    private String icon;
    private String brandName;
    private String modelName;
    private double offerValue;
    private String title;
    private String modelId;

    public String getId() {
        return id;
    }

    public String getIcon() {
        return icon;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getModelName() {
        return modelName;
    }

    public double getOfferValue() {
        return offerValue;
    }

    public String getTitle() {
        return title;
    }

    public String getModelId() {
        return modelId;
    }
}
