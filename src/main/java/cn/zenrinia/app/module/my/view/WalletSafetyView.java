/*
 * Receives identity info as a raw JsonObject and a URL for opening a protocol page.
 */
package cn.zenrinia.app.module.my.view;

import cn.zenrinia.app.base.IView;

import com.google.gson.JsonObject;

public interface WalletSafetyView extends IView {
    void setIdentityInfo(JsonObject data);
    void go2ProtocolPage(String url);
}
