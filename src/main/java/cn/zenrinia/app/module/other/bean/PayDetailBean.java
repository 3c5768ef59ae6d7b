/*
 * Carries an order that is waiting for payment. Every field is read-only except wxPayFee, whose
 * setter lets a caller overwrite the fee after the bean is filled.
 */
package cn.zenrinia.app.module.other.bean;

/**
 * Description Order to pay
 */
public class PayDetailBean {
    private String orderId;
    private String type;
    /**
     * buyType is an int and reads 0 when absent.
     */
    private int buyType;
    private String title;
    private String modelName;
    private String brandName;
    private String classifyName;
    private String picThumbPath;
    /**
     * payment is a string while wxPayFee is a double, so comparing them needs a parse.
     */
    private String payment;
    private double wxPayFee;

    public String getOrderId() {
        return orderId;
    }

    public String getType() {
        return type;
    }

    public int getBuyType() {
        return buyType;
    }

    public String getTitle() {
        return title;
    }

    public String getModelName() {
        return modelName;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public String getPicThumbPath() {
        return picThumbPath;
    }

    public String getPayment() {
        return payment;
    }

    public double getWxPayFee() {
        return wxPayFee;
    }

    public void setWxPayFee(double wxPayFee) {
        this.wxPayFee = wxPayFee;
    }
}
