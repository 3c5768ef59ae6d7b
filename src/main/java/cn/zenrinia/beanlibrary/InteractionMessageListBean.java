/*
 * Holds one interaction message: the ids of the message, its business item and its reply, the
 * text, the time, the other user's avatar and nickname, a type code and a red-dot flag.
 */
package cn.zenrinia.beanlibrary;

/** Interaction message row (reply, like ...). */
public class InteractionMessageListBean {

    private String id;
    private String businessId;
    private String replyId;
    private String content;
    private String createTime;
    private String interactionUserAvatar;
    private String interactionUserNickname;
    private int type;
    private int redDotFlag;

    public String getId() {
        return id;
    }

    public String getBusinessId() {
        return businessId;
    }

    public String getReplyId() {
        return replyId;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getInteractionUserAvatar() {
        return interactionUserAvatar;
    }

    public String getInteractionUserNickname() {
        return interactionUserNickname;
    }

    public int getType() {
        return type;
    }

    public int getRedDotFlag() {
        return redDotFlag;
    }

    /**
     * The only setter, so redDotFlag is the single field that can change once the object is
     * filled.
     */
    public void setRedDotFlag(int redDotFlag) {
        this.redDotFlag = redDotFlag;
    }
}
