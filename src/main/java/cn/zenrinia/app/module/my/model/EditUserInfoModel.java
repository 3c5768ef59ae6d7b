/*
 * Submits a caller-built map of user-info fields and returns the response together with that map
 * to the EditUserInfoView.
 */
package cn.zenrinia.app.module.my.model;

import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.module.my.view.EditUserInfoView;
import cn.zenrinia.app.net.OnNetResult;

import com.google.gson.JsonObject;

import java.util.Map;

public class EditUserInfoModel extends BaseModel<EditUserInfoView> {
    public EditUserInfoModel(EditUserInfoView view) {
        super(view);
    }

    /**
     * The same map instance reaches submitResp, so any change the caller makes to it after this
     * call is what the view sees on success. A request failure only hides the loading state.
     */
    public void submitInfo(final Map<String, Object> map) {
        mView.showLoading();
        mNetManger.doNetWork(mApiService.submitUserInfo(map), mDisposableList, new OnNetResult<JsonObject>() {
            @Override
            public void onSuccess(JsonObject jsonObject, String msg) {
                mView.hideLoading();
                mView.submitResp(jsonObject, map);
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
