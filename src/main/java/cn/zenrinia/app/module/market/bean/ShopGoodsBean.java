/*
 * Holds one shop product: shelf id, name, item text, image, price, a coupon indicator and a
 * GoodsBorderBean frame, all read through getters.
 */
package cn.zenrinia.app.module.market.bean;

import cn.zenrinia.app.module.shop.bean.GoodsBorderBean;

/**
 * Description Shop goods
 */
public class ShopGoodsBean {
    private String erpProductShelveId;
    private String name;
    private String infoItem;
    private String image;
    private double price;
    /**
     * An int rather than a boolean, so compare it with a number. It is 0 until set.
     */
    private int isCoupon;
    /**
     * Null if no frame was set.
     */
    private GoodsBorderBean productFrame;

    public String getErpProductShelveId() {
        return erpProductShelveId;
    }

    public String getName() {
        return name;
    }

    public String getInfoItem() {
        return infoItem;
    }

    public String getImage() {
        return image;
    }

    public double getPrice() {
        return price;
    }

    public int getIsCoupon() {
        return isCoupon;
    }

    public GoodsBorderBean getProductFrame() {
        return productFrame;
    }
}
