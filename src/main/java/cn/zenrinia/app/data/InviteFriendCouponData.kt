/*
 * Describes an invite coupon and formats its validity window into a localized string through the
 * app context.
 */
package cn.zenrinia.app.data

import cn.zenrinia.app.R
import cn.zenrinia.app.config.App
import com.blankj.utilcode.util.TimeUtils

data class InviteFriendCouponData(
    val couponTitle: String,
    val type: Int,
    val useProductType: Int,
    val priceLimit: Double,
    val price: Double,
    val useStartTime: String?,
    val useEndTime: String?,
    val appJump: String
) {
    fun getUseTime(): String {
        // A null or blank start becomes an empty string; otherwise it is reparsed from
        // dash-separated with seconds to dot-separated without seconds.
        val start = if (useStartTime.isNullOrBlank()) "" else TimeUtils.millis2String(
            TimeUtils.string2Millis(
                useStartTime,
                "yyyy-MM-dd HH:mm:ss"
            ), "yyyy.MM.dd HH:mm"
        )
        // The end time is converted the same way on its own, so either side can be empty.
        val end = if (useEndTime.isNullOrBlank()) "" else TimeUtils.millis2String(
            TimeUtils.string2Millis(
                useEndTime,
                "yyyy-MM-dd HH:mm:ss"
            ), "yyyy.MM.dd HH:mm"
        )
        return App.sContext.getString(
            R.string.invite_coupon_popup_use_time,
            start,
            end
        )
    }
}
