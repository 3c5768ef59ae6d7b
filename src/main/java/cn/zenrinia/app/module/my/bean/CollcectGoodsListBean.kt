package cn.zenrinia.app.module.my.bean

/**
 * 收藏返回数据结构
 */
data class CollcectGoodsListBean( //收藏id
    val id: String,
    //产品图片
    val image: String,
    //现价
    val price: Double,
    //折扣价格
    val discountPrice: Double,
    //加入收藏时的价格
    val collectionCreatePrice: Double,
    //产品库存
    val stockNum: Int,
    val categoryName: String,
    val brandName: String,
    val modelName: String,
    val showTitle: String,
    val infoName: String,
    val quantityName: String, //容量名称
    val checkComment: String, //检测点描述拼接
    val productIsAvailable: Boolean, //产品是否可用
    val merchantType: String,
    val shelveType: String, //上架方式
)
