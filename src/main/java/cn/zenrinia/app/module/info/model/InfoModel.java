/*
 * Model for the main info screen. It makes a blurred snapshot of a view for the send-action popup
 * and supplies default search words from the community config. The blur runs on the io scheduler
 * and is shown on the main thread once loading is hidden. The search words are read synchronously
 * from CommunityConfig.
 */
package cn.zenrinia.app.module.info.model;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.blur.Blurry;
import cn.zenrinia.app.config.App;
import cn.zenrinia.app.config.CommunityConfig;
import cn.zenrinia.app.module.info.bean.CommunityConfigBean;
import cn.zenrinia.app.module.info.view.InfoView;
import cn.zenrinia.app.util.LogUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.stream.Collectors;

public class InfoModel extends BaseModel<InfoView> {


    public InfoModel(InfoView view) {
        super(view);
    }

    public void getBgBitmap(View view) {
        mView.showLoading();
        // Captures view, samples it at 2 and applies a semi-transparent black tint. The bitmap is
        // built inside fromCallable so the work runs on the io scheduler chosen below.
        Disposable disposable = Observable.fromCallable(new Callable<Bitmap>() {
            @Override
            public Bitmap call() throws Exception {
                return Blurry.with(App.sContext)
                        .sampling(2)
                        .color(Color.parseColor("#90000000"))
                        .capture(view)
                        .get();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bitmap>() {
                    @Override
                    public void accept(Bitmap blurBitmap) throws Throwable {
                        // The popup is opened from the hideLoading callback so it appears after
                        // loading is hidden.
                        mView.hideLoading(new Runnable() {
                            @Override
                            public void run() {
                                mView.showSendActionPopup(blurBitmap);
                            }
                        });
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // A blur failure is only logged, and no popup is shown.
                        LogUtil.i(throwable);
                        mView.hideLoading();
                    }
                });
        mDisposableList.add(disposable);
    }

    /**
     * Returns the titles of the configured default search words. A missing config or a missing
     * word list yields a one-element list, so callers never receive an empty list.
     */
    public List<String> getSearchDefList() {
        CommunityConfigBean communityConfigBean = CommunityConfig.getInstance().getConfig();
        if (communityConfigBean == null) {
            List<String> list = new ArrayList<>();
            list.add("");
            return list;
        } else {
            List<CommunityConfigBean.SearchDefaultWordBean> searchDefaultList = communityConfigBean.getSearchDefaultWordList();
            if (searchDefaultList == null) {
                List<String> list = new ArrayList<>();
                list.add("");
                return list;
            } else {
                return searchDefaultList.stream().map(item -> item.getTitle()).collect(Collectors.toList());
            }
        }
    }


}
