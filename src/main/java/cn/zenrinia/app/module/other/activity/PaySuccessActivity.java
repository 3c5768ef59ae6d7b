/*
 * Shows the payment-complete screen in one of two modes, picked from the intent extras. In
 * replenish or balance-due mode, initView fills the price and channel from the extras and no
 * request is made. Otherwise initData asks PaySuccessModel for the order, and the model calls back
 * setData to fill the screen. The right button then either asks the model for the
 * alternative-goods list, which comes back through showAlternativePopup, or opens the order
 * detail. Commits from that popup go through the model, and commitAlternativeResp closes the
 * popup. Back, the left button and the order-detail path all end this screen.
 */
package cn.zenrinia.app.module.other.activity;

import android.text.TextUtils;
import android.view.View;

import cn.zenrinia.app.R;
import cn.zenrinia.app.base.BaseActivity;
import cn.zenrinia.app.base.BindClick;
import cn.zenrinia.app.databinding.ActivityPaySuccessBinding;
import cn.zenrinia.app.manager.OpenNotificationManager;
import cn.zenrinia.app.module.my.activity.GoodsOrderDetailActivity;
import cn.zenrinia.app.module.other.bean.AlternativeGoodsBean;
import cn.zenrinia.app.module.other.bean.PaySuccessBean;
import cn.zenrinia.app.module.other.model.PaySuccessModel;
import cn.zenrinia.app.module.other.view.PaySuccessView;
import cn.zenrinia.app.popup.AlternativeGoodsPopup;
import cn.zenrinia.app.util.GIOUtil;
import cn.zenrinia.app.util.NumberUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

import java.util.List;

/**
 * 支付成功
 */
public class PaySuccessActivity extends BaseActivity<ActivityPaySuccessBinding, PaySuccessModel>
        implements PaySuccessView {
    public static String ORDER_ID = "orderId";
    public static String PAY_TYPE = "payType";
    public static String PAY_PRICE = "payPrice";
    public static String CHANNEL = "channel";
    public static String IS_REPLENISH_PRICE = "isReplenishPrice";
    private String mOrderId;
    private String mPayType;
    private PaySuccessBean mData;
    private AlternativeGoodsPopup mAlternativePopup;
    private boolean isReplenishPrice;

    @Override
    protected PaySuccessModel createModel() {
        return new PaySuccessModel(this);
    }

    @Override
    protected void initView() {
        GIOUtil.setPageName(this, "支付成功页");
        mOrderId = getIntent().getStringExtra(ORDER_ID);
        mPayType = getIntent().getStringExtra(PAY_TYPE);
        // The assignment comes first in the OR, so isReplenishPrice is always set whatever payType
        // holds. initData and btnRightClick later read this field instead of the intent.
        if ((isReplenishPrice = getIntent().getBooleanExtra(IS_REPLENISH_PRICE, false))
                || "balance_due".equals(mPayType) || "balanceDue".equals(mPayType)) {
            String payPriceText = getIntent().getStringExtra(PAY_PRICE);
            String channel = getIntent().getStringExtra(CHANNEL);
            mViewBinding.payPrice.setText(getString(R.string.price_tag_hol_str, payPriceText));
            mViewBinding.payType.setText(channel);
            mViewBinding.btnRight.setText(R.string.pay_success_btn_order_detail);
        }
        OpenNotificationManager.getInstance().paySuccess(this);
    }

    @Override
    protected void initData() {
        // This negates the mode test in initView. In replenish or balance-due mode nothing is
        // requested, so mData stays null and setData never runs.
        if (!isReplenishPrice && !"balance_due".equals(mPayType) && !"balanceDue".equals(mPayType)) {
            mModel.getData(mOrderId);
        }
    }

    @BindClick({R.id.tb_back, R.id.btn_left, R.id.btn_right, R.id.btn_right})
    @Override
    protected void onClickListener(View v) {
        int id = v.getId();
        if (id == R.id.btn_left) {
            go2OrderDetail();
        } else if (id == R.id.btn_right) {
            btnRightClick();
        } else if (id == R.id.tb_back) {
            onBackPressed();
        }
    }

    private void btnRightClick() {
        if (!isReplenishPrice && !"balance_due".equals(mPayType) && !"balanceDue".equals(mPayType)) {
            // mData is null until setData arrives, so a tap before the order response has loaded
            // does nothing.
            if (mData == null) return;
            if (mData.isShowAlternativeFlag()) {
                mModel.getAlternativeList(mOrderId);
            } else {
                go2OrderDetail();
            }
        } else {
            go2OrderDetail();
        }
    }

    @Override
    public void setData(PaySuccessBean data) {
        mData = data;
        mViewBinding.payPrice.setText(getString(R.string.price_tag_hol_str, NumberUtil.formatTo0decimal(data.getPayment())));
        mViewBinding.orderNo.setText(data.getOrderNo());
        // Java string concatenation writes a null part as the text "null", for example "null CityA
        // AreaB Street 1".
        String s = data.getProvince() + " " + data.getCity() + " " + data.getArea() + " " + data.getAddress();
        mViewBinding.receiverAddress.setText(s);
        mViewBinding.llOrderNo.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(mViewBinding.llOrderNo, View.VISIBLE);
        mViewBinding.llReceiverAddress.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(mViewBinding.llReceiverAddress, View.VISIBLE);
        setPayType();

        // With the alternative flag set, the left button appears and goes to the order detail,
        // while the right button is relabelled and opens the alternative list. Without the flag,
        // the left button is hidden and the right button goes to the order detail.
        int btnLeftVisibility = data.isShowAlternativeFlag() ? View.VISIBLE : View.GONE;
        mViewBinding.btnLeft.setVisibility(btnLeftVisibility);
        VdsAgent.onSetViewVisibility(mViewBinding.btnLeft, btnLeftVisibility);
        mViewBinding.btnRight.setText(data.isShowAlternativeFlag() ?
                R.string.pay_success_btn_alternative_goods : R.string.pay_success_btn_order_detail);
    }

    @Override
    public void showAlternativePopup(List<AlternativeGoodsBean> data) {
        // A new popup is built on each call, and the field keeps the latest one so
        // commitAlternativeResp can dismiss it.
        mAlternativePopup = new AlternativeGoodsPopup(this);
        mAlternativePopup.setOnListener(new AlternativeGoodsPopup.OnListener() {
            @Override
            public void onCommit(List<String> imgPathList) {
                mModel.commitAlternativeGoods(imgPathList, mOrderId);
            }
        });
        // Touching outside and dragging are both disabled, so the popup closes only through its
        // own controls or after a successful commit. It is destroyed on dismiss, which is why each
        // call builds a fresh one.
        new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onCreated(BasePopupView popupView) {
                        super.onCreated(popupView);
                        // The list is handed over in onCreated, after the popup has been built,
                        // rather than before show().
                        mAlternativePopup.setData(data);
                    }
                })
                .asCustom(mAlternativePopup)
                .show();
    }

    @Override
    public void commitAlternativeResp() {
        showToast(getString(R.string.pay_success_toast_commit_success));
        if (mAlternativePopup != null) {
            mAlternativePopup.dismiss();
        }
    }

    /**
     * This needs mData to be set, and setData assigns it before calling here. Codes 1 to 6 each
     * pick a string resource, for example "3" picks pay_success_pay_type_bank. Any other number
     * sets empty text. A non-numeric value throws in parseInt, is caught, and leaves the text as
     * it was.
     */
    private void setPayType() {
        if (TextUtils.isEmpty(mData.getPayType())) return;
        try {
            int payTypeCode = Integer.parseInt(mData.getPayType());
            String payType = "";
            switch (payTypeCode) {
                case 1:
                    payType = getString(R.string.pay_success_pay_type_wechat);
                    break;
                case 2:
                    payType = getString(R.string.pay_success_pay_type_alipay);
                    break;
                case 3:
                    payType = getString(R.string.pay_success_pay_type_bank);
                    break;
                case 4:
                    payType = getString(R.string.pay_success_pay_type_baidu);
                    break;
                case 5:
                    payType = getString(R.string.pay_success_pay_type_fql);
                    break;
                case 6:
                    payType = getString(R.string.pay_success_pay_type_hb);
                    break;
            }
            mViewBinding.payType.setText(payType);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Back never returns to the previous screen; it always leads to the order detail.
     */
    @Override
    public void onBackPressed() {
        go2OrderDetail();
    }

    private void go2OrderDetail() {
        GoodsOrderDetailActivity.start(this, mOrderId);
        // finish() runs after the start, so this screen leaves the back stack and the order detail
        // takes its place.
        finish();
    }
}
