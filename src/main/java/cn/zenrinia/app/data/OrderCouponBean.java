/*
 * Of the coupon fields, only name, price and buy can change after creation; id, type and
 * priceLimit keep what they were given.
 */
package cn.zenrinia.app.data;

/**
 * Description Coupon usable on an order
 */
public class OrderCouponBean {
    private String id;
    private String name;
    private int type;
    /**
     * price and priceLimit are doubles, so arithmetic on them carries binary rounding; for example
     * 0.1 + 0.2 is not exactly 0.3.
     */
    private double price;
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
