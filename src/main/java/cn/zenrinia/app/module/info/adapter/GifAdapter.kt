/*
 * Loads each common GIF's value into its cell's image view through GlideUtil, with no add cell and
 * no selection state.
 */
package cn.zenrinia.app.module.info.adapter

import android.widget.ImageView
import cn.zenrinia.app.R
import cn.zenrinia.app.module.info.bean.CommonGifBean
import cn.zenrinia.app.util.GlideUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class GifAdapter : BaseQuickAdapter<CommonGifBean, BaseViewHolder>(R.layout.item_common_gif) {
    override fun convert(holder: BaseViewHolder, item: CommonGifBean) {
        GlideUtil.load(context, item.value, holder.getView<ImageView>(R.id.img))
    }
}
