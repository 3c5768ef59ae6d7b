/*
 * Holds seven int values, three counts and four flags, each behind a plain getter and setter that
 * store and return the value unchanged.
 */
package cn.zenrinia.beanlibrary;

public class UserRedNumberBean {
    /**
     * mcNum is stored separately from mcNotificationNum and mcInteractionNum, and no method here
     * adds them up. A caller who updates one of the parts must also set mcNum if it is meant to
     * track their sum.
     */
    private int mcNum;
    private int mcNotificationNum;
    private int mcInteractionNum;
    /**
     * The flags are ints rather than booleans, so any int is accepted, and an unset flag reads as
     * 0.
     */
    private int followFlag;
    private int followSpuFlag;
    private int followSkuFlag;
    private int orderStatusChangeFlag;

    public int getMcNum() {
        return mcNum;
    }

    public void setMcNum(int mcNum) {
        this.mcNum = mcNum;
    }

    public int getMcNotificationNum() {
        return mcNotificationNum;
    }

    public void setMcNotificationNum(int mcNotificationNum) {
        this.mcNotificationNum = mcNotificationNum;
    }

    public int getMcInteractionNum() {
        return mcInteractionNum;
    }

    public void setMcInteractionNum(int mcInteractionNum) {
        this.mcInteractionNum = mcInteractionNum;
    }

    public int getFollowFlag() {
        return followFlag;
    }

    public void setFollowFlag(int followFlag) {
        this.followFlag = followFlag;
    }

    public int getFollowSpuFlag() {
        return followSpuFlag;
    }

    public void setFollowSpuFlag(int followSpuFlag) {
        this.followSpuFlag = followSpuFlag;
    }

    public int getFollowSkuFlag() {
        return followSkuFlag;
    }

    public void setFollowSkuFlag(int followSkuFlag) {
        this.followSkuFlag = followSkuFlag;
    }

    public int getOrderStatusChangeFlag() {
        return orderStatusChangeFlag;
    }

    public void setOrderStatusChangeFlag(int orderStatusChangeFlag) {
        this.orderStatusChangeFlag = orderStatusChangeFlag;
    }
}
