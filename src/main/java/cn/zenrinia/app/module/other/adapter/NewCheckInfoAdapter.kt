/*
 * Renders the report's basic-info sections as three nested lists. Each section row shows its name,
 * its right and error counts, and a collapsible list of content groups. Each content group lists
 * name/value rows. Tapping a section title flips the section's isExpand flag on the bean and
 * rebinds that row, which shows or hides the inner list and turns the arrow. Inner adapters are
 * created once per row view and reused across binds, so only their data is replaced. Value rows
 * colour error values and open an image viewer for an abnormal image.
 */
package cn.zenrinia.app.module.other.adapter

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.zenrinia.app.R
import cn.zenrinia.app.data.NewGoodsCheckReportBean
import cn.zenrinia.app.popup.CustomImageViewerPopup
import cn.zenrinia.app.util.GlideUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 基础信息
 */
class NewCheckInfoAdapter :
    BaseQuickAdapter<NewGoodsCheckReportBean.AllOptionBaseListBean, BaseViewHolder>(R.layout.item_new_check_info),
    OnItemChildClickListener {

    init {
        setOnItemChildClickListener(this)
        // Only the title area toggles expansion, so taps inside the inner lists do not collapse
        // the section.
        addChildClickViewIds(R.id.ll_title)
    }

    override fun convert(holder: BaseViewHolder, item: NewGoodsCheckReportBean.AllOptionBaseListBean) {
        holder.setText(R.id.option_name, item.modelOptionName)
        holder.setText(R.id.normal_number, "${item.rightNum}项")
        holder.setText(R.id.error_number, "${item.errorNum}项")
        holder.getView<RecyclerView>(R.id.rlv).let { recyclerView ->
            val mAdapter = if (recyclerView.adapter != null) {
                recyclerView.adapter as ContentAdapter
            } else {
                ContentAdapter().apply {
                    // With vertical scrolling disabled, the inner list does not take vertical
                    // drags, so the outer list handles the scrolling.
                    recyclerView.layoutManager = object : LinearLayoutManager(this@NewCheckInfoAdapter.context) {
                        override fun canScrollVertically(): Boolean = false
                    }
                    recyclerView.adapter = this
                }
            }
            // setList swaps in this section's rows, so a reused inner adapter never shows the
            // previous item's content.
            mAdapter.setList(item.contentList)
            // Visibility is set on every bind from the bean, because a recycled holder may still
            // show the previous section's expanded state.
            recyclerView.visibility = if (item.isExpand) View.VISIBLE else View.GONE
        }
        // The arrow is rotated 180 degrees when expanded and 0 when collapsed, matching the
        // visibility rule above.
        holder.getView<ImageView>(R.id.img_arrow).rotation = if (item.isExpand) 180f else 0f
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.ll_title -> {
                val item = getItem(position)
                // The flag lives on the bean rather than the holder, so it survives recycling;
                // notifyItemChanged rebinds just this row to apply it.
                item.isExpand = !item.isExpand
                notifyItemChanged(position)
            }
        }
    }

    /**
     * Second level: each content group shows its name and a non-scrolling ValueAdapter of its
     * baseList, reused the same way as the outer level.
     */
    class ContentAdapter : BaseQuickAdapter<NewGoodsCheckReportBean.AllOptionBaseListBean.ContentListBean, BaseViewHolder>(
        R.layout.item_new_check_content
    ) {
        override fun convert(holder: BaseViewHolder, item: NewGoodsCheckReportBean.AllOptionBaseListBean.ContentListBean) {
            holder.setText(R.id.name, item.name)
            holder.getView<RecyclerView>(R.id.rlv).let { recyclerView ->
                val mAdapter = if (recyclerView.adapter != null) {
                    recyclerView.adapter as ValueAdapter
                } else {
                    ValueAdapter().apply {
                        recyclerView.layoutManager = object : LinearLayoutManager(this@ContentAdapter.context) {
                            override fun canScrollVertically(): Boolean = false
                        }
                        recyclerView.adapter = this
                    }
                }
                mAdapter.setList(item.baseList)
            }
        }
    }

    class ValueAdapter : BaseQuickAdapter<NewGoodsCheckReportBean.InfoListBean, BaseViewHolder>(
        R.layout.item_new_check_value
    ), OnItemChildClickListener {
        init {
            addChildClickViewIds(R.id.img)
            setOnItemChildClickListener(this)
        }

        override fun convert(holder: BaseViewHolder, item: NewGoodsCheckReportBean.InfoListBean) {
            holder.setText(R.id.name, item.name)
            holder.setText(R.id.value, item.value)
            // A baseOptionType of "error" picks color_ff8d00; any other value, including null,
            // picks color_666.
            holder.setTextColor(R.id.value, ContextCompat.getColor(context,
                when(item.baseOptionType) {
                    "error" -> R.color.color_ff8d00
                    else -> R.color.color_666
                }
            ))
            // The load is issued even for a blank URL, but the next line hides the image in that
            // case, so only entries with an abnormal image show one.
            GlideUtil.loadRound(context, item.abnormalImg, holder.getView(R.id.img), R.dimen.dp_2)
            holder.getView<ImageView>(R.id.img).visibility = if (item.abnormalImg.isNullOrBlank()) View.GONE else View.VISIBLE
            holder.setText(R.id.explanation, item.explanation)
            // The explanation is hidden when null or blank, so rows without it take no space.
            holder.setGone(R.id.explanation, item.explanation.isNullOrBlank())
        }

        override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            when(view.id) {
                R.id.img -> {
                    // Opens the viewer on this row's single abnormal image, with the tapped
                    // thumbnail as the source view.
                    CustomImageViewerPopup.start(context, getItem(position).abnormalImg, view as ImageView)
                }
            }
        }
    }
}
