// Small working replacement for the AgentWeb library, written from this app's calls, on the platform WebView:
// the UI the library asks the app for. The app's controller supplies all of it.
package com.just.agentweb;

import android.os.Handler;
import android.webkit.WebView;

public abstract class AgentWebUIControllerImplBase {

    /** A JavaScript alert() of the page. */
    public abstract void onJsAlert(WebView view, String url, String message);

    /** A message for the user; from names the step that produced it. */
    public abstract void onShowMessage(String message, String from);

    /** Lets the user pick one of items; callback gets the index as Message.what, -1 for cancel. */
    public abstract void onSelectItemsPrompt(WebView view, String title, String[] items, Handler.Callback callback);

    /** Asks whether to open url in another app; callback gets Message.what 1 to open it. */
    public abstract void onOpenPagePrompt(WebView view, String url, Handler.Callback callback);
}
