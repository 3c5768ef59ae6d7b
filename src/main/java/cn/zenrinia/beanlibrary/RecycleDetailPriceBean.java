package cn.zenrinia.beanlibrary;

/** A titled price row of the recycle detail. */
public class RecycleDetailPriceBean {

    private String title;
    private double price;

    public String getTitle() {
        return title;
    }

    public double getPrice() {
        return price;
    }

    public RecycleDetailPriceBean(String title, double price) {
        this.title = title;
        this.price = price;
    }
}
