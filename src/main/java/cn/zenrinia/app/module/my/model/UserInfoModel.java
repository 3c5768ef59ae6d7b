/*
 * Loads the current user's info and submits edits to it. mNetManger runs each request with the
 * shared mDisposableList and passes the result to the bound UserInfoView through OnNetResult
 * callbacks.
 */
package cn.zenrinia.app.module.my.model;

import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.module.my.bean.UserInfoBean;
import cn.zenrinia.app.module.my.view.UserInfoView;
import cn.zenrinia.app.net.OnNetResult;

import com.google.gson.JsonObject;

import java.util.Map;

public class UserInfoModel extends BaseModel<UserInfoView> {
    public UserInfoModel(UserInfoView view) {
        super(view);
    }

    /**
     * Shows no loading indicator and overrides only success, so failures go to OnNetResult's
     * default methods.
     */
    public void getUserInfo(){
        mNetManger.doNetWork(mApiService.getUserInfo(), mDisposableList, new OnNetResult<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean data, String msg) {
                mView.setUserInfo(data);
            }
        });
    }

    /**
     * Loading is hidden on success and on both failures. Only a service failure shows the server's
     * message; a request failure ends silently.
     */
    public void submitInfo(Map<String, Object> body) {
        mView.showLoading();
        mNetManger.doNetWork(mApiService.submitUserInfo(body), mDisposableList, new OnNetResult<JsonObject>() {
            @Override
            public void onSuccess(JsonObject data, String msg) {
                mView.hideLoading();
                mView.SubmitResp(data);
            }

            @Override
            public void onServiceFail(int errorCode, String msg) {
                mView.hideLoading();
                mView.showToast(msg);
            }

            @Override
            public void onRequestFail(Throwable throwable) {
                mView.hideLoading();
            }
        });
    }
}
