package cn.zenrinia.app.module.info.bean;

/**
 * Description Reply
 */
public class ReplyBean {
    private String avatar;
    private String nickname;
    private String beNickname;
    private String content;
    private String createTime;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getBeNickname() {
        return beNickname;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }
}
