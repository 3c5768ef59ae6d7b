/*
 * Shows a bottom popup with two coupon sections, available and pending, each a RecyclerView backed
 * by its own adapter. Assigning either list property pushes the new data into its adapter and
 * recomputes which sections are visible. Tapping a receive button hands the matching pending
 * coupon to onReceiverClick. Tapping a usage-description button toggles that coupon's expanded
 * state and redraws only its row.
 */
package cn.zenrinia.app.popup

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zenrinia.app.R
import cn.zenrinia.app.databinding.PopupEvaluateResultCouponBinding
import cn.zenrinia.app.module.my.bean.MyCouponBean
import cn.zenrinia.app.module.recycle.adapter.EvaluateResultCouponPopupAdapter
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.lxj.xpopup.core.BottomPopupView

class EvaluateResultCouponPopup(
    private val mContext: Context, availableList: List<MyCouponBean>,
    pendingList: List<MyCouponBean>
) : BottomPopupView(mContext), OnItemChildClickListener {
    /**
     * Bound lazily to the inflated implementation view, so the first access must come after that
     * view exists.
     */
    private val mVb: PopupEvaluateResultCouponBinding by lazy {
        PopupEvaluateResultCouponBinding.bind(getPopupImplView())
    }
    /**
     * The constructor value is stored without running the setter, so the initial lists reach the
     * adapters only in onCreate.
     */
    var mAvailableList: List<MyCouponBean> = availableList
        set(value) {
            field = value
            mAvailableAdapter.setList(value)
            setCouponVisible()
        }
    var mPendingList: List<MyCouponBean> = pendingList
        set(value) {
            field = value
            mPendingAdapter.setList(value)
            setCouponVisible()
        }

    /**
     * Both adapters use the same class and differ only in the type constant passed in.
     */
    private val mAvailableAdapter: EvaluateResultCouponPopupAdapter by lazy {
        EvaluateResultCouponPopupAdapter(EvaluateResultCouponPopupAdapter.TYPE_AVAILABLE)
    }
    private val mPendingAdapter: EvaluateResultCouponPopupAdapter by lazy {
        EvaluateResultCouponPopupAdapter(EvaluateResultCouponPopupAdapter.TYPE_PENDING)
    }
    /**
     * Receives the pending coupon whose receive button was tapped; while this is null such taps do
     * nothing.
     */
    var onReceiverClick: ((MyCouponBean) -> Unit)? = null

    /**
     * Limits the popup to 70% of the screen height; for example, a 2000 px screen gives a 1400 px
     * maximum.
     */
    override fun getMaxHeight(): Int = (ScreenUtils.getScreenHeight() * 0.7).toInt()

    override fun onCreate() {
        super.onCreate()
        mVb.run {

            //可用的优惠券
            rlvAvailable.layoutManager = object : LinearLayoutManager(mContext) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            rlvAvailable.adapter = mAvailableAdapter
            mAvailableAdapter.setOnItemChildClickListener(this@EvaluateResultCouponPopup)
            mAvailableAdapter.setList(mAvailableList)

            //待领取的优惠券
            rlvPending.layoutManager = object : LinearLayoutManager(mContext) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            rlvPending.adapter = mPendingAdapter
            mPendingAdapter.setOnItemChildClickListener(this@EvaluateResultCouponPopup)
            mPendingAdapter.setList(mPendingList)

            // Runs after both adapters are filled so that empty sections are already hidden when
            // the popup first appears.
            setCouponVisible()

            btnClose.setOnClickListener { dismiss() }
        }
    }

    private fun setCouponVisible() {
        mVb.run {
            // An empty list hides both its header and its RecyclerView. For example, zero
            // available coupons and two pending ones leave only the pending section on screen.
            llAvailableCoupon.visibility = if (mAvailableList.isEmpty()) View.GONE else View.VISIBLE
            rlvAvailable.visibility = if (mAvailableList.isEmpty()) View.GONE else View.VISIBLE
            tvPendingCoupon.visibility = if (mPendingList.isEmpty()) View.GONE else View.VISIBLE
            rlvPending.visibility = if (mPendingList.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            // The coupon passed to the callback is read from the pending adapter at the tapped
            // position.
            R.id.btn_receiver -> {
                onReceiverClick?.invoke(mPendingAdapter.getItem(position))
            }

            R.id.btn_use_desc -> {
                setUseDesc(adapter as EvaluateResultCouponPopupAdapter, position)
            }
        }
    }

    /**
     * The expanded flag is stored on the coupon bean itself, so it survives rebinding. Only the
     * tapped row is redrawn.
     */
    private fun setUseDesc(adapter: EvaluateResultCouponPopupAdapter, position: Int) {
        val itemData = adapter.getItem(position)
        itemData.isUnfold = !itemData.isUnfold
        adapter.notifyItemChanged(position)
    }

    override fun getImplLayoutId(): Int = R.layout.popup_evaluate_result_coupon
}
