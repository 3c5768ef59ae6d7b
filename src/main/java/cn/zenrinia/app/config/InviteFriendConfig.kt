/*
 * Caches the invite-friend configuration fetched from the network. Any code can read data, but
 * only request writes it, and only on success.
 */
package cn.zenrinia.app.config

import cn.zenrinia.app.data.InviteFriendConfigData
import cn.zenrinia.app.net.NetManger
import cn.zenrinia.app.net.OnNetResult

object InviteFriendConfig {
    var data:InviteFriendConfigData?=null
        private set

    fun request(){
        NetManger.getInstance().doNetWork(
            NetManger.getInstance().getService().getInviteFriendConfigData(),
            null,
            object : OnNetResult<InviteFriendConfigData> {
                override fun onSuccess(data: InviteFriendConfigData?, message: String?) {
                    // A success that carries null sets data back to null.
                    this@InviteFriendConfig.data = data
                }

                // A failure leaves data unchanged and gives no signal.
                override fun onServiceFail(responseCode: Int, message: String?) {
                }
            }
        )
    }
}
