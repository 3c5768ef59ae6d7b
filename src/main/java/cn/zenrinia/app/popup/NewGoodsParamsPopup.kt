/*
 * Shows a product's attribute entries as a bottom sheet. onCreate feeds the given list into a
 * GoodsParamsAdapter on a vertical LinearLayoutManager, and the close button dismisses the sheet.
 * The caller constructs the sheet and shows it.
 */
package cn.zenrinia.app.popup

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.zenrinia.app.R
import cn.zenrinia.app.module.shop.adapter.GoodsParamsAdapter
import cn.zenrinia.app.module.shop.bean.GoodsDetailOtherBean
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.BottomPopupView

class NewGoodsParamsPopup(private val context: Context, private val list: List<GoodsDetailOtherBean.CategoryAttributeDetailListsBean>) :
    BottomPopupView(context) {

    /**
     * Caps the sheet at 80% of the screen height, truncated to whole pixels. For example, a 2000
     * px screen gives 1600, and a longer list scrolls inside the RecyclerView.
     */
    override fun getMaxHeight(): Int {
        return (ScreenUtils.getScreenHeight() * 0.8).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_new_params_detail
    }

    override fun onCreate() {
        super.onCreate()
        val rlvParamDetail = findViewById<RecyclerView>(R.id.rlv_params_detail)
        rlvParamDetail.layoutManager = LinearLayoutManager(context)
        GoodsParamsAdapter().also {
            it.setList(list)
            rlvParamDetail.adapter = it
        }
        findViewById<View>(R.id.btn_close).setOnClickListener { dismiss() }
    }
}
