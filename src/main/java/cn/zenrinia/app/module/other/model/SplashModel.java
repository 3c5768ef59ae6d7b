/*
 * Supports the splash screen. It runs a fixed countdown, loads the splash ad and fetches settings
 * that are written into static fields for later screens. The review flag goes into
 * MainActivity.sAppStoreStatus and the theme colour into ShopFragment.sThemeColor, so those
 * screens see the values only if the requests finish before the fields are read. Service failures
 * are ignored everywhere, so the splash still ends through countDownFinish.
 */
package cn.zenrinia.app.module.other.model;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.config.App;
import cn.zenrinia.app.config.AppConfig;
import cn.zenrinia.app.config.UrlConfig;
import cn.zenrinia.app.data.ShopThemeColorBean;
import cn.zenrinia.app.module.other.activity.MainActivity;
import cn.zenrinia.app.module.other.bean.SplashAdBean;
import cn.zenrinia.app.module.other.view.SplashView;
import cn.zenrinia.app.module.shop.fragment.ShopFragment;
import cn.zenrinia.app.net.OnNetResult;
import cn.zenrinia.app.util.ChannelUtil;

import com.blankj.utilcode.util.MapUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public class SplashModel extends BaseModel<SplashView> {

    public SplashModel(SplashView view) {
        super(view);
    }

    /**
     * Fires countDownFinish once, on the main thread, after AppConfig.SPLASH_TIME milliseconds.
     */
    public void startCountDown() {
        Disposable disposable = Observable.timer(AppConfig.SPLASH_TIME, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> mView.countDownFinish());
        mDisposableList.add(disposable);
    }

    /**
     * A service failure leaves sAppStoreStatus at whatever value it already had.
     */
    public void appStoreStatus() {
        getDictData("ANDROID_EDITION_AUDIT_STATUS", new OnNetResult<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                MainActivity.sAppStoreStatus = isUnderReview(data);
            }

            @Override
            public void onServiceFail(int code, String msg) {

            }
        });
    }

    public void getAdData() {
        mNetManger.doNetWork(mApiService.getSplashAdData(), mDisposableList,
                new OnNetResult<SplashAdBean>() {
                    @Override
                    public void onSuccess(SplashAdBean data, String msg) {
                        // Report the ad only once its image has loaded
                        Glide.with(App.sContext)
                                .load(UrlConfig.sImgUrl + data.getImgUrl())
                                .into(new CustomTarget<Drawable>() {
                                    @Override
                                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                        // Only the ready case reports to the view. A failed image
                                        // load calls no view method, so the splash then relies on
                                        // the countdown alone.
                                        mView.adLoadResp(true, data);
                                    }

                                    @Override
                                    public void onLoadCleared(Drawable placeholder) {

                                    }
                                });
                    }

                    @Override
                    public void onServiceFail(int code, String msg) {
                    }
                });
    }

    /**
     * Expects a JSON object that maps channel names to booleans. For example, {"x":true} gives
     * true when the channel is x. Empty input, an empty map, a missing key for the current channel
     * or a false value all give false.
     */
    private boolean isUnderReview(String data) {
        if (TextUtils.isEmpty(data)) {
            return false;
        }
        Map<String, Boolean> map = GsonFactory.getSingletonGson().fromJson(data, new TypeToken<Map<String, Boolean>>() {
        }.getType());
        if (MapUtils.isEmpty(map)) {
            return false;
        }
        return Boolean.TRUE.equals(map.get(ChannelUtil.getChannel()));
    }

    public void getShopThemeColor() {
        mNetManger.doNetWork(
                mApiService.getDictData("APPLICATION_SETTING", "APP_THEME_COLOR"), mDisposableList,
                new OnNetResult<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        // The setting arrives as a JSON string inside the dictionary data. A null
                        // bean or a blank theme colour keeps the existing sThemeColor.
                        ShopThemeColorBean bean = getGson().fromJson(data, ShopThemeColorBean.class);
                        if (bean == null || TextUtils.isEmpty(bean.getThemeColor())) {
                            return;
                        }
                        ShopFragment.sThemeColor = bean;
                    }

                    @Override
                    public void onServiceFail(int code, String msg) {

                    }
                });
    }

}
