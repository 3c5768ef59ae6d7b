/*
 * Drives the login screen's network work: sending a verification code, phone-code login, and a
 * three-step WeChat login. The WeChat path runs getAccessToken, then getWeChatInfo from its
 * success callback, then wechatLogin from that step's success callback. The loading indicator
 * shown in the first step is therefore hidden only when a step fails or the final login answers.
 * The token and profile calls go through wxService, built for the WeChat API host. Every other
 * call uses the default service. Both login paths forward optional activityId and source extras
 * taken from the caller's Intent.
 */
package cn.zenrinia.app.module.my.model;

import android.content.Intent;
import android.text.TextUtils;

import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.module.my.bean.AccessTokenBean;
import cn.zenrinia.app.module.my.bean.LoginBean;
import cn.zenrinia.app.module.my.bean.WeChatInfoBean;
import cn.zenrinia.app.module.my.view.LoginView;
import cn.zenrinia.app.net.ApiService;
import cn.zenrinia.app.net.OnNetResult;
import cn.zenrinia.app.util.ChannelUtil;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;

public class LoginModel extends BaseModel<LoginView> {
    /**
     * Null until getAccessToken or getWeChatInfo first needs it, then created once and reused for
     * later WeChat calls.
     */
    private ApiService wxService;

    public LoginModel(LoginView view) {
        super(view);
    }

    /**
     * Passes mobile, verifyCode and type straight to sendVerify. Only a service failure shows its
     * message. A transport failure just hides the loading indicator.
     */
    public void sendVerifyCode(String mobile, String verifyCode, String type) {
        mView.showLoading();
        Observable observable = mApiService.sendVerify(mobile, verifyCode, type);
        mNetManger.doNetWork(observable, mDisposableList,
                new OnNetResult<Object>() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        mView.hideLoading();
                        mView.sendVerifySuccess();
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

    /**
     * weChatInfoBean and paramsIntent may both be null. When weChatInfoBean is given, its openid
     * and unionid are added as appOpenid and unionId.
     */
    public void phoneLogin(String phone, String verifyCode, WeChatInfoBean weChatInfoBean, Intent paramsIntent) {
        mView.showLoading();
        HashMap<String, Object> map = new HashMap<>();
        map.put("username", phone);
        map.put("msgCode", verifyCode);
        map.put("type", 4);
        map.put("channelCode", ChannelUtil.getChannel());
        if (weChatInfoBean != null) {
            map.put("appOpenid", weChatInfoBean.getOpenid());
            map.put("unionId", weChatInfoBean.getUnionid());
        }
        String activityId = null;
        int source = -1;
        // With a null Intent, activityId stays null and source stays -1, so the checks below leave
        // both keys out. Because -1 stands for absent, a source extra whose real value is -1 is
        // never sent.
        if (paramsIntent != null) {
            activityId = paramsIntent.getStringExtra("activityId");
            source = paramsIntent.getIntExtra("source", -1);
        }
        if (!TextUtils.isEmpty(activityId)) map.put("activityId", activityId);
        if (source != -1) map.put("source", source);
        Observable observable = mApiService.phoneLogin(map);
        mNetManger.doNetWork(observable, mDisposableList,
                new OnNetResult<LoginBean>() {
                    @Override
                    public void onSuccess(LoginBean data, String msg) {
                        mView.hideLoading(new Runnable() {
                            @Override
                            public void run() {
                                mView.phoneLoginSuccess(data);
                            }
                        });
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

    /**
     * First step of the WeChat path. It exchanges the authorization code for an access token, then
     * passes the token and the same Intent on to getWeChatInfo.
     */
    public void getAccessToken(String code, Intent paramsIntent) {
        mView.showLoading();
        HashMap<String, Object> map = new HashMap<>();
        map.put("appid", "YOUR_WECHAT_APP_ID");
        map.put("secret", "YOUR_WECHAT_APP_SECRET");
        map.put("code", code);
        map.put("grant_type", "authorization_code");
        if (wxService == null)
            wxService = mNetManger.getService("https://api.weixin.qq.com/");
        Observable observable = wxService.getAccessToken(map);
        // This doNetWork overload takes no disposable list, so the returned Disposable is added to
        // mDisposableList by hand below.
        Disposable disposable = mNetManger.doNetWork(observable, new OnNetResult<AccessTokenBean>() {
            @Override
            public void onSuccess(AccessTokenBean accessTokenBean, String msg) {
                getWeChatInfo(accessTokenBean, paramsIntent);
            }

            @Override
            public void onRequestFail(Throwable e) {
                mView.hideLoading();
            }
        });
        mDisposableList.add(disposable);
    }

    /**
     * Second step. It fetches the WeChat profile using the token's access_token and openid, then
     * passes that profile to wechatLogin. accessTokenBean must be non-null because it is read
     * directly.
     */
    public void getWeChatInfo(AccessTokenBean accessTokenBean, Intent paramsIntent) {
        if (wxService == null)
            wxService = mNetManger.getService("https://api.weixin.qq.com/");
        Observable observable = wxService.getWeChatInfo(accessTokenBean.getAccess_token(),
                accessTokenBean.getOpenid());
        Disposable disposable = mNetManger.doNetWork(observable, new OnNetResult<WeChatInfoBean>() {
            @Override
            public void onSuccess(WeChatInfoBean weChatInfoBean, String msg) {
                wechatLogin(weChatInfoBean, paramsIntent);
            }

            @Override
            public void onRequestFail(Throwable e) {
                mView.hideLoading();
            }
        });
        mDisposableList.add(disposable);
    }

    /**
     * Final step. It sends the WeChat profile to the default service. On success, both the
     * LoginBean and the profile reach weChatLoginSuccess after the loading indicator is hidden.
     */
    public void wechatLogin(final WeChatInfoBean chatInfo, Intent paramsIntent) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("appOpenid", chatInfo.getOpenid());
        map.put("avatar", chatInfo.getHeadimgurl());
        map.put("fromType", 4);
        map.put("nickname", chatInfo.getNickname());
        // A sex value of 0 is sent as 3. Any other value is sent unchanged, e.g. 1 stays 1.
        map.put("sex", chatInfo.getSex() == 0 ? 3 : chatInfo.getSex());
        map.put("unionId", chatInfo.getUnionid());
        map.put("channelCode", ChannelUtil.getChannel());
        String activityId = null;
        int source = -1;
        if (paramsIntent != null) {
            activityId = paramsIntent.getStringExtra("activityId");
            source = paramsIntent.getIntExtra("source", -1);
        }
        if (!TextUtils.isEmpty(activityId)) map.put("activityId", activityId);
        if (source != -1) map.put("source", source);
        // Uses getService() with no URL, not wxService, so this request does not go to the WeChat
        // API host.
        Observable observable = mNetManger.getService().weChatLogin(map);
        mNetManger.doNetWork(observable, mDisposableList,
                new OnNetResult<LoginBean>() {
                    @Override
                    public void onSuccess(LoginBean data, String msg) {
                        mView.hideLoading(new Runnable() {
                            @Override
                            public void run() {
                                mView.weChatLoginSuccess(data, chatInfo);
                            }
                        });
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
