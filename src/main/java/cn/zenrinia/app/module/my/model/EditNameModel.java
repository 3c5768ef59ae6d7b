/*
 * Submits a new nickname as the only user-info field and hands the response and that same name to
 * the EditNameView.
 */
package cn.zenrinia.app.module.my.model;

import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.module.my.view.EditNameView;
import cn.zenrinia.app.net.OnNetResult;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

public class EditNameModel extends BaseModel<EditNameView> {
    public EditNameModel(EditNameView view) {
        super(view);
    }

    /**
     * The callback captures name, so submitResp receives the caller's value as sent rather than
     * one read from the response. Loading is hidden on every outcome, and only a service failure
     * shows a message.
     */
    public void submitInfo(String name) {
        mView.showLoading();
        final Map<String, Object> map = new HashMap<>();
        map.put("nickname", name);
        mNetManger.doNetWork(mApiService.submitUserInfo(map), mDisposableList, new OnNetResult<JsonObject>() {
            @Override
            public void onSuccess(JsonObject jsonObject, String msg) {
                mView.hideLoading();
                mView.submitResp(jsonObject, name);
            }

            @Override
            public void onServiceFail(int code, String msg) {
                mView.hideLoading();
                mView.showToast(msg);
            }

            @Override
            public void onRequestFail(Throwable e) {
                mView.hideLoading();
            }
        });
    }
}
