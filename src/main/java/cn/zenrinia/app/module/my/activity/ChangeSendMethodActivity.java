/*
 * Lets the user change how an existing recycle order is shipped: pickup at a chosen address and
 * time by SF or JD ("collect"), or self-mailing to the firm address shown ("self"). initData asks
 * the model for the order's current settings and the firm info, and the model's callbacks then
 * fill the screen through the ChangeSendMethodView methods. mData, the order bean from
 * setSendMethodData, holds all shared state: button taps, the address picker result and the time
 * popup write into it, and submit reads it. Most actions do nothing until mData has arrived.
 * mVisitTimeList caches the time slots and is cleared whenever the courier or address changes.
 */
package cn.zenrinia.app.module.my.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import cn.zenrinia.app.R;
import cn.zenrinia.app.base.BaseActivity;
import cn.zenrinia.app.base.BindClick;
import cn.zenrinia.app.data.UserAddressData;
import cn.zenrinia.app.databinding.ActivityChangeSendMethodBinding;
import cn.zenrinia.app.manager.UserManager;
import cn.zenrinia.app.module.my.bean.ChangeSendMethodBean;
import cn.zenrinia.app.module.my.model.ChangeSendMethodModel;
import cn.zenrinia.app.module.my.view.ChangeSendMethodView;
import cn.zenrinia.app.module.other.activity.WebActivity;
import cn.zenrinia.app.module.recycle.bean.VisitTimeBean;
import cn.zenrinia.app.popup.RecycleServiceQrPopup;
import cn.zenrinia.app.popup.SelVisitTimePopup;
import cn.zenrinia.app.util.BusUtil;
import cn.zenrinia.app.view.RecycleSelMethodAngleView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.JsonObject;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 修改寄件方式
 */
public class ChangeSendMethodActivity extends BaseActivity<ActivityChangeSendMethodBinding, ChangeSendMethodModel> implements ChangeSendMethodView {

    /**
     * Intent extra key for the order id; start writes it and initView reads it back.
     */
    public static final String ORDER_ID = "order_id";

    private String mOrderId;

    private ActivityResultLauncher<Intent> mSelAddressResultLauncher;

    private BasePopupView mServiceQrPopup;

    private List<VisitTimeBean> mVisitTimeList;

    private ChangeSendMethodBean mData;

    /**
     * Passed to mModel.getRecycleDesc and checked again in recycleDescResp, so that callback only
     * opens the fee page for this request.
     */
    private final int FREE_DESC = 13;

    public static void start(Context context, String orderId) {
        Intent intent = new Intent(context, ChangeSendMethodActivity.class);
        intent.putExtra(ORDER_ID, orderId);
        context.startActivity(intent);
    }

    @Override
    protected ChangeSendMethodModel createModel() {
        return new ChangeSendMethodModel(this);
    }

    @Override
    protected void initView() {
        // If the extra is missing, mOrderId is null and is sent unchanged to getSendMethodData and
        // submit.
        mOrderId = getIntent().getStringExtra(ORDER_ID);
        mViewBinding.tvPhone.setText(UserManager.getInstance().getUserInfo().getPhone());

        // registerForActivityResult has to run before the activity is started, so the address
        // picker launcher is set up here and not when the address row is tapped.
        mSelAddressResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                Intent data = result.getData();
                int resultCode = result.getResultCode();
                // Only a result carrying data and result code 200 is used; a cancelled pick leaves
                // the current address as it is.
                if (null != data && resultCode == 200){
                    UserAddressData addressData = (UserAddressData) data.getSerializableExtra("addressData");
                    setReceiverAddress(addressData);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Both requests are started together; their answers come back through setSendMethodData
        // and setFirmInfo.
        mModel.getSendMethodData(mOrderId);
        mModel.getFirmInfo();
    }

    @BindClick({R.id.sel_visit_time, R.id.btn_sf, R.id.btn_jd, R.id.btn_visit, R.id.btn_self_mail, R.id.btn_submit, R.id.btn_copy, R.id.cl_address, R.id.ll_fee_desc})
    @Override
    protected void onClickListener(View v) {
        switch (v.getId()) {
            case R.id.sel_visit_time:
                showVisitTimePopup(mVisitTimeList);
                break;
            case R.id.btn_sf:
            case R.id.btn_jd:
                selectedVisitMethod(v, true);
                break;
            case R.id.btn_visit:
            case R.id.btn_self_mail:
                selectedSendMethod(v);
                // Only the visit button fetches a default address, and only while btnSelAddress is
                // still visible; setSendMethodData and setReceiverAddress make it INVISIBLE once
                // an address is known, so no further fetch happens.
                if (v == mViewBinding.btnVisit) {
                    if (mViewBinding.btnSelAddress.getVisibility() == View.VISIBLE) {
                        mModel.getDefaultAddress();
                    }
                }
                break;
            case R.id.btn_copy:
                copyFirmInfo();
                break;
            case R.id.btn_submit:
                submit();
                break;
            case R.id.cl_address:
                go2SelectAddress();
                break;
            case R.id.ll_fee_desc:
                mModel.getRecycleDesc(FREE_DESC);
                break;
        }
    }

    /**
     * Builds the request from mData's delivery type; any type other than "collect" goes down the
     * self-mail branch.
     */
    private void submit() {
        if (null == mData) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", mOrderId);
        params.put("deliveryType", mData.getDeliveryType());
        if ("collect".equals(mData.getDeliveryType())) {
            // 上门回收
            if (TextUtils.isEmpty(mData.getStartTime()) || TextUtils.isEmpty(mData.getEndTime())) {
                showToast(R.string.change_send_method_toast_sel_time);
                return;
            }
            if (TextUtils.isEmpty(mData.getProvince())) {
                showToast(R.string.change_send_method_toast_sel_address);
                return;
            }
            params.put("province", mData.getProvince());
            params.put("city", mData.getCity());
            params.put("area", mData.getArea());
            params.put("address", mData.getAddress());
            params.put("senderName", mData.getSenderName());
            params.put("senderPhone", mData.getSenderPhone());
            params.put("startTime", mData.getStartTime());
            params.put("endTime", mData.getEndTime());
            // The express company is sent as set by selectedVisitMethod, "JD" or "SF".
            params.put("expressCompany", mData.getExpressCompany());
        } else {
            // 自行邮寄
            String payee = mViewBinding.etPayee.getText().toString().trim();
            if (TextUtils.isEmpty(payee)) {
                showToast(R.string.change_send_method_toast_input_payee);
                return;
            }

            params.put("senderName", payee);
            params.put("senderPhone", mViewBinding.tvPhone.getText().toString());
        }
        mModel.changeSendMethod(params);
    }

    private void copyFirmInfo() {
        if (null == mData) {
            return;
        }
        // Copies the three firm lines as displayed, one per line, whatever setFirmInfo last put
        // into them.
        String firmInfo = mViewBinding.firmName.getText().toString() +
                "\n" +
                mViewBinding.firmPhone.getText().toString() +
                "\n" +
                mViewBinding.firmAddress.getText().toString();
        copyText(firmInfo);
        showToast(R.string.str_toast_copy_success);
    }

    private void go2SelectAddress() {
        if (null == mData) {
            return;
        }
        // The picker is opened in select mode; its answer arrives in the launcher callback from
        // initView.
        Intent intent = new Intent(this, AddressListActivity.class);
        intent.putExtra("is_select", true);
        mSelAddressResultLauncher.launch(intent);
    }

    // 自行寄件、上门回收选择
    private void selectedSendMethod(View v) {
        // Tapping the button that is already selected does nothing, so the panels are not rebuilt.
        if (v.isSelected()) {
            return;
        }
        if (null == mData) {
            return;
        }
        // The two flags are exclusive, and every panel below is shown for one flag and hidden
        // (GONE) for the other.
        boolean visitSelected = v == mViewBinding.btnVisit;
        boolean selfSelected = v == mViewBinding.btnSelfMail;

        mViewBinding.btnVisit.setSelected(visitSelected);
        mViewBinding.btnSelfMail.setSelected(selfSelected);

        mViewBinding.selMethodTriangle.setType(visitSelected ? RecycleSelMethodAngleView.Type.LEFT : RecycleSelMethodAngleView.Type.RIGHT);

        mViewBinding.clVisitMethod.setVisibility(visitSelected ? View.VISIBLE : View.GONE);
        mViewBinding.sendDesc.setText(visitSelected ? R.string.change_send_method_send_desc_visit : R.string.change_send_method_send_desc_self);
        mViewBinding.methodIndex.setImageResource(visitSelected ? R.mipmap.img_send_method_index_sf_visit : R.mipmap.img_send_method_index_self_mail);
        mViewBinding.btnVisit.getPaint().setFakeBoldText(visitSelected);
        mViewBinding.btnSelfMail.getPaint().setFakeBoldText(selfSelected);

        // 地址
        mViewBinding.clAddress.setVisibility(visitSelected ? View.VISIBLE : View.GONE);
        // 上门时间
        mViewBinding.llVisitTime.setVisibility(visitSelected ? View.VISIBLE : View.GONE);

        mViewBinding.lineSfVisit.setVisibility(visitSelected ? View.VISIBLE : View.GONE);

        mViewBinding.llPayee.setVisibility(selfSelected ? View.VISIBLE : View.GONE);
        mViewBinding.llPhone.setVisibility(selfSelected ? View.VISIBLE : View.GONE);
        mViewBinding.lineSelfMail.setVisibility(selfSelected ? View.VISIBLE : View.GONE);
        mViewBinding.llFirmInfo.setVisibility(selfSelected ? View.VISIBLE : View.GONE);

        // The delivery type in mData changes only here, so submit always follows the mode on
        // screen.
        if (visitSelected) {
            mData.setDeliveryType("collect");
        }
        if (selfSelected) {
            mData.setDeliveryType("self");
        }

        // Hides the keyboard, which may still be open from the payee field when switching to
        // pickup.
        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.hideSoftInput(this);
        }
    }

    // 顺丰、京东选择
    private void selectedVisitMethod(View v, boolean isRefresh) {
        // isRefresh 是否需要更新上门时间
        if (null == mData) {
            return;
        }
        // Reselecting the current courier returns early, so the time list is not cleared or
        // fetched again.
        if (v.isSelected()) {
            return;
        }
        boolean isSf = v == mViewBinding.btnSf;
        boolean isJd = v == mViewBinding.btnJd;
        mViewBinding.btnSf.setSelected(isSf);
        mViewBinding.btnJd.setSelected(isJd);
        // INVISIBLE rather than GONE keeps the space for each check mark, so the layout stays the
        // same when switching.
        mViewBinding.imgSelSf.setVisibility(isSf ? View.VISIBLE : View.INVISIBLE);
        mViewBinding.imgSelJd.setVisibility(isJd ? View.VISIBLE : View.INVISIBLE);
        mViewBinding.btnSf.getPaint().setFakeBoldText(isSf);
        mViewBinding.btnJd.getPaint().setFakeBoldText(isJd);
        // Anything other than the JD button is stored as "SF".
        mData.setExpressCompany(isJd?"JD":"SF");

        // A user switch passes true: the chosen time and cached slots are cleared, because the
        // slots belong to one courier, and a new list is requested. setSendMethodData passes false
        // so the loaded order time is kept.
        if (isRefresh) {
            mVisitTimeList = null;
            setVisitTime(null, null);
            mModel.getVisitTimeList(false, mData);
        }
    }

    @Override
    public void setFirmInfo(String name, String phone, String address) {
        mViewBinding.firmName.setText(name);
        mViewBinding.firmPhone.setText(phone);
        mViewBinding.firmAddress.setText(address);
    }

    @Override
    public void setVisitTimeList(List<VisitTimeBean> list) {
        mVisitTimeList = list;
    }

    @Override
    public void setSendMethodData(ChangeSendMethodBean data) {
        // Sets mData first, because selectedSendMethod and selectedVisitMethod return early while
        // it is null.
        mData = data;
        String deliveryType = data.getDeliveryType();
        if ("collect".equals(deliveryType)) {
            // 选择上门回收
            selectedSendMethod(mViewBinding.btnVisit);
        }
        if ("self".equals(deliveryType)) {
            // 自行邮寄
            selectedSendMethod(mViewBinding.btnSelfMail);
        }
        // An empty or unknown express company selects SF.
        boolean isJd = "JD".equals(data.getExpressCompany());
        selectedVisitMethod(isJd ? mViewBinding.btnJd : mViewBinding.btnSf, false);
        if ("collect".equals(deliveryType)) {
            // 上门回收信息
            StringBuilder addressSB = new StringBuilder();
            // Province, city and area are joined with spaces, but the street address is added
            // right after area with no space.
            addressSB
                    .append(data.getProvince())
                    .append(" ")
                    .append(data.getCity())
                    .append(" ")
                    .append(data.getArea())
                    .append(data.getAddress());

            mViewBinding.receiverAddress.setText(addressSB.toString());
            mViewBinding.receiverName.setText(data.getSenderName());
            mViewBinding.receiverPhone.setText(data.getSenderPhone());
            mViewBinding.btnSelAddress.setVisibility(View.INVISIBLE); // 占位，不用隐藏

            // 上门时间
            String startTime = data.getStartTime();
            String endTime = data.getEndTime();
            // The stored times are parsed with the library's default date-time pattern and
            // rewritten as "yyyy-MM-dd HH:mm"; the end time is placed on the start time's date.
            // For example, a slot from 09:00 to 11:00 shows as the month and day, the weekday in
            // brackets, then "09:00-11:00", and is stored back as the date plus " 09:00" and the
            // date plus " 11:00", the same format setVisitTime writes.
            if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {

                String chineseWeek = TimeUtils.getChineseWeek(startTime);
                String dateMillis = TimeUtils.millis2String(TimeUtils.string2Millis(startTime), "MM月dd日");
                String startTimeStr = TimeUtils.millis2String(TimeUtils.string2Millis(startTime), "HH:mm");
                String endTimeStr = TimeUtils.millis2String(TimeUtils.string2Millis(endTime), "HH:mm");
                StringBuilder visitTimeSB = new StringBuilder();
                visitTimeSB.append(dateMillis)
                        .append(" ")
                        .append("(")
                        .append(chineseWeek)
                        .append(")")
                        .append(" ")
                        .append(startTimeStr)
                        .append("-")
                        .append(endTimeStr);
                mViewBinding.selVisitTime.setText(visitTimeSB.toString());
                String dateStr = TimeUtils.millis2String(TimeUtils.string2Millis(startTime), "yyyy-MM-dd");
                startTime = dateStr + " " + startTimeStr;
                endTime = dateStr + " " + endTimeStr;

                data.setStartTime(startTime);
                data.setEndTime(endTime);
            }

        } else {
            // 自行邮寄信息
            mViewBinding.etPayee.setText(data.getSenderName());
        }
    }

    @Override
    public void setReceiverAddress(UserAddressData addressData) {
        // A null address or one with an empty id is ignored, so the current address and time stay
        // as they are.
        if (null == addressData || TextUtils.isEmpty(addressData.getId())) {
            return;
        }
        mViewBinding.receiverName.setText(addressData.getUsername());
        mViewBinding.receiverPhone.setText(addressData.getPhone());
        mViewBinding.receiverAddress.setText(addressData.getDetailAddress());

        // The picked address's name and phone become the sender fields that submit sends for
        // pickup.
        mData.setSenderName(addressData.getUsername());
        mData.setSenderPhone(addressData.getPhone());

        mData.setProvince(addressData.getProvince());
        mData.setCity(addressData.getCity());
        mData.setArea(addressData.getArea());
        mData.setAddress(addressData.getAddress());

        // Time slots depend on the address, so changing it clears the chosen time and the cached
        // list and requests new slots without opening the popup.
        mViewBinding.btnSelAddress.setVisibility(View.INVISIBLE);
        mData.setStartTime(null);
        mData.setEndTime(null);
        mViewBinding.selVisitTime.setText(null);
        mVisitTimeList = null;
        mModel.getVisitTimeList(false, mData);

    }

    @Override
    public void showVisitTimePopup(List<VisitTimeBean> list) {
        if (null == mData) {
            return;
        }
        // With no cached list, no popup is shown: without a province it asks for an address first,
        // otherwise it requests the list with true, unlike the refresh paths, which pass false.
        if (null == list) {
            if (TextUtils.isEmpty(mData.getProvince())) {
                showToast(R.string.change_send_method_toast_add_address);
            } else {
                mModel.getVisitTimeList(true, mData);
            }
            return;
        }
        SelVisitTimePopup popup = new SelVisitTimePopup(this);
        popup.setOnVisitTimeSelected(new SelVisitTimePopup.OnVisitTimeSelected() {
            @Override
            public void onSelected(VisitTimeBean parent, VisitTimeBean.ChildrenBean child) {
                setVisitTime(parent, child);
            }
        });
        // The popup cannot be closed by tapping outside and is destroyed on dismiss, so each call
        // builds a new SelVisitTimePopup.
        new XPopup
                .Builder(this)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .setPopupCallback(new SimpleCallback(){
                    @Override
                    public void onCreated(BasePopupView popupView) {
                        super.onCreated(popupView);
                        popup.setVisitList(list);

                        // 设置默认选择项
                        String curVisitTime = mViewBinding.selVisitTime.getText().toString();
                        VisitTimeBean curVisitTimeParent = null;
                        VisitTimeBean.ChildrenBean curVisitTimeChild = null;
                        for (int i = 0; i < list.size(); i++) {
                            VisitTimeBean parent = list.get(i);
                            if (curVisitTime.contains(parent.getLabel())) {
                                curVisitTimeParent = parent;
                                List<VisitTimeBean.ChildrenBean> children = parent.getChildren();
                                if (null != children) {
                                    for (int j = 0; j < children.size(); j++) {
                                        VisitTimeBean.ChildrenBean child = children.get(j);
                                        if (curVisitTime.contains(child.getLabel())) {
                                            curVisitTimeChild = child;
                                            break;
                                        }
                                    }
                                    break;
                                }
                            }
                        }
                        popup.setDefSelected(curVisitTimeParent, curVisitTimeChild);
                    }
                }).asCustom(popup).show();
    }

    @Override
    public void setVisitTime(VisitTimeBean parent, VisitTimeBean.ChildrenBean child) {
        // Passing a null parent or child clears the time; selectedVisitMethod uses this to reset.
        // Unlike the other setters it does not check mData for null.
        if (null == parent || null == child) {
            mData.setStartTime(null);
            mData.setEndTime(null);
            mViewBinding.selVisitTime.setText(null);
            return;
        }
        try {
            // The day's value is the date and the slot label holds both ends split on "-". For
            // example, the label "09:00-11:00" with a day value D gives start "D 09:00" and end "D
            // 11:00".
            String dateStr = parent.getValue();
            String timeStrs = child.getLabel();
            String[] timess = timeStrs.split("-");
            String startTime = dateStr + " " + timess[0];
            String endTime = dateStr + " " + timess[1];
            mData.setStartTime(startTime);
            mData.setEndTime(endTime);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The text shown is built from labels, not from the stored times, and is what
        // showVisitTimePopup matches against later.
        mViewBinding.selVisitTime.setText(parent.getLabel() + " " + child.getLabel());
    }

    @Override
    public void recycleDescResp(int paymentType, JsonObject response) {
        // The model turns the response into a JSON object, and its "info" string is given to the
        // web page as its content.
        String info = mModel.getJSONObject(response.toString()).optString("info");
        if (paymentType == FREE_DESC) {
            WebActivity.start(ChangeSendMethodActivity.this, getString(R.string.str_fare_desc), info, WebActivity.TYPE_LABEL);
        }
    }

    @Override
    public void changeSendMethodSuccess() {
        // Posts the event 21 on the bus before closing, so other screens can react to the changed
        // order.
        BusUtil.post(21);
        showToast(R.string.change_send_method_toast_success);
        finish();
    }

    @Override
    public void showRecycleServiceQrPopup(JSONObject response) {
        // The first successful call builds the popup and keeps it because it is not destroyed on
        // dismiss. Later calls only show that same popup again, whatever response they get.
        if (null != mServiceQrPopup) {
            mServiceQrPopup.show();
            return;
        }
        // With no cached popup and a null response, nothing is shown.
        if (null == response) {
            return;
        }
        String text = response.optString("text");
        String imgUrl = response.optString("wechatImage");
        RecycleServiceQrPopup popup = new RecycleServiceQrPopup(ChangeSendMethodActivity.this);
        // The text and QR image URL are passed to the popup in onCreated, when its views exist,
        // not right after the constructor.
        mServiceQrPopup = new XPopup
                .Builder(ChangeSendMethodActivity.this)
                .dismissOnTouchOutside(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onCreated(BasePopupView popupView) {
                        super.onCreated(popupView);
                        popup.setContent(text);
                        popup.setImgQr(imgUrl);
                    }
                })
                .asCustom(popup)
                .show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the address launcher set up in initView; this assumes initView ran, since
        // the field is otherwise null.
        mSelAddressResultLauncher.unregister();
    }
}
