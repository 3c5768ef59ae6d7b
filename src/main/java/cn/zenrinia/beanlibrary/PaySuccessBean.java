/*
 * Holds a paid order's number, paid amount text and pay type, with the delivery address split into
 * province, city, area and street line.
 */
package cn.zenrinia.beanlibrary;

/** Paid order summary. */
public class PaySuccessBean {

    private String orderNo;
    private String paymentStr;
    private String payType;
    private String province;
    private String city;
    private String area;
    private String address;
    /**
     * False when absent, so a caller reading it treats a missing value as off.
     */
    private boolean showAlternativeFlag;

    public String getOrderNo() {
        return orderNo;
    }

    public String getPaymentStr() {
        return paymentStr;
    }

    public String getPayType() {
        return payType;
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
