// Small working replacement for the AgentWeb library, written from this app's calls, on the platform WebView:
// the app's WebViewClient. Calls to super hand on to the library's handling (DefaultWebClient): links to
// other apps, the error view and the progress indicator.
package com.just.agentweb;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

public class WebViewClient extends android.webkit.WebViewClient {
    DefaultWebClient defaultWebClient;

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return defaultWebClient != null && defaultWebClient.shouldOverrideUrlLoading(view, request.getUrl().toString());
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (defaultWebClient != null) {
            defaultWebClient.onPageStarted();
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (defaultWebClient != null) {
            defaultWebClient.onPageFinished();
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (defaultWebClient != null && request.isForMainFrame()) {
            defaultWebClient.onMainFrameError();
        }
    }
}
