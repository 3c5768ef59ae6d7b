/*
 * Holds the attribute groups and recommended goods of a goods detail as two mutable lists, each
 * empty when left out of the constructor.
 */
package cn.zenrinia.app.module.shop.bean

/**
 * 商品详情配置与推荐实体类
 */
data class GoodsDetailOtherBean(
    val categoryAttributeDetailLists: MutableList<CategoryAttributeDetailListsBean> = mutableListOf(),
    val recommendProductList: MutableList<RmdGoodsListBean> = mutableListOf()
){
    /**
     * A named group of attributes, whose list of name and value pairs starts empty by default.
     */
    data class CategoryAttributeDetailListsBean(
        val name: String,
        val list: MutableList<ListBean> = mutableListOf()
    ){
        /**
         * One attribute as a name string with its value string.
         */
        data class ListBean(
            val name: String,
            val value: String
        )
    }

    /**
     * One recommended goods item. Every field is required, and price and discountPrice are
     * Doubles.
     */
    data class RmdGoodsListBean(
        val id:String,//商品id
        val image:String,//图片
        val price:Double,//价格
        val discountPrice:Double,//折后价
        val categoryName:String,//物品分类
        val brandName:String,//品牌名称
        val modelName:String,//款式名称
        val infoName:String,//信息名称
        val quantityName:String, //成色
        val checkComment:String,//鉴定结果
        val showTitle:String//商品标题

    )
}
