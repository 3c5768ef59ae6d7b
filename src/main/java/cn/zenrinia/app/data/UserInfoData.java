/*
 * Read-only record of the signed-in user's id, phone and int codes, with getters only; unset int
 * fields read 0 and unset strings read null.
 */
package cn.zenrinia.app.data;

/**
 * Description Signed-in user info
 */
public class UserInfoData {
    private String id;
    private String phone;
    private String channelCode;
    private int fromType;
    private int inviteFlag;
    private int type;

    public String getId() {
        return id;
    }

    public String getPhone() {
        return phone;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public int getFromType() {
        return fromType;
    }

    public int getInviteFlag() {
        return inviteFlag;
    }

    public int getType() {
        return type;
    }
}
