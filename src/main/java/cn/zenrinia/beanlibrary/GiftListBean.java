/*
 * Carries one gift rule's id and name, two booleans and a type string as plain mutable properties;
 * every accessor only reads or writes its own field.
 */
package cn.zenrinia.beanlibrary;

public class GiftListBean {
    private String gift_rule_id;
    private String name;
    /**
     * Defaults to false until set, like status; the two booleans are independent and nothing here
     * checks them together.
     */
    private boolean signInFlag;
    /**领取状态*/
    private boolean status;
    /**领取类型*/
    private String type;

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
