/*
 * Holds one fan entry: id, nickname, avatar, introduction, creation time, a verification flag with
 * its image, and a follow flag.
 */
package cn.zenrinia.app.module.my.bean;

/**
 * Description Loyal fan
 */
public class AllIronFansBean {
    private String id;
    private String nickname;
    private String avatar;
    private String introduction;
    private String createTime;
    /**
     * false until set, in which case authenticationImage may be null as well.
     */
    private boolean authenticationFlag;
    private String authenticationImage;
    /**
     * The only mutable field: setFollowFlag changes the entry in place without building a new one.
     */
    private boolean followFlag;

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getCreateTime() {
        return createTime;
    }

    public boolean isAuthenticationFlag() {
        return authenticationFlag;
    }

    public String getAuthenticationImage() {
        return authenticationImage;
    }

    public boolean isFollowFlag() {
        return followFlag;
    }

    public void setFollowFlag(boolean followFlag) {
        this.followFlag = followFlag;
    }
}
