/*
 * Shows a centered popup that only its buttons can close: cancel just dismisses it, while agree
 * dismisses it and then runs the caller's callback.
 */
package cn.zenrinia.app.popup

import android.content.Context
import android.widget.TextView
import cn.zenrinia.app.R
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView

class PhotoPermissionDescPopup(context: Context,private val onAgree:()->Unit) : CenterPopupView(context) {

    companion object{
        fun show(context: Context,onAgree: () -> Unit): BasePopupView{
            // Outside touches and the back key are disabled here, which is what forces a button
            // choice.
            return XPopup.Builder(context).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(
                PhotoPermissionDescPopup(context,onAgree)
            ).show()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_photo_permission_desc
    }

    /**
     * Raises the width cap to the full screen width.
     */
    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun onCreate() {
        super.onCreate()

        findViewById<TextView>(R.id.btn_cannel).setOnClickListener {
            this.dismiss()
        }

        findViewById<TextView>(R.id.btn_agree).setOnClickListener {
            this.dismiss()
            // onAgree runs only from this button, after dismiss has been requested.
            onAgree()
        }
    }
}
