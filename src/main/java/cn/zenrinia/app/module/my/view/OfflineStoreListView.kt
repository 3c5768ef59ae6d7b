/*
 * Receives header image data and store pages, with the request type and a success flag, from
 * OfflineStoreListModel.
 */
package cn.zenrinia.app.module.my.view

import cn.zenrinia.app.base.BaseListBean
import cn.zenrinia.app.base.IView
import cn.zenrinia.app.module.my.bean.OfflineStoreBean

interface OfflineStoreListView : IView {
    fun setHeadImage(data: String)

    fun setListData(data: BaseListBean<OfflineStoreBean>?, dataType: Int, success: Boolean)
}
