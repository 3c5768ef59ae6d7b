/*
 * Shows a product list as cards with an image, a price, a coupon price and a comment text, and
 * tracks one selected card. The selected card draws a black outline and a triangle marker.
 * Sold-out cards get a grey fill and a sold mark. Clicks on the report button inside a card are
 * routed as child clicks.
 */
package cn.zenrinia.app.module.shop.adapter

import android.widget.ImageView

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import cn.zenrinia.app.R
import cn.zenrinia.app.config.App
import cn.zenrinia.app.module.shop.bean.NewGoodsSelSpecBean
import cn.zenrinia.app.popup.NewGoodsSelSpecPopup
import cn.zenrinia.app.util.GlideUtil
import cn.zenrinia.app.util.NumberUtil

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.noober.background.drawable.DrawableCreator

class SpecCodeGoodsAdapter :
    NewGoodsSelSpecPopup.SpecGoodsBaseAdapter(R.layout.item_spec_code_goods) {

    init {
        // Registering the id lets the base adapter send taps on btn_check_report to its
        // child-click listener instead of treating them as a card tap.
        addChildClickViewIds(R.id.btn_check_report)
    }

    /**
     * -1 means no card is selected, so no row matches layoutPosition.
     */
    override var selctedPosition = -1
        set(value) {
            // Setting the same index again does nothing; otherwise both the old and the new rows
            // are refreshed, e.g. changing from 2 to 5 rebinds rows 2 and 5 so one loses its
            // highlight and the other gains it.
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
        // Selection is compared with the row's layout position, so it follows the index and not
        // the product.
        itemView.isSelected = selctedPosition == holder.layoutPosition
        holder.setVisible(R.id.img_sel_triangle, holder.itemView.isSelected)
        GlideUtil.loadRound(
            context,
            item.image,
            holder.getView<ImageView>(R.id.goods_img),
            R.dimen.dp_2_5
        )
        holder.setText(
            R.id.goods_price,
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
        // The coupon price only shows when the item is in stock and the discount is strictly
        // lower; price 100, discount 80, stock 3 shows it, while discount 100 or stock 0 hides it.
        holder.setVisible(
            R.id.ll_coupon_price,
            item.stockNum > 0 && item.discountPrice < item.price
        )
        holder.setVisible(R.id.iv_sold, item.stockNum <= 0)
        holder.setText(
            R.id.goods_desc,
            item.checkComment
        )

        // An item with stock 0 or below counts as sold out; the same test drives the sold mark
        // above.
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

    /**
     * Colours are resolved through App.sContext and not the view's context.
     */
    private fun getColor(
        @ColorRes colorId: Int
    ): Int = ContextCompat.getColor(App.sContext, colorId)
}
