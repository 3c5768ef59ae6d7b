/*
 * Shows recommended goods in cells one third of the screen wide, each with a square image narrower
 * than the cell. Sizes are computed once in init. onItemViewHolderCreated applies the image size,
 * label width and price typeface once per new holder. convert runs on every bind and sets the cell
 * width, the margins at the two ends, and the item's image, texts and coupon tag.
 */
package cn.zenrinia.app.module.shop.adapter

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import cn.zenrinia.app.R
import cn.zenrinia.app.config.App
import cn.zenrinia.app.module.shop.bean.GoodsDetailRmdBean
import cn.zenrinia.app.util.FontUtil
import cn.zenrinia.app.util.GlideUtil
import cn.zenrinia.app.util.NumberUtil
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * <p>
 * DES:商品详情推荐adapter
 * </p>
 */
class GoodsDetailRmdAdapter : BaseQuickAdapter<GoodsDetailRmdBean, BaseViewHolder>(R.layout.item_goods_detail_rmd) {

    private val itemWidth: Int
    private val imgWidth: Int
    private val dp10: Int

    /**
     * The sizes are computed once per adapter. For example, a 1080 px screen gives itemWidth 360,
     * and if dp_10 resolves to 30 px the image is 330 px square.
     */
    init {
        val sContext = App.sContext
        itemWidth = ScreenUtils.getScreenWidth() / 3
        imgWidth = itemWidth - sContext.resources.getDimensionPixelOffset(R.dimen.dp_10)
        dp10 = sContext.resources.getDimensionPixelOffset(R.dimen.dp_10)
    }

    override fun onItemViewHolderCreated(
        viewHolder: BaseViewHolder,
        viewType: Int
    ) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        val imgGoods = viewHolder.getView<ImageView>(R.id.img_goods)
        val label = viewHolder.getView<TextView>(R.id.label)
        val imgLayoutParams = imgGoods.layoutParams
        imgLayoutParams.width = imgWidth
        imgLayoutParams.height = imgWidth
        imgGoods.layoutParams = imgLayoutParams
        label.maxWidth = imgWidth
        FontUtil.setRobotoTypeface(viewHolder.getView(R.id.price), true)
    }

    override fun convert(holder: BaseViewHolder, item: GoodsDetailRmdBean) {
        val position = holder.layoutPosition
        // The cast requires the parent to supply margin layout params. Only the first cell gets a
        // start margin and only the last gets an end margin, so the row is padded at both ends
        // with no extra gap between cells.
        holder.itemView.layoutParams =
            (holder.itemView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                width = itemWidth
                marginStart = if (position == 0) dp10 else 0
                marginEnd = if (position == itemCount - 1) dp10 else 0
            }
        GlideUtil.load(context, item.image, holder.getView(R.id.img_goods))
        holder.setText(R.id.label, item.label)
        holder.setVisible(R.id.label, !item.label.isNullOrBlank())
        holder.setText(R.id.title, item.title)
        holder.setText(R.id.price, NumberUtil.formatTo0decimal(item.price))
        // Only the exact flag "Y" shows the coupon tag, and a null or any other flag hides it.
        holder.setVisible(R.id.tag_coupon_price, "Y" == item.couponFlag)
    }
}
