/*
 * Holds the parameters for a WeChat pay request as read-only strings. Every field, timeStamp
 * included, is a string, so nothing here converts or checks any value.
 */
package cn.zenrinia.app.module.other.bean;

/**
 * Description WeChat pay request parameters
 */
public class WechatPayBean {
    private String appId;
    private String partnerId;
    private String prepayId;
    private String packageValue;
    private String nonceStr;
    private String timeStamp;
    private String sign;

    public String getAppId() {
        return appId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getSign() {
        return sign;
    }
}
