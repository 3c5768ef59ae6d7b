package cn.zenrinia.utils;

import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * WebView set-up and HTML wrapping for rich-text fragments from the server.
 */
public class WebUtil {

    private static final String HEAD = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> "
            + "<style>img{max-width: 100%; width:auto%; height:auto!important;}</style></head>";

    public static void setWeb(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
    }

    /**
     * Wraps bodyHTML in a page that fits images to the screen width.
     */
    public static String getHtmlData(String bodyHTML) {
        return HEAD + "<body>" + bodyHTML + "</body></html>";
    }

    /**
     * As getHtmlData, with no body margin or padding.
     */
    public static String getHtmlRemoveMarginData(String bodyHTML) {
        return HEAD + "<body style='margin:0;padding:0'>" + bodyHTML + "</body></html>";
    }
}
