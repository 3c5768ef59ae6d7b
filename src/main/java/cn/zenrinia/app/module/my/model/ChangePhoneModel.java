/*
 * Binds a phone number in two steps: a verification code is sent to the number, then the number
 * and the entered code are submitted. Both steps show loading before the request and hide it on
 * every outcome. A service failure also toasts the server message, while a transport failure only
 * hides the loading. A successful bind returns login data, which is passed on to the view.
 */
package cn.zenrinia.app.module.my.model;

import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.module.my.bean.LoginBean;
import cn.zenrinia.app.module.my.view.ChangePhoneView;
import cn.zenrinia.app.net.OnNetResult;

import io.reactivex.rxjava3.core.Observable;

public class ChangePhoneModel extends BaseModel<ChangePhoneView> {

    public ChangePhoneModel(ChangePhoneView iView) {
        super(iView);
    }

    public void sendVerifyCode(String phone, String areaCode, String type) {
        mView.showLoading();
        // The raw Observable drops the generic type, so the success value arrives as a plain
        // Object and is ignored.
        Observable observable = mApiService.sendVerify(phone, areaCode, type);
        mNetManger.doNetWork(observable, mDisposableList, new OnNetResult<Object>() {
            @Override
            public void onSuccess(Object object, String msg) {
                mView.hideLoading();
                mView.sendVerifySuccess();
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

    public void bindPhone(String phone, String verifyCode) {
        mView.showLoading();
        mNetManger.doNetWork(mApiService.changePhoneBind(phone, verifyCode), mDisposableList,
                new OnNetResult<LoginBean>() {
                    @Override
                    public void onSuccess(LoginBean data, String msg) {
                        // The success action is handed to hideLoading as a callback instead of
                        // being called after it, unlike the success path of sendVerifyCode.
                        mView.hideLoading(() -> mView.bindPhoneSuccess(data));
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
