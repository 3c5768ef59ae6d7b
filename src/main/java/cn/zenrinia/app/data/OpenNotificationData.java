package cn.zenrinia.app.data;

/**
 * Description Content of the turn-on-notifications popup
 */
public class OpenNotificationData {
    private String title;
    private String content;
    private String image;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImage() {
        return image;
    }
}
