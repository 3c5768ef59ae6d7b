/*
 * Submits an order comment, either directly or after first uploading the chosen images.
 * uploadImage uploads every image in order, gathers the returned strings into one list, writes it
 * into paramsMap under "images" and then submits. submitComment sends paramsMap as given. Both
 * paths show loading first and report success to the view with the same map.
 */
package cn.zenrinia.app.module.my.model;

import cn.zenrinia.app.base.BaseBean;
import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.impl.UploadBase64FunctionImpl;
import cn.zenrinia.app.module.my.view.OrderCommentView;
import cn.zenrinia.app.net.OnNetResult;

import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

public class OrderCommentModel extends BaseModel<OrderCommentView> {

    public OrderCommentModel(OrderCommentView view) {
        super(view);
    }

    /**
     * selectImages must be non-empty, because buffer needs a positive count. paramsMap is the
     * caller's own map, and it is changed in place.
     */
    public void uploadImage(List<LocalMedia> selectImages,  Map<String, Object> paramsMap){
        mView.showLoading();
        // concatMap uploads the images one at a time in list order, so the returned strings keep
        // the order of selectImages.
        Disposable disposable = Observable.fromIterable(selectImages)
                .concatMap(new UploadBase64FunctionImpl(mApiService))
                .map(new Function<BaseBean<String>, String>() {
                    @Override
                    public String apply(BaseBean<String> stringBaseBean) throws Throwable {
                        // A non-200 upload ends the chain in the error consumer, which hides
                        // loading and toasts a generic failure; the comment is then not submitted.
                        if (stringBaseBean.getCode() != 200){
                            throw new Throwable();
                        }
                        return stringBaseBean.getData();
                    }
                })
                .buffer(selectImages.size())
                .concatMap(new Function<List<String>, ObservableSource<BaseBean<Object>>>() {
                    @Override
                    public ObservableSource<BaseBean<Object>> apply(List<String> strings) throws Throwable {
                        // The list is stored as JSON text produced by the inherited toJson, and
                        // the same mutated map is later passed to commentResp.
                        paramsMap.put("images", toJson(strings));

                        return mApiService.submitOrderComment(paramsMap);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean<Object>>() {
                    @Override
                    public void accept(BaseBean<Object> objectBaseBean) throws Throwable {
                        mView.hideLoading();
                        // The submit response carries its own code: only 200 counts as success,
                        // and any other code shows the server's message.
                        if (objectBaseBean.getCode() == 200){
                            mView.commentResp(paramsMap);
                        }else {
                            mView.showToast(objectBaseBean.getMessage());
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        mView.hideLoading();
                        mView.showToast("提交失败");
                    }
                });
        mDisposableList.add(disposable);
    }

    /**
     * 评论建议
     */
    public void submitComment( Map<String, Object> paramsMap){
        // Submits without an image step. On a request failure loading is hidden with no message,
        // but a service failure toasts its message.
        mView.showLoading();
        mNetManger.doNetWork(
                mApiService.submitOrderComment(paramsMap),
                mDisposableList,
                new OnNetResult<Object>() {

                    @Override
                    public void onSuccess(Object data, String msg) {
                        mView.hideLoading();
                        mView.commentResp(paramsMap);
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
