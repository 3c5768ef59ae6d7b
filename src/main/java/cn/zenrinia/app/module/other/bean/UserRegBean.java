/*
 * Holds a String channel code and three int fields (fromType, inviteFlag, type) through plain
 * accessors. The ints start at zero and take any value, since no setter checks its input.
 */
package cn.zenrinia.app.module.other.bean;

public class UserRegBean {

    private String channelCode;
    private int fromType;
    private int inviteFlag;
    private int type;

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public int getFromType() {
        return fromType;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    public int getInviteFlag() {
        return inviteFlag;
    }

    public void setInviteFlag(int inviteFlag) {
        this.inviteFlag = inviteFlag;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
