/*
 * One recommended goods card: SKU id, title, image, a numeric price, a coupon flag kept as a
 * string, and display labels. Every field is read-only here and defaults to null or 0.0 until set
 * from outside.
 */
package cn.zenrinia.app.module.shop.bean;

import java.util.List;

/**
 * Description More recommended goods
 */
public class MoreRmdGoodsListBean {
    private String skuId;
    private String title;
    private String image;
    private double price;
    private String couponFlag;
    private List<String> labelList;

    public String getSkuId() {
        return skuId;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public double getPrice() {
        return price;
    }

    public String getCouponFlag() {
        return couponFlag;
    }

    public List<String> getLabelList() {
        return labelList;
    }
}
