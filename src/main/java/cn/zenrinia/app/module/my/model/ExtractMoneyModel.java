/*
 * Loads withdrawal info, links a WeChat account and submits withdrawals for the view. Linking is a
 * two-step chain: getAccessToken trades an authorization code at WeChat's OAuth API, and its
 * success calls getWeChatInfo with the returned token and openid. The loading indicator shown at
 * the start of the chain is hidden only when the profile arrives or a request fails. Both WeChat
 * calls share one lazily built service, and every subscription ends up in mDisposableList.
 */
package cn.zenrinia.app.module.my.model;

import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.module.my.bean.AccessTokenBean;
import cn.zenrinia.app.module.my.bean.ExtractMoneyInfoBean;
import cn.zenrinia.app.module.my.bean.WeChatInfoBean;
import cn.zenrinia.app.module.my.view.ExtractMoneyView;
import cn.zenrinia.app.net.ApiService;
import cn.zenrinia.app.net.OnNetResult;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class ExtractMoneyModel extends BaseModel<ExtractMoneyView> {

    public ExtractMoneyModel(ExtractMoneyView view) {
        super(view);
    }

    public void getExtractMoneyInfo() {
        // No failure handlers are overridden here, so on failure this method makes no call on the
        // view and it keeps whatever info it had.
        mNetManger.doNetWork(mApiService.getExtractMoneyInfo(), mDisposableList, new OnNetResult<ExtractMoneyInfoBean>() {
            @Override
            public void onSuccess(ExtractMoneyInfoBean data, String message) {
                mView.setExtractMoneyInfo(data);
            }
        });
    }

    public void getAccessToken(String code) {
        mView.showLoading();
        Map<String, Object> params = new HashMap<>();
        // These are the parameters of WeChat's authorization_code grant; code is the authorization
        // code handed in by the caller.
        params.put("appid", "YOUR_WECHAT_APP_ID");
        params.put("secret", "YOUR_WECHAT_APP_SECRET");
        params.put("code", code);
        params.put("grant_type", "authorization_code");
        // wxService points at WeChat's API host rather than the backend behind mApiService, and is
        // built once on first use; getWeChatInfo repeats the check so it also works when called on
        // its own.
        if (wxService == null)
            wxService = mNetManger.getService("https://api.weixin.qq.com/");
        Observable observable = wxService.getAccessToken(params);
        // This overload returns the Disposable instead of taking the list, so it is added to
        // mDisposableList below to be tracked like the others.
        Disposable disposable = mNetManger.doNetWork(observable, new OnNetResult<AccessTokenBean>() {
            @Override
            public void onSuccess(AccessTokenBean bean, String message) {
                // Loading stays visible here; getWeChatInfo hides it when the profile arrives or
                // its request fails.
                getWeChatInfo(bean);
            }

            @Override
            public void onRequestFail(Throwable t) {
                mView.hideLoading();
            }
        });
        mDisposableList.add(disposable);
    }

    public void getWeChatInfo(AccessTokenBean bean) {
        if (wxService == null)
            wxService = mNetManger.getService("https://api.weixin.qq.com/");
        // bean must be non-null; its token and openid are passed through unchanged.
        Observable observable = wxService.getWeChatInfo(bean.getAccess_token(), bean.getOpenid());
        Disposable disposable = mNetManger.doNetWork(observable, new OnNetResult<WeChatInfoBean>() {
            @Override
            public void onSuccess(WeChatInfoBean data, String message) {
                mView.hideLoading();
                mView.setWechatInfo(data);
            }

            @Override
            public void onRequestFail(Throwable t) {
                mView.hideLoading();
            }
        });
        mDisposableList.add(disposable);
    }

    public void extractMoney(Map<String, Object> params) {
        mView.showLoading();
        // Service errors show the server's message as a toast; transport failures only close the
        // loading indicator.
        mNetManger.doNetWork(mApiService.extractMoney(params), mDisposableList, new OnNetResult<String>() {
            @Override
            public void onSuccess(String data, String message) {
                mView.hideLoading();
                mView.extractMoneySuccess(data);
            }

            @Override
            public void onServiceFail(int errorCode, String message) {
                mView.hideLoading();
                mView.showToast(message);
            }

            @Override
            public void onRequestFail(Throwable t) {
                mView.hideLoading();
            }
        });
    }

    private ApiService wxService;

}
