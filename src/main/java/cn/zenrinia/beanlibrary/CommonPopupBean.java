package cn.zenrinia.beanlibrary;

/** Common popup by business type; popupType 1 image, otherwise text. */
public class CommonPopupBean {

    private String id;
    private String content;
    private String info;
    private int type;
    private int popupType;
    private int pushType;

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getInfo() {
        return info;
    }

    public int getType() {
        return type;
    }

    public int getPopupType() {
        return popupType;
    }

    public int getPushType() {
        return pushType;
    }
}
