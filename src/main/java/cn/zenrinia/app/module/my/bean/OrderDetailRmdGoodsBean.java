/*
 * Holds one recommended goods item for an order detail, with ids, texts, an image, a tag, an offer
 * value and the fields of a matching coupon. The class has only getters, so all values stay as
 * supplied.
 */
package cn.zenrinia.app.module.my.bean;

/**
 * Description Recommended goods on the order detail
 */
public class OrderDetailRmdGoodsBean {
    private String id;
    private String offerShowId;
    private String title;
    private String subtitle;
    private String img;
    private String recommendTag;
    /**
     * offerValue and couponPrice are both strings and must be parsed before any arithmetic.
     */
    private String offerValue;
    /**
     * Reads false when no value was supplied, which a caller cannot tell apart from an explicit
     * false.
     */
    private boolean matchCouponFlag;
    private String couponPrice;
    private String couponSourceTemplateId;

    public String getId() {
        return id;
    }

    public String getOfferShowId() {
        return offerShowId;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getImg() {
        return img;
    }

    public String getRecommendTag() {
        return recommendTag;
    }

    public String getOfferValue() {
        return offerValue;
    }

    public boolean isMatchCouponFlag() {
        return matchCouponFlag;
    }

    public String getCouponPrice() {
        return couponPrice;
    }

    public String getCouponSourceTemplateId() {
        return couponSourceTemplateId;
    }
}
