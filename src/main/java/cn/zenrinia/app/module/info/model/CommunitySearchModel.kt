/*
 * Requests community detail data through the network manager and hands the hot-search list to the
 * view. The request is tracked in the model's disposable list and is also returned to the caller.
 */
package cn.zenrinia.app.module.info.model

import cn.zenrinia.app.base.BaseModel
import cn.zenrinia.app.module.info.view.CommunitySearchView
import io.reactivex.rxjava3.disposables.Disposable

class CommunitySearchModel(private val view: CommunitySearchView) : BaseModel<CommunitySearchView>(view) {
    fun getDetailData(): Disposable {
        return mNetManger.doNetWork(
            mApiService.getCommunityDetailData(),
            mDisposableList,
        ) { data, _ ->
            if (!data.hotSearchList.isNullOrEmpty()){
                view.setHotList(data.hotSearchList)
            }
        }
    }
}
