/*
 * Wraps a mutable list of HotSearchListBean entries as a single data object.
 */
package cn.zenrinia.app.module.info.bean

import cn.zenrinia.app.data.HotSearchListBean

data class CommunitySearchDetailBean(
    val hotSearchList: MutableList<HotSearchListBean>
)
