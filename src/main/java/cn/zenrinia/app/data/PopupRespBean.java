package cn.zenrinia.app.data;

/**
 * Description Popup shown after following
 */
public class PopupRespBean {
    private int popupType;
    private String content;
    private int type;
    private String info;

    public int getPopupType() {
        return popupType;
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
