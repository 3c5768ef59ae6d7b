/*
 * Shows a product list as text cards with a product code title, a price, a coupon price and a sold
 * label, and tracks one selected card. The layout is built like the image-card list, with a black
 * outline and a triangle for the selected card and a grey fill for sold-out items. The base popup
 * adapter supplies the list and the selection property that is overridden here.
 */
package cn.zenrinia.app.module.shop.adapter

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import cn.zenrinia.app.R
import cn.zenrinia.app.config.App
import cn.zenrinia.app.module.shop.bean.NewGoodsSelSpecBean
import cn.zenrinia.app.popup.NewGoodsSelSpecPopup
import cn.zenrinia.app.util.NumberUtil

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.noober.background.drawable.DrawableCreator

class SpecStandardGoodsAdapter :
    NewGoodsSelSpecPopup.SpecGoodsBaseAdapter(R.layout.item_spec_standard_goods) {

    /**
     * -1 means no card is selected; any other value is a layout position.
     */
    override var selctedPosition = -1
        set(value) {
            // Equal values skip work; a change rebinds the previous and the new row, e.g. 0 to 3
            // redraws rows 0 and 3.
            if (field == value) return
            notifyItemChanged(field)
            notifyItemChanged(value)
            field = value
        }

    override fun convert(
        holder: BaseViewHolder,
        item: NewGoodsSelSpecBean.ProductListBean
    ) {
        val itemView = holder.itemView
        itemView.isSelected = selctedPosition == holder.layoutPosition
        holder.setVisible(R.id.img_sel_triangle, holder.itemView.isSelected)
        // The product code goes into a format string resource, so the label text comes from
        // resources, not code.
        holder.setText(
            R.id.title,
            context.getString(
                R.string.new_goods_detail_sel_popup_item_product_code,
                item.mchCode
            )
        )
        holder.setText(
            R.id.price,
            context.getString(
                R.string.price_tag_hol_str,
                NumberUtil.formatTo0decimal(item.price)
            )
        )
        holder.setText(
            R.id.use_coupon_price,
            context.getString(
                R.string.price_tag_hol_str,
                NumberUtil.formatTo0decimal(item.discountPrice)
            )
        )
        // The coupon row is gone when the item is out of stock or the discount isn't lower; price
        // 50, discount 50 hides it, while price 50, discount 40, stock 1 shows it.
        holder.setGone(
            R.id.ll_coupon_price,
            item.stockNum <= 0 || item.discountPrice >= item.price
        )
        holder.setVisible(
            R.id.tv_sold,
            item.stockNum <= 0
        )
        // Stock at or below zero disables the card, which gives it a grey fill and shows tv_sold.
        val enable = item.stockNum > 0
        itemView.setBackground(DrawableCreator.Builder()
            .setSolidColor(
                if (enable) {
                    if (holder.itemView.isSelected)
                        getColor(R.color.white)
                    else
                        getColor(R.color.white)
                } else {
                    if (holder.itemView.isSelected)
                        getColor(R.color.color_f0f0f0)
                    else
                        getColor(R.color.color_f0f0f0)
                }
            )
            .setStrokeWidth(context.resources.getDimension(R.dimen.dp_1))
            .setStrokeColor(
                if (enable) {
                    if (holder.itemView.isSelected)
                        getColor(R.color.black)
                    else
                        getColor(R.color.white)
                } else {
                    if (holder.itemView.isSelected)
                        getColor(R.color.black)
                    else
                        getColor(R.color.color_f0f0f0)
                }
            )
            .setCornersRadius(context.resources.getDimension(R.dimen.dp_1))
            .build()
        )
    }

    private fun getColor(
        @ColorRes colorId: Int
    ): Int = ContextCompat.getColor(App.sContext, colorId)
}
