/*
 * Runs a code check as a step of changing the phone: it first sends a verification code, then
 * checks the code the user typed. Each request shows loading, and every outcome hides it. Service
 * failures also toast the server message. Sending works the same way as
 * ChangePhoneModel.sendVerifyCode, and a passed check is reported through codeCheckSuccess.
 */
package cn.zenrinia.app.module.my.model;

import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.module.my.view.ChangePhoneVerifyView;
import cn.zenrinia.app.net.OnNetResult;

import io.reactivex.rxjava3.core.Observable;

public class ChangePhoneVerifyModel extends BaseModel<ChangePhoneVerifyView>
{
    public ChangePhoneVerifyModel(ChangePhoneVerifyView iView)
    {
        super(iView);
    }

    public void sendVerifyCode(String phone, String areaCode, String type)
    {
        mView.showLoading();
        Observable observable = mApiService.sendVerify(phone, areaCode, type);
        mNetManger.doNetWork(observable, mDisposableList, new OnNetResult<Object>()
        {
            @Override
            public void onSuccess(Object object, String msg)
            {
                mView.hideLoading();
                mView.sendVerifySuccess();
            }

            @Override
            public void onServiceFail(int code, String msg)
            {
                mView.hideLoading();
                mView.showToast(msg);
            }

            @Override
            public void onRequestFail(Throwable e)
            {
                mView.hideLoading();
            }
        });
    }

    /**
     * Only the typed code is sent with this request; no phone number or area code goes with it.
     */
    public void checkCode(String code)
    {
        mView.showLoading();
        mNetManger.doNetWork(mApiService.changeCheckCode(code), mDisposableList,
                new OnNetResult<Object>()
                {
                    @Override
                    public void onSuccess(Object data, String msg)
                    {
                        // codeCheckSuccess is handed to hideLoading as a callback instead of being
                        // called directly.
                        mView.hideLoading(() -> mView.codeCheckSuccess());
                    }

                    @Override
                    public void onServiceFail(int code, String msg)
                    {
                        mView.hideLoading();
                        mView.showToast(msg);
                    }

                    @Override
                    public void onRequestFail(Throwable e)
                    {
                        mView.hideLoading();
                    }
                });
    }
}
