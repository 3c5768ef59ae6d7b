/*
 * Holds one goods class banner: an image URL, an int type and a value string. It is Serializable
 * with no declared serialVersionUID.
 */
package cn.zenrinia.app.module.shop.bean;

import java.io.Serializable;

/**
 * Description Goods class banner
 */
public class GoodsClassBannerBean implements Serializable {
    private String imageUrl;
    private int type;
    private String value;

    public String getImageUrl() {
        return imageUrl;
    }

    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}
