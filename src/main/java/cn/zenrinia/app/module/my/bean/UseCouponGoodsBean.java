/*
 * Mutable holder of five string fields for one goods entry, each with a plain getter and setter;
 * nothing is validated or defaulted, so unset fields read as null.
 */
package cn.zenrinia.app.module.my.bean;

public class UseCouponGoodsBean {
    private String img;
    private String modelId;
    private String offerShowId;
    /**
     * Text like the rest, so callers that need a number must parse it themselves.
     */
    private String offerValue;
    private String title;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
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

    public String getOfferValue() {
        return offerValue;
    }

    public void setOfferValue(String offerValue) {
        this.offerValue = offerValue;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
