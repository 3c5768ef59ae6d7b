/*
 * A tab's id and title, read-only and null until set from outside.
 */
package cn.zenrinia.app.module.shop.bean;

/**
 * Description Shop tab
 */
public class ShopTabBean {
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
