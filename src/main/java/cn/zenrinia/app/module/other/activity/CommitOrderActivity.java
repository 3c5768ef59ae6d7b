/*
 * Drives the order confirmation screen: it reads order parameters from the launching intent, asks
 * CommitOrderModel for the default address, the order details and a leave-page popup, and receives
 * results through the CommitOrderView callbacks. setData stores the CommitOrderInfo that most
 * other methods read, so the price, coupon, service and pay-type handlers depend on it having
 * arrived. Changes to services, Fb, member buying, coupons, deductions or pay type are followed by
 * getTotalPrice. That method rebuilds the amounts partly by parsing discount labels already on
 * screen. createOrder checks the address and agreement, turns the screen state into a request map
 * and hands it to the model. commitOrderResp then opens payment and closes this screen.
 */
package cn.zenrinia.app.module.other.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.base.BaseActivity;
import cn.zenrinia.app.base.BindClick;
import cn.zenrinia.app.data.CommonPopupBean;
import cn.zenrinia.app.data.OrderCouponBean;
import cn.zenrinia.app.data.UserAddressData;
import cn.zenrinia.app.databinding.ActivityCommitOrderBinding;
import cn.zenrinia.app.manager.HorizontalLinearLayoutManager;
import cn.zenrinia.app.module.my.activity.AddressListActivity;
import cn.zenrinia.app.module.other.adapter.AddServiceAdapter;
import cn.zenrinia.app.module.other.adapter.CommitOrderCouponAdapter;
import cn.zenrinia.app.module.other.adapter.DeductionCouponAdapter;
import cn.zenrinia.app.module.other.adapter.RmdServiceAdapter;
import cn.zenrinia.app.module.other.adapter.SelectedServiceAdapter;
import cn.zenrinia.app.module.other.bean.CommitOrderInfo;
import cn.zenrinia.app.module.other.model.CommitOrderModel;
import cn.zenrinia.app.module.other.view.CommitOrderView;
import cn.zenrinia.app.popup.ConfirmPopup;
import cn.zenrinia.app.popup.CustomPopupBuilder;
import cn.zenrinia.app.util.CalcUtil;
import cn.zenrinia.app.util.FontUtil;
import cn.zenrinia.app.util.GIOUtil;
import cn.zenrinia.app.util.GlideUtil;
import cn.zenrinia.app.util.MapUtil;
import cn.zenrinia.app.util.NumberUtil;
import cn.zenrinia.app.util.PagePathUtil;
import cn.zenrinia.app.view.CheckButton;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements OnItemClickListener itself, so the add-service, recommended-service, coupon and
 * deduction adapters all report clicks to onItemClick, which tells them apart by adapter identity.
 */
public class CommitOrderActivity extends BaseActivity<ActivityCommitOrderBinding, CommitOrderModel> implements CommitOrderView, OnItemClickListener {

    /**
     * Intent extra keys read in initView; launching code must put its values under these names.
     */
    public static final String ORDER_TYPE = "order_type";
    public static final String OFFER_SHOW_ID = "offer_show_id";
    public static final String ERP_PRODUCT_ID = "erp_product_id";
    public static final String MERCHANT_TYPE = "merchant_type";
    /**
     * Values compared against the MERCHANT_TYPE extra; only MERCHANT_TYPE_SALE is checked in this
     * class, and it forces order type 4.
     */
    public static final String MERCHANT_TYPE_SALE = "sale";
    public static final String MERCHANT_TYPE_SELF = "self";
    public static final String PAY_TYPE = "pay_type";
    public static final String COUPON_ID = "coupon_id";
    public static final String COUPON_FLAG = "coupon_flag";
    public static final String AREA_OFFER_ID = "areaOfferId";

    /**
     * Optional extra, passed unchanged as the "source" field of the order request when it is
     * non-empty.
     */
    public static final String SOURCE = "source";

    @Deprecated
    public static final String SALE_PRODUCT_TYPE = "saleProductType";
    /**
     * 场次商品ID
     */
    @Deprecated
    public static final String SESSION_PRODUCT_ID = "session_product_id";
    /**
     * 售卖商品ID
     */
    @Deprecated
    public static final String SALE_PRODUCT_ID = "sale_product_id";
    /**
     * 商品数据对应的ID
     */
    @Deprecated
    public static final String GOODS_PRODUCT_ID = "goods_product_id";

    /**
     * Order kind from ORDER_TYPE, default 1. Type 1 shows the agreement row and sends a pay
     * pattern. Types 2 and 3 add the speed service fee to the total. Types 3, 4 and 6 cannot use
     * Fb.
     */
    private int mOrderType;
    private String mOfferShowId;
    private String mErpProductId;
    private String mMerchantType;
    /**
     * -1 when the intent gave no PAY_TYPE; after setPayType it is 0 for full payment or 1 for
     * deposit. A starting value of 1 also opens the countdown agreement at once from initView.
     */
    private int mPayType;
    /**
     * Coupon to preselect when the coupon list arrives; when empty, setDefUseCoupon picks the
     * first coupon instead.
     */
    private String mCouponId;
    private String mCouponFlag;
    private String mAreaOfferId;

    private String mSource;

    /**
     * Passed as is_countdown to the countdown agreement screen; cleared after the automatic
     * opening in initView, so later manual openings pass false.
     */
    private boolean isForcedCountdown = true;
    @Deprecated
    private String mSessionProductId;
    @Deprecated
    private String mSaleProductId;
    @Deprecated
    private String mGoodsProductId;
    @Deprecated
    private String mSaleProductType;
    /**
     * Null until setData runs. Most handlers return early while it is null, but getTotalPrice and
     * setUseFb read it without a check.
     */
    private CommitOrderInfo mOrderInfo;
    private AddServiceAdapter mAddServiceAdapter;
    private RmdServiceAdapter mRmdServiceAdapter;
    /**
     * Holds the selected add-service and recommended items; getTotalPrice adds their prices and
     * createOrder sends their ids.
     */
    private SelectedServiceAdapter mSelectedServiceAdapter;

    /**
     * Registered in initView and unregistered in onDestroy; each callback acts only on result code
     * 200.
     */
    private ActivityResultLauncher<Intent> mSelAddressResultLauncher;
    private ActivityResultLauncher<Intent> mRemarkResultLauncher;
    private ActivityResultLauncher<Intent> mProtocolResultLauncher;

    /**
     * Popups are built on first use and kept, so later openings only refresh their text. The
     * leave-page popup is the exception: it is rebuilt on every back press and destroyed on
     * dismiss.
     */
    private BasePopupView mServiceFeePopup;
    private BasePopupView mExpressDescPopup;
    private BasePopupView mPriceDescPopup;
    private BasePopupView mFbPopup;
    private CommitOrderCouponAdapter mCouponAdapter;
    /**
     * Same list the coupon adapter shows, so the index from getSelectPosition is used directly
     * against it.
     */
    private List<OrderCouponBean> mCouponList;
    private DeductionCouponAdapter mDeductionAdapter;
    private BasePopupView mCouponPopup;
    private BasePopupView mDeductionPopup;
    /**
     * Set only by setReceiverAddress with a non-empty id; createOrder refuses to submit while it
     * is null.
     */
    private UserAddressData mReceiverAddress;
    /**
     * Net amount after all discounts from the last getTotalPrice run; sent as totalPrice in the
     * order request.
     */
    private double mOrderTotalPrice;
    /**
     * Content for the leave-page popup; null makes back finish the screen directly.
     */
    private CommonPopupBean mBuyRaidersData;

    @Override
    protected CommitOrderModel createModel() {
        return new CommitOrderModel(this);
    }

    /**
     * Reads all intent extras first, because the order type and pay type decide the agreement name
     * and row visibility and whether the agreement opens immediately.
     */
    @Override
    protected void initView() {
        GIOUtil.setPageName(this, "提交订单页");
        Intent intent = getIntent();
        // Type defaults to 1 when ORDER_TYPE is absent. PAY_TYPE defaults to -1, so setPayType can
        // tell "not given" from an explicit choice of 0 or 1.
        mOrderType = getIntent().getIntExtra(ORDER_TYPE, 1);
        mOfferShowId = intent.getStringExtra(OFFER_SHOW_ID);
        mErpProductId = intent.getStringExtra(ERP_PRODUCT_ID);
        mMerchantType = intent.getStringExtra(MERCHANT_TYPE);
        mCouponId = intent.getStringExtra(COUPON_ID);
        mPayType = intent.getIntExtra(PAY_TYPE, -1);
        mCouponFlag = getIntent().getStringExtra(COUPON_FLAG);
        mAreaOfferId = getIntent().getStringExtra(AREA_OFFER_ID);
        mSource = getIntent().getStringExtra(SOURCE);
        mSaleProductType = intent.getStringExtra(SALE_PRODUCT_TYPE);
        mSessionProductId = intent.getStringExtra(SESSION_PRODUCT_ID);
        mSaleProductId = intent.getStringExtra(SALE_PRODUCT_ID);
        mGoodsProductId = getIntent().getStringExtra(GOODS_PRODUCT_ID);

        FontUtil.setLatoBoldTypeface(mViewBinding.goodsPrice);
        FontUtil.setLatoBoldTypeface(mViewBinding.totalPrice);
        FontUtil.setLatoBoldTypeface(mViewBinding.orderPrice);

        // A sale merchant forces type 4 whatever ORDER_TYPE said. This must happen before the
        // agreement and visibility choices below, which all branch on mOrderType.
        if(MERCHANT_TYPE_SALE.equals(mMerchantType)){
            mOrderType = 4;
        }

        // Types other than 1 share one agreement name. Type 1 picks one name for mPayType 1 and
        // another for any other pay type. The chosen name is also quoted in the toast createOrder
        // shows when the box is unchecked.
        String agreementName;
        if (mOrderType != 1) {
            agreementName = "《示例商城服务协议》";
        } else {
            if (mPayType == 1) {
                agreementName = "《示例求购服务协议》";
            } else {
                agreementName = "《示例代采服务协议》";
            }
        }
        mViewBinding.btnAgreement.setText(agreementName);

        // Only type 1 shows the agreement row. Other types preselect the hidden checkbox, so
        // createOrder's agreement check passes for them, and show the speed service row instead.
        mViewBinding.llAgreement.setVisibility(mOrderType == 1 ? View.VISIBLE : View.GONE);
        mViewBinding.checkAgreement.setSelected(mOrderType != 1);
        mViewBinding.llSpeedService.setVisibility(mOrderType != 1 ? View.VISIBLE : View.GONE);

        // Disabling vertical scrolling leaves scrolling to the enclosing scroll view, so this list
        // lays out at full height.
        mViewBinding.rlvSelectedService.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mSelectedServiceAdapter = new SelectedServiceAdapter();
        mViewBinding.rlvSelectedService.setAdapter(mSelectedServiceAdapter);

        // Address picker result: only code 200 with non-null data is read, and setReceiverAddress
        // still rejects an address without an id.
        mSelAddressResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Intent data = result.getData();
            int resultCode = result.getResultCode();
            if (data != null) {
                if (resultCode == 200) {
                    UserAddressData addressData = (UserAddressData) data.getSerializableExtra("addressData");
                    setReceiverAddress(addressData);
                }
            }
        });
        // Remark result: code 200 replaces the remark text, which createOrder later sends as
        // "message" when non-empty.
        mRemarkResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Intent data = result.getData();
            int resultCode = result.getResultCode();
            if (data != null) {
                if (resultCode == 200) {
                    String remark = data.getStringExtra("remark");
                    mViewBinding.tvRemark.setText(remark);
                }
            }
        });
        // Agreement result needs no data: code 200 ticks the agreement box, and any other code
        // leaves it as it was.
        mProtocolResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            int resultCode = result.getResultCode();
            if (resultCode == 200) {
                mViewBinding.checkAgreement.setSelected(true);
            }
        });

        // Deposit pay type opens the countdown agreement immediately. go2Protocol reads
        // isForcedCountdown before it is cleared here, so only this first opening forces the
        // countdown.
        if (mPayType == 1) {
            go2Protocol();
            isForcedCountdown = false;
        }

        // Enlarges the touch area of the small price-description, express-description and
        // agreement views by 15, 15 and 20 dp.
        ClickUtils.expandClickArea(mViewBinding.btnPriceDesc, getResources().getDimensionPixelSize(R.dimen.dp_15));
        ClickUtils.expandClickArea(mViewBinding.btnExpressDesc, getResources().getDimensionPixelSize(R.dimen.dp_15));
        ClickUtils.expandClickArea(mViewBinding.checkAgreement, getResources().getDimensionPixelSize(R.dimen.dp_20));
    }

    @Override
    protected void initData() {
        // Coupons are not requested here; setData requests them once the order info exists,
        // because setCoupon reads the buy service charge from it.
        mModel.getDefaultAddress();
        mModel.getOrderData(mOrderType, mOfferShowId, mErpProductId, mCouponFlag, mAreaOfferId);
        mModel.getBuyRaidersPopup(mOrderType);
    }

    @BindClick({R.id.cl_address, R.id.tv_remark,
            R.id.btn_pay, R.id.tb_back, R.id.ll_full,
            R.id.cl_deposit, R.id.ll_coupon, R.id.ll_speed_service,
            R.id.ll_buy_service, R.id.ll_deduction, R.id.ll_fb,
            R.id.btn_price_desc, R.id.check_agreement, R.id.img_assured_buy,
            R.id.btn_agreement, R.id.btn_express_desc, R.id.tv_have_read})
    @Override
    protected void onClickListener(View v) {
        switch (v.getId()) {
            case R.id.cl_address:
                go2SelectAddress();
                break;
            case R.id.btn_pay:
                createOrder();
                break;
            case R.id.tb_back:
                onBackPressed();
                break;
            case R.id.cl_deposit:
                selectPayType(1, true);
                break;
            case R.id.ll_full:
                selectPayType(0, true);
                break;
            case R.id.ll_coupon:
                showCouponPopup();
                break;
            case R.id.ll_deduction:
                showDeductionPopup();
                break;
            case R.id.ll_speed_service:
                buySpeedFee();
                break;
            case R.id.ll_buy_service:
                buyServiceFee();
                break;
            case R.id.ll_fb:
                showFbPopup();
                break;
            case R.id.btn_price_desc:
                showPriceDesc();
                break;
            case R.id.tv_remark:
                go2Remark();
                break;
            case R.id.tv_have_read:
            case R.id.check_agreement:
                // The text and the checkbox both flip the same agreement state; createOrder blocks
                // submission while it is unselected.
                mViewBinding.checkAgreement.setSelected(!mViewBinding.checkAgreement.isSelected());
                GIOUtil.track("P03_02");
                break;
            case R.id.img_assured_buy:
                go2AssuredBuy();
                break;
            case R.id.btn_agreement:
                go2Protocol();
                break;
            case R.id.btn_express_desc:
                showExpressDesc();
                break;
            default:
                break;
        }
    }

    /**
     * Deposit pay type opens the countdown agreement screen. Other pay types open WebActivity with
     * a confirm button and an agreement code chosen by order type: FP_BUY for type 1, FP_SPEED
     * otherwise. mProtocolResultLauncher ticks the agreement box when either screen returns code
     * 200.
     */
    private void go2Protocol() {
        Intent intent;
        if (mPayType == 1) {
            intent = new Intent(this, CountdownProtocolActivity.class);
            intent.putExtra("title", "示例求购服务协议");
            intent.putExtra("code", "FP_BEG_BUY");
            intent.putExtra("is_countdown", isForcedCountdown);
        } else {
            intent = new Intent(this, WebActivity.class);
            intent.putExtra("title", "协议");
            intent.putExtra("data", mOrderType == 1 ? "FP_BUY" : "FP_SPEED");
            intent.putExtra("type", 1);
            intent.putExtra("show_confirm", true);
        }
        mProtocolResultLauncher.launch(intent);
    }

    /**
     * Does nothing until order info exists. It then requires an address with an id and a ticked
     * agreement, showing a toast for each missing one. The request map mixes intent values, order
     * info and state read back from views: remark text, Fb label, member-buy flag, selected
     * coupons and services.
     */
    private void createOrder() {
        if (mOrderInfo == null) {
            return;
        }
        if (mReceiverAddress == null || mReceiverAddress.getId() == null) {
            showToast(R.string.commit_order_toast_sel_address);
            return;
        }
        if (!mViewBinding.checkAgreement.isSelected()) {
            showToast(getString(R.string.commit_order_toast_read_agreement, mViewBinding.btnAgreement.getText().toString()));
            return;
        }
        Map<String, Object> data = new HashMap<>();
        data.put("addrId", mReceiverAddress.getId());
        data.put("buyType", mOrderType);
        // Product and offer ids are sent only when present, so either identifying key may be
        // absent from the request.
        if (!TextUtils.isEmpty(mErpProductId)) {
            data.put("productId", mErpProductId);
        }
        if (!TextUtils.isEmpty(mOfferShowId)) {
            data.put("offerShowId", mOfferShowId);
        }
        // platformType is 4 for every request built here.
        data.put("platformType", 4);
        data.put("productPrice", mOrderInfo.getOfferValue());
        // totalPrice is the net amount from the last getTotalPrice run, not the pre-discount
        // figure shown in the totalPrice view.
        data.put("totalPrice", mOrderTotalPrice);
        data.put("websiteValue", mOrderInfo.getWebsitePrice());

        if (!TextUtils.isEmpty(mAreaOfferId)) {
            data.put("areaOfferId", mAreaOfferId);
        }
        // The member-buy flag is the selected state of the buy service fee view, which is set in
        // the service fee popup.
        data.put("membersUseBuyNum", mViewBinding.buyServiceFee.isSelected() ? 1 : 0);
        // No selected coupon, or order type 3, sends useBuyNum 0 with no couponId. A selected
        // coupon whose isBuy is true sends useBuyNum 1 and no couponId. Any other selected coupon
        // sends its id with useBuyNum 0.
        if (mCouponAdapter != null) {
            if (mCouponAdapter.getSelectPosition() != -1 && CollectionUtils.isNotEmpty(mCouponList)) {
                if (mOrderType == 3) {
                    data.put("useBuyNum", 0);
                } else {
                    OrderCouponBean orderCouponBean = mCouponList.get(mCouponAdapter.getSelectPosition());
                    if (!orderCouponBean.isBuy()) {
                        data.put("couponId", orderCouponBean.getId());
                        data.put("useBuyNum", 0);
                    } else {
                        data.put("useBuyNum", 1);
                    }
                }
            } else {
                data.put("useBuyNum", 0);
            }
        } else {
            data.put("useBuyNum", 0);
        }
        // Ids are comma-joined and the trailing comma cut off: ids "7" and "9" build "7,9," and
        // send "7,9". onItemClick keeps at most one item selected, but the loop handles any count.
        if (mDeductionAdapter != null && mDeductionAdapter.getSelList().size() > 0) {
            String ids = "";
            for (OrderCouponBean c : mDeductionAdapter.getSelList()) {
                ids += c.getId() + ",";
            }
            data.put("deductionCouponIdList", ids.substring(0, ids.length() - 1));
        }

        int useFb;
        try {
            String useFbCount = mViewBinding.useFbCount.getText().toString();
            // The label holds whole currency units from Math.min(integral, maxIntegral) / 1000, so
            // multiplying by 1000 converts back: "-¥3" sends 3000. Text that is not an integer
            // after removing "-¥" fails to parse, and 0 is sent.
            useFb = Integer.parseInt(useFbCount.replace("-¥", "")) * 1000;
        } catch (Exception e) {
            e.printStackTrace();
            useFb = 0;
        }
        data.put("useIntegral", useFb);

        // Selected services are split by type: type 1 ids go to accSvrIds, type 2 ids to
        // accChangeIds, and other types are not sent. Each list is joined like the deduction ids
        // and left out when empty.
        List<CommitOrderInfo.OptionServiceListBean> selectedList = mSelectedServiceAdapter.getData();
        String changeIds = "";
        String svrIds = "";
        for (int i = 0; i < selectedList.size(); i++) {
            int type = selectedList.get(i).getType();
            if (type == 1) {
                svrIds += selectedList.get(i).getId() + ",";
            } else if (type == 2) {
                changeIds += selectedList.get(i).getId() + ",";
            }
        }
        if (!TextUtils.isEmpty(changeIds)) {
            data.put("accChangeIds", changeIds.substring(0, changeIds.length() - 1));
        }
        if (!TextUtils.isEmpty(svrIds)) {
            data.put("accSvrIds", svrIds.substring(0, svrIds.length() - 1));
        }

        String remarks = mViewBinding.tvRemark.getText().toString();
        if(!TextUtils.isEmpty(remarks)){
            data.put("message",remarks);
        }

        // Pay pattern is sent only for type 1: mPayType 0 maps to "full", any other value to
        // "deposit".
        if (mOrderType == 1) {
            data.put("payPattern", mPayType == 0 ? "full" : "deposit");
        }

        if (!TextUtils.isEmpty(mSource)) {
            data.put("source", mSource);
        }
        mModel.createOrder(data);

        // Tracks submission with product fields; buy_type uses one label for type 1 and another
        // for all other types.
        GIOUtil.track("P03_03", MapUtil.getInstance()
                .put("brand", mOrderInfo.getBrandName())
                .put("classify", mOrderInfo.getClassify())
                .put("model_name", mOrderInfo.getModelName())
                .put("buy_type", mOrderType == 1 ? "代采" : "商城")
                .getMap());
    }

    /**
     * The content format receives integral, canUseIntegral, canUseMoney, maxIntegral / 1000 and
     * the usable amount. The usable amount is 0 when the balance is below canUseIntegral or the
     * price is below canUseMoney. When isCanUseFb is false, a fixed message replaces the formatted
     * text.
     */
    private void showFbPopup() {
        if (mOrderInfo == null) {
            return;
        }
        String content = getString(R.string.commit_order_popup_fb_content);
        int myIntegral = mOrderInfo.getIntegral();
        int canUseIntegral = mOrderInfo.getCanUseIntegral();
        int canUseMoney = mOrderInfo.getCanUseMoney();
        int maxIntegral = mOrderInfo.getMaxIntegral();
        double productPrice = mOrderInfo.getOfferValue();
        // Usable amount is the smaller of balance and cap, integer-divided by 1000: balance 5600
        // with cap 8000 gives 5, dropping the 600 remainder.
        int myUseFb = Math.min(myIntegral, mOrderInfo.getMaxIntegral()) / 1000;
        String finalContent;
        if (!isCanUseFb()) {
            finalContent = getString(R.string.commit_order_str_not_supported_use_fb);
        } else {
            if (myIntegral >= canUseIntegral && !(productPrice < canUseMoney)) {
                finalContent = String.format(content, myIntegral, canUseIntegral,
                        NumberUtil.formatTo0decimal(canUseMoney), maxIntegral / 1000, myUseFb);
            } else {
                finalContent = String.format(content, myIntegral, canUseIntegral,
                        NumberUtil.formatTo0decimal(canUseMoney), maxIntegral / 1000, 0);
            }
        }
        // On reuse only the text is refreshed; checkbox visibility and click handling were fixed
        // at first bind.
        if (mFbPopup != null) {
            TextView contentView = mFbPopup.findViewById(R.id.content);
            contentView.setText(finalContent);
            mFbPopup.show();
        } else {
            mFbPopup = new CustomPopupBuilder(this, R.layout.popup_commit_order_fb)
                    .setGravity(Gravity.BOTTOM)
                    .build(new CustomPopupBuilder.OnBindView() {
                        @Override
                        public void onBind(BasePopupView popupView) {
                            TextView contentView = popupView.findViewById(R.id.content);
                            CheckButton check = popupView.findViewById(R.id.check);
                            View btnConfirm = popupView.findViewById(R.id.btn_confirm);

                            // The checkbox appears, preselected, only when the eligibility test in
                            // setUseFb passes. This matches the setUseFb(true) default applied in
                            // setData.
                            if (myIntegral < canUseIntegral || (productPrice < canUseMoney) || !isCanUseFb()) {
                                check.setVisibility(View.GONE);
                            } else {
                                check.setVisibility(View.VISIBLE);
                                check.setSelected(true);
                            }

                            contentView.setText(finalContent);
                            // Tapping the text or the checkbox toggles use, and a hidden checkbox
                            // always maps to not using Fb. setUseFb writes the new label before
                            // getTotalPrice parses it, so these two calls must stay in this order.
                            ClickUtils.applySingleDebouncing(new View[]{contentView, check}, 0L, view -> {
                                check.setSelected(!check.isSelected());
                                setUseFb(check.isSelected() && check.getVisibility() == View.VISIBLE);
                                getTotalPrice();
                            });
                            btnConfirm.setOnClickListener(v -> popupView.dismiss());
                        }
                    }).show();
        }
    }

    /**
     * Writes the Fb label that getTotalPrice and createOrder parse: "-¥N" when eligible and use is
     * true, otherwise one of two string resources. It reads mOrderInfo unchecked, so it must run
     * after setData. Example: integral 3200, canUseIntegral 1000, price 500, canUseMoney 100 and
     * cap 2000 give "-¥2".
     */
    public void setUseFb(boolean use) {
        int myIntegral = mOrderInfo.getIntegral();
        int canUseIntegral = mOrderInfo.getCanUseIntegral();
        int canUseMoney = mOrderInfo.getCanUseMoney();
        double productPrice = mOrderInfo.getOfferValue();
        if (myIntegral < canUseIntegral || (productPrice < canUseMoney) || !isCanUseFb()) {
            mViewBinding.useFbCount.setText(R.string.commit_order_not_available);
        } else {
            if (use) {
                int myUseFb = Math.min(myIntegral, mOrderInfo.getMaxIntegral()) / 1000;
                mViewBinding.useFbCount.setText("-¥" + myUseFb);
            } else {
                mViewBinding.useFbCount.setText(R.string.commit_order_not_use);
            }
        }
    }

    /**
     * Returns false before order info arrives, for types 3, 4 and 6, and whenever the order info's
     * integral status is anything but "Y".
     */
    private boolean isCanUseFb() {
        if (mOrderInfo == null) {
            return false;
        }
        return mOrderType != 3
                && mOrderType != 4
                && mOrderType != 6
                && "Y".equals(mOrderInfo.getCanUseIntegralStatus());
    }

    /**
     * Needs both order info and the coupon adapter, which exists only after setCoupon. An empty
     * list shows one message. Type 3, or a coupon status other than "Y", shows another message
     * without making the list container visible. Otherwise the list container is shown. The
     * adapter is attached in every case, and row clicks reach onItemClick.
     */
    private void showCouponPopup() {
        if (mOrderInfo == null) {
            return;
        }
        if (mCouponAdapter == null) {
            return;
        }
        if (mCouponPopup != null) {
            mCouponPopup.show();
        } else {
            mCouponPopup = new CustomPopupBuilder(this, R.layout.popup_commit_order_coupon)
                    .setGravity(Gravity.BOTTOM)
                    .build(new CustomPopupBuilder.OnBindView() {
                        @Override
                        public void onBind(BasePopupView popupView) {
                            TextView contentView = popupView.findViewById(R.id.content);
                            SmartRefreshLayout refreshLayout = popupView.findViewById(R.id.smart);
                            RecyclerView rlvCoupon = popupView.findViewById(R.id.rlv_coupon);
                            View btnConfirm = popupView.findViewById(R.id.btn_confirm);
                            if (CollectionUtils.isEmpty(mCouponList)) {
                                contentView.setText(R.string.commit_order_popup_coupon_content1);
                                contentView.setVisibility(View.VISIBLE);
                            } else {
                                if (mOrderType == 3
                                        || !"Y".equals(mOrderInfo.getCanUseCouponStatus())) {
                                    contentView.setText(R.string.commit_order_popup_coupon_content2);
                                    contentView.setVisibility(View.VISIBLE);
                                } else {
                                    refreshLayout.setVisibility(View.VISIBLE);
                                }
                            }
                            rlvCoupon.setLayoutManager(new LinearLayoutManager(CommitOrderActivity.this));
                            rlvCoupon.setAdapter(mCouponAdapter);
                            btnConfirm.setOnClickListener(v -> popupView.dismiss());
                        }
                    }).show();
        }
    }

    /**
     * Reuses the coupon popup layout with a deduction title and always shows the list; needs the
     * deduction adapter created by setDeduction.
     */
    private void showDeductionPopup() {
        if (mOrderInfo == null) {
            return;
        }
        if (mDeductionAdapter == null) {
            return;
        }

        if (mDeductionPopup != null) {
            mDeductionPopup.show();
        } else {
            mDeductionPopup = new CustomPopupBuilder(this, R.layout.popup_commit_order_coupon)
                    .setGravity(Gravity.BOTTOM)
                    .build(new CustomPopupBuilder.OnBindView() {
                        @Override
                        public void onBind(BasePopupView popupView) {
                            TextView title = popupView.findViewById(R.id.title);
                            SmartRefreshLayout refreshLayout = popupView.findViewById(R.id.smart);
                            RecyclerView rlvCoupon = popupView.findViewById(R.id.rlv_coupon);
                            View btnConfirm = popupView.findViewById(R.id.btn_confirm);

                            title.setText(R.string.commit_order_popup_deduction_title);
                            refreshLayout.setVisibility(View.VISIBLE);

                            rlvCoupon.setLayoutManager(new LinearLayoutManager(CommitOrderActivity.this));
                            rlvCoupon.setAdapter(mDeductionAdapter);
                            btnConfirm.setOnClickListener(v -> popupView.dismiss());
                        }
                    }).show();
        }
    }

    /**
     * Formats the speed service charge into the shared service fee popup.
     */
    private void buySpeedFee() {
        if (mOrderInfo == null) {
            return;
        }
        String mTitle = getString(R.string.commit_order_popup_buy_fee_title);
        String mContent = getString(R.string.commit_order_buy_fee_content,
                NumberUtil.formatTo0decimal(mOrderInfo.getSpeedServiceCharge()));
        showServiceFee(mTitle, mContent);
    }

    /**
     * Formats the buy service charge into the shared service fee popup.
     */
    private void buyServiceFee() {
        if (mOrderInfo == null) {
            return;
        }
        String mTitle = getString(R.string.commit_order_popup_speed_fee_title);
        String mContent = getString(R.string.commit_order_speed_fee_content,
                NumberUtil.formatTo0decimal(mOrderInfo.getBuyServiceCharge()));
        showServiceFee(mTitle, mContent);
    }

    /**
     * One popup serves both fee descriptions. Reuse swaps only the title and content; the
     * member-buy rows are configured at first build.
     */
    private void showServiceFee(String title, String content) {
        if (mServiceFeePopup != null) {
            TextView titleView = mServiceFeePopup.findViewById(R.id.title);
            TextView contentView = mServiceFeePopup.findViewById(R.id.content);
            titleView.setText(title);
            contentView.setText(content);
            mServiceFeePopup.show();
        } else {
            mServiceFeePopup = new CustomPopupBuilder(this, R.layout.popup_commit_order_service_fee)
                    .setGravity(Gravity.BOTTOM)
                    .build(new CustomPopupBuilder.OnBindView() {
                        @Override
                        public void onBind(BasePopupView popupView) {
                            TextView titleView = popupView.findViewById(R.id.title);
                            TextView contentView = popupView.findViewById(R.id.content);
                            TextView btnConfirm = popupView.findViewById(R.id.btn_confirm);

                            View llNormal = popupView.findViewById(R.id.ll_normal);
                            View cbNormal = popupView.findViewById(R.id.cb_normal);
                            View llMemberBuy = popupView.findViewById(R.id.ll_member_buy);
                            View cbMemberBuy = popupView.findViewById(R.id.cb_member_buy);

                            titleView.setText(title);
                            contentView.setText(content);
                            View.OnClickListener onClickListener = new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    switch (v.getId()) {
                                        case R.id.btn_confirm:
                                            popupView.dismiss();
                                            break;
                                        case R.id.ll_normal:
                                        case R.id.ll_member_buy:
                                            selUseMembersBuyNum(v);
                                            break;
                                    }
                                }

                                // Switches between normal and member buying. It refuses while a
                                // type 0 coupon is selected, mirroring the check onItemClick makes
                                // from the coupon side. The choice is copied into buyServiceFee's
                                // selected state and strikethrough; getTotalPrice subtracts it and
                                // createOrder sends it as membersUseBuyNum.
                                private void selUseMembersBuyNum(View v) {
                                    if (v.isSelected()) {
                                        return;
                                    }
                                    if (mCouponAdapter != null && mCouponAdapter.getSelectPosition() != -1
                                            && CollectionUtils.isNotEmpty(mCouponList)) {
                                        OrderCouponBean couponBean = mCouponList.get(mCouponAdapter.getSelectPosition());
                                        if (couponBean.getType() == 0) {
                                            showToast(R.string.commit_order_commit_use_members_tips);
                                            return;
                                        }
                                    }
                                    cbNormal.setSelected(v == llNormal);
                                    cbMemberBuy.setSelected(v == llMemberBuy);
                                    mViewBinding.buyServiceFee.setSelected(v == llMemberBuy);

                                    int paintFlags = mViewBinding.buyServiceFee.getPaintFlags();
                                    if (cbMemberBuy.isSelected()) {
                                        paintFlags |= Paint.STRIKE_THRU_TEXT_FLAG;
                                    } else {
                                        paintFlags &= ~Paint.STRIKE_THRU_TEXT_FLAG;
                                    }
                                    mViewBinding.buyServiceFee.setPaintFlags(paintFlags);
                                    getTotalPrice();
                                }
                            };

                            btnConfirm.setOnClickListener(onClickListener);
                            // Member-buy options appear only for type 1 with a positive buy
                            // service charge and a positive member buy count; otherwise the option
                            // rows get no click handler.
                            if (mOrderType == 1) {
                                if (mOrderInfo.getBuyServiceCharge() > 0 && mOrderInfo.getMembersBuyNum() > 0) {
                                    cbNormal.setVisibility(View.VISIBLE);
                                    llMemberBuy.setVisibility(View.VISIBLE);
                                    cbNormal.setSelected(true);

                                    llNormal.setOnClickListener(onClickListener);
                                    llMemberBuy.setOnClickListener(onClickListener);
                                }
                            }
                        }
                    }).show();
        }
    }

    /**
     * Type 4 opens the machine jump URL and other types the regular one; nothing happens without
     * market image data.
     */
    private void go2AssuredBuy() {
        if (mOrderInfo != null && mOrderInfo.getMarketImage() != null) {
            CommitOrderInfo.MarketImageBean marketImage = mOrderInfo.getMarketImage();
            WebActivity.start(CommitOrderActivity.this, mOrderType == 4 ? marketImage.getMachineJumpUrl() : marketImage.getJumpUrl());
        }
    }

    /**
     * Passes the current remark so the editor starts from it; mRemarkResultLauncher writes the
     * edited text back on code 200.
     */
    private void go2Remark() {
        Intent intent = new Intent(this, RemarkActivity.class);
        intent.putExtra("remark", mViewBinding.tvRemark.getText().toString());
        mRemarkResultLauncher.launch(intent);
    }

    /**
     * Centered popup capped at 80% of screen width, with fixed HTML text; built once and reused.
     */
    private void showExpressDesc() {
        if (mExpressDescPopup != null) {
            mExpressDescPopup.show();
        } else {
            mExpressDescPopup = new CustomPopupBuilder(this, R.layout.popup_commit_order_express_desc)
                    .setGravity(Gravity.CENTER)
                    .setMaxWidth((int) (ScreenUtils.getScreenWidth() * 0.8f))
                    .build(new CustomPopupBuilder.OnBindView() {
                        @Override
                        public void onBind(BasePopupView popupView) {
                            TextView content1 = popupView.findViewById(R.id.content1);
                            TextView content2 = popupView.findViewById(R.id.content2);
                            TextView content3 = popupView.findViewById(R.id.content3);
                            View confirm = popupView.findViewById(R.id.tv_confirm);

                            content1.setText(Html.fromHtml("<font color='#000000'>快递包邮：</font>" +
                                    "<font color='#7F7F7F'>手机、平板电脑等客单价高于1000元的订单（根据发货地区的不同，部分订单将换用京东快递、邮政快递等，以实际发出物流订单为准）；</font>"));
                            content2.setText(Html.fromHtml("<font color='#000000'>其他快递包邮：</font>" +
                                    "<font color='#7F7F7F'>壳膜、耳机、配件等客单价低于1000元的订单；</font>"));
                            content3.setText(Html.fromHtml("<font color='#EF4444'>*</font>" +
                                    "<font color='#7F7F7F'>订单免邮金额不超过25元，超过部分由客户承担。</font>"));
                            confirm.setOnClickListener(v -> popupView.dismiss());
                        }
                    }).show();
        }
    }

    /**
     * Single-button confirm popup built once. The build chain ends in show(), so the first call
     * both stores and displays it.
     */
    private void showPriceDesc() {
        if (mPriceDescPopup != null) {
            mPriceDescPopup.show();
        } else {
            mPriceDescPopup = new ConfirmPopup.Builder(this)
                    .setTitle(R.string.commit_order_popup_price_desc_title)
                    .setContent(R.string.commit_order_popup_price_desc_content)
                    .setConfirmBtnText(R.string.commit_order_popup_price_desc_btn_confirm)
                    .setContentColor(color(R.color.color_7f7f7f))
                    .setIsHideCancel(true)
                    .build()
                    .show();
        }
    }

    private void go2SelectAddress() {
        Intent intent = new Intent(this, AddressListActivity.class);
        intent.putExtra("is_select", true);
        mSelAddressResultLauncher.launch(intent);
    }

    /**
     * Ignores null or id-less data, so a failed pick keeps the previous address. Status 1 adds the
     * default tag to the address text. It then shows the filled address views and hides the
     * add-address button.
     */
    @Override
    public void setReceiverAddress(UserAddressData addressData) {
        if (addressData == null || TextUtils.isEmpty(addressData.getId())) {
            return;
        }
        mReceiverAddress = addressData;
        mViewBinding.receiverName.setText(addressData.getUsername());
        mViewBinding.receiverPhone.setText(addressData.getPhone());
        String addressStr = addressData.getDetailAddress();
        if (addressData.getStatus() == 1) {
            mViewBinding.receiverAddress.setContentAndTag(addressStr, getString(R.string.address_list_tag_default));
        } else {
            mViewBinding.receiverAddress.setText(addressStr);
        }
        mViewBinding.receiverName.setVisibility(View.VISIBLE);
        mViewBinding.receiverPhone.setVisibility(View.VISIBLE);
        mViewBinding.receiverAddress.setVisibility(View.VISIBLE);
        mViewBinding.imgAddress.setVisibility(View.VISIBLE);
        mViewBinding.imgAddressArrow.setVisibility(View.VISIBLE);
        mViewBinding.btnAddAddress.setVisibility(View.GONE);
    }

    /**
     * Stores the order info first, because every helper after it reads mOrderInfo. Coupons are
     * requested only now, since setCoupon needs the buy service charge. setUseFb(true) writes the
     * Fb label before setPayType, whose selectPayType call runs the first getTotalPrice.
     */
    @Override
    public void setData(CommitOrderInfo orderInfo) {
        mOrderInfo = orderInfo;
        GIOUtil.track("P03_01", MapUtil.getInstance()
                .put("brand", orderInfo.getBrandName())
                .put("classify", orderInfo.getClassify())
                .put("model_name", orderInfo.getModelName())
                .put("product_title", orderInfo.getTitle())
                .put("buy_type", mOrderType == 1 ? "代采" : "商城")
                .getMap());
        setAssuredBuy();
        setAddService();
        setRmdService();
        setGoodsInfo();
        mModel.getCouponList(mOrderInfo, mOrderType, mOfferShowId, mErpProductId);

        setUseFb(true);

        CommitOrderInfo.DeliveryExplainBean deliveryExplain = orderInfo.getDeliveryExplain();
        if (deliveryExplain != null) {
            mViewBinding.tvExpressDesc.setText(deliveryExplain.getTitle());
        }
        mViewBinding.buyServiceFee.setText("+¥" + NumberUtil.formatTo0decimal(orderInfo.getBuyServiceCharge()));
        mViewBinding.speedServiceFee.setText("+¥" + NumberUtil.formatTo0decimal(orderInfo.getSpeedServiceCharge()));

        setPayType();
    }

    /**
     * Rebuilds the adapter on each call and passes it the buy service charge. setDefUseCoupon then
     * preselects a coupon and updates the price; this reads mOrderInfo, so it must come after
     * setData.
     */
    @Override
    public void setCoupon(List<OrderCouponBean> couponBeanList) {
        mCouponList = couponBeanList;
        mCouponAdapter = new CommitOrderCouponAdapter(couponBeanList, mOrderInfo.getBuyServiceCharge());

        mCouponAdapter.setOnItemClickListener(this);
        setDefUseCoupon(couponBeanList);
    }

    /**
     * Reveals the deduction row, preselects the first coupon and updates the amount;
     * couponBeanList must hold at least one item for get(0).
     */
    @Override
    public void setDeduction(List<OrderCouponBean> couponBeanList) {
        mViewBinding.llDeduction.setVisibility(View.VISIBLE);
        mDeductionAdapter = new DeductionCouponAdapter(couponBeanList);
        mDeductionAdapter.setOnItemClickListener(this);
        mDeductionAdapter.getSelList().add(couponBeanList.get(0));
        setDeductionPrice();
    }

    /**
     * Opens payment for the created order number and finishes this screen, so it is no longer in
     * the back stack.
     */
    @Override
    public void commitOrderResp(String orderNo) {
        PayActivity.start(this, orderNo);
        finish();
    }

    /**
     * Only stores the data; showBuyRaidersPopup reads it when the user presses back.
     */
    @Override
    public void setBuyRaidersData(CommonPopupBean commonPopupBean) {
        mBuyRaidersData = commonPopupBean;
    }

    /**
     * A null or empty list leaves no coupon selected. Without mCouponId the first coupon is
     * chosen. With it, the matching index is chosen, falling back to 0 when none matches. Example:
     * mCouponId "B" in [A, B, C] selects index 1.
     */
    private void setDefUseCoupon(List<OrderCouponBean> couponBeanList) {
        if (CollectionUtils.isEmpty(couponBeanList)) {
            return;
        }

        if (TextUtils.isEmpty(mCouponId)) {
            setCouponPrice(couponBeanList.get(0));
            mCouponAdapter.setSelectPosition(0);
        } else {
            int sel = 0;
            for (int i = 0; i < couponBeanList.size(); i++) {
                if (mCouponId.equals(couponBeanList.get(i).getId())) {
                    sel = i;
                    break;
                }
            }
            setCouponPrice(couponBeanList.get(sel));
            mCouponAdapter.setSelectPosition(sel);
        }
    }

    /**
     * Null clears and hides the coupon amount, so getTotalPrice's parse of the empty text fails
     * and the coupon counts as 0. A type 0 coupon is capped at a non-zero buy service charge:
     * price 50 with charge 30 shows "-¥30", and with charge 0 it stays 50.
     */
    private void setCouponPrice(OrderCouponBean couponBean) {
        if (couponBean == null) {
            mViewBinding.couponMoney.setText(null);
            mViewBinding.couponMoney.setVisibility(View.GONE);
            mViewBinding.viewCouponUse.setVisibility(View.VISIBLE);
            getTotalPrice();
            return;
        }
        mViewBinding.couponMoney.setVisibility(View.VISIBLE);
        mViewBinding.viewCouponUse.setVisibility(View.GONE);
        double subPrice = couponBean.getPrice();
        double buyServiceCharge = mOrderInfo.getBuyServiceCharge();
        if (couponBean.getType() == 0 && buyServiceCharge != 0) {
            subPrice = Math.min(subPrice, buyServiceCharge);
        }
        mViewBinding.couponMoney.setText("-¥" + NumberUtil.formatTo0decimal(subPrice));
        getTotalPrice();
    }

    /**
     * Sums the selected deduction prices with CalcUtil into "-¥N". With none selected the text is
     * emptied, which getTotalPrice treats as 0 because parsing fails.
     */
    private void setDeductionPrice() {
        List<OrderCouponBean> selList = mDeductionAdapter.getSelList();
        if (selList.size() == 0) {
            mViewBinding.deductionMoney.setText("");
            mViewBinding.viewDeductionUse.setVisibility(View.VISIBLE);
            getTotalPrice();
            return;
        }
        mViewBinding.viewDeductionUse.setVisibility(View.GONE);
        double deductionPrice = 0;
        for (OrderCouponBean bean : selList) {
            deductionPrice = CalcUtil.add(deductionPrice, bean.getPrice());
        }
        mViewBinding.deductionMoney.setText("-¥" + NumberUtil.formatTo0decimal(deductionPrice));
        getTotalPrice();
    }

    /**
     * Shows the deposit amount and descriptions, then picks the pay type from buyPattern. "all"
     * offers both rows and keeps mPayType, using deposit when it is -1. "deposit" offers only
     * deposit with its check hidden. Any other value, null included, hides both rows and forces
     * full payment.
     */
    private void setPayType() {
        String text = "<font color='#000000'> 先付 </font>" +
                "<font color='#EF4444'>¥" + mOrderInfo.getDeposit() + "</font>";
        mViewBinding.depositPrice.setText(Html.fromHtml(text));
        mViewBinding.depositDesc.setText(mOrderInfo.getDepositDesc());
        mViewBinding.balanceDueDesc.setText(mOrderInfo.getBalanceDueDesc());

        int type = mPayType;
        String buyPattern = mOrderInfo.getBuyPattern();
        if ("all".equals(buyPattern)) {
            mViewBinding.clDeposit.setVisibility(View.VISIBLE);
            mViewBinding.llFull.setVisibility(View.VISIBLE);
            if (mPayType == -1) {
                type = 1;
            }
        } else if ("deposit".equals(buyPattern)) {
            mViewBinding.clDeposit.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE hides a choice the user cannot change while keeping the
            // row's layout space.
            mViewBinding.checkDeposit.setVisibility(View.INVISIBLE);
            mViewBinding.llFull.setVisibility(View.GONE);
            type = 1;
        } else {
            mViewBinding.clDeposit.setVisibility(View.GONE);
            mViewBinding.llFull.setVisibility(View.GONE);
            type = 0;
        }

        selectPayType(type, false);
    }

    /**
     * Full payment (0) hides the two-phase rows and deposit (1) shows them. The type is stored in
     * mPayType, which getTotalPrice and createOrder read.
     */
    private void selectPayType(int type, boolean isScrollToBottom) {
        mViewBinding.checkFull.setSelected(type == 0);
        mViewBinding.checkDeposit.setSelected(type == 1);

        mViewBinding.tvPhase1.setVisibility(type == 0 ? View.GONE : View.VISIBLE);
        mViewBinding.tvPhase2.setVisibility(type == 0 ? View.GONE : View.VISIBLE);
        mViewBinding.depositDesc.setVisibility(type == 0 ? View.GONE : View.VISIBLE);
        mViewBinding.balanceDueDesc.setVisibility(type == 0 ? View.GONE : View.VISIBLE);
        mViewBinding.depositPrice.setVisibility(type == 0 ? View.GONE : View.VISIBLE);
        mViewBinding.balanceDuePrice.setVisibility(type == 0 ? View.GONE : View.VISIBLE);
        mPayType = type;

        if (isScrollToBottom) {
            // Posting with a 50 ms delay lets the visibility changes above reach layout before
            // scrolling to the bottom.
            mViewBinding.scrollView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mViewBinding.scrollView.fullScroll(View.FOCUS_DOWN);
                }
            }, 50);
        }
        getTotalPrice();
    }

    /**
     * Starts from offer value plus buy service charge, adds the speed fee for types 2 and 3 and
     * each selected service price. It then subtracts Fb, member buying, coupon and deduction,
     * collecting those discounts in subPrice. Discount amounts are parsed back from on-screen
     * labels, so each label must be written before this runs; unparsable text counts as 0.
     */
    private void getTotalPrice() {
        double totalPrice = 0;
        double subPrice = 0;

        double buyServiceCharge = mOrderInfo.getBuyServiceCharge();

        double offerValue = mOrderInfo.getOfferValue();
        double speedServiceFee = mOrderInfo.getSpeedServiceCharge();

        totalPrice = CalcUtil.add(offerValue, buyServiceCharge);
        if (mOrderType == 2 || mOrderType == 3) {
            totalPrice = CalcUtil.add(totalPrice, speedServiceFee);
        }

        for (CommitOrderInfo.OptionServiceListBean bean : mSelectedServiceAdapter.getData()) {
            totalPrice = CalcUtil.add(totalPrice, bean.getPrice());
        }

        try {
            String text = mViewBinding.useFbCount.getText().toString();
            double useFb = Double.parseDouble(text.replace("-¥", ""));
            totalPrice = CalcUtil.subtract(totalPrice, useFb);
            subPrice = CalcUtil.add(subPrice, useFb);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Member buying removes the full buy service charge added at the start.
        if (mViewBinding.buyServiceFee.isSelected()) {
            double memberPrice = mOrderInfo.getBuyServiceCharge();
            totalPrice = CalcUtil.subtract(totalPrice, memberPrice);
            subPrice = CalcUtil.add(subPrice, memberPrice);
        }

        try {
            String coupon = mViewBinding.couponMoney.getText().toString();
            double couponMoney = Double.parseDouble(coupon.replace("-¥", ""));
            totalPrice = CalcUtil.subtract(totalPrice, couponMoney);
            subPrice = CalcUtil.add(subPrice, couponMoney);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            String deductionMoney = mViewBinding.deductionMoney.getText().toString();
            double dmd = Double.parseDouble(deductionMoney.replace("-¥", ""));
            totalPrice = CalcUtil.subtract(totalPrice, dmd);
            subPrice = CalcUtil.add(subPrice, dmd);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Balance due is the net total minus the deposit string; if the deposit does not parse,
        // the balance text keeps its previous value.
        try {
            double balanceDue = CalcUtil.subtract(totalPrice, Double.parseDouble(mOrderInfo.getDeposit()));
            String text = "<font color='#000000'> 尾款 </font>" +
                    "<font color='#EF4444'>¥" + NumberUtil.formatTo0decimal(balanceDue) + "</font>";

            mViewBinding.balanceDuePrice.setText(Html.fromHtml(text));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Example: offer 1000, buy charge 30, type 2 speed fee 20 and one 15 service give 1065. Fb
        // 3, member buying 30, coupon 10 and deduction 5 leave 1017 net with subPrice 48. The
        // total view shows 1017 + 48 = 1065, the pre-discount sum, and the discount view shows
        // -¥48.
        mViewBinding.totalPrice.setText("¥" + NumberUtil.formatTo0decimal(CalcUtil.add(totalPrice, subPrice)));
        mViewBinding.subPrice.setText("-¥" + NumberUtil.formatTo0decimal(subPrice));

        // Full payment shows the net total, or "0" when it is zero or negative; deposit shows the
        // deposit string as given.
        if (mPayType == 0) {
            mViewBinding.tvPayType.setText(R.string.commit_order_tv_total_price);
            mViewBinding.orderPrice.setText(totalPrice > 0 ? NumberUtil.formatTo0decimal(totalPrice) : "0");
        } else {
            mViewBinding.tvPayType.setText(R.string.commit_order_tv_deposit_price);
            mViewBinding.orderPrice.setText(mOrderInfo.getDeposit());
        }
        // Stored for createOrder unclamped, so a negative net total is sent as is.
        mOrderTotalPrice = totalPrice;
    }

    /**
     * Shows the image only when openBuyStatus is "Y"; type 4 loads the machine image, other types
     * the regular image.
     */
    private void setAssuredBuy() {
        if (mOrderInfo == null || mOrderInfo.getMarketImage() == null) {
            return;
        }
        CommitOrderInfo.MarketImageBean marketImage = mOrderInfo.getMarketImage();
        if (marketImage != null && "Y".equals(mOrderInfo.getOpenBuyStatus())) {
            mViewBinding.imgAssuredBuy.setVisibility(View.VISIBLE);
            GlideUtil.loadNoHolder(this,
                    mOrderType == 4 ?
                            marketImage.getMachineImageUrl() : marketImage.getImageUrl()
                    , mViewBinding.imgAssuredBuy);
        } else {
            mViewBinding.imgAssuredBuy.setVisibility(View.GONE);
        }
    }

    /**
     * 商品信息
     */
    private void setGoodsInfo() {
        if (mOrderInfo == null) {
            return;
        }
        GlideUtil.load(this, mOrderInfo.getProductImg(), mViewBinding.imgGoods);
        mViewBinding.tvTitle.setText(mOrderInfo.getTitle());
        mViewBinding.goodsPrice.setText(NumberUtil.formatTo0decimal(mOrderInfo.getOfferValue()));
        // Official price and saving appear only when both subPrice and websitePrice are positive;
        // INVISIBLE keeps their space, so the price row does not shift.
        if (mOrderInfo.getSubPrice() > 0 && mOrderInfo.getWebsitePrice() > 0) {
            mViewBinding.officialPrice.setText(NumberUtil.formatTo0decimal(mOrderInfo.getWebsitePrice()));
            mViewBinding.saveMoney.setText(getString(R.string.commit_order_tv_save_money, NumberUtil.formatTo0decimal(mOrderInfo.getSubPrice())));
            
            mViewBinding.saveMoney.setVisibility(View.VISIBLE);
            mViewBinding.btnPriceDesc.setVisibility(View.VISIBLE);
            mViewBinding.officialPrice.setVisibility(View.VISIBLE);
            mViewBinding.tvOfficial.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.saveMoney.setVisibility(View.INVISIBLE);
            mViewBinding.officialPrice.setVisibility(View.INVISIBLE);
            mViewBinding.tvOfficial.setVisibility(View.INVISIBLE);

            mViewBinding.btnPriceDesc.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 推荐服务
     */
    private void setRmdService() {
        // Returns without showing the section when the optional list is null or empty.
        if (mOrderInfo == null || CollectionUtils.isEmpty(mOrderInfo.getOptionalList())) {
            return;
        }
        mViewBinding.llRmdService.setVisibility(View.VISIBLE);
        mViewBinding.rlvRmdService.setLayoutManager(new HorizontalLinearLayoutManager(this));
        mRmdServiceAdapter = new RmdServiceAdapter();
        mViewBinding.rlvRmdService.setAdapter(mRmdServiceAdapter);

        List<CommitOrderInfo.OptionServiceListBean> rmdService = mOrderInfo.getOptionalList();
        mRmdServiceAdapter.setList(rmdService);
        // The indicator appears for more than three items. Its line moves by the scroll fraction
        // offset / (range - extent) times the free track width: range 1000, extent 400 and offset
        // 300 give 0.5, so a 60 px track with a 20 px line moves it 20 px.
        if (rmdService.size() > 3) {
            mViewBinding.rlIndicator.setVisibility(View.VISIBLE);
            mViewBinding.rlvRmdService.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    int range = mViewBinding.rlvRmdService.computeHorizontalScrollRange();
                    range = range <= 0 ? 0 : range;
                    float rate = (float) (mViewBinding.rlvRmdService
                            .computeHorizontalScrollOffset() * 1.0 /
                            (range - mViewBinding.rlvRmdService.computeHorizontalScrollExtent()));
                    mViewBinding.viewLine.setTranslationX((mViewBinding.rlIndicator.getWidth() -
                            mViewBinding.viewLine.getWidth()) * rate);
                }
            });
        } else {
            mViewBinding.rlIndicator.setVisibility(View.GONE);
        }
        mRmdServiceAdapter.setOnItemClickListener(this);
    }

    /**
     * 增值服务
     */
    private void setAddService() {

        // Returns without showing the section when there are no value-added items; otherwise it
        // lists them in a non-scrolling vertical list and routes their clicks to onItemClick.
        if (mOrderInfo == null || CollectionUtils.isEmpty(mOrderInfo.getValueAddedList())) {
            return;
        }

        mViewBinding.llAddService.setVisibility(View.VISIBLE);
        mViewBinding.rlvAddService.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mAddServiceAdapter = new AddServiceAdapter();
        mViewBinding.rlvAddService.setAdapter(mAddServiceAdapter);
        mAddServiceAdapter.setList(mOrderInfo.getValueAddedList());
        mAddServiceAdapter.setOnItemClickListener(this);

    }

    /**
     * Service clicks toggle the item's own selected flag and rebuild the selected list. Coupon
     * clicks on the selected row clear the choice, and a new type 0 coupon is refused while member
     * buying is on. Deduction clicks keep at most one selected coupon, toggling it off when the
     * same one is tapped.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (adapter == mAddServiceAdapter) {
            CommitOrderInfo.OptionServiceListBean item = mAddServiceAdapter.getItem(position);
            item.setSelected(!item.isSelected());
            mAddServiceAdapter.notifyItemChanged(position);
            addSelectedService();
        } else if (adapter == mRmdServiceAdapter) {
            CommitOrderInfo.OptionServiceListBean item = mRmdServiceAdapter.getItem(position);
            item.setSelected(!item.isSelected());
            mRmdServiceAdapter.notifyItemChanged(position);
            addSelectedService();
        } else if (adapter == mCouponAdapter) {
            if (position == mCouponAdapter.getSelectPosition()) {
                // Position -1 and a null coupon clear the amount label, so the coupon drops out of
                // the total.
                mCouponAdapter.setSelectPosition(-1);
                setCouponPrice(null);
            } else {
                OrderCouponBean couponBean = mCouponAdapter.getItem(position);
                // Same pairing that selUseMembersBuyNum refuses from the member-buy side.
                if (mViewBinding.buyServiceFee.isSelected() && couponBean.getType() == 0) {
                    showToast(R.string.commit_order_commit_use_members_tips);
                    return;
                }
                mCouponAdapter.setSelectPosition(position);
                setCouponPrice(couponBean);
            }
        } else if (adapter == mDeductionAdapter) {
            OrderCouponBean item = mDeductionAdapter.getItem(position);
            List<OrderCouponBean> selList = mDeductionAdapter.getSelList();
            // equals against the single selected item decides deselection; tapping a different
            // item replaces it.
            if (selList.size() > 0 && selList.get(0).equals(item)) {
                selList.clear();
            } else {
                selList.clear();
                selList.add(item);
            }
            mDeductionAdapter.notifyDataSetChanged();
            setDeductionPrice();
        }
    }

    /**
     * Rebuilds the list from scratch, add-service items first and then recommended ones. It hides
     * the list when empty and recomputes the total, because getTotalPrice adds these prices.
     */
    private void addSelectedService() {
        ArrayList<CommitOrderInfo.OptionServiceListBean> tempSelectedList = new ArrayList<>();

        if (mAddServiceAdapter != null) {
            for (CommitOrderInfo.OptionServiceListBean t : mAddServiceAdapter.getData()) {
                if (t.isSelected()) {
                    tempSelectedList.add(t);
                }
            }
        }

        if (mRmdServiceAdapter != null) {
            for (CommitOrderInfo.OptionServiceListBean t : mRmdServiceAdapter.getData()) {
                if (t.isSelected()) {
                    tempSelectedList.add(t);
                }
            }
        }

        mSelectedServiceAdapter.setList(tempSelectedList);
        mViewBinding.rlvSelectedService.setVisibility(
                CollectionUtils.isEmpty(mSelectedServiceAdapter.getData()) ? View.GONE : View.VISIBLE);
        getTotalPrice();
    }

    /**
     * Back never leaves directly: showBuyRaidersPopup either finishes at once or shows a popup
     * whose buttons finish or navigate.
     */
    @Override
    public void onBackPressed() {
        showBuyRaidersPopup();
    }

    /**
     * Without data the screen finishes. Otherwise it shows a centered popup with a 40 dp margin on
     * each side that back cannot dismiss and that is destroyed on dismiss. The popup displays the
     * content image, a button that finishes and a button that navigates.
     */
    private void showBuyRaidersPopup() {
        if (mBuyRaidersData == null) {
            finish();
            return;
        }
        new CustomPopupBuilder(this, R.layout.popup_buy_raiders)
                .setIsDestroyOnDismiss(true)
                .setGravity(Gravity.CENTER)
                .setMaxWidth(ScreenUtils.getScreenWidth()
                        - getResources().getDimensionPixelOffset(R.dimen.dp_40) * 2)
                .setDismissOnBackPressed(false)
                .build(new CustomPopupBuilder.OnBindView() {
                    @Override
                    public void onBind(BasePopupView popupView) {
                        ImageView img = popupView.findViewById(R.id.img);
                        View btnBack = popupView.findViewById(R.id.btn_back);
                        View btnLook = popupView.findViewById(R.id.btn_look);

                        GlideUtil.load(CommitOrderActivity.this, mBuyRaidersData.getContent(), img);
                        btnBack.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                finish();
                            }
                        });

                        btnLook.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Type 1 opens info as a web page, type 2 as an in-app page path,
                                // and other types only dismiss. Clearing mBuyRaidersData makes the
                                // next back press finish directly instead of showing the popup
                                // again.
                                int type = mBuyRaidersData.getType();
                                String info = mBuyRaidersData.getInfo();
                                if (type == 1) {
                                    GIOUtil.setEvar("invite_evar", "代采提交订单页");
                                    WebActivity.start(CommitOrderActivity.this, mBuyRaidersData.getInfo());
                                } else if (type == 2) {
                                    PagePathUtil.starPagePath(CommitOrderActivity.this, info);
                                }
                                mBuyRaidersData = null;
                                popupView.dismiss();
                            }
                        });
                    }
                }).show();
    }

    /**
     * Unregisters the three launchers registered in initView.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mSelAddressResultLauncher.unregister();
        mRemarkResultLauncher.unregister();
        mProtocolResultLauncher.unregister();
    }

}
