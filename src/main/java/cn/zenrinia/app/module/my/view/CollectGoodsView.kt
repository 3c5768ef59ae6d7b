/*
 * Receives the collected goods list and the removal result from CollectGoodsModel.
 */
package cn.zenrinia.app.module.my.view

import cn.zenrinia.app.base.IView
import cn.zenrinia.app.module.my.bean.CollcectGoodsListBean

interface CollectGoodsView : IView {
    fun setGoodsList(data: List<CollcectGoodsListBean>)

    fun delSuccess()
}
