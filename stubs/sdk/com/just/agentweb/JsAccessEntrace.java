// Small working replacement for the AgentWeb library, written from this app's calls, on the platform WebView:
// calls JavaScript functions of the page.
package com.just.agentweb;

import android.os.Looper;
import android.webkit.WebView;

import org.json.JSONObject;

public class JsAccessEntrace {
    private final WebView webView;

    JsAccessEntrace(WebView webView) {
        this.webView = webView;
    }

    /** Calls method(params...) in the page, each param as a JavaScript string. */
    public void quickCallJs(String method, String... params) {
        StringBuilder js = new StringBuilder(method).append('(');
        for (int i = 0; i < params.length; i++) {
            js.append(i > 0 ? "," : "").append(params[i] == null ? "null" : JSONObject.quote(params[i]));
        }
        js.append(')');
        if (Looper.myLooper() == Looper.getMainLooper()) {
            webView.evaluateJavascript(js.toString(), null);
        } else {
            webView.post(() -> webView.evaluateJavascript(js.toString(), null));
        }
    }
}
