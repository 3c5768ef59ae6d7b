/*
 * Shows a product's specification groups as rows, each holding a nested, wrapping list of that
 * group's values that can be tapped. Both levels share two maps passed in by the caller. specMap
 * maps a specification id to the chosen value id and is written by selectedSpec and read by
 * isSelected. specOptionMap maps a specification id to the value ids that can still be picked.
 * Every child row's look is worked out from these two maps each time it binds, so changing them
 * only shows after the child list is rebound.
 */
package cn.zenrinia.app.module.shop.adapter

import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import cn.zenrinia.app.R
import cn.zenrinia.app.config.App
import cn.zenrinia.app.module.shop.bean.NewGoodsSelSpecBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.noober.background.drawable.DrawableCreator

/**
 * specMap is held by reference and handed to every ChildAdapter, so a selection made in one row is
 * seen by all rows without copying.
 */
class NewGoodsSelSpecAdapter(
    private val specMap: MutableMap<String, String>,
    val specOptionMap: Map<String, Set<String>>,
    private val onChildItemClickListener: OnItemClickListener
) : BaseQuickAdapter<NewGoodsSelSpecBean.SpecificationSelectListBean, BaseViewHolder>(R.layout.item_new_goods_sel_spec) {

    override fun convert(
        holder: BaseViewHolder,
        item: NewGoodsSelSpecBean.SpecificationSelectListBean
    ) {
        holder.setText(R.id.name, item.specificationName)
        val rlv = holder.getView<RecyclerView>(R.id.rlv)
        // The nested adapter lives on the recycled RecyclerView, so a reused row keeps its
        // ChildAdapter and flexbox layout, and only the first bind of a view builds them.
        var adapter = rlv.adapter
        if (null == adapter) {
            adapter = ChildAdapter(specMap, specOptionMap, onChildItemClickListener)
            val flexboxLayoutManager = FlexboxLayoutManager(context)
            flexboxLayoutManager.flexWrap = FlexWrap.WRAP
            flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
            rlv.layoutManager = flexboxLayoutManager
            // FLEX_START with WRAP packs value chips left to right and breaks to a new line when a
            // line is full.
            rlv.adapter = adapter
        } else {
            adapter = adapter as ChildAdapter
        }
        // specNameId must be set before setList, because setList rebinds the children and convert
        // reads specNameId to look up both maps; the other order would colour values with the
        // previous group's id.
        adapter.specNameId = item.specificationId
        adapter.setList(item.values)
    }

    /**
     * Lists the values of one specification group; which group it shows is set through specNameId
     * on every outer bind.
     */
    class ChildAdapter(
        val specMap: MutableMap<String, String>,
        val specOptionMap: Map<String, Set<String>>,
        private val onItemClickListener: OnItemClickListener
    ) : BaseQuickAdapter<NewGoodsSelSpecBean.SpecificationSelectListBean.ValuesBean, BaseViewHolder>
        (R.layout.item_child_new_goods_sel_spec) {
        /**
         * Empty until the outer adapter assigns the group id, so a lookup made before that finds
         * no matching entry unless the maps hold an empty key.
         */
        var specNameId = ""

        init {
            // Taps on values go to the listener supplied from outside; this adapter doesn't change
            // specMap on a tap itself.
            setOnItemClickListener(onItemClickListener)
        }

        private fun getColor(id: Int): Int = ContextCompat.getColor(App.sContext, id)

        override fun convert(
            holder: BaseViewHolder,
            item: NewGoodsSelSpecBean.SpecificationSelectListBean.ValuesBean
        ) {
            val view = holder.itemView as TextView
            view.text = item.specificationValueName
            view.isSelected = isSelected(item)
            // Values not offered for the current spec name are shown as disabled
            val set = specOptionMap[specNameId]
            // A group id missing from specOptionMap gives null, which also counts as disabled, so
            // every value in that group is greyed out.
            val enabled = set?.contains(item.specificationValueId) ?: false
            // Text is white when enabled and selected, black when enabled and not selected, and
            // color_999 whenever the value is disabled, whatever its selection.
            view.setTextColor(
                if (enabled) {
                    if (view.isSelected) {
                        getColor(R.color.white)
                    } else {
                        getColor(R.color.black)
                    }
                } else {
                    getColor(R.color.color_999)
                }
            )
            view.background = DrawableCreator.Builder().apply {
                // Fill: color_0a183b if enabled and selected, white if enabled and unselected,
                // transparent if disabled and selected, color_f0f0f0 if disabled and unselected.
                setSolidColor(
                    if (enabled) {
                        if (view.isSelected) {
                            getColor(R.color.color_0a183b)
                        } else {
                            getColor(R.color.white)
                        }
                    } else {
                        if (view.isSelected) {
                            getColor(R.color.transparent)
                        } else {
                            getColor(R.color.color_f0f0f0)
                        }
                    }
                )
                setStrokeWidth(context.resources.getDimension(R.dimen.dp_0_5))
                // Stroke matches the fill in three states, but a disabled yet selected value gets
                // a black outline on a transparent fill, so a choice that is no longer offered
                // stays visible.
                setStrokeColor(
                    if (enabled) {
                        if (view.isSelected) {
                            getColor(R.color.color_0a183b)
                        } else {
                            getColor(R.color.white)
                        }
                    } else {
                        if (view.isSelected) {
                            getColor(R.color.black)
                        } else {
                            getColor(R.color.color_f0f0f0)
                        }
                    }
                )
                setCornersRadius(context.resources.getDimension(R.dimen.dp_2))
            }.build()
        }

        /**
         * Replaces any earlier choice for this group, since specMap keeps one value id per
         * specification id; the caller must rebind to show it.
         */
        fun selectedSpec(item: NewGoodsSelSpecBean.SpecificationSelectListBean.ValuesBean) {
            specMap[specNameId] = item.specificationValueId
        }

        /**
         * True only when this group's stored value id equals the item's id; with no entry the null
         * never equals a value id, so nothing is selected.
         */
        fun isSelected(
            item: NewGoodsSelSpecBean.SpecificationSelectListBean.ValuesBean
        ): Boolean = specMap[specNameId] == item.specificationValueId
    }
}
