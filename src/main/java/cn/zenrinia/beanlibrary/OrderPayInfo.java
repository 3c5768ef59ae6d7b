/*
 * Holds what a pay screen shows for one unpaid order: its id, title and picture, brand, category
 * and model names, and the amount both as a number and as display text.
 */
package cn.zenrinia.beanlibrary;

/** Unpaid order to pay. */
public class OrderPayInfo {

    private String orderId;
    private String type;
    private String title;
    private String picThumbPath;
    private String brandName;
    private String classifyName;
    private String modelName;
    /**
     * payment and paymentStr arrive separately and nothing keeps them equal; payment reads 0.0
     * when absent.
     */
    private double payment;
    private String paymentStr;
    private int buyType;

    public String getOrderId() {
        return orderId;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getPicThumbPath() {
        return picThumbPath;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public String getModelName() {
        return modelName;
    }

    public double getPayment() {
        return payment;
    }

    public String getPaymentStr() {
        return paymentStr;
    }

    public int getBuyType() {
        return buyType;
    }
}
