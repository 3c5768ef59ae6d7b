/*
 * Opens links clicked in the qiyukf Unicorn bot chat in the app's WebActivity; an empty link
 * returns false without opening anything, and any other link returns the superclass result.
 */
package cn.zenrinia.app.impl;

import android.content.Context;
import android.text.TextUtils;

import cn.zenrinia.app.module.other.activity.WebActivity;

import com.qiyukf.unicorn.api.OnBotEventListener;

public class YSFBotEventListenerImpl extends OnBotEventListener {

    @Override
    public boolean onUrlClick(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        WebActivity.start(context, url);
        return super.onUrlClick(context, url);
    }
}
