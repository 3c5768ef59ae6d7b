/* Plain stand-in for the GrowingIO analytics SDK (not served here): start settings, kept and not used. */
package com.growingio.android.sdk.collection;

import com.growingio.android.sdk.deeplink.DeeplinkCallback;

public class Configuration {
    String channel;
    DeeplinkCallback deeplinkCallback;

    public Configuration setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public Configuration setDeeplinkCallback(DeeplinkCallback callback) {
        this.deeplinkCallback = callback;
        return this;
    }

    public Configuration supportMultiProcessCircle(boolean enable) {
        return this;
    }

    public Configuration setMutiprocess(boolean enable) {
        return this;
    }

    /**
     * Unlike GrowingIO's Configuration, which records this flag, the stub drops the argument and
     * only returns itself.
     */
    public Configuration setDebugMode(boolean enable) {
        return this;
    }

    public Configuration setTestMode(boolean enable) {
        return this;
    }

    public Configuration setHashTagEnable(boolean enable) {
        return this;
    }

    public Configuration setReadClipBoardEnable(boolean enable) {
        return this;
    }

    public Configuration enablePushTrack() {
        return this;
    }
}
