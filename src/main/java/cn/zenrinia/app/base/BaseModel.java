/*
 * Base for models: holds the view, shares the network client, Retrofit instance and ApiService
 * from the NetManger singleton, and collects every request's Disposable in one list. onDestroy
 * disposes that list. The JSON helpers fetch the shared Gson lazily on first use. A model is
 * created per screen and receives onDestroy from the screen's own teardown.
 */
package cn.zenrinia.app.base;

import android.text.TextUtils;

import cn.zenrinia.app.net.ApiService;
import cn.zenrinia.app.net.NetManger;
import cn.zenrinia.app.net.OnNetResult;

import com.google.gson.Gson;
import com.google.gson.internal.Primitives;
import com.hjq.gson.factory.GsonFactory;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;

/**
 * Model基类
 */
public class BaseModel<V extends IView> {

    protected final V mView;
    /**
     * Passed to doNetWork with each request so that onDestroy can cancel all of them together.
     */
    protected final List<Disposable> mDisposableList;
    protected final NetManger mNetManger;
    protected final OkHttpClient mOkhttp;
    protected final Retrofit mRetrofit;
    protected final ApiService mApiService;

    protected Gson mGson;

    public BaseModel(V view) {
        mView = view;
        // =========网络=============
        mDisposableList = new ArrayList<>();
        mNetManger = NetManger.getInstance();
        mOkhttp = mNetManger.getOkhttp();
        mRetrofit = mNetManger.getRetrofit();
        mApiService = mNetManger.getService();
    }

    /**
     * 创建Json请求体对象
     *
     * @param obj 要转化为Json字符串的对象
     * @return RequestBody
     */
    public RequestBody createJsonBody(Object obj) {
        return createJsonBody(toJson(obj));
    }

    /**
     * 创建Json请求体对象
     *
     * @param json Json字符串
     * @return RequestBody
     */
    public RequestBody createJsonBody(String json) {
        // The body is sent with the JSON media type and a UTF-8 charset.
        return RequestBody.create(
                json,
                MediaType.get("application/json; charset=utf-8"));
    }

    /**
     * 实体类转Json
     *
     * @param obj 实体类对象
     * @return Json字符串
     */
    public String toJson(Object obj) {
        if (mGson == null) {
            mGson = GsonFactory.getSingletonGson();
        }
        return mGson.toJson(obj);
    }

    /**
     * Json转实体类对象
     *
     * @param json  Json字符串
     * @param clazz 实体类字节码文件
     * @param <T>   实体类
     * @return 实体类对象
     */
    public <T> T fromJsonObj(String json, Class<T> clazz) {
        if (mGson == null) {
            mGson = GsonFactory.getSingletonGson();
        }
        // Primitives.wrap makes primitive classes castable: for int.class, Gson returns an Integer
        // and int.class.cast would throw, while Integer.class.cast succeeds.
        return Primitives.wrap(clazz).cast(mGson.fromJson(json, clazz));
    }

    public <T> List<T> fromJsonList(String json, Class<T[]> clazz) {
        // Null or empty input gives an empty list; the result is a mutable ArrayList copy rather
        // than the fixed-size Arrays.asList view.
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        T[] ts = fromJsonObj(json, clazz);
        if (ts == null) {
            return new ArrayList<>();
        }
        return new ArrayList<>(Arrays.asList(ts));
    }

    /**
     * 将Json字符串转换为JSONObject对象
     *
     * @param json json字符串
     * @return JSONObject
     */
    public JSONObject getJSONObject(String json) {
        JSONObject object;
        try {
            // Malformed JSON yields an empty object instead of an exception, so callers cannot
            // tell bad input from an empty object.
            object = new JSONObject(json);
        } catch (JSONException e) {
            object = new JSONObject();
        }
        return object;
    }

    /**
     * 将Json字符串转换为JSONArray对象
     *
     * @param json json字符串
     * @return JSONArray
     */
    public JSONArray getJSONArray(String json) {
        JSONArray array;
        try {
            array = new JSONArray(json);
        } catch (JSONException e) {
            array = new JSONArray();
        }
        return array;
    }

    public void getDictData(String code, OnNetResult<String> onNetResult) {
        mNetManger.doNetWork(mApiService.getDictData(code), mDisposableList, onNetResult);
    }

    public Gson getGson() {
        if (mGson == null) {
            mGson = GsonFactory.getSingletonGson();
        }
        return mGson;
    }

    public void onDestroy() {
        // Null and already-disposed entries are skipped; clearing afterwards lets the same model
        // take new requests.
        for (Disposable disposable : mDisposableList) {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }
        mDisposableList.clear();
    }
}
