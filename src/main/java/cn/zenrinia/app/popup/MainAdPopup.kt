/*
 * Shows a caller-supplied ad view in a centered popup. show() builds a popup that is destroyed on
 * dismiss and is not closed by an outside tap. onCreate places adView inside fl_ad, and the close
 * button detaches it before dismissing.
 */
package cn.zenrinia.app.popup

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import cn.zenrinia.app.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView

class MainAdPopup(private val cnotext: Context, private val adView: View) : CenterPopupView(cnotext) {

    companion object {

        fun show(context: Context, adView: View): BasePopupView {
            return XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .asCustom(MainAdPopup(context, adView))
                .show()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_main_ad
    }

    override fun onCreate() {
        super.onCreate()

        val flAd = findViewById<FrameLayout>(R.id.fl_ad)
        // addView throws if adView already has a parent. Removing it on close frees the view so it
        // can be attached elsewhere.
        flAd.addView(adView)

        findViewById<View>(R.id.btn_close).setOnClickListener {
            flAd.removeAllViews()
            dismiss()
        }
    }
}
