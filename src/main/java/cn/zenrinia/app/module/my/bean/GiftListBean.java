/*
 * Holds one gift entry: a rule id, a name, type text, and two booleans, the sign-in flag and
 * status, with plain accessors.
 */
package cn.zenrinia.app.module.my.bean;

public class GiftListBean {

    /**
     * The underscore name carries into the accessors as getGift_rule_id and setGift_rule_id, so
     * renaming the field means renaming both methods and every caller.
     */
    private String gift_rule_id;
    private String name;
    private String type;

    /**
     * Both booleans read false when never set.
     */
    private boolean signInFlag;
    private boolean status;//是否有可领取礼包

    public String getGift_rule_id() {
        return gift_rule_id;
    }

    public void setGift_rule_id(String gift_rule_id) {
        this.gift_rule_id = gift_rule_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSignInFlag() {
        return signInFlag;
    }

    public void setSignInFlag(boolean signInFlag) {
        this.signInFlag = signInFlag;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
