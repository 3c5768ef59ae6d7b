/*
 * Three read-only names of a recycled item. With no setters, they stay null unless written
 * directly.
 */
package cn.zenrinia.app.data;

/**
 * Description Recycle goods info
 */
public class RecycleGoodsInfo {
    private String goodsName;
    private String brandName;
    private String categoryName;

    public String getGoodsName() {
        return goodsName;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getCategoryName() {
        return categoryName;
    }
}
