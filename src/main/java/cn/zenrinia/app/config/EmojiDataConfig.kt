/*
 * Caches two lists fetched from the network: collected emoji and common GIFs. Each request method
 * stores the response in its field, replacing the previous value, and then passes that field to an
 * optional callback, which defaults to doing nothing. On a service failure the field keeps its old
 * value and the callback is never called.
 */
package cn.zenrinia.app.config

import cn.zenrinia.app.module.info.bean.CollectEmojiBean
import cn.zenrinia.app.module.info.bean.CommonGifBean
import cn.zenrinia.app.net.NetManger
import cn.zenrinia.app.net.OnNetResult

object EmojiDataConfig {
    /**
     * Null until reqCollectData succeeds; it can also become null again if a success delivers
     * null.
     */
    var emojiList:MutableList<CollectEmojiBean>?=null

    var gifList :List<CommonGifBean>?=null


    /**
     * 获取emoji收藏的列表
     */
    fun reqCollectData(result: (MutableList<CollectEmojiBean>?)->Unit={}){
        NetManger.getInstance().doNetWork(
            NetManger.getInstance().getService().getCollectEmojiList(),
            null,
            object : OnNetResult<MutableList<CollectEmojiBean>> {
                override fun onSuccess(data: MutableList<CollectEmojiBean>?, message: String?) {
                    emojiList = data
                    // The callback receives the value just stored, so readers of emojiList and the
                    // caller see the same list.
                    result(emojiList)
                }
                override fun onServiceFail(responseCode: Int, message: String?) {
                }
            })
    }

    /**
     * 获取常用的GIF图
     */
     fun requestGifData(result: (List<CommonGifBean>?)->Unit={}) {
        NetManger.getInstance().doNetWork(
            NetManger.getInstance().getService().getCommonGifList(),
            null, object : OnNetResult<List<CommonGifBean>> {
                override fun onSuccess(data: List<CommonGifBean>?, message: String?) {
                    gifList = data
                    result(gifList)
                }
                // On failure, gifList stays unchanged and result is not called.
                override fun onServiceFail(responseCode: Int, message: String?) {
                }
            }
        )
    }

}
