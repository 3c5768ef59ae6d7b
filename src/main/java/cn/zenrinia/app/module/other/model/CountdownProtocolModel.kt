/*
 * Loads a protocol text by code and runs a five-second countdown, reporting both to the view.
 * getWantBuyProtocol shows loading and requests the content through the net manager, with the
 * request tracked in mDisposableList. Every outcome hides loading, and only a service failure also
 * shows its message. countdown keeps the timer handle so onDestroy can cancel it.
 */
package cn.zenrinia.app.module.other.model

import android.os.CountDownTimer
import cn.zenrinia.app.base.BaseModel
import cn.zenrinia.app.module.other.view.CountdownProtocolView
import cn.zenrinia.app.net.OnNetResult

/**
 * 读秒弹窗协议
 */
class CountdownProtocolModel internal constructor(mView: CountdownProtocolView) :
    BaseModel<CountdownProtocolView?>(mView) {
    private var mAdCountdown: CountDownTimer? = null
    private val mView = mView

    fun getWantBuyProtocol(code: String) {
        mView.showLoading()
        mNetManger.doNetWork(
            mApiService.getProtocolContent(code),
            mDisposableList,
            object : OnNetResult<String> {
                override fun onSuccess(data: String, message: String) {
                    mView.hideLoading()
                    mView.setProtocolContent(data)
                }

                override fun onServiceFail(responseCode: Int, message: String) {
                    mView.hideLoading()
                    mView.showToast(message)
                }

                override fun onRequestFail(throwable: Throwable) {
                    mView.hideLoading()
                }
            })
    }

    fun countdown() {
        mAdCountdown = object : CountDownTimer(5000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so adding 1 rounds the seconds up: 4990 ms left
                // gives 4 + 1 = 5, and 990 ms gives 0 + 1 = 1.
                val time = (millisUntilFinished / 1000).toInt() + 1
                mView.setCountdown(time)
            }

            override fun onFinish() {
                mView.countdownFinish()
            }
        }.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops later ticks or finish callbacks from reaching a destroyed view.
        mAdCountdown?.cancel()
    }

}
