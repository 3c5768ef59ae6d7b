/*
 * Receives one offline store's details from OfflineStoreDetailModel.
 */
package cn.zenrinia.app.module.my.view

import cn.zenrinia.app.base.IView
import cn.zenrinia.app.module.my.bean.OfflineStoreBean

interface OfflineStoreDetailView : IView {
    fun setDetailData(data: OfflineStoreBean)
}
