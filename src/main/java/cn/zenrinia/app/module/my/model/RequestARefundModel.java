/*
 * Loads refund-request details and submits refund requests for a RequestARefundView, either as
 * plain parameters or together with images. On the image path, each local picture is uploaded as
 * base64 JPEG data one at a time, while pictures that are already remote are kept as they are. All
 * resulting URLs are gathered in their original order, and the request is then submitted with them
 * in one call. The work runs on the io scheduler, and results reach the view on the main thread.
 */
package cn.zenrinia.app.module.my.model;

import android.graphics.Bitmap;
import android.util.Base64;

import cn.zenrinia.app.base.BaseBean;
import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.config.App;
import cn.zenrinia.app.module.my.bean.RequestRefundDetailBean;
import cn.zenrinia.app.module.my.view.RequestARefundView;
import cn.zenrinia.app.net.OnNetResult;
import cn.zenrinia.app.util.LogUtil;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.Map;

public class RequestARefundModel extends BaseModel<RequestARefundView> {
    public RequestARefundModel(RequestARefundView view) {
        super(view);
    }

    /**
     * Fetches the details with no loading indicator and only a success callback, so a failure
     * produces no view update here.
     */
    public void getDetailData(String workOrderId) {
        mNetManger.doNetWork(mApiService.getRequestRefundDetail(workOrderId), mDisposableList, new OnNetResult<RequestRefundDetailBean>() {
            @Override
            public void onSuccess(RequestRefundDetailBean data, String msg) {
                mView.setDetailData(data);
            }
        });
    }

    /**
     * Expects a non-empty list, since RxJava's buffer rejects a count of zero. parameter is
     * modified in place: its images entry is set to the JSON of the uploaded URLs before
     * submission.
     */
    public void uploadImage(List<LocalMedia> list, Map<String, Object> parameter) {
        mView.showLoading();
        Disposable disposable = Observable.fromIterable(list)
                .concatMap(new Function<LocalMedia, ObservableSource<BaseBean<String>>>() {
                    @Override
                    public ObservableSource<BaseBean<String>> apply(LocalMedia localMedia) throws Throwable {
                        // Pictures tagged as network pictures are not uploaded again. Their path
                        // is wrapped in a synthetic response with code 200, so they pass through
                        // the same later steps as uploaded pictures.
                        if ("net_pictures".equals(localMedia.getCustomData())) {
                            BaseBean<String> bean = new BaseBean<>();
                            bean.setCode(200);
                            bean.setData(localMedia.getPath());
                            return Observable.just(bean);
                        }
                        // submit().get() blocks until Glide has decoded the bitmap; this relies on
                        // the chain being subscribed on the io scheduler rather than the main
                        // thread.
                        Bitmap bitmap = Glide.with(App.sContext)
                                .asBitmap().load(localMedia.getAvailablePath()).submit().get();
                        ByteArrayOutputStream bs = new ByteArrayOutputStream();
                        int option = 90;
                        // Encodes at quality 100 first. While the result is over 1024 KB it
                        // re-encodes at 90, then 80, and so on, down to 0.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bs);
                        // Size is compared in whole kilobytes, and integer division lets anything
                        // below 1025 KB through: 1,049,599 bytes gives 1024 and stops the loop. If
                        // even quality 0 is still too large, the loop ends with option at -10 and
                        // that last encoding is kept.
                        while (bs.toByteArray().length / 1024 > 1024 && option >= 0) {//如果大于1M再次压缩
                            bs.reset();
                            bitmap.compress(Bitmap.CompressFormat.JPEG, option, bs);
                            option -= 10;
                        }
                        String data = "data:image/png;base64," + Base64.encodeToString(bs.toByteArray(), Base64.NO_WRAP);
                        return mApiService.base64Upload(data, "app");
                    }
                }).map(new Function<BaseBean<String>, String>() {
                    @Override
                    public String apply(BaseBean<String> bean) throws Throwable {
                        return bean.getData();
                    }
                }).buffer(list.size())
                .concatMap(new Function<List<String>, ObservableSource<BaseBean<String>>>() {
                    // The buffer of list.size() items above waits for every URL and emits them as
                    // one list, so the refund request is submitted once, after all uploads finish.
                    // An error in any upload skips the submission and goes to the error consumer.
                    @Override
                    public ObservableSource<BaseBean<String>> apply(List<String> data) throws Throwable {
                        parameter.put("images", toJson(data));
                        return mApiService.submitRequestRefund(parameter);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean<String>>() {
                    @Override
                    public void accept(BaseBean<String> baseBean) throws Throwable {
                        mView.hideLoading();
                        // Code 200 means the submission succeeded, and its data is passed to the
                        // view; any other code shows the server's message.
                        if (baseBean.getCode() == 200) {
                            mView.requestRefundResp(baseBean.getData());
                        } else {
                            mView.showToast(baseBean.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // Failures from image loading, from any upload or from the submission all
                        // end here with the same fixed failure toast.
                        mView.hideLoading();
                        LogUtil.i(throwable);
                        mView.showToast("提交失败");
                    }
                });
        mDisposableList.add(disposable);
    }

    /**
     * Submits the parameters as given, without any image step. Server errors are shown as a toast,
     * and request errors only hide the loading indicator.
     */
    public void submitRequest(Map<String, Object> parameter) {
        mView.showLoading();
        mNetManger.doNetWork(mApiService.submitRequestRefund(parameter), mDisposableList, new OnNetResult<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                mView.hideLoading();
                mView.requestRefundResp(data);
            }

            @Override
            public void onServiceFail(int errorCode, String msg) {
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
