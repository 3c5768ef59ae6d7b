/*
 * Pairs a title with a list of image strings; both values are given only through the constructor,
 * and there are no setters.
 */
package cn.zenrinia.app.module.shop.bean;

import java.util.List;

/**
 * Description Users on the goods detail
 */
public class NewGoodsDetailUserBean {
    private String title;
    private List<String> images;

    public String getTitle() {
        return title;
    }

    public List<String> getImages() {
        return images;
    }

    public NewGoodsDetailUserBean(String title, List<String> images) {
        this.title = title;
        this.images = images;
    }
}
