package cn.zenrinia.app.popup;

/**
 * 标记 Popup 的文字
 */
public interface PopupTextProvider {

    /**
     * Returns the text a popup shows for the object that implements this.
     */
    String getText();
}
