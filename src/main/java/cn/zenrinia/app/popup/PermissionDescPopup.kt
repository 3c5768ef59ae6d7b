/*
 * Shows a centered, full-width popup listing permission descriptions (icon, title, text) and asks
 * the user to agree or reject. The companion's helpers build the list from shared, lazily created
 * entries. They open the popup through an XPopup builder that turns off outside-tap and back-press
 * dismissal. Each button dismisses the popup first and then runs its callback.
 */
package cn.zenrinia.app.popup

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.zenrinia.app.R
import cn.zenrinia.app.data.PermissionDescBean
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

class PermissionDescPopup(
    context: Context,
    private val list: MutableList<PermissionDescBean>,
    private val onReject: () -> Unit,
    private val onAgree: () -> Unit
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_permission_desc
    }
    /**
     * Returning the screen width lets the centered popup span the full screen instead of the
     * library's default maximum width.
     */
    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun onCreate() {
        super.onCreate()
        // Binds each entry of list to one row of a vertical list, in the order given. The caller's
        // list goes to the adapter as it is, so an empty list shows no rows but keeps both
        // buttons.
        findViewById<RecyclerView>(R.id.rv).run {
            layoutManager = LinearLayoutManager(this@PermissionDescPopup.context)
            adapter = object : BaseQuickAdapter<PermissionDescBean, BaseViewHolder>(
                R.layout.item_permission_desc,
                list
            ) {
                override fun convert(helper: BaseViewHolder, item: PermissionDescBean) {
                    helper.setImageResource(R.id.icon, item.icon)
                    helper.setText(R.id.title, item.title)
                    helper.setText(R.id.desc, item.desc)
                }
            }
        }

        // Dismissing before the callback means the popup is already closing when onReject starts
        // any follow-up work.
        findViewById<TextView>(R.id.btn_cannel).setOnClickListener {
            dismiss()
            onReject()
        }

        findViewById<TextView>(R.id.btn_agree).setOnClickListener {
            dismiss()
            onAgree()
        }
    }

    companion object {
        /**
         * Each entry is built on first access and the same instance is reused by every later
         * popup; for example, showCameraAndPhoto and showPhoto share one dataPhoto.
         */
        val dataPhoto: PermissionDescBean by lazy {
            PermissionDescBean(
                R.mipmap.ic_permission_desc_photo,
                "相册",
                "允许安途访问您设备上的照片、媒体内容和文件用于图片分享、发布动态等服务"
            )
        }
        val dataCamera: PermissionDescBean by lazy {
            PermissionDescBean(
                R.mipmap.ic_permission_desc_camera,
                "使用相机",
                "允许安途拍摄照片和录制视频用于图片保存、图片分享、视频分享等服务"
            )
        }

        val dataRecordAudio: PermissionDescBean by lazy {
            PermissionDescBean(
                R.mipmap.ic_permission_desc_record_audio,
                "麦克风",
                "允许安途访问您设备的麦克风，录制音频用户发送语音等服务"
            )
        }

        fun showPhoto(
            context: Context,
            onAgree: () -> Unit,
            onReject: () -> Unit = {}
        ) {
            show(context, mutableListOf(dataPhoto), onAgree, onReject)
        }

        fun showCamera(
            context: Context,
            onAgree: () -> Unit,
            onReject: () -> Unit = {}
        ) {
            show(context, mutableListOf(dataCamera), onAgree, onReject)
        }

        fun showCameraAndPhoto(
            context: Context,
            onAgree: () -> Unit,
            onReject: () -> Unit = {}
        ) {
            show(context, mutableListOf(dataPhoto, dataCamera), onAgree, onReject)
        }

        fun showRecordAudio(
            context: Context,
            onAgree: () -> Unit,
            onReject: () -> Unit = {}
        ) {
            show(context, mutableListOf(dataRecordAudio), onAgree, onReject)
        }

        /**
         * This function takes onAgree before onReject, but the constructor takes onReject first.
         * The builder call below passes them in the constructor's order, so keep that order when
         * editing either signature.
         */
        fun show(
            context: Context,
            list: MutableList<PermissionDescBean>,
            onAgree: () -> Unit,
            onReject: () -> Unit = {}
        ) {
            // With outside taps and the back key ignored, the user can leave only through the two
            // buttons, and each of them runs its own callback.
            XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(PermissionDescPopup(context, list, onReject, onAgree))
                .show()
        }
    }
}
