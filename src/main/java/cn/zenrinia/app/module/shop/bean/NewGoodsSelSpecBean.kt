/*
 * Holds the goods' purchasable variants and the specification options offered for choosing among
 * them; each variant lists its specification values, and each option groups values under one
 * specification.
 */
package cn.zenrinia.app.module.shop.bean

data class NewGoodsSelSpecBean(
    val productList: List<ProductListBean> = arrayListOf(),
    val specificationSelectList: List<SpecificationSelectListBean> = arrayListOf()
) {
    /**
     * One purchasable variant with its prices and stock; specMap starts as an empty, mutable,
     * insertion-ordered map that nothing here fills.
     */
    data class ProductListBean(
        val id: String,
        val image: String,
        val modelName: String,
        val price: Double,
        val discountPrice: Double,
        val stockNum: Int,
        val mchCode: String,
        val checkComment: String,
        val specificationList: List<SpecificationListBean>,
        val specMap: MutableMap<String, String> = linkedMapOf()
    ) {
        data class SpecificationListBean(
            val specificationId: String,
            val specificationName: String,
            val specificationValueId: String,
            val specificationValueName: String
        )
    }

    /**
     * One selectable specification and the values offered for it.
     */
    data class SpecificationSelectListBean(
        val specificationId: String,
        val specificationName: String,
        val values: List<ValuesBean>
    ) {
        data class ValuesBean(
            val specificationValueId: String,
            val specificationValueName: String
        )
    }
}
