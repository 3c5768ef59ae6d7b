/*
 * Backs the emoji manager grid. Cell 0 is an add button, and the other cells show collected images
 * with a GIF tag and, in selection mode, a checkbox. The activity sets isSel and reads and clears
 * selectedEmoji. setList always prepends the add cell, so the grid never has zero items.
 */
package cn.zenrinia.app.module.info.adapter

import android.widget.ImageView
import cn.zenrinia.app.R
import cn.zenrinia.app.module.info.bean.CollectEmojiBean
import cn.zenrinia.app.util.GlideUtil
import cn.zenrinia.app.view.CheckButton
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class EmojiManagerAdapter : BaseQuickAdapter<CollectEmojiBean, BaseViewHolder>(R.layout.item_emoji_manager) {
    var isSel: Boolean = false

    /**
     * Membership relies on contains and remove, so it follows CollectEmojiBean equality. The
     * selection survives list reloads until the caller clears it.
     */
    val selectedEmoji: MutableList<CollectEmojiBean> = ArrayList()

    override fun convert(holder: BaseViewHolder, item: CollectEmojiBean) {
        if (holder.layoutPosition == 0 && item.id.isNullOrBlank()) {
            holder.setImageResource(R.id.img, R.mipmap.btn_add_emoji)
        } else {
            GlideUtil.load(context, item.value, holder.getView<ImageView>(R.id.img))
        }
        holder.getView<CheckButton>(R.id.btn_ck).isSelected = selectedEmoji.contains(item)
        holder.setVisible(R.id.tag_gif, item.type == "gif")
        // The checkbox is hidden at position 0 and outside selection mode. A change to isSel only
        // shows after the cells are rebound.
        holder.setVisible(R.id.btn_ck, isSel && holder.layoutPosition != 0)
    }

    override fun setList(list: Collection<CollectEmojiBean>?) {
        val newList = ArrayList<CollectEmojiBean>()
        newList.add(CollectEmojiBean())
        if (!list.isNullOrEmpty()) {
            newList.addAll(list)
        }
        super.setList(newList)
        super.setList(newList)
    }

    fun addOrDelEmoji(bean: CollectEmojiBean, position: Int) {
        if (selectedEmoji.contains(bean)) {
            selectedEmoji.remove(bean)
        } else {
            selectedEmoji.add(bean)
        }
        // Only the tapped cell is rebound to update its check state.
        notifyItemChanged(position)
    }
}
