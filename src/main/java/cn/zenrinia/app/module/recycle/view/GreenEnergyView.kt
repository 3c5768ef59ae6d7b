/*
 * Screen contract for green energy that receives the detail bean along with an auth flag, plus a
 * callback for when Alipay auth is cancelled.
 */
package cn.zenrinia.app.module.recycle.view

import cn.zenrinia.app.base.IView
import cn.zenrinia.app.module.recycle.bean.GreenEnergyDetailBean

interface GreenEnergyView : IView {
    fun alipayAuthCancel()

    fun setData(isAuth: Boolean,data: GreenEnergyDetailBean?)
}
