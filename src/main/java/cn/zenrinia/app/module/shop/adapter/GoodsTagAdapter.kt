/*
 * Shows each goods tag's name as plain text, one tag per item.
 */
package cn.zenrinia.app.module.shop.adapter

import android.widget.TextView
import cn.zenrinia.app.R
import cn.zenrinia.app.module.shop.bean.GoodsTagListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * <p>
 * DES:商品tagAdapter
 * </p>
 */
class GoodsTagAdapter :
    BaseQuickAdapter<GoodsTagListBean, BaseViewHolder>(R.layout.item_goods_tag) {
    /**
     * The cast requires the item layout's root view to be a TextView.
     */
    override fun convert(
        holder: BaseViewHolder,
        item: GoodsTagListBean
    ) {
        (holder.itemView as TextView).text = item.name
    }
}
