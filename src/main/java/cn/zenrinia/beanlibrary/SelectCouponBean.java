/*
 * Holds one coupon option for the order form: id, name, type, discount price with its display
 * text, and the spend threshold. Only setName, setPrice and setBuy write after creation, so a
 * screen can rename or reprice an entry and flag the purchase-service discount.
 */
package cn.zenrinia.beanlibrary;

/** Coupon choice of the order form; buy marks the purchase-service discount. */
public class SelectCouponBean {

    private String id;
    private String name;
    private int type;
    private double price;
    private String priceStr;
    /**
     * priceLimit is held beside price, and nothing here checks one against the other.
     */
    private double priceLimit;
    private boolean buy;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getPriceStr() {
        return priceStr;
    }

    public double getPriceLimit() {
        return priceLimit;
    }

    public boolean isBuy() {
        return buy;
    }

    public void setBuy(boolean buy) {
        this.buy = buy;
    }
}
