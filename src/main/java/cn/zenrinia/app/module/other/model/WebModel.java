/*
 * Serves a web screen and a WeChat sign-in flow. getLabel loads the agreement text for a key.
 * getAccessToken exchanges a WeChat authorization code for a token and chains into getWeChatInfo,
 * and the user info it returns can then be sent with an amount by evaluateRedPkgExtract. The
 * WeChat calls go through a second ApiService aimed at the WeChat API host, while the other calls
 * use mApiService. The loader shown in getAccessToken stays up across both WeChat steps, and it is
 * hidden by getWeChatInfo's success or by a request failure in either step.
 */
package cn.zenrinia.app.module.other.model;

import android.text.TextUtils;

import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.module.my.bean.AccessTokenBean;
import cn.zenrinia.app.module.my.bean.WeChatInfoBean;
import cn.zenrinia.app.module.other.bean.AgreementDescBean;
import cn.zenrinia.app.module.other.view.IWebView;
import cn.zenrinia.app.net.ApiService;
import cn.zenrinia.app.net.OnNetResult;

import com.blankj.utilcode.util.CollectionUtils;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WebModel extends BaseModel<IWebView> {

    /**
     * Created on first use by either WeChat method and reused afterwards. It targets the WeChat
     * API base address instead of the app's own server.
     */
    private ApiService wxService;

    public WebModel(IWebView view) {
        super(view);
    }

    /**
     * Only the first entry's content is shown. An empty list, a null first entry or blank content
     * all skip loadLabel, after the loader has already been hidden.
     */
    public void getLabel(String second) {
        mView.showLoading();
        mNetManger.doNetWork(mApiService.getAgreementDesc(second), mDisposableList,
                new OnNetResult<List<AgreementDescBean>>() {
                    @Override
                    public void onSuccess(List<AgreementDescBean> data, String msg) {
                        mView.hideLoading();
                        if (CollectionUtils.isEmpty(data)) {
                            return;
                        }
                        AgreementDescBean bean = data.get(0);
                        if (bean == null || TextUtils.isEmpty(bean.getContent())) {
                            return;
                        }
                        mView.loadLabel(bean.getContent());
                    }

                    @Override
                    public void onServiceFail(int code, String msg) {
                        mView.hideLoading();
                    }

                    @Override
                    public void onRequestFail(Throwable e) {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Builds the authorization_code grant query. On success it does not hide the loader; it hands
     * the token to getWeChatInfo, which does.
     */
    public void getAccessToken(String code) {
        mView.showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("appid", "YOUR_WECHAT_APP_ID");
        params.put("secret", "YOUR_WECHAT_APP_SECRET");
        params.put("code", code);
        params.put("grant_type", "authorization_code");

        if (wxService == null) {
            wxService = mNetManger.getService("https://api.weixin.qq.com/");
        }

        Observable observable = wxService.getAccessToken(params);
        // This doNetWork overload returns the Disposable instead of taking the list, so the
        // Disposable is added to mDisposableList by hand below.
        Disposable disposable = mNetManger.doNetWork(observable, new OnNetResult<AccessTokenBean>() {
            @Override
            public void onSuccess(AccessTokenBean data, String msg) {
                getWeChatInfo(data);
            }

            @Override
            public void onRequestFail(Throwable e) {
                mView.hideLoading();
            }
        });
        mDisposableList.add(disposable);
    }

    public void getWeChatInfo(AccessTokenBean accessToken) {
        if (wxService == null) {
            wxService = mNetManger.getService("https://api.weixin.qq.com/");
        }
        // Needs both access_token and openid from the token response.
        Observable observable = wxService.getWeChatInfo(accessToken.getAccess_token(), accessToken.getOpenid());
        Disposable disposable = mNetManger.doNetWork(observable, new OnNetResult<WeChatInfoBean>() {
            @Override
            public void onSuccess(WeChatInfoBean data, String msg) {
                // Passes 0L to hideLoading before calling wechatAuthSuccess, unlike the plain
                // hideLoading call on the failure path.
                mView.hideLoading(0L);
                mView.wechatAuthSuccess(data);
            }

            @Override
            public void onRequestFail(Throwable e) {
                mView.hideLoading();
            }
        });
        mDisposableList.add(disposable);
    }

    /**
     * A blank amount returns before the loader appears, so nothing is sent. The body maps the
     * WeChat profile fields openid, headimgurl and nickname to appOpenId, avatar and nickname, and
     * adds the amount and a fixed android platform value.
     */
    public void evaluateRedPkgExtract(WeChatInfoBean data, String money) {
        if (TextUtils.isEmpty(money)) {
            return;
        }
        mView.showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("appOpenId", data.getOpenid());
        map.put("avatar", data.getHeadimgurl());
        map.put("money", money);
        map.put("nickname", data.getNickname());
        map.put("platform", "android");
        mNetManger.doNetWork(mApiService.evaluateRedPkgExtract(createJsonBody(map)), mDisposableList, new OnNetResult<JsonObject>() {
            @Override
            public void onSuccess(JsonObject data, String msg) {
                mView.hideLoading();
                // The response is serialized again and parsed with BaseModel's getJSONObject
                // before it reaches the view.
                mView.evaluateExtractResp(getJSONObject(data.toString()));
            }

            @Override
            public void onServiceFail(int code, String msg) {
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
