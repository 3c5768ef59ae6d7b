/*
 * Feeds a banner carousel with one full-size, center-cropped image per report info entry, and
 * loads each entry's value through GlideUtil. The holder's view is built in code rather than
 * inflated from a layout, and the context captured when a holder is created is reused later when
 * binding.
 */
package cn.zenrinia.app.module.my.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import cn.zenrinia.app.data.NewGoodsCheckReportBean
import cn.zenrinia.app.util.GlideUtil

import com.youth.banner.adapter.BannerAdapter

class BannerNewCheckImageAdapter constructor(data: List<NewGoodsCheckReportBean.InfoListBean>) :
    BannerAdapter<NewGoodsCheckReportBean.InfoListBean, BannerNewCheckImageAdapter.ViewHolder>(data) {

    /**
     * Assigned only in onCreateHolder, so binding works only after a holder has been created,
     * which always precedes binding.
     */
    private lateinit var mContext: Context
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        mContext = parent.context
        val imageView = ImageView(mContext)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return ViewHolder(imageView)
    }

    override fun onBindView(
        holder: ViewHolder,
        data: NewGoodsCheckReportBean.InfoListBean,
        position: Int,
        size: Int
    ) {
        GlideUtil.load(mContext, data.value, holder.imageView)
    }

    class ViewHolder constructor(view: View) :RecyclerView.ViewHolder(view){
        val imageView:ImageView

        init {
            // The cast cannot fail because onCreateHolder only ever passes an ImageView here.
            this.imageView = view as ImageView
        }
    }
}
