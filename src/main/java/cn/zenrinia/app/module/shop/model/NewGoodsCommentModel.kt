/*
 * Wraps two network calls for a goods comment screen and hands each result back to the
 * NewGoodsCommentView it was built with. getCommentList posts paging and filter fields and always
 * answers the view through setCommentList, with data and true on success or null and false on
 * either kind of failure. getSelSpecData shows loading and, on success, fills each product's
 * specMap before opening the spec-selection popup. Both calls go through the shared network
 * manager and register in mDisposableList from BaseModel.
 */
package cn.zenrinia.app.module.shop.model

import cn.zenrinia.app.base.BaseListBean
import cn.zenrinia.app.base.BaseModel
import cn.zenrinia.app.data.BuyerShowListBean
import cn.zenrinia.app.module.shop.bean.NewGoodsSelSpecBean
import cn.zenrinia.app.module.shop.view.NewGoodsCommentView
import cn.zenrinia.app.net.OnNetResult

class NewGoodsCommentModel(private val mView: NewGoodsCommentView) :
    BaseModel<NewGoodsCommentView>(mView) {

    /**
     * dataType is not sent to the server; it is only echoed back to setCommentList so the view can
     * tell which request is answering.
     */
    fun getCommentList(
        dataType: Int, page: Int, productId: String, modelId: String, tab: String,
        shopOrder: Boolean
    ) {
        val map = mutableMapOf<String, Any>()
        map["page"] = page
        // The page size is fixed at 10, so page counts in blocks of ten comments.
        map["pageSize"] = 10
        map["modelId"] = modelId
        map["tab"] = tab
        map["shopOrderFlag"] = shopOrder
        mNetManger.doNetWork(
            mApiService.getGoodsCommentList(map),
            mDisposableList, object : OnNetResult<BaseListBean<BuyerShowListBean>> {
                override fun onSuccess(data: BaseListBean<BuyerShowListBean>, message: String?) {
                    mView.setCommentList(dataType, data, true)
                }

                override fun onServiceFail(responseCode: Int, message: String?) {
                    super.onServiceFail(responseCode, message)
                    // Failures still call setCommentList, with null and false, so the view can end
                    // its refresh or load-more state.
                    mView.setCommentList(dataType, null, false)
                }

                override fun onRequestFail(throwable: Throwable?) {
                    super.onRequestFail(throwable)
                    mView.setCommentList(dataType, null, false)
                }
            })
    }

    fun getSelSpecData(productId: String) {
        mView.showLoading()
        mNetManger.doNetWork(
            mApiService.getNewGoodsSelSpecPopupData(productId),
            mDisposableList, object : OnNetResult<NewGoodsSelSpecBean> {
                override fun onSuccess(data: NewGoodsSelSpecBean, message: String?) {
                    mView.hideLoading()
                    data.apply {
                        // Builds a lookup from specificationId to specificationValueId for each
                        // product; if an id appears twice, the later entry overwrites the earlier.
                        for (specBean in productList) {
                            for (bean in specBean.specificationList) {
                                specBean.specMap[bean.specificationId] = bean.specificationValueId
                            }
                        }
                    }
                    mView.showSelSpecPopup(data)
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
