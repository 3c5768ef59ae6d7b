/*
 * Holds a WeChat user's profile in getter-only fields. It implements Serializable without a
 * declared serialVersionUID, so the runtime derives one from the class shape, and changing the
 * fields changes that value.
 */
package cn.zenrinia.app.module.my.bean;

import java.io.Serializable;

/**
 * Description WeChat user info
 */
public class WeChatInfoBean implements Serializable {
    private String openid;
    private String unionid;
    private String nickname;
    private String headimgurl;
    private int sex;

    public String getOpenid() {
        return openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public int getSex() {
        return sex;
    }
}
