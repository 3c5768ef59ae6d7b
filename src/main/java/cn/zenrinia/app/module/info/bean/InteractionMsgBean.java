package cn.zenrinia.app.module.info.bean;

/**
 * Description Interaction message: type 1 like, 2 comment, 3 reply
 */
public class InteractionMsgBean {
    private String businessId;
    private String businessType;
    private int type;
    private String interactionUserId;
    private String interactionUserNickname;
    private String interactionUserAvatar;
    private String content;
    private String replyContent;
    private String image;
    private String createTime;
    private int redDotFlag;

    public String getBusinessId() {
        return businessId;
    }

    public String getBusinessType() {
        return businessType;
    }

    public int getType() {
        return type;
    }

    public String getInteractionUserId() {
        return interactionUserId;
    }

    public String getInteractionUserNickname() {
        return interactionUserNickname;
    }

    public String getInteractionUserAvatar() {
        return interactionUserAvatar;
    }

    public String getContent() {
        return content;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public String getImage() {
        return image;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setRedDotFlag(int redDotFlag) {
        this.redDotFlag = redDotFlag;
    }
}
