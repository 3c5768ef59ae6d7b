/*
 * Lists filter specifications, each row holding a wrapping flex list of its values. Each row's
 * values are bound by a ChildAdapter that reads and writes that item's own selectedValueIdList, so
 * selection state lives in the bean rather than in the views. Clicks on values go to the listener
 * passed in, which is set on every child adapter.
 */
package cn.zenrinia.app.module.shop.adapter

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.zenrinia.app.R
import cn.zenrinia.app.module.shop.bean.GoodsFilterViewBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

/**
 * <p>
 * DES:商品筛选规格
 * </p>
 */
class GoodsFilterSpecAdapter(
    val specList: MutableList<GoodsFilterViewBean.SpecificationSelectListBean>?,
    onChildItemClickListener: OnItemClickListener
) :
    BaseQuickAdapter<GoodsFilterViewBean.SpecificationSelectListBean, BaseViewHolder>(
        R.layout.item_goods_filter_spec,
        specList
    ) {

    /**
     * Kept only to hand to each ChildAdapter created in convert. This adapter adds no click
     * handling of its own.
     */
    private val onChildItemClickListener: OnItemClickListener

    init {
        this.onChildItemClickListener = onChildItemClickListener
    }

    override fun convert(
        holder: BaseViewHolder,
        item: GoodsFilterViewBean.SpecificationSelectListBean
    ) {
        holder.setText(R.id.tv_name, item.specificationName)
        // The flex layout is built only the first time a row view is bound.
        // Recycled rows reuse it and get a child adapter bound to their own item's selection.
        val rlvSpec = holder.getView<RecyclerView>(R.id.rlv_spec)

        (ChildAdapter(
            onChildItemClickListener,
            item.selectedValueIdList
        ).also {
            if (rlvSpec.layoutManager == null) rlvSpec.layoutManager =
                FlexboxLayoutManager(context).apply {
                    flexWrap = FlexWrap.WRAP
                    justifyContent = JustifyContent.FLEX_START
                }
            rlvSpec.adapter = it
        }).apply {
            setList(item.values)
        }
    }

    class ChildAdapter(
        private val onItemClickListener: OnItemClickListener,
        private val selectedValueIdList: MutableList<String>
    ) :
        BaseQuickAdapter<GoodsFilterViewBean.SpecificationSelectListBean.ValuesBean, BaseViewHolder>(
            R.layout.item_goods_filter_spec_child
        ) {

        init {
            setOnItemClickListener(onItemClickListener)
        }

        override fun convert(
            holder: BaseViewHolder,
            item: GoodsFilterViewBean.SpecificationSelectListBean.ValuesBean
        ) {
            val tv = holder.itemView as TextView
            tv.text = item.specificationValueName
            // A value counts as selected when its id is in the list shared with the bean. That
            // state drives both the view's selected flag and its bold text.
            tv.isSelected = selectedValueIdList.contains(item.specificationValueId)
            tv.paint.isFakeBoldText = tv.isSelected
        }

        // 添加或者删除
        fun addOrRemoveSelected(valueId: String) {
            // Toggles the id in the bean's own list, because the list is passed by reference. For
            // example, toggling a in [a] gives [], and then toggling b gives [b]. Views are not
            // refreshed here, so the caller has to notify the adapter to redraw.
            if (selectedValueIdList.contains(valueId)) {
                selectedValueIdList.remove(valueId)
            } else {
                selectedValueIdList.add(valueId)
            }
        }
    }
}
