/*
 * Shows a bottom sheet with a close button and two share buttons. The popup handles all three
 * clicks itself: share taps are forwarded to an optional listener, and every handled tap dismisses
 * the sheet.
 */
package cn.zenrinia.app.popup

import android.content.Context
import android.view.View
import android.widget.ImageView
import cn.zenrinia.app.R
import com.blankj.utilcode.util.ClickUtils
import com.lxj.xpopup.core.BottomPopupView

class SharePopup(_context: Context, val onListener: OnListener?) :
    BottomPopupView(_context),
    View.OnClickListener {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_share
    }

    private val mContext: Context

    interface OnListener {
        fun shareToFriend()
        fun shareToCircle()
    }

    init {
        mContext = _context
    }

    override fun onCreate() {
        super.onCreate()

        val btnClose = findViewById<View>(R.id.btn_close)
        val btnFriend = findViewById<ImageView>(R.id.btn_wx_friend)
        val btnCircle = findViewById<ImageView>(R.id.btn_wx_circle)
        // Enlarges the close button's touch area by the dp_15 dimension so the small control is
        // easier to hit.
        ClickUtils.expandClickArea(btnClose, resources.getDimensionPixelOffset(R.dimen.dp_15))
        btnClose.setOnClickListener(this)
        btnFriend.setOnClickListener(this)
        btnCircle.setOnClickListener(this)


    }

    /**
     * Share taps call the listener before dismissing. With a null listener a tap only dismisses,
     * and any other view id does nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_close -> {
                dismiss()
            }
            R.id.btn_wx_friend -> {
                onListener?.shareToFriend()
                dismiss()
            }
            R.id.btn_wx_circle -> {
                onListener?.shareToCircle()
                dismiss()
            }

        }
    }
}
