/*
 * Lazily created singleton that owns the HTTP stack: one OkHttpClient carrying the common-header
 * and logging interceptors, a Retrofit bound to the base URL, and the default ApiService made from
 * it. Callers take a service, build an Observable from it and pass it to doNetWork. doNetWork runs
 * the call on the IO scheduler and delivers the result on the main thread through an OnNetResult.
 * For other hosts, getService(url) builds a fresh Retrofit on each call.
 */
package cn.zenrinia.app.net;

import cn.zenrinia.app.base.BaseBean;
import cn.zenrinia.app.config.UrlConfig;
import cn.zenrinia.app.util.BusUtil;
import cn.zenrinia.app.util.LogUtil;

import com.hjq.gson.factory.GsonFactory;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetManger {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile NetManger sNetManger;
    private final OkHttpClient mOkHttpClient;
    private Retrofit mWxRetrofit;
    private final Retrofit mRetrofit;
    private final ApiService mApiService;

    public static NetManger getInstance() {
        if (sNetManger == null) {
            synchronized (NetManger.class) {
                if (sNetManger == null) {
                    sNetManger = new NetManger();
                }
            }
        }
        return sNetManger;
    }

    /**
     * The order matters: getRetrofit reads mOkHttpClient and getService(Class) reads mRetrofit, so
     * each must be assigned before the next line runs.
     */
    private NetManger() {
        mOkHttpClient = getHttpClient(true);
        mRetrofit = getRetrofit(UrlConfig.sBaseUrl);
        mApiService = getService(ApiService.class);
    }

    public OkHttpClient getOkhttp() {
        return mOkHttpClient;
    }

    public ApiService getService() {
        return mApiService;
    }

    public <T> T getService(Class<T> clazz) {
        return mRetrofit.create(clazz);
    }

    /**
     * 获取ApiService，source就是url
     *
     * @param url url
     * @return ApiService
     */
    public ApiService getService(String url) {
        return getRetrofit(url).create(ApiService.class);
    }

    /**
     * 获取Service，source就是url
     *
     * @param url   url
     * @param clazz Service
     * @param <T>   Service
     * @return Service
     */
    public <T> T getService(String url, Class<T> clazz) {
        return getRetrofit(url).create(clazz);
    }

    public Retrofit getRetrofit() {
        return mRetrofit;
    }

    /**
     * Builds a new Retrofit on each call, sharing the main client, except that URLs containing the
     * WeChat API host get their own client from getHttpClient.
     */
    public Retrofit getRetrofit(String url) {
        OkHttpClient okHttpClient = this.mOkHttpClient;
        if (url.contains("api.weixin.qq.com")) {
            if (mWxRetrofit != null) {
                return mWxRetrofit;
            }
            okHttpClient = getHttpClient(false);
        }
        // The Rx3 adapter lets service methods return Observables, and the Gson converter uses the
        // shared singleton Gson for parsing.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(url)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(GsonFactory.getSingletonGson()))
                .client(okHttpClient)
                .build();
        return retrofit;
    }

    /**
     * Every client gets CommonHeadersInterceptor; that interceptor itself skips requests outside
     * the base URL.
     */
    private OkHttpClient getHttpClient(boolean isSelf) {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new CommonHeadersInterceptor())
                .addInterceptor(getLogInterceptor())
                .build();
        return okHttpClient;
    }

    private Interceptor getLogInterceptor() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // Level NONE means requests and responses are not logged; raise it to see traffic.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        return loggingInterceptor;
    }

    /**
     * For APIs wrapped in BaseBean: a code of 200 passes the data and message to onSuccess, and
     * any other code goes to onServiceFail. Transport errors are logged and go to onRequestFail.
     * The returned Disposable, also added to disposableList when one is given, lets the caller
     * cancel the call, for example when its screen closes.
     */
    public <T> Disposable doNetWork(Observable<BaseBean<T>> observable,
                                    List<Disposable> disposableList,
                                    OnNetResult<T> result
    ) {
        Disposable disposable = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean<T>>() {
                    @Override
                    public void accept(BaseBean<T> tBaseBean) throws Exception {
                        int code = tBaseBean.getCode();
                        String msg = tBaseBean.getMessage();
                        // Code 406 posts event 2 on the bus before the null-result check, so the
                        // event fires even when the caller passed no callback; the 406 still
                        // reaches onServiceFail afterwards.
                        if (code == 406) {
                            BusUtil.post(2);
                        }
                        // A null result makes the call fire-and-forget.
                        if (result == null) {
                            return;
                        }
                        if (code == 200) {
                            result.onSuccess(tBaseBean.getData(), msg);
                        } else {
                            result.onServiceFail(code, msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtil.e("网络请求失败:", throwable.toString());
                        if (result == null) {
                            return;
                        }
                        result.onRequestFail(throwable);
                    }
                });
        // The caller owns this list and is responsible for disposing its entries.
        if (disposableList != null) {
            disposableList.add(disposable);
        }
        return disposable;
    }

    /**
     * For responses not wrapped in BaseBean: any emitted value counts as success with an empty
     * message, since there is no code to check, and the Disposable is not tracked anywhere.
     */
    public <T> Disposable doNetWork(Observable<T> observable, OnNetResult<T> result) {
        return observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<T>() {
                    @Override
                    public void accept(T tBaseBean) throws Exception {
                        if (result == null) {
                            return;
                        }
                        result.onSuccess(tBaseBean, "");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtil.e("网络请求失败:", throwable.toString());
                        if (result == null) {
                            return;
                        }
                        result.onRequestFail(throwable);
                    }
                });
    }
}
