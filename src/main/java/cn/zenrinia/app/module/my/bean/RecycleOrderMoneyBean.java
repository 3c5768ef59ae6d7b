/*
 * Holds one money row of a recycle order, made of a title, a double price and an optional
 * other-info text. All three fields have setters, and there are two constructors: one makes an
 * empty row, and one sets just the title and price, leaving otherInfo null.
 */
package cn.zenrinia.app.module.my.bean;

/**
 * Description Money row of a recycle order detail
 */
public class RecycleOrderMoneyBean {
    private String title;
    private double price;
    private String otherInfo;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getOtherInfo() {
        return otherInfo;
    }

    public void setOtherInfo(String otherInfo) {
        this.otherInfo = otherInfo;
    }

    /**
     * Leaves title and otherInfo null and price at zero, so each value must be set afterwards.
     */
    public RecycleOrderMoneyBean() {
    }

    /**
     * For example, ("Total", 12.5) gives a row with title "Total", price 12.5 and a null
     * otherInfo.
     */
    public RecycleOrderMoneyBean(String title, double price) {
        this.title = title;
        this.price = price;
    }
}
