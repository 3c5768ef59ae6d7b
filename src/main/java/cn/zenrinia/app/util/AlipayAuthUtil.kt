/*
 * Launches an Alipay account-authorization task for the caller's state value, then either passes
 * the returned auth code to an optional callback or shows a short toast when the result code is
 * not SUCCESS.
 */
package cn.zenrinia.app.util

import android.app.Activity
import com.alipay.sdk.app.OpenAuthTask

object AlipayAuthUtil {
    const val scheme = "fprice_alipay"

    fun auth(activity: Activity, state: String, onAuthResult: ((String) -> Unit)? = null) {
        val params: MutableMap<String, String> = HashMap()

        params["url"] = "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=YOUR_ALIPAY_APP_ID&scope=auth_user&state=$state"

        val task = OpenAuthTask(activity)
        task.execute(scheme, OpenAuthTask.BizType.AccountAuth, params, { resultCode, _, bundle ->
            bundle?.apply {
                if (getString("result_code") == "SUCCESS") {
                    val authCode = getString("auth_code")
                    // A success result with no auth code is ignored silently.
                    if (authCode != null) {
                        onAuthResult?.invoke(authCode)
                    }
                } else {
                    ToastUtil.showShort("授权失败")
                }
            }
        }, true)
    }
}
