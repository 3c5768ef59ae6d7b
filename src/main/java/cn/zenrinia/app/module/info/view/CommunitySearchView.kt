/*
 * View callback that receives the hot-search list for display.
 */
package cn.zenrinia.app.module.info.view

import cn.zenrinia.app.base.IView
import cn.zenrinia.app.data.HotSearchListBean

interface CommunitySearchView : IView {
    fun setHotList(list: MutableList<HotSearchListBean>)
}
