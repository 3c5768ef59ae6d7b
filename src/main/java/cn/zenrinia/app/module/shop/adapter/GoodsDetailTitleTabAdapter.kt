/*
 * Shows the detail page's section titles as tabs, marking the one held in selectedTitle with black
 * bold text and an indicator. Setting selectedTitle redraws only the old and new rows and scrolls
 * to the new one.
 */
package cn.zenrinia.app.module.shop.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import cn.zenrinia.app.R
import cn.zenrinia.app.module.shop.activity.NewGoodsDetailActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * <p>
 * DES:商品详情标题侧adapter
 * </p>
 */
class GoodsDetailTitleTabAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_goods_detail_title_tab) {

    // 选中的标题
    var selectedTitle: String = NewGoodsDetailActivity.TAB_GOODS
        set(value) {
            // A repeated title or one not in the list is ignored, so nothing is redrawn or
            // scrolled. The old row is notified before the field changes so that both rows rebind
            // against the new value.
            if (field == value) return
            if (!data.contains(value)) return
            notifyItemChanged(data.indexOf(field)) // 刷新旧位置
            field = value
            val indexOf = data.indexOf(field)
            notifyItemChanged(indexOf) // 刷新新位置
            recyclerView.smoothScrollToPosition(indexOf) // 滚动至当前位置
        }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.title, item)
        holder.setTextColor(
            R.id.title,
            ContextCompat.getColor(context, if (selectedTitle == item) R.color.black else R.color.color_666666)
        )
        holder.getView<TextView>(R.id.title).paint.isFakeBoldText = selectedTitle == item
        holder.setVisible(R.id.indicator, selectedTitle == item)
    }
}
