/*
 * Holds advertising display rules fetched from the "ADVERTISE_SHOW_RULE" dictionary entry for
 * "APP". requestConfig parses the returned JSON string into a BeiziAdBean and stores it in data.
 */
package cn.zenrinia.app.config

import cn.zenrinia.app.data.BeiziAdBean
import cn.zenrinia.app.net.NetManger
import cn.zenrinia.app.net.OnNetResult

import com.hjq.gson.factory.GsonFactory

/**
 * 类描述：广告配置
 *
 */
object BeiziAdConfig {

    /**
     * Stays null until a request succeeds.
     */
    var data:BeiziAdBean?=null

    /**
     * 加载配置信息
     */
    fun requestConfig(){
        NetManger.getInstance().doNetWork(
            NetManger.getInstance().getService().getDictData("ADVERTISE_SHOW_RULE","APP"),
            null,
            object : OnNetResult<String> {
                override fun onSuccess(data: String, message: String) {
                    this@BeiziAdConfig.data = GsonFactory.getSingletonGson().fromJson(data,BeiziAdBean::class.java)
                }
                // A service failure leaves data as it was.
                override fun onServiceFail(responseCode: Int, message: String?) {
                }
            })
    }



}
