/*
 * Lets the user view and submit feedback text for one recycle order. The order id and status
 * arrive as intent extras set by start, are read in initView and are passed to both model calls.
 * initData loads any previous feedback, which setFeedbackContent stores and places in the editor.
 * Submitting unchanged text counts as already submitted and closes the page without a request. A
 * text watcher keeps a character counter out of 150.
 */
package cn.zenrinia.app.module.recycle.activity

import android.content.Context
import android.content.Intent
import android.view.View
import cn.zenrinia.app.R
import cn.zenrinia.app.base.BaseActivity
import cn.zenrinia.app.base.BindClick
import cn.zenrinia.app.databinding.ActivityRecycleOrderFeedbackBinding
import cn.zenrinia.app.listener.BaseTextWatcher
import cn.zenrinia.app.module.recycle.model.RecycleOrderFeedbackModel
import cn.zenrinia.app.module.recycle.view.RecycleOrderFeedbackView

class RecycleOrderFeedbackActivity :
    BaseActivity<ActivityRecycleOrderFeedbackBinding?, RecycleOrderFeedbackModel?>(),
    RecycleOrderFeedbackView, BaseTextWatcher {
    //============================== 变量 ==========================================
    private var mOrderId: String? = null
    private var mOrderStatus: String? = null
    /**
     * Stays null until the model reports previous feedback, so a first submission never matches
     * it.
     */
    private var mLastFeedBackContent: String? = null

    override fun initView() {
        mOrderId = intent.getStringExtra(ORDER_ID)
        mOrderStatus = intent.getStringExtra(ORDER_STATUS)
        mViewBinding!!.etContent.addTextChangedListener(this)
    }

    override fun initData() {
        mModel!!.getLastFeedback(mOrderId, mOrderStatus)
    }

    override fun createModel(): RecycleOrderFeedbackModel {
        return RecycleOrderFeedbackModel(this)
    }

    @BindClick(R.id.btn_submit)
    override fun onClickListener(view: View) {
        when (view.id) {
            R.id.btn_submit -> submitFeedback()
            else -> {}
        }
    }

    //============================== 函数 ==========================================
    /**
     * 提交问题反馈
     */
    private fun submitFeedback() {
        val content = mViewBinding!!.etContent.text.toString()
        // This check runs before the blank check, so if the previous feedback was "" and the
        // editor is still empty, the page reports success and closes.
        if (mLastFeedBackContent == content) {
            showToast(R.string.recycle_order_feedback_toast_submit_success)
            finish()
            return
        }
        // isBlank also rejects text made only of spaces or line breaks.
        if (content.isBlank()) {
            showToast(R.string.recycle_order_feedback_toast_input_content)
            return
        }
        mModel!!.submitFeedback(mOrderId, mOrderStatus, content)
    }

    //============================== BaseTextWatcher ==========================================
    override fun onTextChanged() {
        val content = mViewBinding!!.etContent.text.toString()
        // For example, 12 characters displays "12/150".
        mViewBinding!!.tvLength.text = content.length.toString() + "/150"
    }

    //============================== RecycleOrderFeedbackView ==========================================
    override fun setFeedbackContent(data: String?) {
        mLastFeedBackContent = data
        mViewBinding!!.etContent.setText(data)
    }

    /**
     * The toast is the same one the unchanged-text shortcut shows, so both paths look alike to the
     * user.
     */
    override fun feedbackSuccess() {
        showToast(R.string.recycle_order_feedback_toast_submit_success)
        finish()
    }

    companion object {
        /**
         * 订单号
         */
        const val ORDER_ID = "order_id"

        /**
         * 订单状态
         */
        const val ORDER_STATUS = "order_status"

        /**
         * 页面跳转
         *
         * @param context     上下文
         * @param orderId     订单编号
         * @param orderStatus 订单状态
         */
        fun start(context: Context, orderId: String, orderStatus: String) {
            val intent = Intent(context, RecycleOrderFeedbackActivity::class.java)
            intent.putExtra(ORDER_ID, orderId)
            intent.putExtra(ORDER_STATUS, orderStatus)
            context.startActivity(intent)
        }
    }
}
