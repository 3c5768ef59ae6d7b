/*
 * Shows a protocol text in an embedded web view, with a confirm button that returns result code
 * 200 when tapped. initView reads the code, the title and two flags from the intent extras. It
 * then sets up the page and the button, and it may start the model's countdown with the button
 * disabled. initData then asks the model for the protocol by code. The model reports back through
 * setProtocolContent, setCountdown and countdownFinish, which fill the page and update the
 * button's label and enabled state.
 */
package cn.zenrinia.app.module.other.activity

import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import cn.zenrinia.app.R
import cn.zenrinia.app.base.BaseActivity
import cn.zenrinia.app.base.BindClick
import cn.zenrinia.app.databinding.ActivityCountdownProtocolBinding
import cn.zenrinia.app.module.other.CustomWebSetting
import cn.zenrinia.app.module.other.model.CountdownProtocolModel
import cn.zenrinia.app.module.other.view.CountdownProtocolView
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient

class CountdownProtocolActivity : BaseActivity<ActivityCountdownProtocolBinding,CountdownProtocolModel>(), CountdownProtocolView {

    companion object {
        const val CODE = "code"
        const val TITLE = "title"
        const val IS_COUNTDOWN = "is_countdown"
        const val IS_SHOW_BTN = "is_show_btn"
    }

    private lateinit var mAgentWeb: AgentWeb
    private var mCode: String? = null
    private var mTitle: String = ""
    private var mIsCountdown = false
    private var mIsShowBtn = true

    private lateinit var mWebView: WebView

    override fun createModel(): CountdownProtocolModel = CountdownProtocolModel(this)

    override fun initView() {
        // Web settings come from CustomWebSetting, and a main-frame load error shows the
        // agentweb_error_page layout.
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(mViewBinding.parentWeb, LinearLayout.LayoutParams(-1, -1))
            .useDefaultIndicator(color(R.color.color_0a183b))
            .setAgentWebWebSettings(CustomWebSetting())
            .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
            .setSecurityType(AgentWeb.SecurityType.DEFAULT_CHECK)
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
            .interceptUnkownUrl()
            .createAgentWeb()
            .get()
        mWebView = mAgentWeb.webCreator.webView
        mCode = intent.getStringExtra(CODE)
        // The countdown defaults to true, so a caller must pass false explicitly to get a button
        // that is enabled at once.
        mIsCountdown = intent.getBooleanExtra(IS_COUNTDOWN,true)
        mIsShowBtn = intent.getBooleanExtra(IS_SHOW_BTN,true)
        mTitle = intent.getStringExtra(TITLE) ?:""
        mViewBinding.titleBar.setTitle(mTitle).init()
        mViewBinding.btnConfirm.text = getString(R.string.countdown_protocol_btn_confirm, mTitle)
        mViewBinding.btnConfirm.visibility = if (mIsShowBtn) View.VISIBLE else View.GONE
        // The button stays disabled until countdownFinish enables it again; with the countdown
        // off, it is enabled from the start.
        if (mIsCountdown) {
            mViewBinding.btnConfirm.isEnabled = false
            mModel.countdown()
        }
    }

    override fun initData() {
        // Without a code extra, nothing is requested and the page stays blank.
        mCode?.let {
            mModel.getWantBuyProtocol(it)
        }
    }

    @BindClick(R.id.btn_confirm)
    override fun onClickListener(view: View) {
        when(view.id) {
            R.id.btn_confirm -> {
                // In this class, code 200 is set only here, so leaving the screen any other way
                // does not set it.
                setResult(200)
                finish()
            }
        }
    }

    override fun setProtocolContent(data: String) {
        // The body is wrapped first so that images fit the screen width; the base URL and history
        // URL are both null.
        mWebView.loadDataWithBaseURL(null, getHtmlData(data), "text/html", "utf-8", null)
    }

    override fun setCountdown(second: Int) {
        // Each tick replaces the label with a format that takes the title and the remaining
        // seconds; for example, second = 3 fills the second placeholder with 3.
        mViewBinding.btnConfirm.text = getString(R.string.countdown_protocol_btn_confirm_countdown, mTitle, second)
    }

    override fun countdownFinish() {
        mViewBinding.btnConfirm.isEnabled = true
        mViewBinding.btnConfirm.text = getString(R.string.countdown_protocol_btn_confirm, mTitle)
    }

    /**
     * 包装协议正文为完整html，图片宽度自适应屏幕
     */
    private fun getHtmlData(bodyHTML: String): String {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto%; height:auto!important;}</style></head><body>" + bodyHTML + "</body></html>"
    }

}
