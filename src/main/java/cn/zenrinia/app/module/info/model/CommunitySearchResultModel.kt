/*
 * Checks a search term with the server after putting the view into its loading state, then routes
 * the outcome to the view. A successful check hands the returned word data to searchWordResp. A
 * service error and a failed request both fall back to searchGoods.
 */
package cn.zenrinia.app.module.info.model

import cn.zenrinia.app.base.BaseModel
import cn.zenrinia.app.data.SearchWordBean
import cn.zenrinia.app.module.info.view.CommunitySearchResultView
import cn.zenrinia.app.net.OnNetResult

class CommunitySearchResultModel(private val view: CommunitySearchResultView) : BaseModel<CommunitySearchResultView>(view) {
    fun checkSearchWord(searchContent: String){
        mView.showLoading()
        mNetManger.doNetWork(mApiService.checkSearchWord(searchContent),
            mDisposableList, object : OnNetResult<SearchWordBean>{
                override fun onSuccess(data: SearchWordBean, message: String) {
                    mView.searchWordResp(data)
                }

                override fun onServiceFail(responseCode: Int, message: String) {
                    mView.searchGoods()
                }

                override fun onRequestFail(throwable: Throwable) {
                    mView.searchGoods()
                }
            })
    }
}
