/*
 * Plain stand-in for the GrowingIO analytics SDK, which is not served here: start, user id, events and
 * variables are accepted and dropped; nothing is sent.
 */
package com.growingio.android.sdk.collection;

import android.app.Activity;
import android.content.Context;

import org.json.JSONObject;

public class GrowingIO {
    private static final GrowingIO INSTANCE = new GrowingIO();

    public static GrowingIO startWithConfiguration(Context context, Configuration configuration) {
        return INSTANCE;
    }

    public static GrowingIO getInstance() {
        return INSTANCE;
    }

    public GrowingIO setUserId(String userId) {
        return this;
    }

    public GrowingIO clearUserId() {
        return this;
    }

    public void track(String eventName) {
    }

    public void track(String eventName, JSONObject variable) {
    }

    public GrowingIO setEvar(String key, String value) {
        return this;
    }

    public GrowingIO setVisitor(JSONObject variable) {
        return this;
    }

    public GrowingIO setPeopleVariable(JSONObject variable) {
        return this;
    }

    public void trackFragmentX(Activity activity, Object fragment) {
    }

    public GrowingIO setPageName(Activity activity, String name) {
        return this;
    }

    public GrowingIO setPageName(Object fragment, String name) {
        return this;
    }
}
