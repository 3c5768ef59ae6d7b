/*
 * Puts each string into its cell as text. The cast requires the root view of item_emoji to be a
 * TextView.
 */
package cn.zenrinia.app.module.info.adapter

import android.widget.TextView
import cn.zenrinia.app.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class EmojiAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_emoji) {
    override fun convert(holder: BaseViewHolder, item: String) {
        (holder.itemView as TextView).text = item
    }
}
