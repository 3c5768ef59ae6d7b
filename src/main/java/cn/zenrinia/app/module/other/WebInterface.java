/*
 * Callbacks that AndroidInterface makes on the screen hosting the WebView to close it, share,
 * toggle a button and read the URL.
 */
package cn.zenrinia.app.module.other;

public interface WebInterface {

    void finish();

    void setBtnActionEnable(boolean enable);

    void evaluateRedPkgExtract(String json);

    void shareMiniToWechat(String id, String path, String title);

    String getCurrentUrl();

}
