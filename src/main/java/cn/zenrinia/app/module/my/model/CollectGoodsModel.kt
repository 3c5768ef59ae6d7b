/*
 * Loads the collected goods list and removes collected goods by id, reporting through the view
 * passed to the constructor, which is also the object given to BaseModel. The list request shows
 * no loading indicator and overrides only onSuccess, so its failures go to OnNetResult's default
 * handling.
 */
package cn.zenrinia.app.module.my.model

import cn.zenrinia.app.base.BaseModel
import cn.zenrinia.app.module.my.bean.CollcectGoodsListBean
import cn.zenrinia.app.module.my.view.CollectGoodsView
import cn.zenrinia.app.net.OnNetResult

class CollectGoodsModel(private val view: CollectGoodsView) : BaseModel<CollectGoodsView>(view) {

    fun getCollectList() {
        mNetManger.doNetWork(
            mApiService.getCollcectGoodsList(),
            mDisposableList,
            object : OnNetResult<List<CollcectGoodsListBean>> {
                override fun onSuccess(data: List<CollcectGoodsListBean>, message: String?) {
                    view.setGoodsList(data)
                }
            })
    }

    /**
     * ids is sent as one string to removeCollectGoods. delSuccess fires only on success, and each
     * failure path hides loading before calling the default handler.
     */
    fun addOrRemoveCollectGoods(ids: String) {
        view.showLoading()
        mNetManger.doNetWork(
            mApiService.removeCollectGoods(ids),
            mDisposableList,
            object : OnNetResult<Any?> {
                override fun onSuccess(any: Any?, message: String?) {
                    view.hideLoading()
                    view.delSuccess()
                }

                override fun onServiceFail(responseCode: Int, message: String?) {
                    view.hideLoading()
                    super.onServiceFail(responseCode, message)
                }

                override fun onRequestFail(throwable: Throwable?) {
                    view.hideLoading()
                    super.onRequestFail(throwable)
                }
            })
    }
}
