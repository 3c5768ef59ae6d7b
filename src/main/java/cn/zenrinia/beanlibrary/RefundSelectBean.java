package cn.zenrinia.beanlibrary;

/** A choice in the refund screens: id and its text. */
public class RefundSelectBean {

    private String id;
    private String content;

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public RefundSelectBean(String id, String content) {
        this.id = id;
        this.content = content;
    }
}
