/*
 * Shows one after-sale refund request, keyed by an order id and a refund id passed as intent
 * extras. initData and onNewIntent ask the model, which is built with this activity as its view,
 * to load the detail. setDetailData then maps the status string to text and section visibility,
 * and starts or cancels the model's two countdowns. The countdown callbacks write end-time labels
 * and reload the detail once they get null. Buttons revoke after a confirm popup, change the
 * request, submit an express number, copy firm or refund info, or open customer service, and
 * scrolling shifts the background view.
 */
package cn.zenrinia.app.module.my.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.zenrinia.app.R;
import cn.zenrinia.app.base.BaseActivity;
import cn.zenrinia.app.base.BindClick;
import cn.zenrinia.app.databinding.ActivityArefundDetailBinding;
import cn.zenrinia.app.manager.UnicornManager;
import cn.zenrinia.app.module.my.adapter.RefundSuccessAdapter;
import cn.zenrinia.app.module.my.bean.ARefundDetailBean;
import cn.zenrinia.app.module.my.model.ARefundDetailModel;
import cn.zenrinia.app.module.my.view.ARefundDetailView;
import cn.zenrinia.app.popup.ConfirmPopup;
import cn.zenrinia.app.util.BusUtil;
import cn.zenrinia.app.util.FontUtil;
import cn.zenrinia.app.util.GlideUtil;
import cn.zenrinia.app.util.NumberUtil;

import com.blankj.utilcode.util.TimeUtils;
import com.lxj.xpopup.core.BasePopupView;

public class ARefundDetailActivity extends BaseActivity<ActivityArefundDetailBinding, ARefundDetailModel>
        implements ARefundDetailView, NestedScrollView.OnScrollChangeListener {

    /**
     * Extra key for the order id; go2ExpressNumber reuses it when it starts ExpressNumberActivity.
     */
    public final static String ORDER_ID = "order_id";

    /**
     * Extra key for the refund id, which every detail load and the revoke call use;
     * go2ExpressNumber passes the same id under the literal key refund_id instead.
     */
    public final static String ORDER_REFUND_ID = "order_refund_id";

    private String mOrderId;

    private String mOrderRefundId;

    /**
     * Last bean given to setDetailData; it stays null until the first load, which copyRefundNo
     * checks.
     */
    private ARefundDetailBean mDetailData;

    /**
     * Built on the first revoke tap and kept, so later taps re-show the same popup.
     */
    private BasePopupView mRevokeConfirmPopup;

    @Override
    protected ARefundDetailModel createModel() {
        return new ARefundDetailModel(this);
    }

    /**
     * SINGLE_TOP with CLEAR_TOP makes Android reuse a running instance in the task, clearing
     * activities above it and delivering onNewIntent, instead of stacking a second detail screen.
     */
    public static void start(Context context, String orderId, String orderRefundId) {
        Intent intent = new Intent(context, ARefundDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(ORDER_ID, orderId);
        intent.putExtra(ORDER_REFUND_ID, orderRefundId);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        mOrderId = getIntent().getStringExtra(ORDER_ID);
        mOrderRefundId = getIntent().getStringExtra(ORDER_REFUND_ID);
        FontUtil.setRobotoTypeface(mViewBinding.senderTime, false);
        FontUtil.setRobotoTypeface(mViewBinding.cancelTime, false);
        // The cast selects the NestedScrollView listener overload, whose callback is
        // onScrollChange at the end of the class.
        mViewBinding.scroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String orderId = intent.getStringExtra(ORDER_ID);
        String orderRefundId = intent.getStringExtra(ORDER_REFUND_ID);
        // Empty or missing extras keep the previous ids, so a relaunch without them still reloads
        // the same refund.
        if (!TextUtils.isEmpty(orderId)) {
            mOrderId = orderId;
        }
        if (!TextUtils.isEmpty(orderRefundId)) {
            mOrderRefundId = orderRefundId;
        }
        mModel.getDetailData(mOrderRefundId);
    }

    @Override
    protected void initData() {
        mModel.getDetailData(mOrderRefundId);
    }

    @Override
    @BindClick({R.id.btn_revoke_request, R.id.btn_change_request, R.id.btn_submit_express_number
            , R.id.btn_copy, R.id.btn_service, R.id.btn_copy_refund_no})
    protected void onClickListener(View view) {
        switch (view.getId()) {
            case R.id.btn_revoke_request:
                showRevokeConfirmPopup();
                break;
            case R.id.btn_change_request:
                RequestARefundActivity.start(this, mOrderId, null);
                break;
            case R.id.btn_submit_express_number:
                go2ExpressNumber();
                break;
            case R.id.btn_copy:
                copyFirmInfo();
                break;
            case R.id.btn_service:
                UnicornManager.openService(this);
                break;
            case R.id.btn_copy_refund_no:
                copyRefundNo();
                break;
        }
    }

    private void copyFirmInfo() {
        // Joins the three firm labels with newlines, giving name, phone and address on three
        // lines; the labels hold whatever setFirmInfo last wrote.
        copyText(mViewBinding.firmName.getText().toString() + "\n" +
                mViewBinding.firmPhone.getText().toString() + "\n" +
                mViewBinding.firmAddress.getText().toString()
        );
        showToast(R.string.str_toast_copy_success);
    }

    private void go2ExpressNumber() {
        Intent intent = new Intent(this, ExpressNumberActivity.class);
        intent.putExtra(ORDER_ID, mOrderId);
        intent.putExtra("refund_id", mOrderRefundId);
        // The firm fields are passed as currently displayed, so they come from the last
        // setFirmInfo call.
        intent.putExtra(ExpressNumberActivity.REFUND_NAME, mViewBinding.firmName.getText().toString());
        intent.putExtra(ExpressNumberActivity.REFUND_PHONE, mViewBinding.firmPhone.getText().toString());
        intent.putExtra(ExpressNumberActivity.REFUND_ADDRESS, mViewBinding.firmAddress.getText().toString());
        startActivity(intent);
    }

    private void copyRefundNo() {
        // Ignored until the detail has loaded.
        if (mDetailData == null) {
            return;
        }
        copyText(mDetailData.getRefundOrderNo());
        showToast(R.string.str_toast_copy_success);
    }

    private void showRevokeConfirmPopup() {
        if (mRevokeConfirmPopup != null) {
            mRevokeConfirmPopup.show();
            return;
        }
        // Confirming dismisses the popup before asking the model to revoke the refund held in
        // mOrderRefundId at that moment.
        mRevokeConfirmPopup = new ConfirmPopup.Builder(this)
                .setContent("确认撤销申请")
                .setConfirmListener((new ConfirmPopup.OnConfirmListener() {
                    @Override
                    public void onConfirm(ConfirmPopup.PopupView popupView) {
                        popupView.dismiss();
                        mModel.revokeRequest(mOrderRefundId);
                    }
                })).build().show();
    }

    @Override
    public void setDetailData(ARefundDetailBean bean) {
        this.mDetailData = bean;
        String status = bean.getStatus();
        String statusText = null;
        bean.getType();
        switch (status) {
            case "wait_audit":
                statusText = "已提交申请，等待商家处理";
                // refundDesc is written only for wait_audit, wait_receive and wait_express; any
                // other status leaves the text it already had, and that text then decides
                // refundDesc's visibility further down.
                mViewBinding.refundDesc.setText("已成功提交申请，我们会在 48 小时内安排客服联系您跟进处理，请耐心等待");
                break;
            case "wait_post":
                statusText = "商家已同意申请，等待寄回商品";
                break;
            case "wait_receive":
                statusText = "平台处理中";
                mViewBinding.refundDesc.setText("我们在收到退回的商品并确认机器状况后，会进行退换处理，请耐心等待");
                break;
            case "wait_express":
                statusText = "商家已同意申请，等待商品退回";
                mViewBinding.refundDesc.setText("我们已同意您的申请，需要您自行联系快递公司将商品寄回，如有疑问请联系平台客服进行咨询沟通，感谢您的配合！");
                break;
            case "success":
                statusText = "售后完成";
                break;
            case "close":
                statusText = "已关闭";
                break;
            case "reject":
                statusText = "申请已被拒绝";
                break;
        }
        // unknown statuses keep the current status text
        if (statusText != null) {
            mViewBinding.refundStatus.setText(statusText);
        }
        // The status time is parsed as yyyy-MM-dd HH:mm and shown again in the Chinese
        // year-month-day pattern, with the same minute precision.
        final long milli = TimeUtils.string2Millis(bean.getStatusTime(), "yyyy-MM-dd HH:mm");
        mViewBinding.statusTime.setText(TimeUtils.millis2String(milli, "yyyy年MM月dd日 HH:mm"));
        GlideUtil.load(this, bean.getPicThumbPath(), mViewBinding.imgGoods);
        mViewBinding.goodsTitle.setText(bean.getTitle());
        mViewBinding.reason.setText(bean.getReason());

        double price = bean.getPrice();
        // A price of zero or below hides both the label and the amount; the success section shows
        // the amount without this check.
        if (price > 0) {
            mViewBinding.refundPrice.setText(getString(R.string.price_tag_hol_str, NumberUtil.formatTo0decimal(price)));
            mViewBinding.tvRefundPrice.setVisibility(View.VISIBLE);
            mViewBinding.refundPrice.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.tvRefundPrice.setVisibility(View.GONE);
            mViewBinding.refundPrice.setVisibility(View.GONE);
        }
        mViewBinding.requestTime.setText(bean.getCreateTime());
        mViewBinding.refundOrderNo.setText(bean.getRefundOrderNo());

        // Visibility follows the text actually present after the switch, not the status directly.
        String desc = mViewBinding.refundDesc.getText().toString();
        mViewBinding.refundDesc.setVisibility(TextUtils.isEmpty(desc) ? View.GONE : View.VISIBLE);

        // The description block is hidden for wait_post, success and close, and shown for every
        // other status, including unknown ones.
        if ("wait_post".equals(status) || "success".equals(status) || "close".equals(status)) {
            mViewBinding.llRefundDesc.setVisibility(View.GONE);
        } else {
            mViewBinding.llRefundDesc.setVisibility(View.VISIBLE);
        }


        // Only reject starts the auto-close countdown, from the bean's countdown date; every other
        // status calls the cancel method, so each load either starts or cancels it.
        if ("reject".equals(status)) {
            mModel.autoCloseCountdown(bean.getAutoCloseCountdownDate());
            mViewBinding.llCancelTime.setVisibility(View.VISIBLE);
        } else {
            mModel.cancelAutoCloseCountdown();
            mViewBinding.llCancelTime.setVisibility(View.GONE);
        }

        // wait_post fetches the firm info shown in the address block and starts the mailing
        // countdown from the same countdown date that reject uses.
        if ("wait_post".equals(status)) {
            //获取商家地址
            mModel.getFirmInfo();
            //计算邮寄时间，限制邮寄时间
            mModel.submitExpressCountdown(bean.getAutoCloseCountdownDate());
            mViewBinding.llAddressInfo.setVisibility(View.VISIBLE);
        } else {
            //取消平台寄件时间
            mModel.cancelSubmitExpressCountdown();
            mViewBinding.llAddressInfo.setVisibility(View.GONE);
        }

        if ("success".equals(status)) {
            mViewBinding.llRefundList.setVisibility(View.VISIBLE);
            // Vertical scrolling is turned off so the list lays out inside the NestedScrollView
            // and moves with it; a new manager and adapter are set on each success load.
            mViewBinding.rlvRefund.setLayoutManager(new LinearLayoutManager(this) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            RefundSuccessAdapter adapter = new RefundSuccessAdapter();
            mViewBinding.rlvRefund.setAdapter(adapter);
            adapter.setList(bean.getRefundLogList());
            mViewBinding.refundSuccessPrice.setText(getString(R.string.price_tag_hol_str, NumberUtil.formatTo0decimal(bean.getPrice())));
        } else {
            mViewBinding.llRefundList.setVisibility(View.GONE);
        }

        // Revoke appears only for wait_audit and reject; the change and express buttons follow the
        // bean's flags whatever the status.
        mViewBinding.btnRevokeRequest.setVisibility("wait_audit".equals(status) || "reject".equals(status)
                ? View.VISIBLE : View.GONE);
        mViewBinding.btnChangeRequest.setVisibility(bean.isEditApplyFlag() ? View.VISIBLE : View.GONE);
        mViewBinding.btnSubmitExpressNumber.setVisibility(bean.isSubmitExpressFlag() ? View.VISIBLE : View.GONE);

        // Reads the visibilities just set above, so it must stay after them; the bar hides only
        // when all three buttons are gone.
        mViewBinding.llBtn.setVisibility(mViewBinding.btnRevokeRequest.getVisibility() == View.VISIBLE
                || mViewBinding.btnChangeRequest.getVisibility() == View.VISIBLE
                || mViewBinding.btnSubmitExpressNumber.getVisibility() == View.VISIBLE
                ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setSubmitExpressEndTime(String endTime) {
        // A null end time makes the screen reload the detail so the shown status is refreshed; any
        // other value is displayed as the mailing deadline.
        if (endTime == null) {
            mModel.getDetailData(mOrderRefundId);
            return;
        }
        mViewBinding.senderTime.setText(endTime);
    }

    @Override
    public void revokeSuccess() {
        // Posts event code 22 on the app bus before reloading the detail.
        BusUtil.post(22);
        mModel.getDetailData(mOrderRefundId);
    }

    @Override
    public void setAutoCloseTime(String endTime) {
        // Same rule as the express countdown: null reloads the detail, any other value is shown as
        // the auto-close time.
        if (endTime == null) {
            mModel.getDetailData(mOrderRefundId);
            return;
        }
        mViewBinding.cancelTime.setText(endTime);
    }

    @Override
    public void setFirmInfo(String name, String phone, String address) {
        // These labels are what copyFirmInfo and go2ExpressNumber read back.
        mViewBinding.firmName.setText(name);
        mViewBinding.firmPhone.setText(phone);
        mViewBinding.firmAddress.setText(address);
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Shifts the background by the negative scroll offset so it moves with the content; for
        // example, scrollY 120 gives translationY -120.
        mViewBinding.viewBg.setTranslationY(-scrollY);
    }
}
