/*
 * Describes one commodity shown in an order detail: title, subtitle, image, ids, coupon data and
 * offer value. Its two price getters return "0" in place of a null or empty string, so code that
 * shows or parses a price never receives an empty one. Every other getter returns its field as
 * stored.
 */
package cn.zenrinia.beanlibrary;

import android.text.TextUtils;

public class OrderDetailCommodityBean {
    /**
     * matchCouponFlag : false
     * title : iPhone6
     * id : 3861
     * img : /UserFiles/Image/202002/d8e3b8de0c544d88ae86a5d7df9957e6.jpg
     * offerShowId : 6
     * couponPrice :
     * offerValue : 8000
     * subtitle : 二手靓机 性价比之选，颜色款式随机发货
     */

    private boolean matchCouponFlag;
    private String title;
    private String id;
    private String img;
    private String offerShowId;
    private String couponPrice;
    private String couponSourceTemplateId;
    private String offerValue;
    private String subtitle;
    private String recommendTag;

    /**
     * id and offerShowId have getters but no setters, so outside code cannot change them through
     * methods once the object is filled.
     */
    public String getId() {
        return id;
    }

    public String getOfferShowId() {
        return offerShowId;
    }

    public String getCouponSourceTemplateId() {
        return couponSourceTemplateId;
    }

    public void setCouponSourceTemplateId(String couponSourceTemplateId) {
        this.couponSourceTemplateId = couponSourceTemplateId;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so an empty couponPrice, as in the sample,
     * becomes "0". A value such as "15" passes through unchanged.
     */
    public String getCouponPrice() {
        return TextUtils.isEmpty(couponPrice) ? "0" : couponPrice;
    }

    public void setCouponPrice(String couponPrice) {
        this.couponPrice = couponPrice;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public boolean isMatchCouponFlag() {
        return matchCouponFlag;
    }

    public void setMatchCouponFlag(boolean matchCouponFlag) {
        this.matchCouponFlag = matchCouponFlag;
    }

    /**
     * Uses the same fallback as getCouponPrice: null or empty gives "0". Any other text, even a
     * non-number, is returned as is.
     */
    public String getOfferValue() {
        return TextUtils.isEmpty(offerValue) ? "0" : offerValue;
    }

    public void setOfferValue(String offerValue) {
        this.offerValue = offerValue;
    }

    public String getRecommendTag() {
        return recommendTag;
    }

    public void setRecommendTag(String recommendTag) {
        this.recommendTag = recommendTag;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
