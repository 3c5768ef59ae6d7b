/*
 * Binds recommended goods into a two-column grid. Each cell shows the image, the title with an
 * optional quantity tag and the lower of the two prices. When there is a discount, it also shows
 * the struck-through original price and the coupon tag.
 */
package cn.zenrinia.app.module.shop.adapter

import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView
import cn.zenrinia.app.R
import cn.zenrinia.app.module.shop.bean.GoodsDetailOtherBean
import cn.zenrinia.app.util.GlideUtil
import cn.zenrinia.app.util.NumberUtil
import cn.zenrinia.app.view.TagTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlin.math.min

/**
 * <p>
 * DES:新商品详情推荐商品list适配器
 * </p>
 */
class NewGoodsDetailRmdAdapter :
    BaseQuickAdapter<GoodsDetailOtherBean.RmdGoodsListBean, BaseViewHolder>(R.layout.item_new_goods_detail_rmd) {
    override fun onItemViewHolderCreated(
        viewHolder: BaseViewHolder,
        viewType: Int
    ) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        val originalPrice = viewHolder.getView<TextView>(R.id.original_price)
        // Set once per new holder, because the flag stays on the view when it is recycled.
        originalPrice.paintFlags =
            originalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG // 删除线
    }

    override fun convert(
        holder: BaseViewHolder,
        item: GoodsDetailOtherBean.RmdGoodsListBean
    ) {
        // For example, price 100 and discountPrice 80 show 80, with 100 struck through and the
        // coupon tag visible. With discountPrice 120 the shown price is 100 and both extras are
        // gone.
        val minPrice = min(item.price, item.discountPrice)
        GlideUtil.load(context, item.image, holder.getView(R.id.goods_img))
        val tagTextView = holder.getView<TagTextView>(R.id.goods_name)
        if (item.quantityName.isNullOrBlank()) {
            tagTextView.text = item.showTitle
        } else {
            // 有数量
            tagTextView.setContentAndTag(item.showTitle, item.quantityName)
        }
        holder.setText(R.id.goods_price, NumberUtil.formatTo0decimal(minPrice))
        holder.setText(
            R.id.original_price, context.getString(
                R.string.price_tag_hol_str,
                NumberUtil.formatTo0decimal(item.price)
            )
        )
        // 无优惠价隐藏优惠价和原价
        holder.setGone(R.id.tv_coupon_price, item.discountPrice >= item.price)
        holder.setGone(R.id.original_price, item.discountPrice >= item.price)

        // 分割线：两列布局，左列显示右侧线，首行以外显示上侧线
        holder.setVisible(R.id.view_line_right, holder.layoutPosition % 2 == 0)
        holder.setVisible(R.id.view_line_top, holder.layoutPosition > 1)
    }
}
