/*
 * Wraps the single payment URL for a UnionPay payment; the getter returns null if it was never
 * set.
 */
package cn.zenrinia.app.module.other.bean;

/**
 * Description UnionPay payment
 */
public class UnionPayPayBean {
    private String payUrl;

    public String getPayUrl() {
        return payUrl;
    }
}
