/*
 * Forwards each activity-start request to a callback that the addon looks up under callbackKey,
 * then removes that entry.
 */
package com.unionpay.tsmservice.mi;

import android.os.Bundle;

// 一个回调只能启动一个activity
public final class CallbackActivityStarter extends ITsmActivityCallback.Stub {
    private int callbackKey = 1000;
    final UPTsmAddon addon;

    public CallbackActivityStarter(UPTsmAddon upTsmAddon) {
        addon = upTsmAddon;
    }

    @Override
    public final void startActivity(String s, String s1, int i, Bundle bundle) {
        // The lookup must run before the removal below, because both use the same key.
        UPTsmAddon.access$7100((ITsmActivityCallback)UPTsmAddon.access$7500(addon, callbackKey).get(UPTsmAddon.access$7800(addon)), s, s1, i, bundle);
        // After this, a later call no longer finds the same callback.
        UPTsmAddon.access$7500(addon, callbackKey).remove(UPTsmAddon.access$7800(addon));
    }
}
