/*
 * Passes the server JSON back together with the request body map.
 */
package cn.zenrinia.app.module.my.view;

import cn.zenrinia.app.base.IView;

import com.google.gson.JsonObject;

import java.util.Map;

public interface EditUserInfoView extends IView {
    void submitResp(JsonObject data, Map<String, Object> body);
}
