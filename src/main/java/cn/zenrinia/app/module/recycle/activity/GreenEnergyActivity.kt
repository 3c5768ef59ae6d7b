/*
 * Shows green recycling details and drives Alipay authorization from them. initData asks the model
 * for details, and the model answers through setData. setData caches the bean, shows the left
 * cancel button only when authStatus is "Y" and picks the right button's label. When the user is
 * authorized, the right button opens RecycleClassActivity; otherwise it starts authorization. If
 * the user is logged out, that path logs in first and reloads details with isAuth true, so setData
 * resumes authorization. A cancelled authorization reloads details.
 */
package cn.zenrinia.app.module.recycle.activity

import android.content.Context
import android.content.Intent
import android.view.View
import cn.zenrinia.app.R
import cn.zenrinia.app.base.BaseActivity
import cn.zenrinia.app.base.BindClick
import cn.zenrinia.app.databinding.ActivityGreenEnergyBinding
import cn.zenrinia.app.module.recycle.bean.GreenEnergyDetailBean
import cn.zenrinia.app.module.recycle.model.GreenEnergyModel
import cn.zenrinia.app.module.recycle.view.GreenEnergyView
import cn.zenrinia.app.popup.ConfirmPopup
import cn.zenrinia.app.util.LoginUtil
import com.lxj.xpopup.core.BasePopupView

/**
 * 绿色回收详情页面
 */
class GreenEnergyActivity : BaseActivity<ActivityGreenEnergyBinding?, GreenEnergyModel?>(),
    GreenEnergyView {
    private var mDetailData: GreenEnergyDetailBean? = null
    private var mCancelAuthPopup: BasePopupView? = null

    override fun initView() {}
    override fun initData() {
        mModel!!.getDetailData()
    }

    override fun createModel(): GreenEnergyModel {
        return GreenEnergyModel(this)
    }

    @BindClick(R.id.fl_right, R.id.fl_left)
    override fun onClickListener(view: View) {
        when (view.id) {
            R.id.fl_left -> {
                // The safe call yields null only while no popup has been built, so the first tap
                // builds and shows it through cancelAuth, and later taps reshow the stored popup.
                if (mCancelAuthPopup?.show() == null) {
                    cancelAuth()
                }
            }
            R.id.fl_right -> if ("Y" == mDetailData?.authStatus) {
                startActivity(RecycleClassActivity::class.java)
            } else {
                alipayAuth()
            }
            else -> {}
        }
    }

    override fun setData(isAuth: Boolean, data: GreenEnergyDetailBean?) {
        mDetailData = data
        mViewBinding!!.flLeft.visibility =
            if ("Y" == data?.authStatus) View.VISIBLE else View.GONE
        mViewBinding!!.btnRight.setText(if ("Y" == data?.authStatus) R.string.green_energy_btn_recycle else R.string.green_energy_btn_open_auth)
        // isAuth is true after the reload that follows login, so a still-unauthorized user goes
        // straight on to authorization without tapping again.
        if (isAuth && "Y" != data?.authStatus) {
            alipayAuth()
        }
    }

    override fun alipayAuthCancel() {
        mModel!!.getDetailData()
    }

    //============================== 函数 ==========================================
    /**
     * 支付宝授权
     */
    private fun alipayAuth() {
        // Nothing happens until setData has delivered details, because authorization depends on
        // the loaded state.
        if (mDetailData == null) {
            return
        }
        if (LoginUtil.isLogout()) {
            LoginUtil.login { mModel!!.getDetailData(true) }
        } else {
            mModel!!.alipayAuth(this)
        }
    }

    /**
     * 取消授权
     */
    private fun cancelAuth() {
        mCancelAuthPopup = ConfirmPopup.Builder(this)
            .setContent(R.string.green_energy_cancel_popup_content)
            .setCancelBtnText(R.string.green_energy_cancel_popup_btn_cancel)
            .setConfirmListener { view ->
                view.dismiss()
                mModel!!.alipayCancelAuth()
            }.build().show()
    }

    companion object {
        /**
         * 页面跳转
         *
         * @param context 上下文
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, GreenEnergyActivity::class.java))
        }
    }
}
