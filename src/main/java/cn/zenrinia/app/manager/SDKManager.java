/*
 * Starts the third-party SDKs the app uses in one pass of init: the customer-service chat and its
 * visitor identity, the JiYan auth SDK, JPush with data collection turned down, GrowingIO
 * analytics and the Gnete cashier environment. GrowingIO deep links come back through a callback
 * into gioToPage, which opens either a web page or a native page. The same instance is the JiYan
 * completion callback, and it only logs that callback's errors.
 */
package cn.zenrinia.app.manager;

import android.content.Context;
import android.text.TextUtils;

import cn.zenrinia.app.config.App;
import cn.zenrinia.app.jpush.BadgeUtil;
import cn.zenrinia.app.module.other.activity.MainActivity;
import cn.zenrinia.app.module.other.activity.WebActivity;
import cn.zenrinia.app.util.ChannelUtil;
import cn.zenrinia.app.util.LogUtil;
import cn.zenrinia.app.util.PagePathUtil;
import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.data.JPushCollectControl;

import com.gnete.upbc.cashier.GneteEnv;
import com.gnete.upbc.cashier.GnetePayConfig;
import com.growingio.android.sdk.collection.Configuration;
import com.growingio.android.sdk.collection.GrowingIO;
import com.growingio.android.sdk.deeplink.DeeplinkCallback;
import com.qiyukf.unicorn.api.Unicorn;
import com.xuanwu.jiyansdk.AuthHelper;
import com.xuanwu.jiyansdk.utils.CompletionCallback;
import com.xuanwu.jiyansdk.utils.JiYanException;

import java.util.Map;

public class SDKManager implements CompletionCallback {

    /**
     * Returns a new object on every call, so nothing is cached or shared between callers.
     */
    public static SDKManager getInstance() {
        return new SDKManager();
    }

    public void init(Context context) {
        //初始化七鱼sdk
        Unicorn.initSdk();
        // Runs after initSdk. With no logged-in user it passes null, which clears the visitor
        // identity.
        UnicornManager.setUserInfo();
        //初始化极验sdk
        AuthHelper.initJiYanSDK(App.sContext, this);

        // When MainActivity.sAppStoreStatus is true, the whole JPush block is skipped. No push
        // registration, badge reset or collection settings are applied then.
        if (!MainActivity.sAppStoreStatus) {
            //极光sdk
            JPushInterface.setDebugMode(false);
            JPushInterface.init(App.sContext);
            JCollectionAuth.setAuth(App.sContext, true);//是否开启统计

            // The launcher badge helper and JPush's own badge count are both reset to zero on each
            // init.
            BadgeUtil.clearBadge(App.sContext);
            JPushInterface.setBadgeNumber(App.sContext, 0);

            JPushInterface.setSmartPushEnable(context, false);//智能推送
            JCollectionAuth.enableAutoWakeup(context, false);//半唤醒
            JPushInterface.setLinkMergeEnable(context, false);//唤醒拉活
            JCollectionAuth.enableAppTerminate(context, false);
            // 不采集mac、imei、imsi、ssid、wifi等用户隐私信息
            JPushCollectControl.Builder builder = new JPushCollectControl.Builder();
            builder.mac(false);
            builder.imei(false);
            builder.imsi(false);
            builder.ssid(false);
            builder.wifi(false);
            JPushInterface.setCollectControl(context, builder.build());
        }

        // The deep-link callback captures the context passed to init and hands each payload to
        // gioToPage.
        GrowingIO.startWithConfiguration(App.sApplication, new Configuration()
                .setChannel(ChannelUtil.getChannel())
                .setDebugMode(false)
                .setTestMode(false)
                .setHashTagEnable(true)
                .setReadClipBoardEnable(false)
                .enablePushTrack()
                .setDeeplinkCallback(new DeeplinkCallback() {
                    @Override
                    public void onReceive(Map<String, String> data, int retryTimes, long latency) {
                        gioToPage(context, data);
                    }
                }));

        GnetePayConfig.builder()
                .env(GneteEnv.PRO);
    }

    /**
     * Navigates only when both the type and path entries are non-empty. "h5" hands path to
     * WebActivity and "native" hands it to PagePathUtil; any other type, or a null map, does
     * nothing. For example, type "native" with an empty path returns before the type is compared.
     */
    private void gioToPage(Context context, Map<String, String> data) {
        if (data == null) return;
        String type = data.get("type");
        String path = data.get("path");
        if (TextUtils.isEmpty(type) || TextUtils.isEmpty(path)) return;
        if ("h5".equals(type)) {//H5
            WebActivity.start(context, path);
        } else if ("native".equals(type)) {//原生
            PagePathUtil.starPagePath(context, path);
        }
    }

    /**
     * Called by the JiYan SDK on completion. Only the exception is logged, and the result value t
     * is ignored.
     */
    @Override
    public <T> void handler(T t, JiYanException e) {
        LogUtil.e(e);
    }

    public void initBeiZis() {
    }
}
