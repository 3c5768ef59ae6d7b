/*
 * Changes the user's avatar in two chained requests: the picked media is uploaded, and the
 * returned value is then submitted as the avatar field of the user info. An RxJava chain runs both
 * on the io scheduler and delivers the outcome on the main thread. There loading is hidden, and
 * the view gets either the new avatar or a toast. The subscription is added to mDisposableList.
 */
package cn.zenrinia.app.module.my.model;

import cn.zenrinia.app.base.BaseBean;
import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.impl.UploadBase64FunctionImpl;
import cn.zenrinia.app.module.my.view.EditHeaderView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class EditHeaderModel extends BaseModel<EditHeaderView> {
    public EditHeaderModel(EditHeaderView view) {
        super(view);
    }

    public void uploadHeader(LocalMedia media) {
        mView.showLoading();
        // Shared by the submit step and the success consumer: the submit step writes the uploaded
        // value under avatar, and the consumer reads it back to pass to submitResp.
        final Map<String, Object> map = new HashMap<>();
        Disposable disposable = Observable
                .just(media)
                .concatMap(new UploadBase64FunctionImpl(mApiService))
                .map(new Function<BaseBean<String>, String>() {
                    @Override
                    public String apply(BaseBean<String> bean) throws Throwable {
                        // Any code other than 200 from the upload becomes a Throwable. It skips
                        // the submit request and lands in the error consumer, so for example a 500
                        // from the upload ends with the fixed failure toast.
                        if (bean.getCode() == 200) {
                            return bean.getData();
                        } else {
                            throw new Throwable();
                        }
                    }
                })
                .concatMap(new Function<String, ObservableSource<BaseBean<JsonObject>>>() {
                    @Override
                    public ObservableSource<BaseBean<JsonObject>> apply(final String avatar) throws Throwable {
                        map.put("avatar", avatar);
                        return mApiService.submitUserInfo(map);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean<JsonObject>>() {
                    @Override
                    public void accept(BaseBean<JsonObject> bean) throws Throwable {
                        mView.hideLoading();
                        // A submit that returns a non-200 code arrives here rather than in the
                        // error consumer, so the server's message is shown instead of the fixed
                        // toast.
                        if (bean.getCode() == 200) {
                            String avatar = (String) map.get("avatar");
                            mView.submitResp(avatar);
                        } else {
                            mView.showToast(bean.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        mView.hideLoading();
                        mView.showToast("修改失败");
                    }
                });
        mDisposableList.add(disposable);
    }
}
