/*
 * Binds each green-energy project to a list row. It loads the project's large picture with rounded
 * corners and shows its title and subject text.
 */
package cn.zenrinia.app.module.recycle.adapter

import android.widget.ImageView
import cn.zenrinia.app.R
import cn.zenrinia.app.module.recycle.bean.GreenEnergyDetailBean
import cn.zenrinia.app.util.GlideUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AlipayHelpAdapter :
    BaseQuickAdapter<GreenEnergyDetailBean.Project, BaseViewHolder>(R.layout.item_alpay_help) {

    override fun convert(holder: BaseViewHolder, item: GreenEnergyDetailBean.Project) {
        // The corner radius is passed as a dimension resource id, not as a pixel value.
        GlideUtil.loadRound(context, item.picBig, holder.getView<ImageView>(R.id.img), R.dimen.dp_5)
        holder.setText(R.id.title, item.projectTitle)
        holder.setText(R.id.subject, item.subject)
    }
}
