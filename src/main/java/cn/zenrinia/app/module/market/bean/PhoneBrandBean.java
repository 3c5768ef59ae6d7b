/*
 * Holds one phone brand as an id, a title and an image string, each read through a getter.
 */
package cn.zenrinia.app.module.market.bean;

/**
 * Description Phone brand
 */
public class PhoneBrandBean {
    private String id;
    private String title;
    private String img;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }
}
