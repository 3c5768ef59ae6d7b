/*
 * Declares the callbacks a goods-detail presenter calls on its screen to deliver detail, extra
 * info, coupon data and countdown values, and to confirm collect and coupon-receive actions.
 */
package cn.zenrinia.app.module.shop.view

import cn.zenrinia.app.base.IView
import cn.zenrinia.app.module.shop.bean.GoodsDetailCouponBean
import cn.zenrinia.app.module.shop.bean.GoodsDetailOtherBean
import cn.zenrinia.app.module.shop.bean.NewGoodsDetailBean
import cn.zenrinia.app.module.shop.bean.NewGoodsSelSpecBean

interface NewGoodsDetailView: IView {
    /**
     * 设置商品详情信息
     */
    fun setDetail(data: NewGoodsDetailBean)

    /**
     * 收藏或取消收藏回调
     */
    fun addOrRemoveCollectResp()

    /**
     * 弹出规格选择弹窗
     */
    fun showSelSpecPopup(data: NewGoodsSelSpecBean)

    /**
     * 设置其他信息
     */
    fun setOtherInfo(data: GoodsDetailOtherBean)

    /**
     * 设置商品可领取的券
     */
    fun setCouponData(data: GoodsDetailCouponBean?)
    /**
     * Takes four already-formatted strings rather than a time value, so any countdown arithmetic
     * and formatting happen in the caller.
     */
    fun setCouponCloseTime(d: String, h: String, m: String, s: String)

    /**
     * 领取优惠券回调
     */
    fun receiverCouponResp()
}
