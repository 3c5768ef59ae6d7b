package cn.zenrinia.app.module.my.bean;

/**
 * Description Alternative goods of an order
 */
public class OrderAlternativeListBean {
    private String title;
    private String price;

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }
}
