package cn.zenrinia.beanlibrary;

/** Text of the enable-notifications prompt of one page. */
public class OpenNotifyDialogBean {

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
