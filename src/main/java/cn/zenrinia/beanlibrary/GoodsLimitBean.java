/*
 * Holds a goods id and name, a brand, a category and a status string, all read-only. It implements
 * Serializable, and every field is a String, which is serializable itself.
 */
package cn.zenrinia.beanlibrary;

import java.io.Serializable;

/** Recycle goods and whether it can be valued (status Y). */
public class GoodsLimitBean implements Serializable {

    private String goodsId;
    private String goodsName;
    private String brandName;
    private String categoryName;
    private String status;

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getStatus() {
        return status;
    }
}
