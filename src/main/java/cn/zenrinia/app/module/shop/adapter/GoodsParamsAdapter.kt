/*
 * Shows product parameters grouped by category: each group is a title over a nested list of name
 * and value rows. A group's nested list reuses the adapter already on its RecyclerView when there
 * is one, so rebinding only replaces the rows.
 */
package cn.zenrinia.app.module.shop.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.zenrinia.app.R
import cn.zenrinia.app.module.shop.bean.GoodsDetailOtherBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * <p>
 * DES:商品参数
 * </p>
 */
class GoodsParamsAdapter : BaseQuickAdapter<GoodsDetailOtherBean.CategoryAttributeDetailListsBean, BaseViewHolder>(R.layout.item_goods_params) {


    override fun convert(
        holder: BaseViewHolder,
        item: GoodsDetailOtherBean.CategoryAttributeDetailListsBean
    ) {
        holder.setText(R.id.title, item.name)
        val rlv = holder.getView<RecyclerView>(R.id.rlv)
        (rlv.adapter as ChildAdapter? ?: ChildAdapter().apply {
            // The nested list cannot scroll vertically, so it lays out all its rows and leaves
            // scrolling to the outer list. This setup runs only when the row view has no adapter
            // yet.
            rlv.layoutManager = object : LinearLayoutManager(context) {
                override fun canScrollVertically() = false
            }
            rlv.adapter = this
        }).setList(item.list)
        // The line is hidden at position 0, so lines appear only between groups. The child rows
        // follow the same rule.
        holder.setVisible(R.id.view_line, holder.layoutPosition != 0)
    }

    class ChildAdapter :
        BaseQuickAdapter<GoodsDetailOtherBean.CategoryAttributeDetailListsBean.ListBean, BaseViewHolder>(
            R.layout.item_child_goods_params
        ) {

        override fun convert(
            holder: BaseViewHolder,
            item: GoodsDetailOtherBean.CategoryAttributeDetailListsBean.ListBean
        ) {
            holder.setText(R.id.name, item.name)
            holder.setText(R.id.value, item.value)
            holder.setVisible(R.id.view_line, holder.layoutPosition != 0)
        }
    }
}
