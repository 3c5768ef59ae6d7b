/*
 * Checks a verification code and, only if it passes, binds a name and ID number to the account; it
 * can also request a verification code. The bind is an RxJava chain in which the check result
 * decides, inside concatMap, whether the bind request runs, so the two calls always happen in that
 * order. Its disposable joins mDisposableList with the other requests.
 */
package cn.zenrinia.app.module.my.model;

import android.text.TextUtils;

import cn.zenrinia.app.base.BaseBean;
import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.module.my.view.BindIdCardView;
import cn.zenrinia.app.net.OnNetResult;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class BindIdCardModel extends BaseModel<BindIdCardView> {

    public BindIdCardModel(BindIdCardView view) {
        super(view);
    }

    public void bindIdCard(String verify, String number, String name, String idCard) {
        mView.showLoading();
        // The check uses the fixed type IDENTITY_CERTIFICATION with the number and code. Both
        // network calls run on the io scheduler, and results arrive on the main thread.
        Disposable disposable = mApiService.commonCheckVerifyCode("IDENTITY_CERTIFICATION", number, verify)
                .concatMap(new Function<BaseBean<Object>, ObservableSource<BaseBean<Object>>>() {
                    @Override
                    public ObservableSource<BaseBean<Object>> apply(BaseBean<Object> responseBody) throws Throwable {
                        // Only code 200 lets the bind request run. Any other code throws, which
                        // skips the bind and lands in the error consumer, where this Throwable's
                        // message is shown.
                        if (responseBody.getCode() == 200) {
                            return mApiService.bindIdCard(name, idCard);
                        } else {
                            throw new Throwable("验证码错误");
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean<Object>>() {
                    @Override
                    public void accept(BaseBean<Object> data) throws Throwable {
                        mView.hideLoading();
                        // The bind response is checked again because the bind itself can return a
                        // non-200 code with a message to show.
                        if (data.getCode() == 200) {
                            mView.bindSuccess();
                        } else {
                            mView.showToast(data.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // Handles the thrown check failure and any network error from either call.
                        mView.hideLoading();
                        mView.showToast(throwable.getMessage());
                    }
                });
        mDisposableList.add(disposable);
    }

    public void sendVerify(String number, String type) {
        // Null or empty input returns without showing loading or calling the server.
        if (TextUtils.isEmpty(number) || TextUtils.isEmpty(type)) return;
        mView.showLoading();
        mNetManger.doNetWork(mApiService.commonSendVerifyCode(number, type), mDisposableList,
                new OnNetResult<Object>() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        mView.hideLoading();
                        mView.sendVerifySuccess();
                    }

                    @Override
                    public void onServiceFail(int failCode, String msg) {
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
