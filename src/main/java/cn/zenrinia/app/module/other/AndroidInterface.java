/*
 * Connects web page JavaScript to native features: methods marked @JavascriptInterface let the
 * page open native screens, start login, share through WeChatUtil, post bus events and close the
 * host page through WebInterface. The remaining public methods push values back into the page by
 * calling named JavaScript functions through AgentWeb's JsAccessEntrace. Both login entry points
 * end in sendSessionKey, so the page receives the token right after sign-in. sendSessionKey and
 * sendDeviceName first check the host of the URL that WebInterface reports and send nothing when
 * the check fails. Results of the "sendCode" call reach native code only through the separately
 * set verification listener.
 */
package cn.zenrinia.app.module.other;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.JavascriptInterface;

import cn.zenrinia.app.R;
import cn.zenrinia.app.listener.OnLoginListener;
import cn.zenrinia.app.listener.OnRealPeopleVerificationResultLestener;
import cn.zenrinia.app.manager.UnicornManager;
import cn.zenrinia.app.manager.UserManager;
import cn.zenrinia.app.module.market.activity.PriceActivity;
import cn.zenrinia.app.module.my.activity.AddressListActivity;
import cn.zenrinia.app.module.my.activity.FbDetailActivity;
import cn.zenrinia.app.module.my.activity.FbStoreActivity;
import cn.zenrinia.app.module.my.activity.GoodsOrderDetailActivity;
import cn.zenrinia.app.module.my.activity.MyCouponActivity;
import cn.zenrinia.app.module.my.activity.RecycleOrderDetailActivity;
import cn.zenrinia.app.module.other.activity.MainActivity;
import cn.zenrinia.app.module.shop.activity.GoodsDetailActivity;
import cn.zenrinia.app.module.shop.activity.NewGoodsDetailActivity;
import cn.zenrinia.app.util.BusUtil;
import cn.zenrinia.app.util.LogUtil;
import cn.zenrinia.app.util.LoginUtil;
import cn.zenrinia.app.util.NotificationUtil;
import cn.zenrinia.app.util.PagePathUtil;
import cn.zenrinia.app.util.ToastUtil;
import cn.zenrinia.app.util.WeChatUtil;

import com.blankj.utilcode.util.ThreadUtils;
import com.hjq.gson.factory.GsonFactory;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.JsAccessEntrace;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AndroidInterface {

    /**
     * Used both to build intents and to start them, so each screen opened from the page starts
     * from this context.
     */
    private final Context mContext;
    private final AgentWeb mAgentWeb;
    private final WebInterface mWebInterface;
    /**
     * Optional; while it is null, "sendCode" results from the page are dropped.
     */
    private OnRealPeopleVerificationResultLestener onRealPeopleVerificationResultLestener;

    public AndroidInterface(Context mContext, AgentWeb agentWeb, WebInterface webInterface) {
        this.mContext = mContext;
        this.mAgentWeb = agentWeb;
        this.mWebInterface = webInterface;
    }

    public void setOnRealPeopleVerificationResultLestener(OnRealPeopleVerificationResultLestener onRealPeopleVerificationResultLestener) {
        this.onRealPeopleVerificationResultLestener = onRealPeopleVerificationResultLestener;
    }

    /**
     * JS调用Native的通用方法
     *
     * @param callJson JS调用Native时传递的JSON字符串
     */
    @JavascriptInterface
    public void callNative(String callJson) {
        // The page sends one JSON object whose "type" picks the action; only "sendCode" is handled
        // and other types do nothing.
        LogUtil.i("callNative: " + callJson);
        try {
            // Any parse or listener exception is swallowed. Missing keys become empty strings
            // through optString, so {"type":"sendCode"} calls the listener with ("", "").
            JSONObject jsonObject = new JSONObject(callJson);
            String type = jsonObject.optString("type");
            if ("sendCode".equals(type)) {
                String ticket = jsonObject.optString("ticket");
                String randstr = jsonObject.optString("randstr");
                if (onRealPeopleVerificationResultLestener != null)
                    onRealPeopleVerificationResultLestener.onRealPeopleVerificationResult(ticket, randstr);
            }
        } catch (Exception ignored) {
        }
    }

    @JavascriptInterface
    public void clickLoginFromJS() {
        // Login without extras; once it succeeds the page gets the session key.
        LoginUtil.login(new OnLoginListener() {
            @Override
            public void onLogin() {
                sendSessionKey();
            }
        });
    }

    @JavascriptInterface
    public void clickLoginFromJS(String json) {
        // An empty or null argument becomes "{}" so parsing succeeds and source falls back to -1.
        if (TextUtils.isEmpty(json))
            json = "{}";
        try {
            JSONObject jsonObject = new JSONObject(json);
            // The source value, -1 when absent, travels to the login flow as an intent extra.
            int source = jsonObject.optInt("source", -1);
            Intent intent = new Intent();
            intent.putExtra("source", source);
            LoginUtil.login(intent, new OnLoginListener() {
                @Override
                public void onLogin() {
                    sendSessionKey();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void clickIntegralFromJS() {
        Intent intent = new Intent(mContext, FbDetailActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * 打开市场
     */
    @JavascriptInterface
    public void openMarketFromJS() {
        // Posts the bus event first, then clears the other activities so the main screen is left
        // to react to it.
        BusUtil.post(9);
        MainActivity.closeOtherActivity();
    }

    @JavascriptInterface
    public void jsInvokeOCMethod() {
        sendSessionKey();
    }

    @JavascriptInterface
    public void service() {
        UnicornManager.openService(mContext);
    }

    @JavascriptInterface
    public void closePage() {
        mWebInterface.finish();
    }

    //跳转小程序详情
    @JavascriptInterface
    public void openMiniProgram(String path) {
        // The path string goes straight to WeChatUtil without checks.
        WeChatUtil.getInstance().startMini(path);
    }

    //分享推广分享图片到朋友圈
    @JavascriptInterface
    public void shareImgToCircle(String path) {
        WeChatUtil.getInstance().shareImageToCircle(path);
    }

    //分享推广分享图片到好友
    @JavascriptInterface
    public void shareImgToFriends(String path) {
        WeChatUtil.getInstance().shareImageToFriend(path);
    }

    //h5分享小程序
    @JavascriptInterface
    public void shareMiniProgramToFriends(String params) {
        try {
            // Reads the share fields from the page's JSON; any missing field becomes an empty
            // string.
            JSONObject object = new JSONObject(params);
            String id = object.optString("userName");
            String path = object.optString("path");
            String title = object.optString("title");
            String inviteCode = object.optString("addCode");
            String thumb = object.optString("thumb");
            // Without a thumbnail the host page builds the share itself; with one, WeChatUtil
            // shares using the given thumbnail.
            if (TextUtils.isEmpty(thumb)) {
                mWebInterface.shareMiniToWechat(id, path, title);
            } else
                WeChatUtil.getInstance().shareMini(id, path, title, thumb);
        } catch (Exception e) {
            // Bridge calls arrive on a thread other than the UI thread, so the failure toast is
            // posted to the UI thread.
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtil.showShort(mContext.getString(R.string.str_share_failed));
                }
            });
        }
    }

    @JavascriptInterface
    public void jsInvokeOCNotify() {
        sendNotificationStatus();
    }

    @JavascriptInterface
    public void openSystemNotify() {
        NotificationUtil.go2cNotificationManager(mContext);
    }

    @JavascriptInterface
    public void openDetailFromSeckill(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            // A missing id becomes "" and is still passed on to the detail screen.
            String id = jsonObject.optString("sessionProductId");
            GoodsDetailActivity.startSecKillDetail(mContext, id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 供h5调用，跳转商品详情
     *
     * @param json {
     *             "type":整数类型 商品类型,
     *             "modelId":"",
     *             "offerShowId":"",
     *             "salesProductId":"",
     *             "erpProductId":"",
     *             }
     */
    @JavascriptInterface
    public void openDetailFromJS(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            // A missing "type" reads as 0, so that case opens the price screen for modelId with
            // the fixed argument 1.
            int type = jsonObject.optInt("type");
            String modelId = jsonObject.optString("modelId");
            String offerShowId = jsonObject.optString("offerShowId");
            String salesProductId = jsonObject.optString("salesProductId");
            if (type == 0) {
                PriceActivity.start(mContext, modelId, 1);
            } else {
                // For any other type only erpProductId is used, and nothing opens when it is
                // empty.
                String erpProductId = jsonObject.optString("erpProductId");
                if (!TextUtils.isEmpty(erpProductId))
                    NewGoodsDetailActivity.Companion.start(mContext, erpProductId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开积分商城
     */
    @JavascriptInterface
    public void openDbMallFromJS() {
        Intent intent = new Intent(mContext, FbStoreActivity.class);
        mContext.startActivity(intent);
    }

    @JavascriptInterface
    public void openCouponFromJS() {
        Intent intent = new Intent(mContext, MyCouponActivity.class);
        // The two flags are distinct bits, so adding them gives the same value as OR-ing them.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP + Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // When logged out, the intent goes to the login flow instead of being started here.
        if (LoginUtil.isLogin())
            mContext.startActivity(intent);
        else
            LoginUtil.login(intent);
    }

    /**
     * 跳回首页指定标志页
     *
     * @param tag 跳转标记
     */
    @JavascriptInterface
    public void jumpPageFromJS(String tag) {
        // A string switch on a null tag throws NullPointerException. Unknown tags post no event
        // but still close the other activities.
        switch (tag) {
            case "MARKET":
                BusUtil.post(9);
                break;
            case "SHOP":
                BusUtil.post(16);
                break;
        }
        MainActivity.closeOtherActivity();
    }

    /**
     * 通知礼品状态变更
     */
    @JavascriptInterface
    public void JSNotifyGiftStatusChanged() {
        BusUtil.post(22);
    }

    /**
     * 打开回收订单详情并关闭当前页面
     */
    @JavascriptInterface
    public void openRecycleDetailFromJS(String json) {
        // Empty input is ignored; if parsing fails, the web page stays open.
        if (TextUtils.isEmpty(json))
            return;
        try {
            JSONObject jsonObject = new JSONObject(json);
            String orderId = jsonObject.optString("orderId");
            // The detail screen opens before the web page closes.
            RecycleOrderDetailActivity.start(mContext, orderId);
            mWebInterface.finish();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void internalPageRouting(String path) {
        LogUtil.i("APP页面路径: " + path);
        if (TextUtils.isEmpty(path))
            return;
        // Marks the route as coming from the web page. For example, "a/b" becomes
        // "a/b?isFromH5=true" and "a/b?x=1" becomes "a/b?x=1&isFromH5=true".
        String finalPath = path.contains("?") ? (path + "&isFromH5=true") : (path + "?isFromH5=true");
        // Navigation is posted to the UI thread because bridge calls run off it.
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PagePathUtil.starPagePath(mContext, finalPath);
            }
        });
    }

    /**
     * h5红包提现授权
     */
    @JavascriptInterface
    public void openWeChatAuth(String json) {
        // The raw JSON is passed to the host without parsing.
        mWebInterface.evaluateRedPkgExtract(json);
    }

    /**
     * 设置按钮发帖样式
     */
    @JavascriptInterface
    public void completeTheContent(boolean enable) {
        LogUtil.i(enable);
        mWebInterface.setBtnActionEnable(enable);
    }

    @JavascriptInterface
    public void postDynamicSuccess(String json) {
        // Posts a bus event with no payload, then posts event 49 with the page's JSON, and only
        // then closes the page.
        BusUtil.post(36);
        BusUtil.post(49, json);
        mWebInterface.finish();
    }

    @JavascriptInterface
    public void postArticleSuccess(String json) {
        // Same order as postDynamicSuccess but with its own first event value.
        BusUtil.post(37);
        BusUtil.post(49, json);
        mWebInterface.finish();
    }

    /**
     * 夺宝 通知地址填写
     */
    @JavascriptInterface
    public void noticeTreasureGet(String orderId){
        Intent intent = new Intent(mContext, AddressListActivity.class);
        // The page's order id travels under the "treasure_code_id" extra.
        intent.putExtra("treasure_code_id", orderId);
        mContext.startActivity(intent);
    }

    /**
     * 夺宝 通知商品详情页
     */
    @JavascriptInterface
    public void noticeTreasureDetail(String orderId){
        GoodsOrderDetailActivity.start(mContext, orderId, "type_treasure");
    }

    /**
     * Asks the page to handle closing itself by calling its closePageForApp function with
     * "android".
     */
    public void onBack() {
        JsAccessEntrace entrace = mAgentWeb.getJsAccessEntrace();
        entrace.quickCallJs("closePageForApp", "android");
    }

    /**
     * 验证当前页面是否为可信域名（防止JSBridge攻击）
     */
    private boolean isTrustedDomain() {
        // An empty or missing URL fails the check at once.
        String currentUrl = mWebInterface.getCurrentUrl();
        if (TextUtils.isEmpty(currentUrl)) return false;
        try {
            Uri uri = Uri.parse(currentUrl);
            String host = uri.getHost();
            // Accepts the exact host or any subdomain of it. A host that only ends with the same
            // letters, with no dot before them, does not pass.
            if (host != null && (host.equals("zenrinia.cn") || host.endsWith(".zenrinia.cn"))) {
                return true;
            }
        } catch (Exception e) {
            // A parse failure falls through to the logged rejection below.
            e.printStackTrace();
        }
        LogUtil.i("非信任域名拦截JSBridge调用: " + currentUrl);
        return false;
    }

    public void sendSessionKey() {
        // When the host check fails, getSessionKey is not called at all, so the page gets nothing
        // rather than an empty key.
        if (!isTrustedDomain()) return;
        String key;
        if (LoginUtil.isLogin()) {
            // When logged in, the key is Base64 of a JSON object holding the user id and the
            // token. NO_WRAP keeps the result on one line for use as a JavaScript argument.
            Map<String, Object> map = new HashMap<>();
            UserManager userManager = UserManager.getInstance();
            map.put("inviteUserId", userManager.getUserInfo().getId());
            map.put("SessionKey", userManager.getToken());
            key = Base64.encodeToString(GsonFactory.getSingletonGson().toJson(map).getBytes(), Base64.NO_WRAP);
        } else {
            // When logged out, the page is called with an empty key.
            key = "";
        }
        LogUtil.i("getSessionKey");
        JsAccessEntrace entrace = mAgentWeb.getJsAccessEntrace();
        entrace.quickCallJs("getSessionKey", key);
    }

    public void sendNotificationStatus() {
        // Sends "1" when notifications are enabled and "0" otherwise.
        String status = String.valueOf(NotificationUtil.checkNotification(mContext) ? 1 : 0);
        JsAccessEntrace entrace = mAgentWeb.getJsAccessEntrace();
        entrace.quickCallJs("getSystemNotify", status);
    }

    public void refreshJSPage() {
        JsAccessEntrace entrace = mAgentWeb.getJsAccessEntrace();
        entrace.quickCallJs("refreshJSPage");
    }

    public void sendDeviceName() {
        // Uses the same host check as sendSessionKey before revealing the device model.
        if (!isTrustedDomain()) return;
        String deviceName = Build.MODEL;
        JsAccessEntrace entrace = mAgentWeb.getJsAccessEntrace();
        entrace.quickCallJs("getDeviceName", deviceName);
    }

    /**
     * 发送点击按钮动作事件
     */
    public void clickBtnAction() {
        JsAccessEntrace entrace = mAgentWeb.getJsAccessEntrace();
        // Tells the page that the native post button was tapped.
        entrace.quickCallJs("postCommunityArticle");
    }

    /**
     * 发送对比商品的信息
     */
    public void sendContrastGoodsInfo(String productIds) {
        JsAccessEntrace entrace = mAgentWeb.getJsAccessEntrace();
        // The product ids string is passed through as is.
        entrace.quickCallJs("comparePriceDetail", productIds);
    }

}
