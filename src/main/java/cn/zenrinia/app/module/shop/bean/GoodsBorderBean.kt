package cn.zenrinia.app.module.shop.bean

import java.io.Serializable

/**
 * 商品边框图
 */
data class GoodsBorderBean(
    val smallImg: String, //小图
    val bigImg: String    //大图
): Serializable
