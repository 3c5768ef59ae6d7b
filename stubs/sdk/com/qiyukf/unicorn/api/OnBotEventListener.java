/* Plain stand-in for the customer-service SDK, which is not served here: bot message events; a link click is not handled by default. */
package com.qiyukf.unicorn.api;

import android.content.Context;

public abstract class OnBotEventListener {
    public boolean onUrlClick(Context context, String url) {
        return false;
    }
}
