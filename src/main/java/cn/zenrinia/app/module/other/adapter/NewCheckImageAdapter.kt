/*
 * Shows each report entry's value as a rounded image and, on a tap, opens a full-screen viewer
 * over the images of every entry. The adapter keeps the RecyclerView it is attached to. When the
 * viewer moves to another index, it scrolls the list there and hands the viewer that cell as its
 * new source view.
 */
package cn.zenrinia.app.module.other.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import cn.zenrinia.app.R
import cn.zenrinia.app.data.NewGoodsCheckReportBean
import cn.zenrinia.app.popup.CustomImageViewerPopup
import cn.zenrinia.app.util.GlideUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class NewCheckImageAdapter :
    BaseQuickAdapter<NewGoodsCheckReportBean.InfoListBean, BaseViewHolder>(R.layout.item_new_check_image),
    OnItemClickListener {

    /**
     * Assigned only in onAttachedToRecyclerView, so the viewer callback fails if it runs before
     * the adapter is attached.
     */
    lateinit var mRecyclerView: RecyclerView

    init {
        setOnItemClickListener(this)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mRecyclerView = recyclerView
    }

    override fun convert(holder: BaseViewHolder, item: NewGoodsCheckReportBean.InfoListBean) {
        // The item view itself is cast to ImageView, so the root of item_new_check_image must be
        // an ImageView.
        GlideUtil.loadRound(context, item.value, holder.itemView as ImageView, R.dimen.dp_2_5)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The URLs are collected in data order, so the tapped position indexes the same entry in
        // the viewer.
        val imageUrlList = data.map { it.value }
        CustomImageViewerPopup.start(
            context,
            imageUrlList,
            view as ImageView,
            position,
            { customImageViewerPopup, index ->
                mRecyclerView.scrollToPosition(index)
                // Posting defers the lookup until after the layout that scrollToPosition triggers;
                // if getChildAt finds no view, the source view stays unchanged.
                mRecyclerView.post {
                    mRecyclerView.getChildAt(index)?.let {
                        customImageViewerPopup.updateSrcView(it as ImageView)
                    }
                }
            }
        )
    }
}
