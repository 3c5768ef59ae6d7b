/*
 * Manages the referrer binding: loading bind detail, binding by referrer id, looking up a user by
 * code, creating the user's own code, loading a popup, and building a shareable QR image. bindRmd,
 * createRmdCode and cancelBind all end by calling getDetailData, so the view is redrawn from fresh
 * server data rather than patched locally. bindRmd and createRmdCode leave the loading indicator
 * showing on success and let getDetailData hide it.
 */
package cn.zenrinia.app.module.my.model;

import android.graphics.Bitmap;

import cn.zenrinia.app.base.BaseBean;
import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.config.App;
import cn.zenrinia.app.config.UrlConfig;
import cn.zenrinia.app.data.CommonPopupBean;
import cn.zenrinia.app.module.my.bean.BindRmdDetailBean;
import cn.zenrinia.app.module.my.view.BindRmdView;
import cn.zenrinia.app.net.OnNetResult;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class BindRmdModel extends BaseModel<BindRmdView> {

    public BindRmdModel(BindRmdView view) {
        super(view);
    }

    /**
     * Central refresh point. It shows loading, hides it on every outcome, and sends the bean to
     * setData only on success.
     */
    public void getDetailData() {
        mView.showLoading();
        mNetManger.doNetWork(mApiService.getBindRmdDetailData(), mDisposableList,
                new OnNetResult<BindRmdDetailBean>() {
                    @Override
                    public void onSuccess(BindRmdDetailBean data, String msg) {
                        mView.hideLoading();
                        mView.setData(data);
                    }

                    @Override
                    public void onServiceFail(int failCode, String msg) {
                        mView.hideLoading();
                    }

                    @Override
                    public void onRequestFail(Throwable e) {
                        mView.hideLoading();
                    }
                });
    }

    public void bindRmd(String rmdId) {
        mView.showLoading();
        mNetManger.doNetWork(mApiService.bindRmdPeople(rmdId), mDisposableList,
                new OnNetResult<Object>() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        // Loading is not hidden here. getDetailData shows it again and hides it
                        // when the refreshed detail arrives, so the indicator stays up across both
                        // requests.
                        mView.showToast("绑定成功");
                        getDetailData();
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

    public void getUserInfo(String rmdNo) {
        mView.showLoading();
        mNetManger.doNetWork(mApiService.getUserInfoByCode(rmdNo), mDisposableList,
                new OnNetResult<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject data, String msg) {
                        mView.hideLoading();
                        // The Gson JsonObject is turned into a string and reparsed by
                        // getJSONObject, so the view receives an org.json object together with the
                        // code that was looked up.
                        mView.showRmdInfoPopup(getJSONObject(data.toString()), rmdNo);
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

    /**
     * Fetches a QR image path, downloads the image as a Bitmap and shows it in a share popup. map
     * sits before observeOn, so Glide's blocking submit().get() runs on the io scheduler, not the
     * main thread.
     */
    public void getWxQrCode() {
        mView.showLoading();
        Disposable disposable = mApiService.getShareWxQrCode()
                .map(new Function<BaseBean<String>, Bitmap>() {
                    @Override
                    public Bitmap apply(BaseBean<String> bean) throws Throwable {
                        // The image URL is UrlConfig.sImgUrl followed by the returned path. A
                        // non-200 code throws a Throwable with no message. The error consumer
                        // handles that, and a failed download, by hiding loading only.
                        if (bean.getCode() == 200) {
                            return Glide.with(App.sContext).asBitmap()
                                    .load(UrlConfig.sImgUrl + bean.getData()).submit().get();
                        } else {
                            throw new Throwable();
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bitmap>() {
                    @Override
                    public void accept(Bitmap bitmap) throws Throwable {
                        // The popup is handed to hideLoading as a Runnable instead of being shown
                        // directly.
                        mView.hideLoading(new Runnable() {
                            @Override
                            public void run() {
                                mView.showShareImgPopup(bitmap);
                            }
                        });
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        mView.hideLoading();
                    }
                });
        mDisposableList.add(disposable);
    }

    public void createRmdCode() {
        mView.showLoading();
        mNetManger.doNetWork(mApiService.createRmdCode(), mDisposableList,
                new OnNetResult<Object>() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        // Success does not hide loading; getDetailData hides it once the new code
                        // is loaded.
                        getDetailData();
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

    /**
     * Loads the popup content for the key bindInvite. On either failure path the page is closed
     * through finishCurrentPage instead of staying open.
     */
    public void getPopupData() {
        mNetManger.doNetWork(mApiService.getCommonPopupData("bindInvite"), mDisposableList,
                new OnNetResult<CommonPopupBean>() {
                    @Override
                    public void onSuccess(CommonPopupBean data, String msg) {
                        mView.hideLoading(new Runnable() {
                            @Override
                            public void run() {
                                mView.showPopup(data);
                            }
                        });
                    }

                    @Override
                    public void onServiceFail(int failCode, String msg) {
                        mView.hideLoading();
                        mView.finishCurrentPage();
                    }

                    @Override
                    public void onRequestFail(Throwable e) {
                        mView.hideLoading();
                        mView.finishCurrentPage();
                    }
                });
    }

    public void cancelBind(String fansId, String loyalId) {
        mView.showLoading();
        // Sends fansId and loyalId to addLoyalFans. On success, loading is hidden and then shown
        // again at once by getDetailData.
        mNetManger.doNetWork(mApiService.addLoyalFans(fansId, loyalId), mDisposableList,
                new OnNetResult<Object>() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        mView.hideLoading();
                        getDetailData();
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
