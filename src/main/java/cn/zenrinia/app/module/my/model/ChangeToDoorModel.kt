/*
 * Loads page images and visit time slots for an address, and submits a change of send method,
 * pushing each result into ChangeToDoorView. Each request goes through mNetManger and is
 * registered in mDisposableList, and the three calls do not depend on one another. The time-list
 * and submit calls show loading, and each of their callbacks hides it again. The image fetch shows
 * no loading indicator.
 */
package cn.zenrinia.app.module.my.model

import cn.zenrinia.app.base.BaseModel
import cn.zenrinia.app.data.UserAddressData
import cn.zenrinia.app.module.my.view.ChangeToDoorView
import cn.zenrinia.app.module.recycle.bean.VisitTimeBean
import cn.zenrinia.app.net.OnNetResult
import org.json.JSONObject

class ChangeToDoorModel(val view: ChangeToDoorView) : BaseModel<ChangeToDoorView>(view) {

    fun getImgData() {
        mNetManger.doNetWork(
            mApiService.getDictData("RECOVERY_DOOR_SETTING", "RECOVERY_DOOR_PAGE_SETTING"),
            mDisposableList
        ) { data, _ ->
            val jsonObject = JSONObject(data)
            // The response body is parsed as a JSON object, and optString yields an empty string
            // for a missing key, so the view can receive empty image values.
            val imgTop = jsonObject.optString("bannerImage")
            val imgPorgress = jsonObject.optString("tipImage")
            mView.setImageData(imgTop, imgPorgress)
        }
    }

    fun getVisitTimeList(addressData: UserAddressData) {
        mView.showLoading()
        // Address fields go out in province, city, area and address order, followed by the two
        // fixed trailing arguments.
        mNetManger.doNetWork(
            mApiService.getVisitTimeList(
                addressData.province, addressData.city, addressData.area,
                addressData.address, "", "door"
            ), mDisposableList, object : OnNetResult<List<VisitTimeBean>> {
                override fun onSuccess(data: List<VisitTimeBean>?, message: String) {
                    // The list may be null and is passed to the view as is, and loading is hidden
                    // only after the list has been handed over.
                    mView.showVisitTimeList(data)
                    mView.hideLoading()
                }

                override fun onServiceFail(responseCode: Int, message: String) {
                    mView.hideLoading()
                    mView.showToast(message)
                }

                // Network errors hide loading without a toast, unlike server failures, which show
                // the server message.
                override fun onRequestFail(throwable: Throwable) {
                    mView.hideLoading()
                }
            })
    }

    fun changeSendMethod(map: Map<String, Any>) {
        mView.showLoading()
        mNetManger.doNetWork(
            mApiService.changeChangeSendMethodSubmit(map),
            mDisposableList,
            object : OnNetResult<Any> {
                // The response body is ignored, and only the success callback matters here.
                override fun onSuccess(data: Any, message: String) {
                    mView.hideLoading()
                    mView.changeSendMethodSuccess()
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

}
