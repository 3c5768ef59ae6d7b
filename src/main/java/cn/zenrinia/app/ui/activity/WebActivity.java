/*
 * Shows a web page inside the app with an X5 WebView. The page comes from the "url" extra, from
 * raw HTML in "h5Data", or from HTML the presenter fetches for a "code" extra (task 47). initView
 * reads the extras and installs clients that keep same-host links in the view. initListener
 * registers this activity under the JS name "android", so every @JavascriptInterface method can be
 * called by page scripts. Native code calls back into the page through evaluateJavascript. A
 * WeChat authorization chain (toWechat, getAccessToken, getUserInfo) ends in task 224, whose
 * result refreshes the page.
 */
package cn.zenrinia.app.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.zenrinia.app.BaseApplication;
import cn.zenrinia.app.R;
import cn.zenrinia.app.model.WebModel;
import cn.zenrinia.app.ui.price_page.PriceActivity;
import cn.zenrinia.app.util.LogUtil;
import cn.zenrinia.app.util.PagePathUtil;
import cn.zenrinia.app.util.X5WebView;
import cn.zenrinia.app.wxapi.WXEntryActivity;
import cn.zenrinia.beanlibrary.InstructionsBean;
import cn.zenrinia.commonframe.BaseActivity;
import cn.zenrinia.commonframe.NetManger;
import cn.zenrinia.dialog.ConfirmDialog;
import cn.zenrinia.utils.BusUtil;
import cn.zenrinia.app.util.NotificationUtil;
import cn.zenrinia.utils.WeChatUtil;
import cn.zenrinia.utils.WebUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.RomUtils;
import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.hjq.gson.factory.GsonFactory;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 某些显示的html页面
 */

public class WebActivity extends BaseActivity<WebModel> {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.webView)
    X5WebView webView;
    @BindView(R.id.confirm)
    TextView confirm;
    @BindView(R.id.divider)
    View divider;

    private String titleStr;
    /**
     * Chooses both whether the confirm button shows and, in initData, which HTML the presenter
     * fetches.
     */
    private String code;
    /**
     * Start URL; its host decides in shouldOverrideUrlLoading whether a clicked http(s) link stays
     * in this view.
     */
    private String url;
    /**
     * Created and registered in initView; toWechat builds its own separate instance for the auth
     * request.
     */
    private IWXAPI api;

    @Override
    protected WebModel setModel() {
        return new WebModel();
    }


    @Override
    protected void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");

        // Guards against registering twice if initView runs again. Because receiver is sticky, a
        // BusData posted before this point is delivered right after registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        titleStr = getIntent().getStringExtra("title");
        code = getIntent().getStringExtra("code");
        String h5Data = getIntent().getStringExtra("h5Data");
        url = getIntent().getStringExtra("url");
        // Defaults to false when the extra is absent, so the divider is hidden unless the caller
        // asks for it.
        boolean isShowDivider = getIntent().getBooleanExtra("isShowDivider", false);
        divider.setVisibility(isShowDivider ? View.VISIBLE : View.GONE);
        // Each VdsAgent call mirrors the view operation just before it to the analytics SDK, so
        // keep it paired with that operation when editing.
        VdsAgent.onSetViewVisibility(divider, isShowDivider ? View.VISIBLE : View.GONE);
        // Only these two codes show the confirm button, whose click returns result 300 to the
        // caller.
        if ("FP_SPEED".equals(code) || "FP_BUY".equals(code)) {
            confirm.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(confirm, View.VISIBLE);
        } else {
            confirm.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(confirm, View.GONE);
        }
        // With an empty title the layout's default text stays until onReceivedTitle supplies the
        // page title.
        if (!TextUtils.isEmpty(titleStr)) {
            title.setText(titleStr);
        }
        //每次加载前清除缓存
        QbSdk.clearAllWebViewCache(this, true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Returning false lets the WebView handle the empty URL itself.
                if (TextUtils.isEmpty(url)) {
                    return false;
                }
                try {
                    // Links containing "pkgname=" are swallowed: returning true with no action
                    // means neither this view nor any other app opens them.
                    if (url.contains("pkgname=")) {
                        return true;
                    } else if (url.startsWith("http:") || url.startsWith("https:")) {
                        String startUrl = WebActivity.this.url;
                        if (!TextUtils.isEmpty(startUrl)
                                && TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(startUrl).getHost())) {
                            webView.loadUrl(url);
                            VdsAgent.loadUrl((View) webView, url);
                        } else {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        }
                    } else {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri
                                .parse(url));
                    }
                    return true;
                } catch (Exception e) {
                    return true;
                }

            }

            /**
             * 证书错误时停止加载
             */
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling on every certificate error stops the page load without asking the
                // user.
                if (handler != null)
                    handler.cancel();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void doUpdateVisitedHistory(WebView webView, String s, boolean b) {
                super.doUpdateVisitedHistory(webView, s, b);
            }
        });
        WebChromeClient chromeClient = new WebChromeClient() {
            @Override//动态获取页面标题
            public void onReceivedTitle(WebView webView, String newTitle) {
                super.onReceivedTitle(webView, newTitle);
                // The "about:blank" check keeps the blank-page title from replacing the real one.
                if (!TextUtils.isEmpty(newTitle) && !"about:blank".equals(newTitle)) {
                    title.setText(newTitle);
                }
            }

            @Override
            public void onProgressChanged(WebView webView, int i) {
                VdsAgent.onProgressChangedStart(webView,i);
                super.onProgressChanged(webView, i);
                VdsAgent.onProgressChangedEnd(webView,i);
            }
        };
        webView.setWebChromeClient(chromeClient);
        VdsAgent.setWebChromeClient((WebView) webView, chromeClient);
        // Both a URL and h5Data may be supplied. The data load is issued second, and a later load
        // replaces the earlier one in the view.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
            VdsAgent.loadUrl((View) webView, url);
        }

        if (!TextUtils.isEmpty(h5Data)) {
            String htmlData = WebUtil.getHtmlData(h5Data);
            // A null base URL means relative links in the HTML have nothing to resolve against.
            webView.loadDataWithBaseURL(null, htmlData, "text/html", "utf-8", null);
            VdsAgent.loadDataWithBaseURL((View) webView, null, htmlData, "text/html", "utf-8", null);
        }
    }

    /**
     * Kept so that a second download dismisses the previous dialog before a new one opens.
     */
    private ConfirmDialog openBrowserDialog;

    /**
     * Reached from the download listener on the UI thread. After the user confirms, the download
     * URL is opened with ACTION_VIEW.
     */
    public void openSystemBrowser(String url) {
        if (openBrowserDialog != null) {
            openBrowserDialog.dismiss();
        }
        openBrowserDialog = new ConfirmDialog.Builder(this)
                .setContent("跳转到系统浏览器下载")
                .setOnClickConformListener(new ConfirmDialog.OnClickConformListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        dialog.dismiss();
                        try {
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            // On this ROM the intent is pinned to the stock browser activity; if
                            // that activity is missing, startActivity throws and the catch below
                            // swallows it.
                            if (RomUtils.isXiaomi()) {
                                //打开系统浏览器
                                intent.setClassName("com.android.browser",
                                        "com.android.browser.BrowserActivity");
                            }
                            // 下载的url
                            Uri content_url = Uri.parse(url);
                            intent.setData(content_url);
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                })
                .build();
        openBrowserDialog.show();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * Delivered on the main thread. Event 0 pushes the session key to the page, but only when the
     * user is logged in.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiver(BusUtil.BusData busData) {
        if (busData.event == 0) {
            if (!BaseApplication.isLogout()) {
                sendSessionKey();
            }
        }
    }

    /**
     * Returns "" while the view is not bound; otherwise it returns whatever the WebView reports as
     * its current URL.
     */
    public String getCurUrl() {
        if (webView == null) {
            return "";
        }
        return webView.getUrl();
    }

    //-------------------与JS互相调取-------------------------
    //把登录信息传给JS
    private void sendSessionKey() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String sessionKey = "";
                if (!BaseApplication.isLogout()) {
                    Map<String, String> map = new HashMap<>();
                    map.put("inviteUserId", BaseApplication.getUserId_2());
                    map.put("SessionKey", BaseApplication.logonInfo.getToken());
                    sessionKey = Base64.encodeToString(new Gson().toJson(map).getBytes(), Base64.NO_WRAP);
                }
                webView.evaluateJavascript("javascript:getSessionKey" + "('" + sessionKey + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {

                    }
                });
            }
        });
    }

    //JS 索要 系统通知开启与否
    public void sendNotificationStatus() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Passed to getSystemNotify as the string '1' when notifications are enabled and
                // '0' otherwise.
                int status = NotificationUtil.checkNotification(WebActivity.this) ? 1 : 0;
                webView.evaluateJavascript("javascript:getSystemNotify('" + status + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {

                    }
                });
            }
        });
    }

    /**
     * 提供个公有的方法 方便刷新JS页面
     */
    public void refreshJSPage() {
        // Unlike the two methods above, this calls evaluateJavascript on the caller's thread
        // without posting to the UI thread.
        webView.evaluateJavascript("javascript:refreshJSPage()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {

            }
        });
    }

    //-------------------正常的流程-------------------------

    @Override
    protected void initData() {
        super.initData();
        // Without a code nothing is fetched; with one, the HTML arrives in onSuccess case 47.
        if (!TextUtils.isEmpty(code)) {
            mPresenter.getData(47, 0, code);
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // The back arrow walks the WebView history first and closes the screen only when
                // there is none.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                Intent intent = new Intent();
                intent.putExtra("isConfirm", true);
                // Result code 300 with isConfirm=true is what the caller receives from the confirm
                // button.
                setResult(300, intent);
                finish();
            }
        });
        // Exposes every @JavascriptInterface method of this activity to page scripts as
        // window.android.
        webView.addJavascriptInterface(this, "android");
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String s1, String s2, long l) {
                // Download callbacks are moved onto the UI thread before the dialog is shown.
                WebActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        openSystemBrowser(url);
                    }
                });
            }
        });
    }

    @Override
    public void onSuccess(int taskId, int status, Object result) {
        // Only task ids 47 and 224 are handled; any other id is ignored.
        switch (taskId) {
            case 47:
                InstructionsBean instructionsBean = (InstructionsBean) result;
                if (instructionsBean.getCode() == 200) {
                    // Only the first item's content is used; WebUtil.getHtmlData wraps it before
                    // it is loaded as HTML.
                    String content = instructionsBean.getData().get(0).getContent();
                    String htmlData = WebUtil.getHtmlData(content);
                    webView.loadDataWithBaseURL(null, htmlData, "text/html", "utf-8", null);
                    VdsAgent.loadDataWithBaseURL((View) webView, null, htmlData, "text/html", "utf-8", null);
                }
                break;
            case 224:
                // Task 224 is the withdrawal request posted by getUserInfo. Any withdrawStatus
                // other than "success" shows failureMsg, and the page is refreshed in both cases.
                try {
                    JSONObject jsonObject = new JSONObject(result.toString());
                    String failureMsg = jsonObject.optString("failureMsg");
                    if (!"success".equals(jsonObject.optString("withdrawStatus"))) {
                        showToast(failureMsg);
                    }
                    refreshJSPage();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed while there is WebView history. Otherwise finish runs and the event
        // still falls through to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView.canGoBack()) {
                webView.goBack();//返回上一页面
                return true;
            } else {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        webView.destroy();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_web;
    }


    /**
     * runOnUiThread runs the view removal at once when called on the UI thread, before
     * super.finish. Calls from the JS bridge thread, such as closePage, only post it.
     */
    @Override
    public void finish() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ((ViewGroup) (getWindow().getDecorView())).removeAllViews();
            }
        });
        super.finish();
    }

    //---------------------JS Invoke OC,OC Invoke JS --------------
    @JavascriptInterface
    public void JSNotifyExpandRedPacket() {

    }

    @JavascriptInterface
    public void service() {
        MainActivity.consultService(this, "", "", null);
    }

    //JS要求跳转到登录页面
    @JavascriptInterface
    public void clickLoginFromJS() {
        BaseApplication.logoutToLogin(null);
    }

    @JavascriptInterface
    public void clickLoginFromJS(String json) {
        LogUtil.i(json);
        if (TextUtils.isEmpty(json)) {
            json = "{}";
        }
        try {
            // A missing or empty JSON gives source -1; for example "{}" becomes -1.
            int source = new JSONObject(json).optInt("source", -1);
            Intent intent = new Intent();
            intent.putExtra("source", source);
            BaseApplication.logoutToLogin(intent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //跳转到积分详情
    @JavascriptInterface
    public void clickIntegralFromJS() {
        startActivity(new Intent(this, IntegralDetailActivity.class));
    }

    //跳转到行情界面
    @JavascriptInterface
    public void openMarketFromJS() {
        // Posts bus event 5 and then closes through finishActivity.
        BusUtil.post(5);
        finishActivity();
    }

    //跳转到详情页面
    @JavascriptInterface
    public void openDetailFromJS(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            // A type of 0, or a missing type (optInt defaults to 0), opens PriceActivity with
            // entrance 1. Any other type opens CommodityDetailActivity. The JSON key
            // "salesProductId" is stored under the extra "saleProductId".
            int type = jsonObject.optInt("type");
            String modelId = jsonObject.optString("modelId");
            String offerShowId = jsonObject.optString("offerShowId");
            String saleProductId = jsonObject.optString("salesProductId");
            Intent intent;
            if (type == 0) {
                intent = new Intent(this, PriceActivity.class);
                intent.putExtra("modelId", modelId);
                intent.putExtra("entrance", 1);
            } else {
                intent = new Intent(this, CommodityDetailActivity.class);
                intent.putExtra("offerShowId", offerShowId);
                intent.putExtra("saleProductId", saleProductId);
            }
            startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //jsInvokeOCMethod
    @JavascriptInterface
    public void jsInvokeOCMethod() {
        LogUtil.i("jsInvokeOCMethod");
        // Lets the page pull the session key on demand instead of waiting for a login event.
        sendSessionKey();
    }

    //打开优惠券界面
    @JavascriptInterface
    public void openCouponFromJS() {
        Intent intent = new Intent(this, CouponActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // When logoutToLogin returns true, the coupon screen is not started here.
        if (BaseApplication.logoutToLogin(intent)) {
            return;
        }
        startActivity(intent);
    }

    //跳转到对应页面
    @JavascriptInterface
    public void jumpPageFromJS(String pageName) {
        // finishActivity runs for every pageName. MARKET then posts event 4 (5 for MARKET) and
        // SHOP posts event 4, and both call finish; any other name does nothing more.
        finishActivity();
        switch (pageName) {
            case "MARKET":
                BusUtil.post(5);
                finish();
                break;
            case "SHOP":
                BusUtil.post(4);
                finish();
                break;
            default:
                break;
        }
    }

    //微信分享图片
    @JavascriptInterface
    public void shareImgToCircle(String path) {
        WeChatUtil.getInstance().shareCircle(path);
    }

    @JavascriptInterface
    public void shareImgToFriends(String path) {
        WeChatUtil.getInstance().shareFriend(path);
    }

    @JavascriptInterface
    public void shareMiniProgramToFriends(String message) {
        LogUtil.i(message);
        try {
            JSONObject jsonObject = new JSONObject(message);
            // The JSON keys map to sharing arguments as follows: "userName" becomes the origin id
            // and "addCode" becomes the description.
            String originId = jsonObject.optString("userName");
            String path = jsonObject.optString("path");
            String title = jsonObject.optString("title");
            String description = jsonObject.optString("addCode");
            String thumb = jsonObject.optString("thumb");
            WeChatUtil.getInstance().shareMini(originId, path, title, description, thumb);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @JavascriptInterface
    public void openMiniProgram(String url) {
        WeChatUtil.getInstance().startMini(url);
    }

    @JavascriptInterface
    public void closePage() {
        finish();
    }

    @JavascriptInterface
    public void jsInvokeOCNotify() {
        sendNotificationStatus();
    }

    @JavascriptInterface
    public void openSystemNotify() {
        NotificationUtil.go2cNotificationManager(WebActivity.this);
    }

    @JavascriptInterface
    public void openDetailFromSeckill(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            Intent intent = new Intent(this, CommodityDetailActivity.class);
            intent.putExtra("detailType", 1);
            intent.putExtra("sessionProductId", jsonObject.optString("sessionProductId"));
            startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void JSNotifyGiftStatusChanged() {
        BusUtil.post(7); //礼包信息刷新
    }

    @JavascriptInterface
    public void openRecycleDetailFromJS(String param) {
        // An empty param is ignored.
        if (TextUtils.isEmpty(param)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(param);
            Intent intent = new Intent(this, RecycleDetailActivity.class);
            intent.putExtra("orderId", jsonObject.optString("orderId"));
            // Any RecycleDetailActivity already open is closed first, so only the one with the new
            // orderId remains.
            ActivityUtils.finishActivity(RecycleDetailActivity.class);
            startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void openDbMallFromJS() {
        startActivity(new Intent(this, IntegralShopActivity.class));
    }

    @JavascriptInterface
    public void internalPageRouting(String ownerId) {
        if (TextUtils.isEmpty(ownerId)) {
            return;
        }
        String pagePath;
        // Adds the isFromH5 flag with the right separator: "a?x=1" becomes "a?x=1&isFromH5=true",
        // and "a" becomes "a?isFromH5=true". Routing is then posted to the UI thread.
        if (ownerId.contains("?")) {
            pagePath = ownerId + "&isFromH5=true";
        } else {
            pagePath = ownerId + "?isFromH5=true";
        }
        LogUtil.i(pagePath);
        String finalPagePath = pagePath;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PagePathUtil.starPagePath(WebActivity.this, finalPagePath);
            }
        });
    }

    @JavascriptInterface
    public void openWeChatAuth(String price) {
        toWechat(price);
    }

    /**
     * The state "extract_money" tags this auth request. The result listener acts only on responses
     * with that state and passes the returned code, together with price, to getAccessToken.
     */
    private void toWechat(String price) {
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        api.registerApp("YOUR_WECHAT_APP_ID");
        SendAuth.Req request = new SendAuth.Req();
        request.scope = "snsapi_userinfo";
        request.state = "extract_money";
        api.sendReq(request);
        WXEntryActivity.setOnWeChatLoginResultListener(new WXEntryActivity.OnWeChatResult() {
            @Override
            public void weChatResult(SendAuth.Resp resp) {
                if ("extract_money".equals(resp.state)) {
                    getAccessToken(resp.code, price);
                }

            }
        });
    }

    /**
     * Exchanges the auth code for access_token and openid with an async OkHttp call. A network
     * failure hides the loading indicator and shows a toast on the UI thread. The response
     * callback runs on OkHttp's thread, and if parsing fails, null values are passed on to
     * getUserInfo.
     */
    private void getAccessToken(String code, String price) {
        showLoading();
        StringBuffer buffer = new StringBuffer()
                .append("https://api.weixin.qq.com/sns/oauth2/access_token")
                .append("?appid=")
                .append("YOUR_WECHAT_APP_ID")
                .append("&secret=")
                .append("YOUR_WECHAT_APP_SECRET")
                .append("&code=")
                .append(code)
                .append("&grant_type=authorization_code");
        Request request = new Request.Builder()
                .url(buffer.toString())
                .get()
                .build();
        NetManger.getInstance().getOkhttp().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        showToast("授权失败");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String accessToken = null;
                String openid = null;
                String result = response.body().string();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    accessToken = jsonObject.getString("access_token");
                    openid = jsonObject.getString("openid");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                getUserInfo(accessToken, openid, price);
            }
        });
    }


    /**
     * Fetches the WeChat profile for the token and openid. It builds a request map of appOpenId,
     * avatar, money (the price from the page), nickname and platform "android", and posts it as
     * task 224. A body that is not JSON ends the chain silently.
     */
    private void getUserInfo(String access_token, String openid, String price) {
        String url = "https://api.weixin.qq.com/sns/userinfo?access_token=" + access_token + "&openid=" + openid;
        Request request = new Request.Builder()
                .url(url)
                .get()
                .build();
        NetManger.getInstance().getOkhttp().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        showToast("授权失败");
                    }
                });

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                JSONObject resultJson = null;
                try {
                    resultJson = new JSONObject(result);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (resultJson == null) {
                    return;
                }
                String appOpenId = resultJson.optString("openid");
                String avatar = resultJson.optString("headimgurl");
                String nickname = resultJson.optString("nickname");
                String unionId = resultJson.optString("unionid");
                Map<String, String> map = new HashMap<>();
                map.put("appOpenId", appOpenId);
                map.put("avatar", avatar);
                map.put("money", price);
                map.put("nickname", nickname);
                map.put("platform", "android");
                String json = GsonFactory.getSingletonGson().toJson(map);
                mPresenter.getData(224, 0, json);
            }
        });
    }

}
