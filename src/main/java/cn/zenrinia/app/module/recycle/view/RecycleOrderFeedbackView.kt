/*
 * Screen contract for recycle-order feedback that shows existing feedback text and confirms a
 * successful submission.
 */
package cn.zenrinia.app.module.recycle.view

import cn.zenrinia.app.base.IView

interface RecycleOrderFeedbackView : IView {
    fun setFeedbackContent(data: String?)

    fun feedbackSuccess()
}
