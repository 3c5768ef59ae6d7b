/*
 * Lets the user resubmit the pickup name, phone, address and visit time window for an existing
 * order. initView fills the form from three intent extras and registers a launcher that brings
 * back an address picked in AddressListActivity. Once an address has been picked, it replaces the
 * sender info as the source of the address fields, both when requesting time slots and when
 * submitting. A tap on the time row calls showVisitTimePopup: with a null list it asks the model
 * for slots, and with a list it caches it and opens the picker. submit flattens everything into
 * "collectInfo.*" params for mModel.changeVisitInfo, and changeVisitSuccess toasts and finishes
 * the screen.
 */
package cn.zenrinia.app.module.my.activity;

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
import cn.zenrinia.app.databinding.ActivityChangeVisitInfoBinding;
import cn.zenrinia.app.module.my.bean.RecycleOrderSenderInfoBean;
import cn.zenrinia.app.module.my.model.ChangeVisitInfoModel;
import cn.zenrinia.app.module.my.view.ChangeVisitInfoView;
import cn.zenrinia.app.module.recycle.bean.VisitTimeBean;
import cn.zenrinia.app.popup.RecycleServiceQrPopup;
import cn.zenrinia.app.popup.SelVisitTimePopup;
import cn.zenrinia.app.util.BusUtil;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 重新填写上门信息
 */
public class ChangeVisitInfoActivity extends BaseActivity<ActivityChangeVisitInfoBinding, ChangeVisitInfoModel> implements ChangeVisitInfoView {

    /**
     * Intent extra keys the caller sets: the order id string, a Serializable
     * RecycleOrderSenderInfoBean, and the current visit time text, which is shown unchanged.
     */
    public static final String ORDER_ID = "order_id";
    public static final String SENDER_INFO = "sender_info";
    public static final String VISIT_TIME = "visit_time";

    private String mOrderId;
    private RecycleOrderSenderInfoBean mSenderInfo;
    /**
     * Cached slot list; null means not loaded yet or cleared by an address change, so the next tap
     * on the time row requests it again.
     */
    private List<VisitTimeBean> mVisitTimeList;
    private BasePopupView mServiceQrPopup;
    /**
     * Null until AddressListActivity returns a result; when set, it takes precedence over
     * mSenderInfo in submit and in slot queries.
     */
    private UserAddressData mAddressData;
    /**
     * Date and slot chosen in the picker; while either is null, submit falls back to the start and
     * end times in the sender info.
     */
    private VisitTimeBean mVisitDate;
    private VisitTimeBean.ChildrenBean mVisitTime;
    private ActivityResultLauncher<Intent> mSelAddressResultLauncher;

    @Override
    protected ChangeVisitInfoModel createModel() {
        return new ChangeVisitInfoModel(this);
    }

    @Override
    protected void initView() {
        mOrderId = getIntent().getStringExtra(ORDER_ID);
        mSenderInfo = (RecycleOrderSenderInfoBean) getIntent().getSerializableExtra(SENDER_INFO);
        String visitTime = getIntent().getStringExtra(VISIT_TIME);
        // Without sender info this returns before the form is filled and before the address
        // launcher is registered.
        if (mSenderInfo == null) {
            return;
        }
        mViewBinding.name.setText(mSenderInfo.getSenderName());
        mViewBinding.phone.setText(mSenderInfo.getSenderPhone());
        mViewBinding.address.setText(mSenderInfo.getDetailAddress());
        mViewBinding.visitTime.setText(visitTime);

        ClickUtils.expandClickArea(mViewBinding.btnEditAddress, getResources().getDimensionPixelSize(R.dimen.dp_20));

        // AndroidX requires launchers to be registered before the activity is started, which is
        // why this happens in initView rather than on the button tap.
        mSelAddressResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                Intent data = result.getData();
                int resultCode = result.getResultCode();
                // Only result code 200 with a data intent counts as a pick; a cancel or any other
                // code leaves the form unchanged.
                if (data != null && resultCode == 200) {
                    ChangeVisitInfoActivity.this.mAddressData = (UserAddressData) data.getSerializableExtra("addressData");
                    mViewBinding.name.setText(mAddressData.getUsername());
                    mViewBinding.phone.setText(mAddressData.getPhone());
                    mViewBinding.address.setText(mAddressData.getDetailAddress());
                    // 地址改变，清空已选上门时间
                    mVisitTimeList = null;
                    // With the time text cleared, submit refuses to send until a slot is picked
                    // for the new address.
                    mViewBinding.visitTime.setText(null);
                }
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    @BindClick({R.id.ll_time, R.id.btn_submit, R.id.btn_edit_address})
    protected void onClickListener(View v) {
        switch (v.getId()) {
            case R.id.ll_time:
                showVisitTimePopup(mVisitTimeList);
                break;
            case R.id.btn_submit:
                submit();
                break;
            case R.id.btn_edit_address:
                selAddress();
                break;
        }
    }

    private void submit() {
        // The check reads the displayed text, so the time prefilled from the intent passes even if
        // the user never opened the picker.
        if (TextUtils.isEmpty(mViewBinding.visitTime.getText())) {
            showToast("请选择上门时间");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // The fields sent here use the same precedence as the slot query. The request sends
        // getAddress, while the screen displays getDetailAddress.
        String username = mAddressData == null ? mSenderInfo.getSenderName() : mAddressData.getUsername();
        String phone = mAddressData == null ? mSenderInfo.getSenderPhone() : mAddressData.getPhone();
        String province = mAddressData == null ? mSenderInfo.getProvince() : mAddressData.getProvince();
        String city = mAddressData == null ? mSenderInfo.getCity() : mAddressData.getCity();
        String area = mAddressData == null ? mSenderInfo.getArea() : mAddressData.getArea();
        String detailAddress = mAddressData == null ? mSenderInfo.getAddress() : mAddressData.getAddress();
        params.put("orderId", mOrderId);
        params.put("collectInfo.senderName", username);
        params.put("collectInfo.senderPhone", phone);
        params.put("collectInfo.province", province);
        params.put("collectInfo.city", city);
        params.put("collectInfo.area", area);
        params.put("collectInfo.address", detailAddress);
        String startTime, endTime;
        if (mVisitDate != null && mVisitTime != null) {
            // The slot label is split on "-" into start and end, so the label "09:00-11:00" gives
            // startTime "<date value> 09:00" and endTime "<date value> 11:00".
            String[] split = mVisitTime.getLabel().split("-");
            startTime = mVisitDate.getValue() + " " + split[0];
            endTime = mVisitDate.getValue() + " " + split[1];
        } else {
            // The stored times are parsed with a seconds pattern and reformatted without seconds,
            // so "… 09:00:00" is sent as "… 09:00".
            startTime = TimeUtils.millis2String(TimeUtils.string2Millis(mSenderInfo.getStartTime(), "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm");
            endTime = TimeUtils.millis2String(TimeUtils.string2Millis(mSenderInfo.getEndTime(), "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm");
        }
        params.put("collectInfo.startTime", startTime);
        params.put("collectInfo.endTime", endTime);
        mModel.changeVisitInfo(params);
    }

    private void selAddress() {
        Intent intent = new Intent(this, AddressListActivity.class);
        intent.putExtra("is_select", true);
        mSelAddressResultLauncher.launch(intent);
    }

    @Override
    public void showVisitTimePopup(List<VisitTimeBean> data) {
        // No cached list: request slots for the address currently in effect, using the same
        // precedence as submit.
        if (data == null) {
            String province = mAddressData == null ? mSenderInfo.getProvince() : mAddressData.getProvince();
            String city = mAddressData == null ? mSenderInfo.getCity() : mAddressData.getCity();
            String area = mAddressData == null ? mSenderInfo.getArea() : mAddressData.getArea();
            String detailAddress = mAddressData == null ? mSenderInfo.getAddress() : mAddressData.getAddress();
            mModel.getVisitTimeList(province, city, area, detailAddress);
        } else {
            // Cache the list so later taps open the picker without fetching again.
            mVisitTimeList = data;
            SelVisitTimePopup selVisitTimePopup = new SelVisitTimePopup(this);
            selVisitTimePopup.setOnVisitTimeSelected((visitDate, visitTime) -> {
                mVisitDate = visitDate;
                mVisitTime = visitTime;
                // This text, the date label plus a space plus the slot label, is what onCreated
                // later matches against to preselect the previous choice.
                mViewBinding.visitTime.setText(visitDate.getLabel() + " " + visitTime.getLabel());
            });
            // Destroyed on dismiss, so each tap builds a fresh picker that is seeded again in
            // onCreated.
            new XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .isDestroyOnDismiss(true)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onCreated(BasePopupView popupView) {
                            super.onCreated(popupView);
                            selVisitTimePopup.setVisitList(data);
                            // Preselection is done by substring matching: take the first date
                            // whose label occurs in the shown text, then the first of its slots
                            // whose label occurs there too. If nothing matches, both stay null.
                            String originalVisitTime = mViewBinding.visitTime.getText().toString();

                            VisitTimeBean.ChildrenBean originalHour = null;
                            VisitTimeBean originalDate = null;
                            for (int i = 0; i < data.size(); i++) {
                                VisitTimeBean visitTimeBean = data.get(i);
                                if (originalVisitTime.contains(visitTimeBean.getLabel())) {
                                    originalDate = visitTimeBean;
                                    List<VisitTimeBean.ChildrenBean> children = visitTimeBean.getChildren();
                                    if (children != null) {
                                        for (int j = 0; j < children.size(); j++) {
                                            VisitTimeBean.ChildrenBean childrenBean = children.get(j);
                                            if (originalVisitTime.contains(childrenBean.getLabel())) {
                                                originalHour = childrenBean;
                                                break;
                                            }
                                        }
                                        // The outer loop stops only when the matched date has a
                                        // children list; a matching date without children lets a
                                        // later date replace it.
                                        break;
                                    }
                                }
                            }
                            selVisitTimePopup.setDefSelected(originalDate, originalHour);
                        }
                    })
                    .asCustom(selVisitTimePopup)
                    .show();
        }
    }

    @Override
    public void changeVisitSuccess() {
        BusUtil.post(21);
        showToast("修改成功");
        finish();
    }

    @Override
    public void showRecycleServiceQrPopup(JSONObject jsonObject) {
        // Once created, the QR popup is kept and reshown, so a jsonObject passed on later calls is
        // ignored.
        if (mServiceQrPopup != null) {
            mServiceQrPopup.show();
            return;
        }
        if (jsonObject == null) {
            return;
        }
        final String text = jsonObject.optString("text");
        final String wechatImage = jsonObject.optString("wechatImage");
        RecycleServiceQrPopup popup = new RecycleServiceQrPopup(this);
        mServiceQrPopup = new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onCreated(BasePopupView popupView) {
                        super.onCreated(popupView);
                        // Text and image are applied in onCreated, after the popup has built its
                        // views.
                        popup.setContent(text);
                        popup.setImgQr(wechatImage);
                    }
                })
                .asCustom(popup)
                .show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null check needed because initView can return before the launcher is registered.
        if (mSelAddressResultLauncher != null) {
            mSelAddressResultLauncher.unregister();
        }
    }
}
