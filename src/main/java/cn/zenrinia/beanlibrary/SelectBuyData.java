/*
 * Holds one chosen model variant for buying: its price, charges, deposit text, purchase flag and
 * the shop products that offer it. Unlike most beans here it has setters, so a screen can fill or
 * change the chosen variant in place. productList and purchaseFlag have no setter and keep
 * whatever was filled from outside.
 */
package cn.zenrinia.beanlibrary;

import java.util.List;

/** A model (memory, colour) to buy, with its shop products. */
public class SelectBuyData {

    private String offerShowId;
    private String color;
    private String memory;
    private double price;
    /**
     * Charges are doubles kept apart from price; no total is derived here, so any sum is the
     * caller's.
     */
    private double buyServiceCharge;
    private double speedServiceCharge;
    /**
     * deposit is text, while the charges are numbers.
     */
    private String deposit;
    private boolean purchaseFlag;
    private List<ProductListBean> productList;

    public String getOfferShowId() {
        return offerShowId;
    }

    public void setOfferShowId(String offerShowId) {
        this.offerShowId = offerShowId;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getMemory() {
        return memory;
    }

    public void setMemory(String memory) {
        this.memory = memory;
    }

    public double getPrice() {
        return price;
    }

    /**
     * Stores the value as given, with no rounding or range check.
     */
    public void setPrice(double price) {
        this.price = price;
    }

    public double getBuyServiceCharge() {
        return buyServiceCharge;
    }

    public void setBuyServiceCharge(double buyServiceCharge) {
        this.buyServiceCharge = buyServiceCharge;
    }

    public void setSpeedServiceCharge(double speedServiceCharge) {
        this.speedServiceCharge = speedServiceCharge;
    }

    public String getDeposit() {
        return deposit;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public boolean isPurchaseFlag() {
        return purchaseFlag;
    }

    public List<ProductListBean> getProductList() {
        return productList;
    }

    /** flag: in stock. */
    public static class ProductListBean {

        private String saleProductId;
        private String name;
        /**
         * The price of this product, separate from the variant price above; the two are not kept
         * equal.
         */
        private double price;
        private boolean flag;

        public String getSaleProductId() {
            return saleProductId;
        }

        public String getName() {
            return name;
        }

        public double getPrice() {
            return price;
        }

        public boolean isFlag() {
            return flag;
        }
    }
}
