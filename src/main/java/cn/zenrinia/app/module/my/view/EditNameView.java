/*
 * Passes the server JSON back together with the submitted name.
 */
package cn.zenrinia.app.module.my.view;

import cn.zenrinia.app.base.IView;

import com.google.gson.JsonObject;

public interface EditNameView extends IView {
    void submitResp(JsonObject data, String name);
}
