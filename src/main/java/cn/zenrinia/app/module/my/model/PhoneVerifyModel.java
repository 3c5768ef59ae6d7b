/*
 * Sends and checks phone verification codes. sendVerify tells the view once a code has been sent,
 * and checkVerifyCode reports a correct code. Both show loading, toast service failure messages
 * and hide loading silently on a request failure.
 */
package cn.zenrinia.app.module.my.model;

import android.text.TextUtils;

import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.module.my.view.PhoneVerifyView;
import cn.zenrinia.app.net.OnNetResult;

public class PhoneVerifyModel extends BaseModel<PhoneVerifyView> {
    public PhoneVerifyModel(PhoneVerifyView view) {
        super(view);
    }
    public void sendVerify(String phone, String type){
        // If phone or type is null or empty, the method returns before showing loading, so nothing
        // is requested and the view is not told.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(type)) return;
        mView.showLoading();
        mNetManger.doNetWork(
                mApiService.commonSendVerifyCode(phone,type),
                mDisposableList,
                new OnNetResult<Object>() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        mView.hideLoading();
                        mView.sendVerifySuccess();
                    }

                    @Override
                    public void onServiceFail(int code, String msg) {
                        mView.hideLoading();
                        mView.showToast(msg);
                    }

                    @Override
                    public void onRequestFail(Throwable throwable) {
                        mView.hideLoading();
                    }
                }
        );
    }

    /**
     * Unlike sendVerify, the inputs are not checked here, so empty values still reach the request.
     */
    public void checkVerifyCode(String phone,String code,String type){
        mView.showLoading();
        mNetManger.doNetWork(
                mApiService.commonCheckVerifyCode(phone,code,type),
                mDisposableList,
                new OnNetResult<Object>() {


                    @Override
                    public void onSuccess(Object data, String msg) {
                        // codeCheckSuccess is passed to hideLoading as a callback, so it runs from
                        // within hideLoading rather than straight after it.
                        mView.hideLoading(new Runnable() {
                            @Override
                            public void run() {
                                mView.codeCheckSuccess();
                            }
                        });
                    }

                    @Override
                    public void onServiceFail(int code, String msg) {
                        mView.hideLoading();
                        mView.showToast(msg);
                    }

                    @Override
                    public void onRequestFail(Throwable throwable) {
                        mView.hideLoading();
                    }
                }
        );
    }
}
