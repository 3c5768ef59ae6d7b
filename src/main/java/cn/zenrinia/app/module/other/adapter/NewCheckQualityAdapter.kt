/*
 * Lists quality entries as name/value rows. A query button appears only when the entry has a
 * non-blank abnormalImg URL. Tapping the button shows a bottom popup titled "电池效率" that loads that
 * image. The popup is cached together with the URL it was built for, so repeat taps for the same
 * URL reuse it and a different URL builds a fresh one.
 */
package cn.zenrinia.app.module.other.adapter

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.zenrinia.app.R
import cn.zenrinia.app.data.NewGoodsCheckReportBean
import cn.zenrinia.app.popup.CustomPopupBuilder
import cn.zenrinia.app.util.GlideUtil
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.BasePopupView

class NewCheckQualityAdapter : BaseQuickAdapter<NewGoodsCheckReportBean.InfoListBean, BaseViewHolder>(
    R.layout.item_new_check_quality),
    OnItemChildClickListener {

    /**
     * Built on a query click and reused for later ones with the same url.
     */
    var mBatteryPopup: BasePopupView? = null

    /**
     * The URL the cached popup was built with; it is compared on each tap to decide whether a
     * rebuild is needed.
     */
    private var mBatteryPopupUrl: String? = null

    init {
        addChildClickViewIds(R.id.btn_query)
        setOnItemChildClickListener(this)
    }

    override fun convert(holder: BaseViewHolder, item: NewGoodsCheckReportBean.InfoListBean) {
        holder.setText(R.id.name, item.name)
        holder.setText(R.id.value, item.value)
        // When there is no image, the button is hidden with setVisible rather than removed, so the
        // row keeps its layout space.
        holder.setVisible(R.id.btn_query, !item.abnormalImg.isNullOrBlank())
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when(view.id) {
            R.id.btn_query -> {
                val url = getItem(position).abnormalImg
                showBatteryPopup(url)
            }
        }
    }

    private fun showBatteryPopup(url: String) {
        // A rebuild happens on the first tap or when the URL differs; the URL is recorded before
        // building, so the next tap compares against it.
        if (mBatteryPopup == null || mBatteryPopupUrl != url) {
            mBatteryPopupUrl = url
            mBatteryPopup = CustomPopupBuilder(context, R.layout.popup_new_check_desc)
                .setGravity(Gravity.BOTTOM)
                .build(object : CustomPopupBuilder.OnBindView() {
                    // The URL captured here is the one passed at build time, which is why a
                    // different URL needs a new popup instead of a rebind.
                    override fun onBind(popupView: BasePopupView) {
                        val mTitle = popupView.findViewById<TextView>(R.id.title)
                        val mClose = popupView.findViewById<View>(R.id.btn_close)
                        val mImgContent = popupView.findViewById<ImageView>(R.id.img_content)
                        mTitle.text = "电池效率"
                        GlideUtil.load(context, url, mImgContent)
                        // The close button's touch area is widened by dp_15 on each side without
                        // changing its drawn size.
                        ClickUtils.expandClickArea(mClose, context.resources.getDimensionPixelSize(R.dimen.dp_15))
                        mClose.setOnClickListener {
                            popupView.dismiss()
                        }
                    }
                })
        }
        // The popup just built or the cached one is shown.
        mBatteryPopup?.show()
    }
}
