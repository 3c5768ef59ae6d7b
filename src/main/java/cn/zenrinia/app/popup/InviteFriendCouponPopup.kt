/*
 * Shows a centered popup listing invite-friend coupons. When a row's use button is tapped, the
 * coupon's appJump JSON is parsed. Type 1 opens its value in WebActivity; type 2 posts a bus event
 * chosen by the value and closes the other activities. Both handled types dismiss the popup.
 */
package cn.zenrinia.app.popup

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.zenrinia.app.R
import cn.zenrinia.app.adapter.InviteFriendCouponAdapter
import cn.zenrinia.app.data.InviteFriendCouponData
import cn.zenrinia.app.module.other.activity.MainActivity
import cn.zenrinia.app.module.other.activity.WebActivity
import cn.zenrinia.app.util.BusUtil
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.CenterPopupView
import org.json.JSONObject
import kotlin.math.min

class InviteFriendCouponPopup(
    _context: Context,
    _list: List<InviteFriendCouponData>
) : CenterPopupView(_context) {
    private val mContext: Context
    private val mList: List<InviteFriendCouponData>

    init {
        mContext = _context
        mList = _list
    }

    override fun getImplLayoutId(): Int = R.layout.popup_invite_friend_coupon

    /**
     * Uses the smaller of the screen width minus two side margins and a fixed cap. For example, a
     * 1080 px screen with a 111 px margin and a 900 px cap gives min(858, 900) = 858.
     */
    override fun getPopupWidth(): Int {
        return min(
            ScreenUtils.getScreenWidth() - resources.getDimensionPixelOffset(R.dimen.dp_37) * 2,
            resources.getDimensionPixelOffset(R.dimen.dp_300)
        )
    }

    override fun onCreate() {
        super.onCreate()
        val rlv: RecyclerView = findViewById(R.id.rlv)
        val btnClose: View = findViewById(R.id.btn_close)

        val adapter = InviteFriendCouponAdapter()
        // Registering the button id is what routes its taps to the child click listener set below.
        adapter.addChildClickViewIds(R.id.btn_to_use)

        rlv.layoutManager = LinearLayoutManager(mContext)
        rlv.adapter = adapter
        adapter.setList(mList)
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.getItem(position)

            when (view.id) {
                R.id.btn_to_use -> toUse(item)
            }
        }

        btnClose.setOnClickListener { dismiss() }
    }

    private fun toUse(itemData: InviteFriendCouponData) {
        // If appJump cannot be parsed as JSON, the method returns and the popup stays open.
        val jumpData: JSONObject = try {
            JSONObject(itemData.appJump)
        } catch (e: Exception) {
            return
        }

        // optInt and optString return 0 and an empty string for missing keys, so a missing type
        // matches neither branch and nothing happens.
        val type: Int = jumpData.optInt("type")
        val value: String = jumpData.optString("value")

        when (type) {
            // 1-H5页面(跳转路径为H5链接地址);
            1 -> {
                WebActivity.start(mContext, value)
                dismiss()
            }
            // 2-主页导航;跳转到对应的Tab
            // （MARKET：行情页面、SHOP：商城页面）
            2 -> {
                // A value other than the two listed posts nothing but still dismisses the popup
                // and closes the other activities.
                when (value) {
                    "MARKET" -> BusUtil.post(9)

                    "SHOP" -> BusUtil.post(16)
                }
                dismiss()
                MainActivity.closeOtherActivity()
            }
        }
    }
}
