/*
 * Loads and submits feedback for a recycle order through RecycleOrderFeedbackView. Both methods do
 * nothing when orderId or orderStatus is null or blank. The lookup passes the returned content
 * straight to setFeedbackContent. Submission shows a spinner and hides it on every outcome,
 * calling feedbackSuccess on success and toasting the server message on a service failure.
 */
package cn.zenrinia.app.module.recycle.model

import cn.zenrinia.app.base.BaseModel
import cn.zenrinia.app.module.recycle.view.RecycleOrderFeedbackView
import cn.zenrinia.app.net.OnNetResult

class RecycleOrderFeedbackModel(view:RecycleOrderFeedbackView): BaseModel<RecycleOrderFeedbackView>(view) {


    fun getLastFeedback(orderId:String?,orderStatus:String?){
        // After this check, smart casting lets both strings reach the API as non-null values.
        if (orderId.isNullOrBlank() || orderStatus.isNullOrBlank()){
            return
        }
        mNetManger.doNetWork(mApiService.recycleOrderFindLastFeedback(orderId,orderStatus),mDisposableList){ s, s2 ->
            mView.setFeedbackContent(s)
        }
    }

    fun submitFeedback(orderId:String?,orderStatus:String?,content:String){
        if (orderId.isNullOrBlank() || orderStatus.isNullOrBlank()){
            return
        }
        mView.showLoading()
        mNetManger.doNetWork(mApiService.submitRecycleOrderFeedback(orderId,orderStatus,content),mDisposableList,object : OnNetResult<Any>{
            override fun onSuccess(data: Any?, message: String?) {
                mView.hideLoading()
                mView.feedbackSuccess()
            }
            override fun onServiceFail(responseCode: Int, message: String?) {
                // The base failure handling runs first. The spinner is hidden afterwards, and the
                // server's message is then toasted.
                super.onServiceFail(responseCode, message)
                mView.hideLoading()
                mView.showToast(message)
            }

            override fun onRequestFail(throwable: Throwable?) {
                // A request failure only hides the spinner after the base handling, with no extra
                // toast here.
                super.onRequestFail(throwable)
                mView.hideLoading()
            }
        })
    }

}
