/*
 * Marks search keywords inside text. Each keyword found is wrapped in a red HTML span, and the
 * result is parsed into a styled CharSequence.
 */
package cn.zenrinia.app.module.info

import android.os.Build
import android.text.Html

object CommunityUtil {
    /**
     * 替换搜索关键字
     */
    fun replaceSearchWord(_content: String, list: List<String>): CharSequence {
        var _content = _content
        // The filter tests the original text, because filter finishes before map begins. Only the
        // first occurrence of each keyword is wrapped, so "apple apple" with ["apple"] colours
        // just the first word.
        list.filter { _content.contains(it) }
            .map { _content = _content.replaceFirst(it, "<span style='color:#EF4444'>$it</span>") }

        // FROM_HTML_MODE_LEGACY on API 24 and up keeps the parsing the same as the single-argument
        // call used on older versions.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(_content, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(_content)
        }
    }
}
