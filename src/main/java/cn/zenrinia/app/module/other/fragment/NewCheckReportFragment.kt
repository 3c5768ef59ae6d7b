/*
 * Shows an inspection report for one device, carried as a serializable bean in the fragment
 * arguments. getInstance stores the bean under CHECK_REPORT, and initView reads it back into
 * checkReport. The setter of checkReport fills the header views and passes the three lists to the
 * image, quality and info adapters. Clicking any of three views opens a bottom popup that shows
 * the grading image, but only when the report has one.
 */
package cn.zenrinia.app.module.other.fragment

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import cn.zenrinia.app.R
import cn.zenrinia.app.base.BaseFragment
import cn.zenrinia.app.base.BindClick
import cn.zenrinia.app.data.NewGoodsCheckReportBean
import cn.zenrinia.app.databinding.FragmentNewCheckReportBinding
import cn.zenrinia.app.manager.HorizontalLinearLayoutManager
import cn.zenrinia.app.module.other.adapter.NewCheckImageAdapter
import cn.zenrinia.app.module.other.adapter.NewCheckInfoAdapter
import cn.zenrinia.app.module.other.adapter.NewCheckQualityAdapter
import cn.zenrinia.app.module.other.model.NewCheckReportModel
import cn.zenrinia.app.module.other.view.NewCheckReportView
import cn.zenrinia.app.popup.CustomPopupBuilder
import cn.zenrinia.app.util.GlideUtil

import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ScreenUtils
import com.growingio.android.sdk.autoburry.VdsAgent
import com.lxj.xpopup.core.BasePopupView

class NewCheckReportFragment :
    BaseFragment<FragmentNewCheckReportBinding, NewCheckReportModel>(), NewCheckReportView {

    /**
     * Created lazily on first access, so setReport can fill any of these adapters before initView
     * attaches it to its RecyclerView.
     */
    private val mImageAdapter by lazy { NewCheckImageAdapter() }
    private val mQualityAdapter by lazy { NewCheckQualityAdapter() }
    private val mInfoAdapter by lazy { NewCheckInfoAdapter() }

    /**
     * Each assignment, including null, calls setReport. Because setReport uses mViewBinding and
     * requireActivity, this may only be set once the binding exists and the fragment is attached.
     */
    var checkReport: NewGoodsCheckReportBean? = null
        set(value) {
            field = value
            setReport()
        }

    override fun createModel(): NewCheckReportModel {
        return NewCheckReportModel(this)
    }

    override fun initView(view: View) {
        // From API 33 the typed overload is used, and below that an unchecked cast is used. If the
        // key is missing, the result is null and setReport shows nothing.
        checkReport = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mArgument.getSerializable(CHECK_REPORT, NewGoodsCheckReportBean::class.java)
        } else {
            mArgument.getSerializable(CHECK_REPORT) as NewGoodsCheckReportBean?
        }
        mViewBinding.rlvImg.layoutManager = HorizontalLinearLayoutManager(requireActivity())
        mViewBinding.rlvImg.adapter = mImageAdapter
        mViewBinding.rlvQuality.layoutManager =
            object : GridLayoutManager(requireActivity(), 3) {
                override fun canScrollVertically(): Boolean = false
            }
        mViewBinding.rlvQuality.adapter = mQualityAdapter
        mViewBinding.rlvInfo.layoutManager = object : LinearLayoutManager(requireActivity()) {
            override fun canScrollVertically(): Boolean = false
        }
        mViewBinding.rlvInfo.adapter = mInfoAdapter
    }

    override fun initData() {
    }

    /**
     * All three ids lead to the same popup, and only the views listed here are routed to this
     * handler.
     */
    @BindClick(R.id.btn_quality_query, R.id.quality, R.id.tv_new)
    override fun onClickListener(view: View) {
        when (view.id) {
            R.id.btn_quality_query,
            R.id.quality,
            R.id.tv_new -> {
                showQualityQueryPopup()
            }
        }
    }

    private fun setReport() {
        // A null report leaves every view and adapter as it was.
        checkReport?.also { report ->
            mViewBinding.goodsName.text = report.modelName
            mViewBinding.imei.text = "IMEI：" + report.imei
            mViewBinding.checkTime.text =
                getString(R.string.new_check_check_time, report.checkTimeStr)
            // Removes every "新" character from the quality text, and a null quality gives null
            // text.
            mViewBinding.quality.text = report.commQuality?.replace("新", "")
            // The query button shows only when the image URL has non-blank text. VdsAgent is given
            // the same visibility value.
            val visibility = if (report.commQualityImg.isNullOrBlank().not()) View.VISIBLE else View.GONE
            mViewBinding.btnQualityQuery.visibility = visibility
            VdsAgent.onSetViewVisibility(mViewBinding.btnQualityQuery, visibility)
            GlideUtil.loadHeader(requireActivity(), report.avatar, mViewBinding.imgHeader)
            mViewBinding.checkUser.text = report.checkUser
            mViewBinding.checkNumber.text =
                getString(R.string.new_check_check_number, report.checkNum)
            mViewBinding.checkSatisfaction.text =
                getString(R.string.new_check_check_satisfaction, report.checkSatisfaction) + "%"
            mViewBinding.checkComment.text =
                getString(R.string.new_check_check_comment, report.checkComment)
            mImageAdapter.setList(report.allPhotoBaseList)
            mQualityAdapter.setList(report.priorityBaseOptionList)
            mInfoAdapter.setList(report.allOptionBaseList)
        }
    }

    fun showQualityQueryPopup() {
        // Only null is checked here, so a blank image URL still opens the popup.
        checkReport?.also { report ->
            report.commQualityImg?.also {
                showQualityQueryPopup(requireActivity(), it)
            }
        }
    }

    companion object {

        /**
         * The same key is used for writing in getInstance and for reading in initView.
         */
        private const val CHECK_REPORT = "check_report"

        fun getInstance(checkReportBean: NewGoodsCheckReportBean): NewCheckReportFragment =
            NewCheckReportFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(CHECK_REPORT, checkReportBean)
                }
            }

        /**
         * Builds a bottom-anchored popup each time it is called; it does not depend on any
         * fragment instance.
         */
        fun showQualityQueryPopup(context: Context, imgUrl: String) {
            CustomPopupBuilder(context, R.layout.popup_new_check_desc)
                .setGravity(Gravity.BOTTOM)
                .build(object : CustomPopupBuilder.OnBindView() {
                    override fun onBind(popupView: BasePopupView) {
                        val llRoot: View = popupView.findViewById(R.id.ll_root)
                        val title: TextView = popupView.findViewById(R.id.title)
                        val btnClose: View = popupView.findViewById(R.id.btn_close)
                        val imgContent: ImageView = popupView.findViewById(R.id.img_content)
                        val lp = llRoot.layoutParams
                        // The root height is 80% of the screen height, truncated. For example, a
                        // 2340 px screen gives 1872 px.
                        lp.height = (ScreenUtils.getScreenHeight() * 0.8).toInt()
                        llRoot.layoutParams = lp
                        title.text = "成色分级标准"
                        GlideUtil.load(context, imgUrl, imgContent)
                        // Enlarges the close button's touch area by the dp_15 dimension in pixels,
                        // without changing its drawn size.
                        ClickUtils.expandClickArea(
                            btnClose,
                            context.resources.getDimensionPixelSize(R.dimen.dp_15)
                        )
                        // The VdsAgent call runs before the popup is dismissed.
                        btnClose.setOnClickListener {
                            VdsAgent.lambdaOnClick(it)
                            popupView.dismiss()
                        }
                    }
                })
                .show()
        }
    }
}
