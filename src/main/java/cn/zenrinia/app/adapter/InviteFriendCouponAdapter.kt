/*
 * Fills each coupon row from an InviteFriendCouponData. The type code chooses a label, both prices
 * are formatted by NumberUtil into string templates, the minimum-spend line is hidden when no
 * limit applies, and the product-use flag chooses between two use-type labels.
 */
package cn.zenrinia.app.adapter

import cn.zenrinia.app.R
import cn.zenrinia.app.data.InviteFriendCouponData
import cn.zenrinia.app.util.NumberUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class InviteFriendCouponAdapter : BaseQuickAdapter<InviteFriendCouponData, BaseViewHolder> (R.layout.item_invite_friend_coupon){
    override fun convert(holder: BaseViewHolder, item: InviteFriendCouponData) {
        // Only type codes 0 to 4 have labels; any other code, such as 7, shows str_empty.
        holder.setText(R.id.coupon_type,when(item.type) {
            0->R.string.invite_coupon_popup_type_0
            1->R.string.invite_coupon_popup_type_1
            2->R.string.invite_coupon_popup_type_2
            3->R.string.invite_coupon_popup_type_3
            4->R.string.invite_coupon_popup_type_4
            else-> R.string.str_empty
        })
        holder.setText(R.id.price,context.getString(R.string.price_tag_hol_str,NumberUtil.formatTo0decimal(item.price)))
        holder.setText(R.id.limit,context.getString(R.string.invite_coupon_popup_limit,NumberUtil.formatTo0decimal(item.priceLimit)))
        // The limit text is set first and then hidden whenever priceLimit is 0.0 or negative.
        holder.setGone(R.id.limit,item.priceLimit<=0.0)
        holder.setText(R.id.name,item.couponTitle)
        holder.setText(R.id.use_time,item.getUseTime())
        // Only a useProductType of 1 selects use_type_1; every other value, such as 0 or 2, shows
        // use_type_0.
        holder.setText(R.id.use_type, context.resources.getString(if (item.useProductType==1){
        R.string.invite_coupon_popup_use_type_1
        }else R.string.invite_coupon_popup_use_type_0))
    }
}
