/*
 * Callbacks ChangeToDoorModel uses to deliver page images, visit time slots and submit success.
 */
package cn.zenrinia.app.module.my.view

import cn.zenrinia.app.base.IView
import cn.zenrinia.app.module.recycle.bean.VisitTimeBean

interface ChangeToDoorView : IView {

    fun setImageData(imgTop: String, imgPorgress: String)

    fun showVisitTimeList(data: List<VisitTimeBean>?)

    fun changeSendMethodSuccess()

}
