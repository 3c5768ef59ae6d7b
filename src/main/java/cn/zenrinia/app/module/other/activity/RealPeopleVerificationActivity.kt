/*
 * Hosts a bundled HTML verification page in an embedded web view and returns its outcome to the
 * caller. initView makes the status bar and web container transparent, loads the page and
 * registers AndroidInterface under the name android, so that scripts on the page can call
 * callNative and error. A callNative message of type sendCode that carries two non-empty values
 * sets RESULT_CODE, with those values as extras. Any sendCode message then closes the screen.
 * Links with one fixed prefix go to an outside app. The error view's close button, going back past
 * the web history, and error() all finish the screen without an exit animation.
 */
package cn.zenrinia.app.module.other.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import cn.zenrinia.app.R
import cn.zenrinia.app.base.BaseActivity
import cn.zenrinia.app.config.App
import cn.zenrinia.app.databinding.ActivityRealPeopleVerificationBinding
import cn.zenrinia.app.module.other.model.RealPeopleVerificationModel
import cn.zenrinia.app.module.other.view.RealPeopleVerificationView
import cn.zenrinia.app.util.LogUtil
import com.blankj.utilcode.util.BarUtils
import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWebSettingsImpl
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.IAgentWebSettings
import com.just.agentweb.WebViewClient
import org.json.JSONObject

class RealPeopleVerificationActivity : BaseActivity<ActivityRealPeopleVerificationBinding, RealPeopleVerificationModel>(), RealPeopleVerificationView {

    companion object {
        const val RESULT_CODE = 200
    }

    /**
     * Created on first access from initView; mViewBinding.parentWeb is read at that moment and
     * receives the web view, and opening other pages is disallowed.
     */
    private val mAgentWeb: AgentWeb by lazy {
        AgentWeb.with(this)
            .setAgentWebParent(mViewBinding.parentWeb, LinearLayout.LayoutParams(-1, -1))
            .useDefaultIndicator(color(R.color.transparent))
            .setAgentWebWebSettings(Setting())
            .setWebViewClient(mWebViewClient)
            .setMainFrameErrorView(layoutInflater.inflate(R.layout.view_real_people_verification_err,
                null).apply {
                findViewById<TextView>(R.id.btn_clode).setOnClickListener {
                    finish()
                }
            })
            .setSecurityType(AgentWeb.SecurityType.DEFAULT_CHECK)
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
            .interceptUnkownUrl()
            .createAgentWeb()
            .get()
    }

    private val mWebView: WebView by lazy { mAgentWeb.webCreator.webView }

    // 处理腾讯客服地址，交给外部应用打开
    private val mWebViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val uri = request.url
            val url = uri.toString()
            // Matching links are handed to an outside ACTION_VIEW intent and return true, so the
            // web view does not load them; if no app takes the intent, the exception is dropped
            // and the link is still consumed.
            if (url.startsWith("https://support.qq.com")) {
                try {
                    startActivity(Intent()
                        .setAction(Intent.ACTION_VIEW)
                        .setData(uri))
                }catch (e: Exception) {

                }
                return true
            }
            // All other URLs get the library client's default handling.
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
        }
    }

    override fun createModel(): RealPeopleVerificationModel = RealPeopleVerificationModel(this)

    override fun initView() {
        BarUtils.transparentStatusBar(this)
        mAgentWeb.webCreator.webParentLayout.setBackgroundColor(Color.TRANSPARENT)
        // A value of zero is fully transparent, which matches the parent layout so that whatever
        // lies behind the page shows through.
        mWebView.setBackgroundColor(0)

        mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        mAgentWeb.urlLoader.loadUrl("file:///android_asset/h5/manualVerification/index.html")
        mAgentWeb.jsInterfaceHolder.addJavaObject("android", AndroidInterface())
    }

    override fun initData() {
        val barView = mViewBinding.barView
        (barView.layoutParams as ViewGroup.LayoutParams).also {
            // Sizes the spacer view to the status bar height, because the transparent status bar
            // lets content draw under it.
            it.height = App.sStatusBarHeight
            barView.layoutParams = it
        }
    }

    override fun onClickListener(view: View) {

    }

    override fun onBackPressed() {
        // back() returns false when there is no web history left to go back through, and only then
        // does the screen close.
        if (!mAgentWeb.back()) {
            finish()
        }
    }

    override fun finish() {
        super.finish()
        // Passing zero for both animations removes the exit transition on every finish path,
        // including those started from the page.
        overridePendingTransition(0, 0)
    }

    private class Setting : AgentWebSettingsImpl() {
        override fun toSetting(webView: WebView): IAgentWebSettings<*> {
            super.toSetting(webView)
            // JavaScript is enabled so the page can reach AndroidInterface, and the cache is not
            // used when loading.
            webSettings.useWideViewPort = true
            webSettings.loadWithOverviewMode = true
            webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
            webSettings.javaScriptEnabled = true
            return this
        }
    }

    inner class AndroidInterface {

        @JavascriptInterface
        fun callNative(json: String?) {
            LogUtil.i("callNative: $json")
            // Null or malformed JSON yields null, and the call then returns without closing the
            // screen.
            val jsonObj = kotlin.runCatching {
                if (json != null) JSONObject(json) else null
            }.getOrNull()?: return
            // Only the sendCode type is handled; any other type is ignored and the screen stays
            // open.
            when(jsonObj.optString("type")) {
                "sendCode" -> {
                    val ticket = jsonObj.optString("ticket")
                    val randstr = jsonObj.optString("randstr")
                    // If either value is empty, the screen still closes, but this method sets no
                    // result.
                    if (!ticket.isNullOrEmpty() && !randstr.isNullOrEmpty()) {
                        setResult(RESULT_CODE, Intent().apply {
                            putExtra("ticket", ticket)
                            putExtra("randstr", randstr)
                        })
                    }
                    finish()
                }
            }
        }

        @JavascriptInterface
        fun error(errCode: Int) {
            // The screen closes first, and the toast then reports errCode.
            finish()
            showToast("验证码发送失败 错误码: $errCode")
        }

    }

}
