/*
 * Renders collected goods rows showing the lower of the regular and discount price, and the drop
 * in price since the item was collected. The set of selected rows is owned by the caller, and the
 * adapter only reads it to mark each checkbox. Setting isManagerIng rebinds every row so that
 * content slides aside and the checkboxes appear. A partial refresh carrying NOTIFY_CB updates
 * only the checkbox. isInvalid gives the whole list an expired style: it shows a shadow and the
 * find-similar button, and hides the report and buy buttons and the price-drop label.
 */
package cn.zenrinia.app.module.my.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.zenrinia.app.R
import cn.zenrinia.app.module.my.bean.CollcectGoodsListBean
import cn.zenrinia.app.util.GlideUtil
import cn.zenrinia.app.util.NumberUtil
import cn.zenrinia.app.view.TagTextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CollcectGoodsAdapter(
    private val selectedList: MutableSet<CollcectGoodsListBean>,
    private val isInvalid: Boolean = false
) : BaseQuickAdapter<CollcectGoodsListBean, BaseViewHolder>(R.layout.item_collect_goods) {

    companion object {
        /**
         * Payload marking a checkbox-only refresh, so a selection toggle need not reload the image
         * or restart the slide animation.
         */
        const val NOTIFY_CB = "notify_cb"
    }

    var isManagerIng: Boolean = false
        set(value) {
            field = value
            // Rebinds every row because both the slide offset and the checkbox visibility are read
            // during binding.
            notifyDataSetChanged()
        }

    init {
        // Registers these buttons so that taps on them go to the child-click listener instead of
        // the row click.
        addChildClickViewIds(R.id.btn_report, R.id.btn_buy, R.id.btn_query_same)
    }

    override fun convert(holder: BaseViewHolder, item: CollcectGoodsListBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        // Other payloads fall through without rebinding anything. payloads[0] assumes this
        // overload is only reached with a non-empty payload list.
        if (NOTIFY_CB == payloads[0]) {
            setCkech(holder, item)
        }
    }

    override fun convert(holder: BaseViewHolder, item: CollcectGoodsListBean) {
        //商品的价格
        val price = Math.min(item.price, item.discountPrice)
        //商品图片
        GlideUtil.loadRound(
            context, item.image, holder.getView<ImageView>(R.id.goods_img),
            R.dimen.dp_2_5
        )
        //商品标题
        holder.getView<TagTextView>(R.id.goods_name)
            .apply {
                val textTag = item.quantityName
                // A blank capacity name shows the plain title; otherwise the capacity is drawn as
                // a tag before the title.
                if (textTag.isNullOrBlank()) {
                    text = item.showTitle
                } else {
                    setContentAndTag(item.showTitle, item.quantityName)
                }
            }
        //商品描述
        holder.setText(R.id.goods_desc, item.checkComment)
        //商品价格
        holder.setText(R.id.goods_price, NumberUtil.formatTo0decimal(price))
        //编辑
        holder.getView<View>(R.id.cl_layout).animate()
            .translationX(
                if (isManagerIng) {
                    // The slide runs on every bind, so recycled rows also settle at the offset for
                    // the current mode.
                    context.resources.getDimension(R.dimen.dp_40)
                } else {
                    0f
                }
            )
        //降价幅度
        holder.getView<TextView>(R.id.tv_price_reduction)
            .apply {
                // Uses the lower price computed above. For example, collected at 120 with price
                // 100 and discount 90 gives 90 and a drop of 30. A price that rose gives a
                // negative drop, which the visibility check below hides.
                val reduction = item.collectionCreatePrice - price
                text = context.getString(
                    R.string.collect_goods_item_reduction,
                    NumberUtil.formatTo0decimal(reduction)
                )
                visibility = if (reduction > 0 && !isInvalid) View.VISIBLE else View.GONE
            }
        //阴影覆盖
        holder.setVisible(R.id.view_shadow, isInvalid)
        //优惠券
        holder.setVisible(R.id.tv_coupon_price, item.discountPrice < item.price)
        //复选框
        setCkech(holder, item)
        //检测报告
        holder.setVisible(
            R.id.btn_report,
            !isInvalid && item.shelveType == "machine"
        )
        // Expired goods cannot be bought, so the buy button only appears in a normal list.
        holder.setVisible(
            R.id.btn_buy,
            !isInvalid
        )
        //搜索相似
        holder.setVisible(R.id.btn_query_same, isInvalid)
    }

    /**
     * 设置复选框
     */
    private fun setCkech(holder: BaseViewHolder, item: CollcectGoodsListBean) {
        holder.getView<View>(R.id.cb)
            .apply {
                // Membership depends on data-class equality, so an item counts as selected only if
                // all of its fields match an entry in the set.
                isSelected = selectedList.contains(item)
                visibility = if (isManagerIng) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
    }

}
