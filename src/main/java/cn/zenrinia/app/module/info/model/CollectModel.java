/*
 * Uploads one picked LocalMedia and then registers the uploaded result as an emoji, reporting to
 * the CollectView. The steps run as one RxJava chain on the io scheduler. UploadBase64FunctionImpl
 * yields a BaseBean<String>, its data on code 200 feeds addEmoji, and the final response is
 * handled on the main thread. Loading is shown before the chain starts and hidden on both success
 * and error.
 */
package cn.zenrinia.app.module.info.model;

import cn.zenrinia.app.base.BaseBean;
import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.impl.UploadBase64FunctionImpl;
import cn.zenrinia.app.module.info.bean.CollectEmojiBean;
import cn.zenrinia.app.module.info.view.CollectView;

import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class CollectModel extends BaseModel<CollectView> {

    public CollectModel(CollectView view) {
        super(view);
    }

    public void uploadEmoji(LocalMedia media) {
        mView.showLoading();
        Disposable disposable = Observable.just(media)
                .concatMap(new UploadBase64FunctionImpl(mApiService))
                .map(new Function<BaseBean<String>, String>() {
                    @Override
                    public String apply(BaseBean<String> bean) throws Throwable {
                        // A failed upload becomes an error, so addEmoji is never called and the
                        // error consumer only hides loading, without a message.
                        if (bean.getCode() == 200) {
                            return bean.getData();
                        } else {
                            throw new Throwable();
                        }
                    }
                })
                .concatMap(new Function<String, ObservableSource<BaseBean<CollectEmojiBean>>>() {
                    @Override
                    public ObservableSource<BaseBean<CollectEmojiBean>> apply(String uploaded) throws Throwable {
                        return mApiService.addEmoji(uploaded);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean<CollectEmojiBean>>() {
                    @Override
                    public void accept(BaseBean<CollectEmojiBean> bean) throws Throwable {
                        mView.hideLoading();
                        // The addEmoji code is checked separately: a non-200 reply shows its
                        // message, whereas a failed upload stays silent.
                        if (bean.getCode() == 200) {
                            mView.addEmojiSuccess(bean.getData());
                        } else {
                            mView.showToast(bean.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        mView.hideLoading();
                    }
                });
        // Kept in mDisposableList with the model's other requests.
        mDisposableList.add(disposable);
    }

}
