/*
 * Applies AgentWeb's default WebView settings, then overrides them: a minimum font size of 5, no
 * database storage, and no use of the cache for any load.
 */
package cn.zenrinia.app.module.other;

import android.webkit.WebSettings;
import android.webkit.WebView;

import com.just.agentweb.AgentWebSettingsImpl;
import com.just.agentweb.IAgentWebSettings;

public class CustomWebSetting extends AgentWebSettingsImpl {

    @Override
    public IAgentWebSettings toSetting(WebView webView) {
        // The base setup runs first so the overrides below replace its values.
        super.toSetting(webView);
        getWebSettings().setMinimumFontSize(5);
        getWebSettings().setDatabaseEnabled(false);
        getWebSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        return this;
    }

}
