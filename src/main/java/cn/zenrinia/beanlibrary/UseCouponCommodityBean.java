/*
 * Holds five string fields with plain accessors. getOfferValue is the only getter that changes
 * what it returns.
 */
package cn.zenrinia.beanlibrary;

import android.text.TextUtils;

public class UseCouponCommodityBean {
    private String img;
    private String modelId;
    private String offerShowId;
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
        // TextUtils.isEmpty is true for null and for a zero-length string, so after
        // setOfferValue(null) or setOfferValue("") this reads back as "0", while "5" reads back as
        // "5". A blank string such as " " is not empty and is returned as is.
        return TextUtils.isEmpty(offerValue) ? "0" : offerValue;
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
