/*
 * Holds a status string and six non-null image URL strings, one per page.
 */
package cn.zenrinia.app.data

data class InviteFriendConfigData(
    val estimateResultPageImageUrl: String,
    val getStatus: String,
    val marketPageImageUrl: String,
    val pricePageImageUrl: String,
    val recoveryOrderPageImageUrl: String,
    val tendPageImageUrl: String,
    val signPageImageUrl: String
)
