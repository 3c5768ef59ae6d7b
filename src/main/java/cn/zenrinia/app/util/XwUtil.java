/*
 * Runs a one-click login through the login SDK on the current top activity. When the SDK fails or
 * the user switches account, it falls back to LoginActivity with the same intent. A token from the
 * SDK goes to the app's server together with carrier, channel and optional intent extras. On
 * success the returned LoginBean is broadcast, the pending intent is started, the login listener
 * is notified and the SDK page is closed.
 */
package cn.zenrinia.app.util;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import cn.zenrinia.app.config.XwUIConfig;
import cn.zenrinia.app.module.my.activity.LoginActivity;
import cn.zenrinia.app.module.my.bean.LoginBean;
import cn.zenrinia.app.net.NetManger;
import cn.zenrinia.app.net.OnNetResult;

import com.blankj.utilcode.util.ActivityUtils;
import com.hjq.gson.factory.GsonFactory;
import com.xuanwu.jiyansdk.AuthHelper;
import com.xuanwu.jiyansdk.GlobalAuthInfo;
import com.xuanwu.jiyansdk.ui.LoginActivityCallback;
import com.xuanwu.jiyansdk.utils.JiYanException;
import com.xuanwu.jiyansdk.utils.NetworkInfo;
import com.xuanwu.jiyansdk.utils.OperatorType;

import java.util.HashMap;

public class XwUtil {

    public static void toLogin(final Intent intent) {
        final Activity activity = ActivityUtils.getTopActivity();
        // The UI config is applied to the same activity before the SDK page opens on it.
        XwUIConfig.init(activity);

        AuthHelper.startLoginActivity(activity, null, new LoginActivityCallback() {
            @Override
            public void aExceptionOccurred(JiYanException exception) {
                // 一键登录异常你们可以在这里进行容错处理
                // 进行短信登录页的跳转
                LoginActivity.start(activity, intent);
            }

            @Override
            public void oneClickLoginCompletion(String token) {
                // 一键登录成功后，拿到token传递到原后台
                xwLoginAuthRequest(token, intent);
            }

            @Override
            public void clickedSwitchAccountButton() {
                // 进行短信登录页的跳转
                LoginActivity.start(activity, intent);
            }

            @Override
            public void clickedCloseButton() {
                // 此方法可选
            }
        });
    }

    /**
     * Builds the request body from the SDK token and device details; optional keys are omitted
     * rather than sent empty.
     */
    private static void xwLoginAuthRequest(String token, final Intent intent) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("appId", "YOUR_XW_APP_ID");
        map.put("token", token);
        map.put("type", 4);
        map.put("channelCode", ChannelUtil.getChannel());
        map.put("sdkVersion", AuthHelper.getSDKVersion());
        OperatorType operatorType = NetworkInfo.getOperatorType();
        map.put("carrier", OperatorType.getString(operatorType));
        // The auth code is added only when the operator type is CTCC; other carriers send the
        // request without it.
        if (operatorType == OperatorType.CTCC) {
            map.put("authCode", GlobalAuthInfo.getAuthCode());
        }
        // A null intent keeps both defaults, so neither key is sent; -1 marks an absent source and
        // is never put in the map.
        String activityId = null;
        int source = -1;
        if (intent != null) {
            activityId = intent.getStringExtra("activityId");
            source = intent.getIntExtra("source", -1);
        }
        if (!TextUtils.isEmpty(activityId)) {
            map.put("activityId", activityId);
        }
        if (source != -1) {
            map.put("source", source);
        }
        NetManger.getInstance().doNetWork(
                NetManger.getInstance().getService().xwLogin(map),
                null,
                new OnNetResult<LoginBean>() {
                    @Override
                    public void onSuccess(LoginBean data, String msg) {
                        // Event code 1 carries the LoginBean serialized as JSON to bus
                        // subscribers.
                        BusUtil.post(1, GsonFactory.getSingletonGson().toJson(data));
                        // Only an intent with an explicit component is started, so an intent that
                        // merely carries extras launches nothing.
                        if (intent != null && intent.getComponent() != null) {
                            ActivityUtils.startActivity(intent);
                        }
                        if (LoginUtil.sOnLoginListener != null) {
                            LoginUtil.sOnLoginListener.onLogin();
                        }
                        // The SDK page is closed only after the follow-up screen has been started
                        // and the listener has been notified.
                        AuthHelper.closeLoginActivity();
                        GIOUtil.track("L01_09");
                    }
                });
    }
}
