/*
 * Serializable holder of a user's profile: counts are ints, flags are strings, birthday is a long,
 * and each field has a plain getter and setter. Counts read 0 and strings null when unset, and
 * nothing here checks ranges or keeps counts consistent with one another. With no serialVersionUID
 * declared, the runtime derives one from the class structure, so any field change stops older
 * serialized instances from being read back.
 */
package cn.zenrinia.app.module.my.bean;

import java.io.Serializable;

public class UserHomePageBean implements Serializable {

    /**
     * Flags in this class are Strings rather than booleans, so tests must compare text, and null
     * means the value was never set.
     */
    private String authenticationShowFlag;
    private String avatar;
    /**
     * Stored as a bare long that reads 0 when unset; this class fixes no unit for it, while
     * nicknameUpdateDate, the other date-like value, is kept as a String.
     */
    private long birthday;
    private String communityAuthenticationFlag;
    /**
     * Counts are ints, so values above 2,147,483,647 cannot be held, and an unset count reads 0,
     * like a real zero.
     */
    private int fansNum;
    private String followFlag;
    private int followNum;
    private String introduction;
    private int likeNum;
    private int loyalFansNum;
    private String nickname;
    private String selfFlag;
    /**
     * An unset value reads 0 and cannot be told apart from an explicit 0.
     */
    private int sex;
    /**
     * Kept as text; nothing here parses it or compares it with birthday.
     */
    private String nicknameUpdateDate;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public long getBirthday() {
        return birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public String getCommunityAuthenticationFlag() {
        return communityAuthenticationFlag;
    }

    public void setCommunityAuthenticationFlag(String communityAuthenticationFlag) {
        this.communityAuthenticationFlag = communityAuthenticationFlag;
    }

    public String getAuthenticationShowFlag() {
        return authenticationShowFlag;
    }

    public void setAuthenticationShowFlag(String authenticationShowFlag) {
        this.authenticationShowFlag = authenticationShowFlag;
    }

    public int getFansNum() {
        return fansNum;
    }

    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }

    public String getFollowFlag() {
        return followFlag;
    }

    public void setFollowFlag(String followFlag) {
        this.followFlag = followFlag;
    }

    public int getFollowNum() {
        return followNum;
    }

    public void setFollowNum(int followNum) {
        this.followNum = followNum;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public int getLoyalFansNum() {
        return loyalFansNum;
    }

    public void setLoyalFansNum(int loyalFansNum) {
        this.loyalFansNum = loyalFansNum;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getSelfFlag() {
        return selfFlag;
    }

    public void setSelfFlag(String selfFlag) {
        this.selfFlag = selfFlag;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getNicknameUpdateDate() {
        return nicknameUpdateDate;
    }

    public void setNicknameUpdateDate(String nicknameUpdateDate) {
        this.nicknameUpdateDate = nicknameUpdateDate;
    }
}
