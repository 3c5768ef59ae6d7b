/*
 * Receives the wallet data as a raw Gson JsonObject, so the implementer must read its fields by
 * name.
 */
package cn.zenrinia.app.module.my.view;

import cn.zenrinia.app.base.IView;

import com.google.gson.JsonObject;

public interface MyWalletView extends IView {
    void setWalletData(JsonObject jsonObject);
}
