/*
 * Holds the popup's text and info strings with two integer codes. It has getters only and is
 * Serializable, so it can be passed between screens in an Intent.
 */
package cn.zenrinia.beanlibrary;

import java.io.Serializable;

/** Follow-the-service-account popup: popupType 0 text, 1 image; type picks the tap action. */
public class AttentionDialogBean implements Serializable {

    private String content;
    private String info;
    private int popupType;
    private int type;

    public String getContent() {
        return content;
    }

    public String getInfo() {
        return info;
    }

    public int getPopupType() {
        return popupType;
    }

    public int getType() {
        return type;
    }
}
