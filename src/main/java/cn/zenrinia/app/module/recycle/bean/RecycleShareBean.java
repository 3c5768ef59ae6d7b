/*
 * Holds a single image URL string, customerImageUrl, with a plain getter and setter.
 */
package cn.zenrinia.app.module.recycle.bean;

public class RecycleShareBean {
    private String customerImageUrl;

    public String getCustomerImageUrl() {
        return customerImageUrl;
    }

    public void setCustomerImageUrl(String customerImageUrl) {
        this.customerImageUrl = customerImageUrl;
    }
}
