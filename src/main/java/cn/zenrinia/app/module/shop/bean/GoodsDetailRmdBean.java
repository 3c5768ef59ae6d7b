/*
 * Holds one recommended goods entry for the detail page: image, label, title, price, coupon flag
 * and sku id. couponFlag is a string rather than a boolean, and the class is Serializable with no
 * declared serialVersionUID.
 */
package cn.zenrinia.app.module.shop.bean;

import java.io.Serializable;

/**
 * Description Recommended goods on the goods detail
 */
public class GoodsDetailRmdBean implements Serializable {
    private String image;
    private String label;
    private String title;
    private double price;
    private String couponFlag;
    private String skuId;

    public String getImage() {
        return image;
    }

    public String getLabel() {
        return label;
    }

    public String getTitle() {
        return title;
    }

    public double getPrice() {
        return price;
    }

    public String getCouponFlag() {
        return couponFlag;
    }

    public String getSkuId() {
        return skuId;
    }
}
