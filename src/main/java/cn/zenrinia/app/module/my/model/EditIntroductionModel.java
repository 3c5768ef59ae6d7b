/*
 * Submits the user's introduction text as user info and hands the server response plus the
 * submitted text to the EditIntroductionView.
 */
package cn.zenrinia.app.module.my.model;

import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.module.my.view.EditIntroductionView;
import cn.zenrinia.app.net.OnNetResult;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

public class EditIntroductionModel extends BaseModel<EditIntroductionView> {
    public EditIntroductionModel(EditIntroductionView view) {
        super(view);
    }

    public void submitIntroduction(String introduction) {
        mView.showLoading();
        // Every line feed is removed before sending, so "a" + line feed + "b" is sent as "ab";
        // carriage returns are kept. The stripped text, not the caller's, goes back to submitResp,
        // so the view receives exactly what was sent. introduction must be non-null.
        final String finalIntroduction = introduction.replaceAll("\n", "");
        final Map<String, Object> map = new HashMap<>();
        map.put("introduction", finalIntroduction);
        mNetManger.doNetWork(mApiService.submitUserInfo(map), mDisposableList, new OnNetResult<JsonObject>() {
            @Override
            public void onSuccess(JsonObject jsonObject, String msg) {
                mView.hideLoading();
                mView.submitResp(jsonObject, finalIntroduction);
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
