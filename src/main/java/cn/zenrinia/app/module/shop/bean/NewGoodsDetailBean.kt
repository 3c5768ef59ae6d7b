/*
 * Holds one product's new-goods detail data as a single serializable value: prices, brand and
 * model text, buy and option codes, a praise rate, images, buyer shows, tags and optional check
 * report, frame and market image. Only productId and matchedProductCollection are var, so only
 * those two can be reassigned after construction.
 */
package cn.zenrinia.app.module.shop.bean

import cn.zenrinia.app.data.BuyerShowListBean
import cn.zenrinia.app.data.NewGoodsCheckReportBean
import java.io.Serializable

/**
 * buyStatus, productOptionType and praiseRate have no defaults, so every construction must pass
 * them, while the other parameters fall back to empty strings, zero, false, null or empty lists.
 * specificationValueList is a MutableList, so its contents can change even though the reference is
 * fixed.
 */
data class NewGoodsDetailBean(
    /**
     * 商品id
     */
    var productId: String = "",
    /**
     * 型号id
     */
    val modelId: String = "",
    /**
     * 报价
     */
    val offerValue: Double = 0.0,
    /**
     * 销售价格
     */
    val modelSalePrice: Double = 0.0,
    /**
     * 品牌
     */
    val brandName: String = "",
    /**
     * 型号
     */
    val modelName: String = "",
    val showTitle: String = "",
    val buyStatus: Int,
    val productOptionType: Int,
    /**
     * 好评度
     */
    val praiseRate: Double,
    /**
     * 型号描述
     */
    val modelDetailText: String = "",
    /**
     * 产品类型
     */
    val productType: String = "",
    val merchantType: String = "",
    val infoName: String = "",
    val quantityName: String = "",
    var matchedProductCollection: Boolean = false,
    val quantityImg: String = "",
    /**
     * 新机质检报告
     */
    val newCheckReport: NewGoodsCheckReportBean? = null,
    val marketImage: MarketImageBean? = null,
    /**
     * 轮播图
     */
    val imagesArray: List<String> = ArrayList(),
    val specificationValueList: MutableList<String> = ArrayList(),
    /**
     * buyershow列表
     */
    val buyShowList: List<BuyerShowListBean> = ArrayList(),
    /**
     * 标签
     */
    val tagList: List<GoodsTagListBean> = ArrayList(),
    /**
     * 边框
     */
    val productFrame: GoodsBorderBean? = null,
) : Serializable
