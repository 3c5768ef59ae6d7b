/*
 * Wraps one BaseListBean page of RecommendListBean items under the field communityResp.
 */
package cn.zenrinia.app.module.info.bean

import cn.zenrinia.app.base.BaseListBean

data class ComunnitySearchBean(
    val communityResp: BaseListBean<RecommendListBean>
)
