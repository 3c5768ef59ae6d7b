/*
 * Declares the callbacks a goods-comment presenter calls on its screen: one delivers a page of
 * buyer-show comments for a given list type with a success flag, the other asks for the spec
 * selection popup.
 */
package cn.zenrinia.app.module.shop.view

import cn.zenrinia.app.base.BaseListBean
import cn.zenrinia.app.base.IView
import cn.zenrinia.app.data.BuyerShowListBean
import cn.zenrinia.app.module.shop.bean.NewGoodsSelSpecBean

interface NewGoodsCommentView: IView {
    /**
     * 评论列表
     * @param type 评论列表的类型
     * @param data
     * @param success
     */
    fun setCommentList(type: Int, data: BaseListBean<BuyerShowListBean>?, success: Boolean)

    /**
     * 弹出规格选择弹窗
     */
    fun showSelSpecPopup(data: NewGoodsSelSpecBean)

}
