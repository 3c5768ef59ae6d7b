/*
 * Renders coupon rows for a popup. Price and minimum spend are formatted with no decimals, and
 * each row's usage description expands or collapses from the item's isUnfold flag. The
 * constructor's type decides whether the receive button is shown, and taps on the two buttons go
 * to the host's child-click listener.
 */
package cn.zenrinia.app.module.recycle.adapter

import android.view.View
import cn.zenrinia.app.R
import cn.zenrinia.app.module.my.bean.MyCouponBean
import cn.zenrinia.app.util.NumberUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class EvaluateResultCouponPopupAdapter(private val type: Int) :
    BaseQuickAdapter<MyCouponBean, BaseViewHolder>(R.layout.item_evaluate_result_coupon_popup) {

    init {
        // The adapter never changes isUnfold itself, so the host's listener must flip the flag and
        // refresh the row for the description to toggle.
        addChildClickViewIds(R.id.btn_use_desc, R.id.btn_receiver)
    }

    override fun convert(holder: BaseViewHolder, item: MyCouponBean) {
        holder.setText(R.id.price, "¥${NumberUtil.formatTo0decimal(item.price)}")
        holder.setText(R.id.limit, "满${NumberUtil.formatTo0decimal(item.priceLimit)}元可用")
        holder.setText(R.id.name, item.name)
        holder.setText(R.id.use_time, item.dateDesc)
        holder.setText(R.id.use_desc, item.useDesc)
        holder.setGone(R.id.rl_use_desc, !item.isUnfold)
        // The arrow turns 180 degrees while the description is open and rests at 0 when it is
        // collapsed.
        holder.getView<View>(R.id.arrow).rotation = if (item.isUnfold) 180f else 0f
        // The receive button appears only for TYPE_PENDING. Otherwise setVisible makes it
        // invisible, but unlike setGone it still holds its space.
        holder.setVisible(R.id.btn_receiver, type == TYPE_PENDING)
    }

    companion object {
        /**
         * These are the values expected for the constructor's type argument.
         */
        val TYPE_PENDING = 0
        val TYPE_AVAILABLE = 1
    }

}
