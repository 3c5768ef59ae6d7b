/*
 * Fetches identity-certification info and the protocol text that goes with it. Each result is
 * handed to the bound WalletSafetyView from an OnNetResult callback.
 */
package cn.zenrinia.app.module.my.model;

import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.module.my.view.WalletSafetyView;
import cn.zenrinia.app.net.OnNetResult;

import com.google.gson.JsonObject;

public class WalletSafetyModel extends BaseModel<WalletSafetyView> {
    public WalletSafetyModel(WalletSafetyView view) {
        super(view);
    }

    /**
     * Runs in the background: no loading indicator, and only success is overridden.
     */
    public void getIdentityInfo() {
        mNetManger.doNetWork(mApiService.getIdentityCertificationInfo(), mDisposableList, new OnNetResult<JsonObject>() {
            @Override
            public void onSuccess(JsonObject data, String msg) {
                mView.setIdentityInfo(data);
            }
        });
    }

    /**
     * Asks for the protocol under the fixed key "IDENTITY_CERTIFICATION" and passes the returned
     * string to go2ProtocolPage. Loading is hidden in every overridden callback, and only a
     * service failure shows a toast.
     */
    public void getProtocolContent() {
        mView.showLoading();
        mNetManger.doNetWork(mApiService.getProtocolContent("IDENTITY_CERTIFICATION"), mDisposableList, new OnNetResult<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                mView.hideLoading();
                mView.go2ProtocolPage(data);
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
