/*
 * Reports a finished payment: the order number, the pay type and amount, the delivery address
 * split into province, city, area and street, and a flag about showing alternatives.
 */
package cn.zenrinia.app.module.other.bean;

/**
 * Description Payment result
 */
public class PaySuccessBean {
    private String orderNo;
    private String payType;
    private double payment;
    private String province;
    private String city;
    private String area;
    private String address;
    /**
     * Defaults to false, so a missing flag reads as not showing them.
     */
    private boolean showAlternativeFlag;

    public String getOrderNo() {
        return orderNo;
    }

    public String getPayType() {
        return payType;
    }

    public double getPayment() {
        return payment;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getAddress() {
        return address;
    }

    public boolean isShowAlternativeFlag() {
        return showAlternativeFlag;
    }
}
