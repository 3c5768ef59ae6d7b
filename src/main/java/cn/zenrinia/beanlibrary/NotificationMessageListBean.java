package cn.zenrinia.beanlibrary;

/** Notification message row. */
public class NotificationMessageListBean {

    private String title;
    private String content;
    private String image;
    private String createTime;
    private String appJumpInfo;
    private int jumpType;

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

    public String getAppJumpInfo() {
        return appJumpInfo;
    }

    public int getJumpType() {
        return jumpType;
    }
}
