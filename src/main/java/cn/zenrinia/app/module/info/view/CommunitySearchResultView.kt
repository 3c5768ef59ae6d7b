/*
 * Callbacks for the result of a search-word check or a goods-search fallback.
 */
package cn.zenrinia.app.module.info.view

import cn.zenrinia.app.base.IView
import cn.zenrinia.app.data.SearchWordBean

interface CommunitySearchResultView : IView {
    fun searchWordResp(data: SearchWordBean)
    fun searchGoods()
}
