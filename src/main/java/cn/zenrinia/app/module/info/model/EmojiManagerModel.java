/*
 * Model behind the collected-emoji manager: batch deletion and uploading a new emoji image.
 * Deletion chains the delete request into a reload of the full collected list. The reloaded list
 * is stored in EmojiDataConfig.INSTANCE before the view is told. Uploading converts the local
 * media into an uploaded path and then registers it as a collected emoji. Both chains run on the
 * io scheduler and report on the main thread.
 */
package cn.zenrinia.app.module.info.model;

import cn.zenrinia.app.base.BaseBean;
import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.config.EmojiDataConfig;
import cn.zenrinia.app.impl.UploadBase64FunctionImpl;
import cn.zenrinia.app.module.info.bean.CollectEmojiBean;
import cn.zenrinia.app.module.info.view.EmojiManagerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class EmojiManagerModel extends BaseModel<EmojiManagerView> {


    public EmojiManagerModel(EmojiManagerView view) {
        super(view);
    }

    /**
     * An empty or null list returns at once, before loading is shown.
     */
    public void deleteEmoji(List<CollectEmojiBean> list) {
        if (CollectionUtils.isEmpty(list)) {
            return;
        }

        mView.showLoading();
        StringBuilder stringBuilder = new StringBuilder();
        // Builds one comma-separated id string. For example, ids a and b give "a,b," and the
        // substring below trims it to "a,b". The earlier empty check guarantees there is a
        // trailing comma to remove.
        for (CollectEmojiBean collectEmojiBean : list) {
            stringBuilder.append(collectEmojiBean.getId()).append(",");
        }
        String id = stringBuilder.toString();
        id = id.substring(0, id.length() - 1);
        Disposable disposable = mApiService.deleteEmoji(id)
                .flatMap(new Function<BaseBean<Object>, ObservableSource<BaseBean<List<CollectEmojiBean>>>>() {
                    @Override
                    public ObservableSource<BaseBean<List<CollectEmojiBean>>> apply(BaseBean<Object> objectBaseBean) throws Throwable {
                        // The list is fetched again only after a 200 delete. Any other code
                        // throws, so the error consumer just hides loading.
                        if (objectBaseBean.getCode() == 200) {
                            return mApiService.getCollectEmojiList();
                        } else {
                            throw new Throwable();
                        }
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean<List<CollectEmojiBean>>>() {
                    @Override
                    public void accept(BaseBean<List<CollectEmojiBean>> listBaseBean) throws Throwable {
                        mView.hideLoading();
                        if (listBaseBean.getCode() == 200) {
                            // The shared emoji list is replaced with the server's copy so other
                            // screens see the deletion.
                            EmojiDataConfig.INSTANCE.setEmojiList(listBaseBean.getData());
                            mView.deleteSuccess();
                        } else {
                            mView.showToast(listBaseBean.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        mView.hideLoading();
                    }
                });
        mDisposableList.add(disposable);
    }


    /**
     * Uploads the image through UploadBase64FunctionImpl, takes the returned path and passes it to
     * addEmoji. The new bean goes to addEmojiSuccess.
     */
    public void uploadEmoji(LocalMedia localMedia) {
        mView.showLoading();
        Disposable disposable = Observable.just(localMedia)
                .concatMap(new UploadBase64FunctionImpl(mApiService))
                .map(new Function<BaseBean<String>, String>() {
                    @Override
                    public String apply(BaseBean<String> response) throws Throwable {
                        // A non-200 upload throws here, so addEmoji is never called and only
                        // loading is hidden.
                        if (response.getCode() == 200) {
                            return response.getData();
                        } else {
                            throw new Throwable();
                        }
                    }
                }).concatMap(new Function<String, ObservableSource<BaseBean<CollectEmojiBean>>>() {
                    @Override
                    public ObservableSource<BaseBean<CollectEmojiBean>> apply(String webPath) throws Throwable {
                        return mApiService.addEmoji(webPath);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean<CollectEmojiBean>>() {
                    @Override
                    public void accept(BaseBean<CollectEmojiBean> response) throws Throwable {
                        mView.hideLoading();
                        if (response.getCode() == 200) {
                            mView.addEmojiSuccess(response.getData());
                        } else {
                            mView.showToast(response.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        mView.hideLoading();
                    }
                });
        mDisposableList.add(disposable);
    }


}
