package cn.zenrinia.app.data;

/**
 * Description Order cancel reason
 */
public class OrderCancelReasonBean {
    private String id;
    private String content;

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }
}
