/*
 * Lists suggested search words and colours each occurrence of the current keyword in red by
 * wrapping it in an HTML span and parsing the result with Html.fromHtml.
 */
package cn.zenrinia.app.module.shop.adapter

import android.text.Html
import android.widget.TextView

import cn.zenrinia.app.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class RelatedWordsAdapter : BaseQuickAdapter<String, BaseViewHolder>(
    R.layout.item_related_words
) {
    /**
     * Set before binding; setting it alone doesn't refresh rows that are already shown.
     */
    var keyword: String = ""

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<TextView>(R.id.word).text = replaceSearchWord(item)
    }

    // Highlights every occurrence of the keyword in the content
    fun replaceSearchWord(content: String) : CharSequence{
        return Html.fromHtml(
            content.replace(
                keyword,
                "<span style='color:#EF4444'>$keyword</span>"
            )
        )
    }
}
