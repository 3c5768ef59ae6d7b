/*
 * Collects the carrier and tracking number for a return shipment. It runs in one of two modes,
 * chosen by whether a refund id is in the intent. In refund mode the recipient details come from
 * intent extras, and submission first shows a confirmation popup that then calls
 * submitRefundNUmber. Otherwise the model loads the recipient details, and submission goes
 * straight to submitExpressNumber with the change flag. The carrier list arrives through
 * setExpressFirmList and is cached. The picker popup and the submit check both depend on that list
 * being loaded. The tracking number can be typed, or scanned with the camera once the camera
 * permission is granted.
 */
package cn.zenrinia.app.module.my.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.base.BaseActivity;
import cn.zenrinia.app.base.BindClick;
import cn.zenrinia.app.databinding.ActivityExpressNumberBinding;
import cn.zenrinia.app.module.my.bean.ExpressFirmBean;
import cn.zenrinia.app.module.my.bean.RecycleOrderSenderInfoBean;
import cn.zenrinia.app.module.my.model.ExpressNumberModel;
import cn.zenrinia.app.module.my.view.ExpressNumberView;
import cn.zenrinia.app.permission.OnPermissionCallbackImpl;
import cn.zenrinia.app.popup.BottomListPopup;
import cn.zenrinia.app.popup.ConfirmPopup;
import cn.zenrinia.app.popup.CustomPopupBuilder;
import cn.zenrinia.app.util.BusUtil;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.zxing.client.android.MNScanManager;
import com.google.zxing.client.android.model.MNScanConfig;
import com.google.zxing.client.android.other.MNScanCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * 填写寄件单号
 */
public class ExpressNumberActivity extends BaseActivity<ActivityExpressNumberBinding, ExpressNumberModel>
        implements ExpressNumberView {

    /**
     * Extra keys read in initView; SENDER_INFO must hold a serialized RecycleOrderSenderInfoBean
     * and is only used when IS_CHANGE is true.
     */
    public static final String ORDER_ID = "order_id";
    public static final String IS_CHANGE = "is_change";
    public static final String REFUND_PHONE = "refund_phone";
    public static final String REFUND_NAME = "refund_name";
    public static final String REFUND_ADDRESS = "refund_address";
    public static final String REFUND_ID = "refund_id";
    public static final String SENDER_INFO = "sender_info";

    /**
     * Null until the model calls setExpressFirmList; while null, submit returns silently and the
     * picker triggers a load instead of opening.
     */
    private List<ExpressFirmBean> mExpressFirmList;
    /**
     * Built on the first successful open and reused afterwards, so its items reflect the list as
     * it was at build time.
     */
    private BasePopupView mExpressFirmPopup;
    private String mOrderId;
    private String mRefundId;
    private boolean isChange;
    private RecycleOrderSenderInfoBean mSenderInfo;

    @Override
    protected ExpressNumberModel createModel() {
        return new ExpressNumberModel(this);
    }

    @Override
    protected void initView() {
        mOrderId = getIntent().getStringExtra(ORDER_ID);
        isChange = getIntent().getBooleanExtra(IS_CHANGE, false);
        mSenderInfo = (RecycleOrderSenderInfoBean) getIntent().getSerializableExtra(SENDER_INFO);
        mRefundId = getIntent().getStringExtra(REFUND_ID);
        // A non-empty refund id switches to refund mode: recipient info is taken from the extras
        // and initData skips getFirmInfo.
        if (!TextUtils.isEmpty(mRefundId)) {
            setFirmInfo(
                    getIntent().getStringExtra(REFUND_NAME)
                    , getIntent().getStringExtra(REFUND_PHONE)
                    , getIntent().getStringExtra(REFUND_ADDRESS)
            );
        }
        // Enlarges the scan button's touch area by dp_15 around it so the small icon is easier to
        // hit.
        ClickUtils.expandClickArea(mViewBinding.btnScanQr, getResources().getDimensionPixelSize(R.dimen.dp_15));
    }

    @Override
    protected void initData() {
        // Preloads carriers with flag false; the picker passes true when the user taps before this
        // load has delivered a list.
        mModel.getExpressList(false);
        if (TextUtils.isEmpty(mRefundId)) {
            mModel.getFirmInfo();
        }
    }

    @BindClick({R.id.btn_express_firm, R.id.btn_copy, R.id.btn_submit, R.id.btn_scan_qr})
    @Override
    protected void onClickListener(View v) {
        switch (v.getId()) {
            case R.id.btn_express_firm:
                //弹出快递公司
                showSelExpressFirmPopup();
                break;
            case R.id.btn_copy:
                copyFirmInfo();
                break;
            case R.id.btn_submit:
                submitExpressNumber();
                break;
            case R.id.btn_scan_qr:
                checkCameraPermission();
                break;
        }
    }

    @Override
    public void setExpressFirmList(List<ExpressFirmBean> list) {
        mExpressFirmList = list;
        // Change-mode prefill: the sender's company code is matched against each carrier's cpCode.
        // On the first match the carrier's full name and the previous tracking number are shown.
        // With no match or an empty code the fields stay blank.
        if (isChange && mSenderInfo != null) {
            if (TextUtils.isEmpty(mSenderInfo.getExpressCompany())) {
                return;
            }
            String code = mSenderInfo.getExpressCompany();
            for (ExpressFirmBean firm : list) {
                if (code.equals(firm.getCpCode())) {
                    mViewBinding.btnExpressFirm.setText(firm.getAllName());
                    mViewBinding.etExpressNumber.setText(mSenderInfo.getExpressNo());
                    break;
                }
            }
        }

    }

    @Override
    public void showSelExpressFirmPopup() {
        if (mExpressFirmPopup != null) {
            mExpressFirmPopup.show();
            return;
        }
        if (mExpressFirmList == null) {
            mModel.getExpressList(true);
            return;
        }
        List<String> list = new ArrayList<>();
        for (ExpressFirmBean firmBean : mExpressFirmList) {
            list.add(firmBean.getAllName());
        }
        mExpressFirmPopup = new BottomListPopup.Builder(this)
                .setTitle(getString(R.string.express_number_sel_popup_title))
                .setListData(list)
                .setIsHideCancel(true)
                .setIsDismissOnTouchOutside(true)
                .setOnItemClickListener(new BottomListPopup.OnItemClickListener() {
                    @Override
                    public void onItemClick(BottomListPopup.PopupView popupView, String text, int position) {
                        // The choice is kept only as the button's text; submitExpressNumber later
                        // maps that text back to a carrier code by name.
                        mViewBinding.btnExpressFirm.setText(text);
                        popupView.dismiss();
                    }
                }).build().show();
    }

    @Override
    public void setFirmInfo(String name, String phone, String address) {
        mViewBinding.name.setText(name);
        mViewBinding.phone.setText(phone);
        mViewBinding.address.setText(address);
    }

    @Override
    public void submitExpressNumSuccess() {
        // Posts event code 21 on the bus for listeners elsewhere, then closes this screen.
        BusUtil.post(21);
        finish();
    }

    @Override
    public void refundExpressNumberResp() {
        // After a refund tracking number is accepted, opens the refund detail for the same order
        // and refund, then closes.
        ARefundDetailActivity.start(this, mOrderId, mRefundId);
        finish();
    }

    private void copyFirmInfo() {
        // Produces three lines (name, phone, address) so the recipient can be pasted as one block.
        String data = mViewBinding.name.getText().toString() + "\n"
                + mViewBinding.phone.getText().toString() + "\n"
                + mViewBinding.address.getText().toString();
        copyText(data);
        showToast(R.string.str_toast_copy_success);
    }

    private void submitExpressNumber() {
        // Submission needs the carrier list for the name-to-code lookup, so it is ignored until
        // the list is loaded.
        if (mExpressFirmList == null) {
            return;
        }
        String expressFirm = mViewBinding.btnExpressFirm.getText().toString();
        if (TextUtils.isEmpty(expressFirm)) {
            showToast(R.string.express_number_toast_sel_firm);
            return;
        }
        // Only the typed number is trimmed; " SF123 " is submitted as "SF123", and a blank entry
        // prompts for input.
        String expressNumber = mViewBinding.etExpressNumber.getText().toString().trim();
        if (TextUtils.isEmpty(expressNumber)) {
            showToast(R.string.express_number_toast_input_number);
            return;
        }

        String expressName = null;
        String expressCode = null;
        // Matches by display name and takes the first carrier with that name; if none matches,
        // expressCode stays null and the check below returns without feedback.
        for (ExpressFirmBean firm : mExpressFirmList) {
            if (expressFirm.equals(firm.getAllName())) {
                expressName = firm.getAllName();
                expressCode = firm.getCpCode();
                break;
            }
        }

        if (TextUtils.isEmpty(expressCode)) {
            return;
        }
        // Refund mode asks for confirmation before sending; order mode submits immediately with
        // the change flag.
        if (!TextUtils.isEmpty(mRefundId)) {
            showConfirmPopup(expressName, expressCode, expressNumber);
        } else {
            mModel.submitExpressNumber(isChange, mOrderId, expressCode, expressNumber);

        }
    }

    private void showConfirmPopup(String expressName, String expressCode, String expressNumber) {
        new CustomPopupBuilder(this, R.layout.popup_submit_express_number)
                .setIsDestroyOnDismiss(true)
                .setGravity(Gravity.CENTER)
                .setMaxWidth(ScreenUtils.getScreenWidth() - getResources().getDimensionPixelOffset(R.dimen.dp_28) * 2)
                .build(new CustomPopupBuilder.OnBindView() {
                    @Override
                    public void onBind(BasePopupView popupView) {
                        TextView name = popupView.findViewById(R.id.name);
                        TextView card = popupView.findViewById(R.id.card);
                        TextView back = popupView.findViewById(R.id.back);
                        TextView submit = popupView.findViewById(R.id.submit);
                        name.setText("快递公司：" + expressName);
                        card.setText("快递单号：" + expressNumber);
                        back.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                popupView.dismiss();
                            }
                        });
                        submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The request is sent before dismissing; the popup is destroyed on
                                // dismiss, so a fresh one is built for each submit.
                                mModel.submitRefundNUmber(mRefundId, expressCode, expressNumber);
                                popupView.dismiss();
                            }
                        });
                    }
                }).show();
    }

    private void checkCameraPermission() {
        XXPermissions.with(this)
                .permission(Permission.CAMERA)
                .request(new OnPermissionCallbackImpl() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        go2ScanQr();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // Only a permanent denial leads to the settings prompt; an ordinary denial
                        // does nothing, and the user can tap scan again to be asked again.
                        if (never) {
                            go2SettingOpenPermissions(permissions);
                        }
                    }
                });
    }

    private void go2SettingOpenPermissions(List<String> permissions) {
        new ConfirmPopup.Builder(this)
                .setContent("相机权限被永久拒绝授权，跳转到设置手动是开启")
                .setConfirmBtnText("去开启")
                .setConfirmListener(new ConfirmPopup.OnConfirmListener() {
                    @Override
                    public void onConfirm(ConfirmPopup.PopupView popupView) {
                        // Opens the system permission settings for the denied permissions, since
                        // the app can no longer show the request dialog itself.
                        XXPermissions.startPermissionActivity(ExpressNumberActivity.this, permissions);
                        popupView.dismiss();
                    }
                }).build().show();
    }

    private void go2ScanQr() {
        // Full-screen single-code scan with vibration, no beep, no gallery import, no zoom, and a
        // torch toggle; the result comes back through handlerResult.
        MNScanManager.startScan(this, new MNScanConfig.Builder()
                .isShowVibrate(true)
                .isShowBeep(false)
                .isShowPhotoAlbum(false)
                .isShowLightController(true)
                .setScanHintText("将二维码/条码放入框内，即可自动扫描")
                .setScanColor("#00C3CE")
                .setSupportZoom(false)
                .isShowZoomController(false)
                .setLaserStyle(MNScanConfig.LaserStyle.Line)
                .setFullScreenScan(true)
                .isShowResultPoint(true)
                .setSupportMultiQRCode(false).builder(), new MNScanCallback() {
            @Override
            public void onActivityResult(int resultCode, Intent intent) {
                handlerResult(resultCode, intent);
            }
        });
    }

    private void handlerResult(int resultCode, Intent data) {
        // A missing result intent is ignored whatever the result code.
        if (data == null) {
            return;
        }
        // 0: success, 1: failure, 2: cancelled
        switch (resultCode) {
            case 0:
                String value = data.getStringExtra("INTENT_KEY_RESULT_SUCCESS");
                // Accepts only one or more ASCII letters or digits, e.g. "SF1234567" fills the
                // field, while "SF-123" or a URL is shown as a toast instead.
                if (RegexUtils.isMatch("^[0-9a-zA-Z]{1,}$", value)) {
                    mViewBinding.etExpressNumber.setText(value);
                    // Moves the cursor to the end of the scanned text so the user can keep editing
                    // from there.
                    mViewBinding.etExpressNumber.setSelection(value.length());
                } else {
                    showToast(value);
                }
                break;
            case 1:
                String error = data.getStringExtra("INTENT_KEY_RESULT_ERROR");
                showToast(error);
                break;
            case 2:
                showToast("取消扫码");
                break;
        }
    }


}
