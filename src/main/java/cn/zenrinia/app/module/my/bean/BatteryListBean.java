/*
 * Holds one battery choice: id, name, image, a numeric price and a purchase flag, all read through
 * getters.
 */
package cn.zenrinia.app.module.my.bean;

/**
 * Description Battery offered for a free upgrade
 */
public class BatteryListBean {
    private String id;
    private String name;
    private String image;
    private double price;
    /**
     * false until set.
     */
    private boolean purchaseFlag;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public double getPrice() {
        return price;
    }

    public boolean isPurchaseFlag() {
        return purchaseFlag;
    }
}
