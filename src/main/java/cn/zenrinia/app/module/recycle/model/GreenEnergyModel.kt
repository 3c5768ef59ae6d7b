/*
 * Drives the green-energy screen through GreenEnergyView by loading project details, running
 * Alipay authorization and cancelling it. Authorization is one chain. It fetches auth parameters
 * from the server, calls the Alipay SDK off the main thread and pulls out auth_code. It then posts
 * that code to the server and reloads the details, switching back to the main thread for each view
 * call. Each subscription goes into mDisposableList.
 */
package cn.zenrinia.app.module.recycle.model

import android.app.Activity
import android.net.Uri
import cn.zenrinia.app.base.BaseModel
import cn.zenrinia.app.module.recycle.view.GreenEnergyView
import cn.zenrinia.app.net.OnNetResult
import com.alipay.sdk.app.AuthTask
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class GreenEnergyModel(private val view:GreenEnergyView):BaseModel<GreenEnergyView>(view) {


    /**
     * isAuth is passed straight to setData so the view can tell whether this load follows an
     * authorization. The callback's message argument is unused.
     */
    fun getDetailData(isAuth:Boolean = false){
        mNetManger.doNetWork(mApiService.getGreenEnergyDetail(),mDisposableList){ bean, s ->
            mView.setData(isAuth,bean)
        }
    }

    fun alipayAuth(activity: Activity){
        mView.showLoading()
        //AuthTask
        val disposable = mApiService.getAlipayAuthData()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // The spinner is hidden before the Alipay authorization page opens and is shown
                // again once a code comes back.
                mView.hideLoading(0)
                if (it.code != 200){
                    throw Throwable(it.message)
                }
                it.data
            }
            .observeOn(Schedulers.io())
            .map {
                // authV2 blocks until the user finishes, which is why this step runs on
                // Schedulers.io. The true argument lets the SDK show its own loading indicator.
                val authResult = AuthTask(activity).authV2(it,true)
                // Any resultStatus other than "9000" ends the chain in the error handler.
                if (authResult["resultStatus"] != "9000"){
                    throw Throwable(authResult["memo"])
                }
                // The result is an &-joined key=value string. Prefixing a placeholder path and "?"
                // lets Uri read it as a query; for example, "success=true&auth_code=abc" yields
                // "abc".
                val uri = Uri.parse("host/path?${authResult["result"]}")
                val authCode = uri.getQueryParameter("auth_code")
                // A missing auth_code throws an empty Throwable, which leads to the same failure
                // toast.
                authCode?:throw Throwable()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                mView.showLoading()
                it
            }
            .observeOn(Schedulers.io())
            .flatMap {
                mApiService.alipayAuth(it)
            }
            .flatMap{
                // The bind response is checked before the detail reload, so a rejected code never
                // reaches setData.
                if (it.code != 200){
                    throw Throwable(it.message)
                }
                mApiService.getGreenEnergyDetail()
            }
            .map {
                if (it.code != 200){
                    throw Throwable(it.message)
                }
                it.data
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mView.hideLoading()
                mView.setData(true,it)
            },{
                // Every failure ends here with one generic toast, whether it is a server code, an
                // SDK status or a missing code. The error's message is not shown.
                mView.hideLoading()
                mView.showToast("授权失败")
            })
        mDisposableList.add(disposable)
    }

    fun alipayCancelAuth(){
        mView.showLoading()
        mNetManger.doNetWork(mApiService.alipayCancelAuth(),mDisposableList,object : OnNetResult<Any>{
            override fun onSuccess(data: Any?, message: String?) {
                mView.hideLoading()
                mView.alipayAuthCancel()
            }

            override fun onServiceFail(responseCode: Int, message: String?) {
                mView.hideLoading()
                super.onServiceFail(responseCode, message)
            }

            override fun onRequestFail(throwable: Throwable?) {
                mView.hideLoading()
                super.onRequestFail(throwable)
            }
        })
    }

}
