/*
 * Loads a header image and pages of offline stores for OfflineStoreListView. getStoreList builds
 * the query map from its arguments, and both success and failure end in setListData with a success
 * flag. On failure the data is null.
 */
package cn.zenrinia.app.module.my.model

import android.location.Location
import cn.zenrinia.app.base.BaseListBean
import cn.zenrinia.app.base.BaseModel
import cn.zenrinia.app.module.my.bean.OfflineStoreBean
import cn.zenrinia.app.module.my.view.OfflineStoreListView
import cn.zenrinia.app.net.OnNetResult

class OfflineStoreListModel(private val view: OfflineStoreListView) :
    BaseModel<OfflineStoreListView>(view) {

    fun getHeadImage() {
        mNetManger.doNetWork(
            mApiService.getDictData("ALLIANCE_HEAD_IMG", "ALLIANCE_IMG"),
            mDisposableList
        ) { data, _ ->
            view.setHeadImage(data)
        }
    }

    fun getStoreList(dataType: Int, page: Int, location: Location?, isNearby: Boolean) {
        val map = mutableMapOf<String, Any>()
        map["page"] = page
        // Page size is fixed at 10, and page is sent exactly as given.
        map["pageSize"] = 10
        location?.let {
            // Without a location the field is left out. A fix at 31.2, 121.5 is sent as
            // "31.2,121.5".
            map["userDisTance"] = "${it.latitude},${it.longitude}"
        }
        if (isNearby) {
            // Nearby mode asks the server to sort by distance in ascending order.
            map["column"] = "distance"
            map["order"] = "asc"
        }
        mNetManger.doNetWork(
            mApiService.getOfflineStoreList(map),
            mDisposableList,
            object : OnNetResult<BaseListBean<OfflineStoreBean>> {
                override fun onSuccess(
                    data: BaseListBean<OfflineStoreBean>,
                    message: String
                ) {
                    // dataType is echoed back unchanged with every result, so the caller's value
                    // returns with the data.
                    view.setListData(data, dataType, true)
                }

                override fun onServiceFail(responseCode: Int, message: String?) {
                    view.setListData(null, dataType, false)
                }

                override fun onRequestFail(throwable: Throwable?) {
                    view.setListData(null, dataType, false)
                }
            })
    }
}
