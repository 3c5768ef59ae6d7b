/*
 * Holds display settings for four app areas; each area is nullable, so any can be absent and
 * callers must null-check it.
 */
package cn.zenrinia.app.data

data class BeiziAdBean(
    val appCommunityHotContentsListArea: AppCommunityHotContentsListArea?,
    val appMallHomePopupArea: AppMallHomePopupArea?,
    val appMallHomeQuoteTodayArea: AppMallHomeQuoteTodayArea?,
    val appStartLoadArea: AppStartLoadArea?
) {
    data class AppCommunityHotContentsListArea(
        val intervalsNumber: Int
    )

    data class AppMallHomePopupArea(
        val isDisplay: Int
    )

    data class AppMallHomeQuoteTodayArea(
        val isDisplay: Int
    )

    /**
     * Carries both a display flag and a display duration.
     */
    data class AppStartLoadArea(
        val displayTime: Int,
        val isDisplay: Int
    )
}
