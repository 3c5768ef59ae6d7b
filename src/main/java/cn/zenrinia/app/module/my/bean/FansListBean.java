/*
 * Holds one user in a fans list: id, avatar, nickname, several status fields and two counts. Each
 * field is stored and returned unchanged through its accessor, with no checks or derived values.
 */
package cn.zenrinia.app.module.my.bean;

public class FansListBean {


    /**
     * communityAuthenticationFlag : A220922
     * authenticationShowFlag : A220922
     * mutuallyFlag : A220922
     * loyalFansFlag : A220922
     * canBindLoyal : A220922
     * fansNum : 1242
     * contentNum : 1242
     */

    private String id;
    /**
     * id above, avatar and nickname are not in the sample block and stay null until set.
     */
    private String avatar;
    private String nickname;
    /**
     * All five flag fields, from communityAuthenticationFlag to canBindLoyal, are Strings rather
     * than booleans, so a check on them compares text. The sample values above do not define which
     * strings are allowed. A never-set flag reads as null, and calling equals directly on it
     * throws a NullPointerException.
     */
    private String communityAuthenticationFlag;
    private String authenticationShowFlag;
    private String mutuallyFlag;
    private String loyalFansFlag;
    private String canBindLoyal;
    /**
     * Counts are ints that read 0 when unset, the same as a real zero.
     */
    private int fansNum;
    private int contentNum;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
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

    public String getMutuallyFlag() {
        return mutuallyFlag;
    }

    public void setMutuallyFlag(String mutuallyFlag) {
        this.mutuallyFlag = mutuallyFlag;
    }

    public String getLoyalFansFlag() {
        return loyalFansFlag;
    }

    public void setLoyalFansFlag(String loyalFansFlag) {
        this.loyalFansFlag = loyalFansFlag;
    }

    public String getCanBindLoyal() {
        return canBindLoyal;
    }

    public void setCanBindLoyal(String canBindLoyal) {
        this.canBindLoyal = canBindLoyal;
    }

    public int getFansNum() {
        return fansNum;
    }

    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }

    public int getContentNum() {
        return contentNum;
    }

    public void setContentNum(int contentNum) {
        this.contentNum = contentNum;
    }
}
