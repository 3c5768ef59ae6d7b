/*
 * Screen that switches an existing order to door pickup. It loads header images, lets the user
 * pick an address from the address list screen, then loads visit dates for that address and shows
 * a date and time popup. The address and the chosen date and time are kept as fields. Picking a
 * different address clears the loaded list and the selection. Submitting checks the order id,
 * address and time, builds a string parameter map and sends it through the model. The model's
 * success callback posts a bus event, shows a toast and closes the screen.
 */
package cn.zenrinia.app.module.my.activity

import android.content.Context
import android.content.Intent
import android.text.Html
import android.view.View
import cn.zenrinia.app.R
import cn.zenrinia.app.base.BaseActivity
import cn.zenrinia.app.base.BindClick
import cn.zenrinia.app.data.UserAddressData
import cn.zenrinia.app.databinding.ActivityChangeToDoorBinding
import cn.zenrinia.app.module.my.model.ChangeToDoorModel
import cn.zenrinia.app.module.my.view.ChangeToDoorView
import cn.zenrinia.app.module.recycle.bean.VisitTimeBean
import cn.zenrinia.app.popup.SelVisitTimePopup
import cn.zenrinia.app.util.BusUtil
import cn.zenrinia.app.util.GlideUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

/**
 * 修改为上门取件
 */
class ChangeToDoorActivity : BaseActivity<ActivityChangeToDoorBinding, ChangeToDoorModel>(),
    ChangeToDoorView {

    /**
     * Comes from the launch intent; changeOrder does nothing while it is null.
     */
    private var mOrderId: String? = null

    private var mAddressData: UserAddressData? = null
    /**
     * Date list for the current address; null means not loaded, so showVisitTimeList requests it
     * instead of opening the popup.
     */
    private var mVisitTimeList: MutableList<VisitTimeBean>? = null

    /**
     * Current date choice; together with mVisitTime it must be set before changeOrder submits.
     */
    var mVisitDate: VisitTimeBean? = null
    var mVisitTime: VisitTimeBean.ChildrenBean? = null

    override fun createModel(): ChangeToDoorModel {
        return ChangeToDoorModel(this)
    }

    override fun initView() {
        mOrderId = intent.getStringExtra(KEY_ORDER_ID)
    }

    override fun initData() {
        mModel.getImgData()
    }

    @BindClick(R.id.cl_address, R.id.btn_change, R.id.ll_visit_time)
    override fun onClickListener(v: View) {
        when (v.id) {
            R.id.cl_address -> {
                // The chosen address comes back through onActivityResult under
                // CODE_ADDRESS_REQUEST.
                val addressIntent = Intent(
                    this@ChangeToDoorActivity,
                    AddressListActivity::class.java
                ).putExtra("is_select", true)
                startActivityForResult(addressIntent, CODE_ADDRESS_REQUEST)
            }
            R.id.btn_change -> {
                changeOrder()
            }
            R.id.ll_visit_time -> {
                showVisitTimeList(mVisitTimeList)
            }
        }
    }

    /**
     * 修改为上门回收
     */
    private fun changeOrder() {
        val orderId = mOrderId ?: return
        if (mAddressData == null) {
            showToast(R.string.change_to_door_toast_add_address)
            return
        }
        if (mVisitDate == null || mVisitTime == null){
            showToast(R.string.change_to_door_toast_sel_time)
            return
        }
        val params = mutableMapOf<String, String>()
        params["orderId"] = orderId
        params["deliveryType"] = "door"
        // mAddressData was checked above, so the sender fields are always filled from the chosen
        // address.
        mAddressData?.let { addressData->
            params["province"] = addressData.province
            params["city"] = addressData.city
            params["area"] = addressData.area
            params["address"] = addressData.address
            params["senderName"] = addressData.username
            params["senderPhone"] = addressData.phone
        }
        // The slot label is split on the dash: date value D with label 09:00-11:00 gives startTime
        // "D 09:00" and endTime "D 11:00".
        val time = mVisitTime!!.label.split("-")
        params["startTime"] = "${mVisitDate!!.value} ${time[0]}"
        params["endTime"] = "${mVisitDate!!.value} ${time[1]}"
        mModel.changeSendMethod(params)
    }

    /**
     * 修改到店为上门成功
     */
    override fun changeSendMethodSuccess() {
        BusUtil.post(21)
        showToast(R.string.change_to_door_toast_change_success)
        this@ChangeToDoorActivity.finish()
    }

    /**
     * 设置图片
     */
    override fun setImageData(imgTop: String, imgPorgress: String) {
        GlideUtil.load(this, imgTop, mViewBinding.ivTop)
        GlideUtil.load(this, imgPorgress, mViewBinding.ivProgress)
    }

    /**
     * 显示选择上门回收日期-时间弹窗
     */
    override fun showVisitTimeList(data: List<VisitTimeBean>?) {
        // Without a loaded list, an address is required first; the list is then requested rather
        // than shown.
        if (data == null) {
            // 没加载过就加载日期时间列表
            if (mAddressData == null) {
                showToast(R.string.change_to_door_toast_add_address)
                return
            }
            val addressData = mAddressData!!
            mModel.getVisitTimeList(addressData)
            return
        }
        val view = SelVisitTimePopup(this@ChangeToDoorActivity)
        view.setOnVisitTimeSelected { date, time ->
            setVisitTime(date, time)
        }
        // The popup is rebuilt on every show, so onCreated fills the list again and preselects the
        // current choice each time.
        XPopup.Builder(this@ChangeToDoorActivity).dismissOnTouchOutside(false)
            .isDestroyOnDismiss(true)//设置每次显示的时候都重新创建
            .setPopupCallback(object : SimpleCallback() {
                override fun onCreated(popupView: BasePopupView) {
                    super.onCreated(popupView)
                    view.setVisitList(data)
                    view.setDefSelected(mVisitDate, mVisitTime)
                }
            })
            .asCustom(view).show()
    }

    /**
     * 获取地址返回
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only address-request results with result code 200 are applied.
        if (requestCode == CODE_ADDRESS_REQUEST && resultCode == 200) {
            data?.getSerializableExtra("addressData")?.let { addressData ->
                setReceiverAddress(addressData as UserAddressData)
            }
        }
    }

    fun setReceiverAddress(data: UserAddressData?) {
        // 地址id为空时不处理
        if (data?.id.isNullOrBlank()) {
            return
        }
        // Re-selecting an equal address leaves the loaded list and the selection untouched.
        if (data == mAddressData){
            return
        }
        mAddressData = data
        mViewBinding.tvVisitAddress.visibility = View.INVISIBLE
        mViewBinding.receiverName.text = data?.username
        mViewBinding.receiverPhone.text = data?.phone
        mViewBinding.receiverAddress.text = data?.detailAddress
        // Slots from the previous address no longer apply, so the list and selection are cleared
        // before the slots for the new address are loaded.
        mVisitTimeList = null
        setVisitTime(null, null)
        mModel.getVisitTimeList(data!!)
    }

    fun setVisitTime(date: VisitTimeBean?, time: VisitTimeBean.ChildrenBean?) {
        mVisitDate = date
        mVisitTime = time
        if (date != null && time != null) {
            // The date and time labels are joined as HTML font tags so each shows in its own
            // colour.
            val dateText = "<font color='#666666'>" + date.label + "</font>"
            val timeText = "<font color='#EF4444'>" + time.label + "</font>"
            mViewBinding.selVisitTime.text = Html.fromHtml("$dateText $timeText")
        } else {
            // Clearing the selection also blanks the displayed text.
            mViewBinding.selVisitTime.text = ""
        }
    }

    companion object {
        /**
         * start() puts the order id under this key, and initView reads it back.
         */
        const val KEY_ORDER_ID = "order_id"
        const val CODE_ADDRESS_REQUEST = 100
        fun start(context: Context, orderId: String) {
            val intent = Intent(context, ChangeToDoorActivity::class.java)
                .putExtra(KEY_ORDER_ID, orderId)
            context.startActivity(intent)
        }
    }
}
