package cn.zenrinia.app.module.info.bean;

/**
 * Description Notification message
 */
public class NotificationMsgBean {
    private String title;
    private String content;
    private String image;
    private String createTime;
    private int jumpType;
    private String appJumpInfo;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImage() {
        return image;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getJumpType() {
        return jumpType;
    }

    public String getAppJumpInfo() {
        return appJumpInfo;
    }
}
