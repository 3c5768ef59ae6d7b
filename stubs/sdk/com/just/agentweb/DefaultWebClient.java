// Small working replacement for the AgentWeb library, written from this app's calls, on the platform WebView:
// the library's own page handling behind WebViewClient: web links load in the WebView, other schemes
// open the app that handles them (directly, after asking, or never: OpenOtherPageWays), and a failed main
// frame shows the error view until a later load succeeds.
package com.just.agentweb;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.webkit.WebView;

import java.net.URISyntaxException;

public class DefaultWebClient {

    public enum OpenOtherPageWays {
        DERECT,
        ASK,
        DISALLOW
    }

    private final AgentWeb agentWeb;
    private boolean mainFrameFailed;

    DefaultWebClient(AgentWeb agentWeb) {
        this.agentWeb = agentWeb;
    }

    boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("http://") || url.startsWith("https://") || url.startsWith("file:")
                || url.startsWith("about:") || url.startsWith("javascript:")) {
            return false;
        }
        Activity activity = agentWeb.activity;
        Intent intent;
        try {
            intent = url.startsWith("intent:") ? Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                    : new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        } catch (URISyntaxException e) {
            return agentWeb.interceptUnknownUrl;
        }
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        if (activity.getPackageManager().queryIntentActivities(intent, 0).isEmpty()) {
            // No app handles it: kept from the WebView only with interceptUnkownUrl().
            return agentWeb.interceptUnknownUrl;
        }
        switch (agentWeb.openOtherPageWays) {
            case DERECT:
                activity.startActivity(intent);
                break;
            case ASK:
                if (agentWeb.uiController == null) {
                    activity.startActivity(intent);
                } else {
                    agentWeb.uiController.onOpenPagePrompt(view, url, (Message msg) -> {
                        if (msg.what == 1) {
                            activity.startActivity(intent);
                        }
                        return true;
                    });
                }
                break;
            default:
                break;
        }
        return true;
    }

    void onPageStarted() {
        mainFrameFailed = false;
        if (agentWeb.indicator != null) {
            agentWeb.indicator.setVisibility(View.VISIBLE);
        }
    }

    void onMainFrameError() {
        mainFrameFailed = true;
        agentWeb.showErrorView(true);
    }

    void onPageFinished() {
        if (agentWeb.indicator != null) {
            agentWeb.indicator.setVisibility(View.GONE);
        }
        if (!mainFrameFailed) {
            agentWeb.showErrorView(false);
        }
    }
}
