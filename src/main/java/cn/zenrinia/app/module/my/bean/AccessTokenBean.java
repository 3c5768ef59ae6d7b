/*
 * Holds an OAuth token result: the access token and the openid, both read-only.
 */
package cn.zenrinia.app.module.my.bean;

/**
 * Description WeChat OAuth access token
 */
public class AccessTokenBean {
    private String access_token;
    private String openid;

    public String getAccess_token() {
        return access_token;
    }

    public String getOpenid() {
        return openid;
    }
}
