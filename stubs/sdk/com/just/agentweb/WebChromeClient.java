// Small working replacement for the AgentWeb library, written from this app's calls, on the platform WebView:
// the app's WebChromeClient. The library keeps the progress indicator, JavaScript alerts and file choosing.
package com.just.agentweb;

import android.net.Uri;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebView;

public class WebChromeClient extends android.webkit.WebChromeClient {
    AgentWeb agentWeb;

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (agentWeb != null && agentWeb.indicator != null) {
            agentWeb.indicator.setProgress(newProgress);
            agentWeb.indicator.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        if (agentWeb == null || agentWeb.uiController == null) {
            return super.onJsAlert(view, url, message, result);
        }
        agentWeb.uiController.onJsAlert(view, url, message);
        result.confirm();
        return true;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams params) {
        if (agentWeb == null) {
            return super.onShowFileChooser(webView, filePathCallback, params);
        }
        agentWeb.chooseFile(webView, filePathCallback);
        return true;
    }
}
