/*
 * Requests one offline store's details by id and a distance string, showing loading while the
 * request runs and handing the resulting bean to OfflineStoreDetailView.
 */
package cn.zenrinia.app.module.my.model

import cn.zenrinia.app.base.BaseModel
import cn.zenrinia.app.module.my.bean.OfflineStoreBean
import cn.zenrinia.app.module.my.view.OfflineStoreDetailView
import cn.zenrinia.app.net.OnNetResult

class OfflineStoreDetailModel(private val view: OfflineStoreDetailView) :
    BaseModel<OfflineStoreDetailView>(view) {

    /**
     * userDisTance is passed through unchanged. OfflineStoreListModel builds the same field as
     * "latitude,longitude".
     */
    fun getStoreSetail(storeId: String, userDisTance: String) {
        view.showLoading()
        mNetManger.doNetWork(
            mApiService.getOfflineStoreDetail(storeId, userDisTance),
            mDisposableList,
            object : OnNetResult<OfflineStoreBean> {
                override fun onSuccess(data: OfflineStoreBean, message: String) {
                    view.hideLoading()
                    view.setDetailData(data)
                }

                // Unlike onSuccess, the failure paths run the default handling first and hide
                // loading afterwards.
                override fun onServiceFail(responseCode: Int, message: String?) {
                    super.onServiceFail(responseCode, message)
                    view.hideLoading()
                }

                override fun onRequestFail(throwable: Throwable?) {
                    super.onRequestFail(throwable)
                    view.hideLoading()
                }
            })
    }
}
