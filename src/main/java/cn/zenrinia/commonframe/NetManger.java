/*
 * Builds one shared HTTP stack and runs requests for the older screens. A lazily created singleton
 * holds an OkHttp client, whose interceptor adds the login token to requests under the base URL,
 * and a Retrofit ApiService on that client with Gson and RxJava2 adapters. Both doNetWork variants
 * subscribe on the IO scheduler, deliver on the main thread and sort answers by BaseBean code: 200
 * passes the data on, and any other code goes through checkToken before being reported as a
 * failure. One variant reports to a presenter with request code and id, the other to an OnResponse
 * callback.
 */
package cn.zenrinia.commonframe;

import android.text.TextUtils;

import cn.zenrinia.app.base.BaseBean;
import cn.zenrinia.config.UrlConfig;
import cn.zenrinia.utils.BusUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Network access of the older screens: one OkHttp client and the ApiService on UrlConfig.baseUrl.
 * Answers wrapped in BaseBean are unwrapped; other answers are handed on whole.
 */
public class NetManger {

    /**
     * volatile so that the double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile NetManger sNetManger;
    private final OkHttpClient mOkHttpClient;
    private final ApiService mApiService;

    public static NetManger getInstance() {
        if (sNetManger == null) {
            synchronized (NetManger.class) {
                // Checked again under the lock because two threads may both have seen null outside
                // it.
                if (sNetManger == null) {
                    sNetManger = new NetManger();
                }
            }
        }
        return sNetManger;
    }

    private NetManger() {
        // Requests to our own server carry the logged-in user's token.
        mOkHttpClient = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    // Requests to other hosts, such as image downloads through getOkhttp, go out
                    // without the token header.
                    if (!request.url().toString().startsWith(UrlConfig.baseUrl)) {
                        return chain.proceed(request);
                    }
                    // The token is read on every request, so a login or logout applies to the next
                    // call without rebuilding the client; an empty token is sent as "Bearer-nil".
                    String token = FrameApplication.logonInfo.getToken();
                    return chain.proceed(request.newBuilder()
                            .header("X-Authorization-Token", "Bearer-" + (TextUtils.isEmpty(token) ? "nil" : token))
                            .build());
                })
                .build();
        // Built on mOkHttpClient, so every ApiService call passes through the token interceptor.
        mApiService = new Retrofit.Builder()
                .baseUrl(UrlConfig.baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(mOkHttpClient)
                .build()
                .create(ApiService.class);
    }

    public ApiService getService() {
        return mApiService;
    }

    public OkHttpClient getOkhttp() {
        return mOkHttpClient;
    }

    /**
     * Answers go to presenter.onSuccess / onServiceFail / onFail with requestCode and requestId.
     */
    public void doNetWork(Observable<?> observable, ICommonPresenter presenter, int requestCode, int requestId) {
        Disposable disposable = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> {
                    // Answers that are not a BaseBean, such as a raw JsonObject, skip the code
                    // check and go to onSuccess whole.
                    if (value instanceof BaseBean) {
                        BaseBean<?> bean = (BaseBean<?>) value;
                        if (bean.getCode() == 200) {
                            presenter.onSuccess(requestCode, requestId, bean.getData());
                        } else {
                            // For code 406 the logout event is posted, and the server message
                            // still reaches onServiceFail.
                            checkToken(bean.getCode());
                            presenter.onServiceFail(requestCode, bean.getMessage());
                        }
                    } else {
                        presenter.onSuccess(requestCode, requestId, value);
                    }
                }, throwable -> presenter.onFail(requestCode, throwable.getMessage()));
        // The presenter keeps the subscription so that it is disposed with the screen and stops
        // calling back into it.
        presenter.addObserver(disposable);
    }

    /**
     * Answers go to response (which may be null); presenter, when given, keeps the subscription.
     */
    public void doNetWork(ICommonPresenter presenter, Observable<?> observable, OnResponse response) {
        Disposable disposable = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> {
                    if (value instanceof BaseBean) {
                        BaseBean<?> bean = (BaseBean<?>) value;
                        if (bean.getCode() == 200) {
                            if (response != null) response.success(bean.getData());
                        } else {
                            checkToken(bean.getCode());
                            if (response != null) response.error(bean.getMessage());
                        }
                    } else if (response != null) {
                        response.success(value);
                    }
                }, throwable -> {
                    if (response != null) response.error(throwable.getMessage());
                });
        // With a null presenter, as BaiDuUtil passes, nobody disposes the subscription and it runs
        // until the request ends.
        if (presenter != null) {
            presenter.addObserver(disposable);
        }
    }

    private void checkToken(int code) {
        // 406: the token is no longer valid, the user is logged out.
        if (code == 406) {
            // Sticky, so a subscriber that registers later still receives event 2.
            BusUtil.post(2);
        }
    }

    public interface OnResponse {
        void success(Object data);

        /**
         * Does nothing by default, so a lambda that implements only success drops errors without
         * notice.
         */
        default void error(String msg) {
        }
    }
}
