/*
 * Receives a callback intent, logs the errCode and errStr query parameters of its data URI, and
 * then closes at once without showing content or setting a result.
 */
package cn.zenrinia.app.module.other.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import cn.zenrinia.app.util.LogUtil
import com.blankj.utilcode.util.BarUtils

class AlipayCallbackActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BarUtils.transparentStatusBar(this)

        val alipayResult = intent?.data
        // A launch without a data URI logs nothing, and a missing parameter is logged as null.
        if(alipayResult != null) {
            val errCode = alipayResult.getQueryParameter("errCode")
            val errStr = alipayResult.getQueryParameter("errStr")
            LogUtil.i("支付宝返回应答码:" + "errCode=," + errCode)
            LogUtil.i("支付宝返回应答描述:" + "errStr=," + errStr)
        }

        finish()
    }

}
