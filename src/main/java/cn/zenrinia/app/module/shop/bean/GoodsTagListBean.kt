package cn.zenrinia.app.module.shop.bean

import java.io.Serializable

/**
 * 商品标签
 */
data class GoodsTagListBean(
    val name: String = "", //标签名
    val operation: String = "", //操作
    val info: String = "" //信息
): Serializable
