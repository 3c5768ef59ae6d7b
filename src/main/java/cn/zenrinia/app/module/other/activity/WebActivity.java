/*
 * Hosts an AgentWeb-backed WebView that shows one of three kinds of content chosen by intent
 * extras: a URL, a code that the model turns into HTML, or raw HTML. Callers launch it through
 * start; initView builds the browser and the header from the extras, then initData loads the
 * content by type. Links to hosts outside the host of UrlConfig.sBaseUrl go to an external app,
 * and the "android" JavaScript bridge is attached only while the current page passes the same
 * check. A WeChat authorization round trip for extracting money runs through
 * evaluateRedPkgExtract, the event bus receiver, the model and wechatAuthSuccess, with
 * mExtractMoney holding the amount in between.
 */
package cn.zenrinia.app.module.other.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.LinearLayout;

import cn.zenrinia.app.R;
import cn.zenrinia.app.base.BaseActivity;
import cn.zenrinia.app.base.BindClick;
import cn.zenrinia.app.config.AppConfig;
import cn.zenrinia.app.config.Constant;
import cn.zenrinia.app.config.UrlConfig;
import cn.zenrinia.app.data.BusData;
import cn.zenrinia.app.databinding.ActivityWebBinding;
import cn.zenrinia.app.module.my.bean.WeChatInfoBean;
import cn.zenrinia.app.module.other.AndroidInterface;
import cn.zenrinia.app.module.other.CustomWebSetting;
import cn.zenrinia.app.module.other.WebInterface;
import cn.zenrinia.app.module.other.WebViewUI;
import cn.zenrinia.app.module.other.model.WebModel;
import cn.zenrinia.app.module.other.view.IWebView;
import cn.zenrinia.app.popup.ConfirmPopup;
import cn.zenrinia.app.util.BusUtil;
import cn.zenrinia.app.util.LogUtil;
import cn.zenrinia.app.util.LoginUtil;
import cn.zenrinia.app.util.WeChatUtil;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.lxj.xpopup.core.BasePopupView;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class WebActivity extends BaseActivity<ActivityWebBinding, WebModel> implements IWebView, WebInterface, DownloadListener {

    /**
     * Intent extra keys; SHOW_CONFIRM is read in initView but never set by start, so callers that
     * want the confirm button must put it on the intent themselves.
     */
    public static final String TITLE = "title";
    public static final String DATA = "data";
    public static final String TYPE = "type";
    public static final String SHOW_CONFIRM = "show_confirm";

    /**
     * Values for the TYPE extra; initData switches on them, and an unknown value loads nothing.
     */
    public static final int TYPE_URL = 0;
    public static final int TYPE_CODE = 1;
    public static final int TYPE_LABEL = 2;

    private WebViewUI mWebViewUI;
    private WebView mWebView;
    private AgentWeb mAgentWeb;
    private AndroidInterface mAndroidInterface;
    /**
     * Amount saved by evaluateRedPkgExtract while WeChat authorization is pending, then used and
     * cleared in wechatAuthSuccess.
     */
    private String mExtractMoney;
    /**
     * Time of the last back press, compared against AppConfig.JITTER_TIME to detect a quick second
     * press.
     */
    private long mLastClickBackTime;
    /**
     * Kept so openSystemBrowser can refuse to stack a second download popup over one that is still
     * showing.
     */
    private BasePopupView mGo2SystemBrowserPopup;

    private String mData;
    private int mType;

    /**
     * Shortcut for a plain URL page with no title.
     */
    public static void start(Context context, String data) {
        start(context, null, data, TYPE_URL);
    }

    public static void start(Context context, String title, String data, int type) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(TITLE, title);
        intent.putExtra(DATA, data);
        intent.putExtra(TYPE, type);
        // An invite-friend URL opened while logged out is handed to LoginUtil.login with the
        // prepared intent instead of being started here.
        if (data != null && data.contains(Constant.H5_INVITE_FRIEND) && LoginUtil.isLogout()) {
            LoginUtil.login(intent);
        } else {
            context.startActivity(intent);
        }
    }

    @Override
    protected WebModel createModel() {
        return new WebModel(this);
    }

    @Override
    protected void initView() {
        // Registered for bus events here and unregistered in onDestroy.
        BusUtil.register(this);
        mWebViewUI = new WebViewUI(this);
        // mWebViewClient and mWebChromeClient are field initializers, so they are already set when
        // the builder reads them here.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(mViewBinding.parentWeb, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(color(R.color.color_0a183b))
                .setAgentWebWebSettings(new CustomWebSetting())
                .setWebViewClient(mWebViewClient)
                .setWebChromeClient(mWebChromeClient)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setSecurityType(AgentWeb.SecurityType.DEFAULT_CHECK)
                .setAgentWebUIController(mWebViewUI)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时弹窗咨询用户是否前往其他应用
                .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                .createAgentWeb()
                .get();
        mWebView = mAgentWeb.getWebCreator().getWebView();
        String title = getIntent().getStringExtra(TITLE);
        if (!TextUtils.isEmpty(title)) {
            mViewBinding.titleBar.setTitle(title).init();
        }
        // A missing TYPE extra falls back to TYPE_URL.
        mType = getIntent().getIntExtra(TYPE, TYPE_URL);
        mData = getIntent().getStringExtra(DATA);
        if (getIntent().getBooleanExtra(SHOW_CONFIRM, false)) {
            mViewBinding.btnConfirm.setVisibility(View.VISIBLE);
        }
        // For the six collection codes a header is shown above the WebView, and the WebView is
        // pushed down by that header's height.
        if (mType == TYPE_CODE && isCollectionCode(mData)) {
            mViewBinding.llPrivacyCollectionHeader.setVisibility(View.VISIBLE);
            mViewBinding.llPrivacyCollectionHeader.bringToFront();
            // Posted so the height is read after layout; before layout getHeight returns 0. For
            // example, a 120px header on a density-3 screen gives a top margin of 120 + 6 = 126px.
            mViewBinding.llPrivacyCollectionHeader.post(() -> {
                int headerViewHeight = mViewBinding.llPrivacyCollectionHeader.getHeight();
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mWebView.getLayoutParams();
                params.topMargin = headerViewHeight + ConvertUtils.dp2px(2);
                mWebView.setLayoutParams(params);
            });
        }
        setUiByUrl(mData);
        // Created before initData loads anything, because onPageStarted attaches this object as
        // the JavaScript interface.
        mAndroidInterface = new AndroidInterface(this, mAgentWeb, this);
        mWebView.setDownloadListener(this);
        KeyboardUtils.fixAndroidBug5497(this);
    }

    @Override
    protected void initData() {
        switch (mType) {
            case TYPE_URL:
                // Only http/https URLs on the trusted host load in place; anything else goes to an
                // external app and this screen closes. A null URL makes Uri.parse throw inside
                // openExternalUrl, which is caught, so the activity simply finishes.
                if (isTrustedUrl(mData)) {
                    mAgentWeb.getUrlLoader().loadUrl(mData);
                } else {
                    openExternalUrl(mData);
                    finish();
                }
                break;
            case TYPE_CODE:
                // The model resolves the code; TYPE_LABEL instead passes the content straight to
                // loadLabel, the same callback IWebView exposes.
                mModel.getLabel(mData);
                break;
            case TYPE_LABEL:
                loadLabel(mData);
                break;
        }
    }

    @Override
    @BindClick({R.id.tb_back, R.id.btn_confirm, R.id.btn_title_right, R.id.btn_action})
    protected void onClickListener(View v) {
        switch (v.getId()) {
            case R.id.tb_back:
                onBackPressed();
                break;
            case R.id.btn_confirm:
                // Result code 200 tells the caller the user confirmed.
                setResult(200);
                finish();
                break;
            case R.id.btn_title_right:
                btnTitleRightClick();
                break;
            case R.id.btn_action:
                mAndroidInterface.clickBtnAction();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiver(BusData data) {
        // Event 3 carries a WeChat auth response as JSON; unlisted events are ignored.
        switch (data.event) {
            case 3:
                wechatExtractMoney(data.data);
                break;
            case 54:
                mAndroidInterface.refreshJSPage();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Two presses within JITTER_TIME close the screen even if web history remains; a single
        // press steps back through AgentWeb history and finishes only when there is none.
        if (System.currentTimeMillis() - mLastClickBackTime < AppConfig.JITTER_TIME) {
            finish();
            return;
        }
        mLastClickBackTime = System.currentTimeMillis();
        LogUtil.i(mWebView.getUrl());
        if (!mAgentWeb.back()) {
            finish();
        }
    }

    /**
     * Exact, case-sensitive match against six codes; null or empty gives false.
     */
    private boolean isCollectionCode(String code) {
        return !TextUtils.isEmpty(code) && (code.equals("COLLECTION_BASIC")
                || code.equals("COLLECTION_AUTH")
                || code.equals("COLLECTION_CERT")
                || code.equals("COLLECTION_PROCESS")
                || code.equals("COLLECTION_CONTACT")
                || code.equals("COLLECTION_DEVICE")
        );
    }

    @Override
    protected void onPause() {
        // The web lifecycle is paused before and resumed before the activity's own callbacks run.
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
        BusUtil.unregister(this);
    }

    @Override
    public void loadLabel(String content) {
        // A null base URL means relative links and resources in the HTML have no origin to resolve
        // against.
        mWebView.loadDataWithBaseURL(null, getHtmlData(content), "text/html", "utf-8", null);
    }

    @Override
    public void wechatAuthSuccess(WeChatInfoBean infoBean) {
        // The saved amount is cleared after use so a later authorization cannot reuse it.
        mModel.evaluateRedPkgExtract(infoBean, mExtractMoney);
        mExtractMoney = null;
    }

    @Override
    public void evaluateExtractResp(JSONObject jsonObject) {
        mAndroidInterface.refreshJSPage();
    }

    public String getHtmlData(String bodyHTML) {
        // Wraps the body in a viewport that fixes the width to the device with zoom disabled, and
        // caps images at the container width.
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto%; height:auto!important;}</style></head><body>" + bodyHTML + "</body></html>";
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public String getCurrentUrl() {
        // Returns an empty string instead of null before the WebView exists.
        return mWebView != null ? mWebView.getUrl() : "";
    }

    @Override
    public void evaluateRedPkgExtract(String money) {
        // Without WeChat installed only a toast is shown and no amount is stored.
        if (!WeChatUtil.isInstalled()) {
            showToast(getString(R.string.str_toast_install_wx));
            return;
        }
        this.mExtractMoney = money;
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // This state string is what wechatExtractMoney checks to pick out responses to this
        // request.
        req.state = "extract_money";
        WeChatUtil.getInstance().getApi().sendReq(req);
    }

    @Override
    public void setBtnActionEnable(boolean enable) {
        // Posted to the UI thread so the button state can be changed from any calling thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mViewBinding.btnAction.setEnabled(enable);
            }
        });
    }

    @Override
    public void shareMiniToWechat(String path, String title, String userName) {
        // Captures the whole root view and keeps its top-left square; on a 1080px-wide screen that
        // is the 1080×1080 region, compressed at quality 60 with the clipped bitmap recycled.
        Bitmap bitmap = ImageUtils.view2Bitmap(mViewBinding.getRoot());
        int width = ScreenUtils.getAppScreenWidth();
        int height = width;
        byte[] bmpData = ImageUtils.compressByQuality(ImageUtils.clip(bitmap, 0, 0, width, height, true), 60, true);
        WeChatUtil.getInstance().shareMini(path, title, userName, bmpData);
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // Downloads are never handled in the WebView; the user is asked whether to open the URL
        // outside the app.
        openSystemBrowser(url);
    }

    private void wechatExtractMoney(String data) {
        // Only a response whose state is "extract_money" goes on to the access token request;
        // other auth responses are ignored.
        SendAuth.Resp authResp = mModel.getGson().fromJson(data, SendAuth.Resp.class);
        if ("extract_money".equals(authResp.state)) {
            mModel.getAccessToken(authResp.code);
        }
    }

    private void setUiByUrl(String url) {
        // The title line and close-style back icon apply only to URL pages whose URL exactly
        // equals one of the editor pages; other URL pages hide the line but keep their layout
        // space.
        if (mType == TYPE_URL && !TextUtils.isEmpty(url)) {
            boolean showTitleLine = false;
            int backImageResId = -1;
            if (Constant.H5_EDITOR_ARTICLE.equals(url) || Constant.H5_EDITOR_DYNAMIC.equals(url)) {
                // 编辑发布文章
                showTitleLine = true;
                backImageResId = R.mipmap.btn_back_x;
            }
            mViewBinding.titleLine.setVisibility(showTitleLine ? View.VISIBLE : View.INVISIBLE);
            if (backImageResId != -1) {
                mViewBinding.titleBar.setBackImage(backImageResId).init();
            }
        }
        // These checks run for every type, so they only match when mData equals the constant
        // exactly.
        if (Constant.H5_EDITOR_ARTICLE.equals(url)) {
            // 编辑发布文章
            mViewBinding.btnAction.setVisibility(View.VISIBLE);
            mViewBinding.btnAction.setText("发布");
        } else if (Constant.H5_CONTRAST_DETAIL.equals(url)) {
            mViewBinding.btnTitleRight.setText("退出比价");
        }
    }

    private void btnTitleRightClick() {
        // The right title button does something only on the comparison detail page.
        if (Constant.H5_CONTRAST_DETAIL.equals(mData)) {
            BusUtil.post(16);
            MainActivity.closeOtherActivity();
        }
    }

    private void openSystemBrowser(String url) {
        // Skipped while the window lacks focus, and skipped while a previous popup is still
        // showing.
        if (!hasWindowFocus()) {
            return;
        }
        if (mGo2SystemBrowserPopup != null && mGo2SystemBrowserPopup.isShow()) {
            return;
        }
        mGo2SystemBrowserPopup = new ConfirmPopup.Builder(this)
                .setContent(R.string.web_download_popup_content)
                .setConfirmListener(new ConfirmPopup.OnConfirmListener() {
                    @Override
                    public void onConfirm(ConfirmPopup.PopupView popupView) {
                        popupView.dismiss();
                        // Failures such as no app able to handle the URL are caught and logged.
                        try {
                            Uri uri = Uri.parse(url);
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            intent.setData(uri);
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).build();
        mGo2SystemBrowserPopup.show();
    }

    /**
     * Accepts only http/https URLs whose host equals the base host or ends with "." plus it; with
     * base host "h", "x.h" passes but "xh" does not. A missing host, an empty URL or a parse
     * failure gives false.
     */
    private boolean isTrustedUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        try {
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            if (!"https".equalsIgnoreCase(scheme) && !"http".equalsIgnoreCase(scheme)) {
                return false;
            }
            String host = uri.getHost();
            if (host != null) {
                String trusted = Uri.parse(UrlConfig.sBaseUrl).getHost();
                return host.equals(trusted) || host.endsWith("." + trusted);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private void openExternalUrl(String url) {
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private final WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Returning true stops the WebView from loading an untrusted URL after handing it to
            // an external app.
            String url = request.getUrl().toString();
            LogUtil.i(TAG, url);
            if (!isTrustedUrl(url)) {
                openExternalUrl(url);
                return true;
            }
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Re-evaluated on each page start, so navigating from a trusted page to an untrusted
            // one removes the bridge.
            if (isTrustedUrl(url)) {
                view.addJavascriptInterface(mAndroidInterface, "android");
            } else {
                view.removeJavascriptInterface("android");
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any certificate error cancels the load instead of proceeding.
            handler.cancel();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            LogUtil.i("onPageFinished: " + url);
            // Substring matching here, unlike the exact matching in setUiByUrl, so URLs with query
            // strings or fragments still trigger these calls.
            if (url.contains(Constant.H5_EDITOR_DYNAMIC)
                    || url.contains(Constant.H5_EDITOR_ARTICLE)
                    || url.contains(Constant.H5_VOTE)) {
                mAndroidInterface.sendDeviceName();
            }
            if (url.contains(Constant.H5_CONTRAST_DETAIL)) {
                // The goods JSON comes from an extra that start never sets, so it is null unless
                // the caller added it.
                String json = getIntent().getStringExtra("ContrastGoodsJson");
                mAndroidInterface.sendContrastGoodsInfo(json);
            }
        }
    };

    private final WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Label and code pages keep the intent title; for URL pages, a page title that is
            // empty or looks like a URL is ignored.
            if (mType == TYPE_LABEL || mType == TYPE_CODE) {
                return;
            }
            if (!TextUtils.isEmpty(title) && !RegexUtils.isURL(title)) {
                mViewBinding.titleBar.getTitleView().setText(title);
            }
        }
    };
}
