/*
 * Holds a referrer-binding view: the current user's binding state and flags, the referrer's
 * avatar, code, nickname and user id, a rule text, and a list of RecommendRecordListBean entries,
 * each with avatar, date, nickname and label. Both classes are plain mutable holders. Setters
 * store values unchanged and getters return them unchanged, with no checks or derived values.
 * Unset primitives read as 0 or false and unset references as null, so code reading a partly
 * filled instance must allow for those defaults.
 */
package cn.zenrinia.app.module.my.bean;

import java.util.List;

public class BindRmdDetailBean {

    /**
     * bindingDays : 0
     * bindingReferrerFlag : true
     * identityCertificationFlag : false
     * referrerAvatar :
     * referrerCode :
     * referrerCodeFlag : true
     * referrerNickname :
     * referrerUserId :
     */

    private int bindingDays;
    /**
     * bindingDays above reads 0 both when set to 0 and when never set, so the two cases cannot be
     * told apart. The boolean flags default to false when never set. Nothing ties them to the
     * referrer fields, so a true bindingReferrerFlag does not ensure those strings are non-null.
     */
    private boolean bindingReferrerFlag;
    private boolean identityCertificationFlag;
    private String referrerAvatar;
    private String referrerCode;
    private boolean referrerCodeFlag;
    private String referrerNickname;
    private String referrerUserId;
    /**
     * Rule text kept as one string; it does not appear in the sample block above.
     */
    private String rule;
    /**
     * May be null. The getter returns this same list object, so changes made through it are seen
     * by every holder of this bean.
     */
    private List<RecommendRecordListBean> recommendRecordList;

    public int getBindingDays() {
        return bindingDays;
    }

    public void setBindingDays(int bindingDays) {
        this.bindingDays = bindingDays;
    }

    public boolean isBindingReferrerFlag() {
        return bindingReferrerFlag;
    }

    public void setBindingReferrerFlag(boolean bindingReferrerFlag) {
        this.bindingReferrerFlag = bindingReferrerFlag;
    }

    public boolean isIdentityCertificationFlag() {
        return identityCertificationFlag;
    }

    public void setIdentityCertificationFlag(boolean identityCertificationFlag) {
        this.identityCertificationFlag = identityCertificationFlag;
    }

    public String getReferrerAvatar() {
        return referrerAvatar;
    }

    public void setReferrerAvatar(String referrerAvatar) {
        this.referrerAvatar = referrerAvatar;
    }

    public String getReferrerCode() {
        return referrerCode;
    }

    public void setReferrerCode(String referrerCode) {
        this.referrerCode = referrerCode;
    }

    public boolean isReferrerCodeFlag() {
        return referrerCodeFlag;
    }

    public void setReferrerCodeFlag(boolean referrerCodeFlag) {
        this.referrerCodeFlag = referrerCodeFlag;
    }

    public String getReferrerNickname() {
        return referrerNickname;
    }

    public void setReferrerNickname(String referrerNickname) {
        this.referrerNickname = referrerNickname;
    }

    public String getReferrerUserId() {
        return referrerUserId;
    }

    public void setReferrerUserId(String referrerUserId) {
        this.referrerUserId = referrerUserId;
    }

    public List<RecommendRecordListBean> getRecommendRecordList() {
        return recommendRecordList;
    }

    public void setRecommendRecordList(List<RecommendRecordListBean> recommendRecordList) {
        this.recommendRecordList = recommendRecordList;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    /**
     * One entry of recommendRecordList; date is kept as text and is never parsed or checked here.
     */
    public static class RecommendRecordListBean {
        private String avatar;
        private String date;
        private String nickname;
        private String label;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }
    }
}
