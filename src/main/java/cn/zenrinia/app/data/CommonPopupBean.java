package cn.zenrinia.app.data;

/**
 * Description Common popup: popupType 1 is an image popup, others text; type says what a click opens
 */
public class CommonPopupBean {
    private String id;
    private int popupType;
    private int pushType;
    private String content;
    private int type;
    private String info;

    public String getId() {
        return id;
    }

    public int getPopupType() {
        return popupType;
    }

    public int getPushType() {
        return pushType;
    }

    public String getContent() {
        return content;
    }

    public int getType() {
        return type;
    }

    public String getInfo() {
        return info;
    }
}
