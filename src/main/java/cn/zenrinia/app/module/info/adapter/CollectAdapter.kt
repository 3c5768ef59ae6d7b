/*
 * Binds collected emoji into image cells. A position-0 entry without an id shows the add-button
 * image, and every other entry loads its value through GlideUtil, with a GIF tag shown when the
 * type is "gif".
 */
package cn.zenrinia.app.module.info.adapter

import android.widget.ImageView
import cn.zenrinia.app.R
import cn.zenrinia.app.module.info.bean.CollectEmojiBean
import cn.zenrinia.app.util.GlideUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CollectAdapter : BaseQuickAdapter<CollectEmojiBean, BaseViewHolder>(R.layout.item_colletc_emoji) {
    override fun convert(holder: BaseViewHolder, item: CollectEmojiBean) {
        if (holder.layoutPosition == 0 && item.id.isNullOrBlank()) {
            holder.setImageResource(R.id.img, R.mipmap.btn_add_emoji)
        } else {
            GlideUtil.load(context, item.value, holder.getView<ImageView>(R.id.img))
        }
        holder.setVisible(R.id.tag_gif, item.type == "gif")
    }

    override fun setList(list: Collection<CollectEmojiBean>?) {
        // An empty CollectEmojiBean is prepended as the add cell only for a non-empty list. A null
        // or empty list passes through unchanged, so no add cell appears.
        if (!list.isNullOrEmpty()) {
            val newList = ArrayList<CollectEmojiBean>()
            newList.add(CollectEmojiBean())
            newList.addAll(list)
            super.setList(newList)
        } else {
            super.setList(list)
        }
    }
}
