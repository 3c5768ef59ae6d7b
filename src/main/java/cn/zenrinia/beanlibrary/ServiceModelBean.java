/*
 * Read-only product entry of a shop category, with its own id and the sale product id, name,
 * image, price as a number and as display text, and a coupon flag.
 */
package cn.zenrinia.beanlibrary;

/** Product of a shop category. */
public class ServiceModelBean {

    private String id;
    private String saleProductId;
    private String name;
    private String image;
    private String priceStr;
    private double price;
    /**
     * isCoupon is an int flag, not a boolean.
     */
    private int isCoupon;

    public String getId() {
        return id;
    }

    public String getSaleProductId() {
        return saleProductId;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getPriceStr() {
        return priceStr;
    }

    public double getPrice() {
        return price;
    }

    public int getIsCoupon() {
        return isCoupon;
    }
}
