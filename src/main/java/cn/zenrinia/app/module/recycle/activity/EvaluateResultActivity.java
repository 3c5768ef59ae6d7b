/*
 * Shows a recycle price evaluation and turns it into a pickup order. The intent carries a
 * RecoveryGoodCheckReportRespBean, which initView and onNewIntent render. initData then asks
 * EvaluateResultModel for the default address, firm info, goods info, the service QR and coupons,
 * and the answers arrive through the EvaluateResultView callbacks. The chosen send method
 * (btnVisit, btnSelfMail, btnDoor) and courier (btnSf, btnJd) are kept only in the buttons'
 * selected flags, and setGoodsPrice, the visit-time requests, submit and submitOrderSuccess all
 * read those flags. Choosing an address or a courier clears the chosen visit slot and asks for a
 * new slot list; a WeChat auth reply delivered over EventBus drives red-packet withdrawal, and a
 * per-day count saved in SPUtils caps the leave popup.
 */
package cn.zenrinia.app.module.recycle.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.zenrinia.app.R;
import cn.zenrinia.app.base.BaseActivity;
import cn.zenrinia.app.base.BindClick;
import cn.zenrinia.app.config.Constant;
import cn.zenrinia.app.config.InviteFriendConfig;
import cn.zenrinia.app.data.BusData;
import cn.zenrinia.app.data.InviteFriendConfigData;
import cn.zenrinia.app.data.RecycleGoodsInfo;
import cn.zenrinia.app.data.UserAddressData;
import cn.zenrinia.app.databinding.ActivityEvaluateResultBinding;
import cn.zenrinia.app.module.my.activity.AddressListActivity;
import cn.zenrinia.app.module.my.bean.MyCouponBean;
import cn.zenrinia.app.module.my.bean.WeChatInfoBean;
import cn.zenrinia.app.module.other.activity.MainActivity;
import cn.zenrinia.app.module.other.activity.WebActivity;
import cn.zenrinia.app.module.recycle.bean.EvaluateResultCouponBean;
import cn.zenrinia.app.module.recycle.bean.RecoveryGoodCheckReportRespBean;
import cn.zenrinia.app.module.recycle.bean.RecycleShareBean;
import cn.zenrinia.app.module.recycle.bean.RecycleSubmitOrderBean;
import cn.zenrinia.app.module.recycle.bean.VisitTimeBean;
import cn.zenrinia.app.module.recycle.model.EvaluateResultModel;
import cn.zenrinia.app.module.recycle.view.EvaluateResultView;
import cn.zenrinia.app.popup.ConfirmPopup;
import cn.zenrinia.app.popup.CustomPopupBuilder;
import cn.zenrinia.app.popup.EvaluateRedPkgPopup;
import cn.zenrinia.app.popup.EvaluateResultCouponPopup;
import cn.zenrinia.app.popup.RecycleServiceQrPopup;
import cn.zenrinia.app.popup.SelVisitTimePopup;
import cn.zenrinia.app.util.BusUtil;
import cn.zenrinia.app.util.CalcUtil;
import cn.zenrinia.app.util.ChannelUtil;
import cn.zenrinia.app.util.FontUtil;
import cn.zenrinia.app.util.GIOUtil;
import cn.zenrinia.app.util.GlideUtil;
import cn.zenrinia.app.util.MapUtil;
import cn.zenrinia.app.util.NumberUtil;
import cn.zenrinia.app.util.WeChatUtil;
import cn.zenrinia.app.view.RecycleSelMethodAngleView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.JsonObject;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 回收评估结果页
 */
public class EvaluateResultActivity extends BaseActivity<ActivityEvaluateResultBinding, EvaluateResultModel>
        implements EvaluateResultView, EvaluateRedPkgPopup.OnExtractListener {
    /**
     * Intent extra key for the serialized evaluation result, read in initView and again in
     * onNewIntent.
     */
    public static final String GOODS_EVALUATE_RESULT_DATA = "goods_evaluate_result_data";
    /**
     * SPUtils key under which onStop saves the latest markup countdown value handed over by
     * setAddPriceEndTime.
     */
    public static final String ADD_PRICE_COUNT_MS = "add_price_count_ms";
    /**
     * SPUtils key under which onStop saves the wall-clock millis of the moment the page stopped.
     */
    public static final String PAGE_LAST_CLOSE_TIME = "page_last_close_time";
    /**
     * SPUtils key whose value has the form "yyyy-MM-dd:count"; getTodayLeavePopupCount parses it
     * and showLeavePopup rewrites it on each counted show.
     */
    private final String KEY_SERVICE_POPUP = "EvaluateResultServicePopup";
    private final int PRICE_DESC = 12;
    private final int FREE_DESC = 13;
    private final int RECYCLE_CIRCUIT = 14;
    /**
     * Request type passed to getRecycleDesc from the protocol link; recycleDescResp opens the
     * protocol page only when the type it receives equals this value.
     */
    private final int RECYCLE_PROTOCOL = 15;
    private final int PROTECTION_PROTOCOL = 16;

    /**
     * Evaluation result from the intent; most methods return early while it is null, and the base
     * prices shown all come from it.
     */
    private RecoveryGoodCheckReportRespBean mResultData;

    /**
     * Address used for visit and door orders; submit refuses those modes without it, and it is
     * passed to every visit-time request.
     */
    private UserAddressData mReceiverAddress;

    /**
     * Slot list from the model; null means not loaded, in which case showVisitTimePopup requests
     * it instead of opening the picker.
     */
    private List<VisitTimeBean> mVisitTimeList;
    /**
     * Chosen day and time range; setVisitTime always sets both together, and submit needs both
     * non-null in visit and door modes.
     */
    private VisitTimeBean mVisitDate;
    private VisitTimeBean.ChildrenBean mVisitTime;

    /**
     * Registered in initView and unregistered in onDestroy; its callback feeds the picked address
     * into setReceiverAddress.
     */
    private ActivityResultLauncher<Intent> mSelAddressResultLauncher;
    /**
     * These popups are cached after first creation, so later taps re-show the same instance
     * without asking the model for text again.
     */
    private BasePopupView mVisitDescPopup;
    private BasePopupView mAssuredSellPopup;
    private BasePopupView mPriceQueryPopup;
    private BasePopupView mLeavePopup;
    private BasePopupView mServiceQrPopup;
    /**
     * Latest countdown value received in setAddPriceEndTime, persisted by onStop.
     */
    private long mAddLastTimeCountTime;
    /**
     * Rebuilt on every open and destroyed on dismiss; the field exists so setCouponList can push
     * fresh lists into the copy that is currently showing.
     */
    private EvaluateResultCouponPopup mCouponPopup;
    /**
     * Coupon lists from the last getCoupon reply; the first available coupon, or else the first
     * pending one, is the one whose price is added to the totals.
     */
    private List<MyCouponBean> mAvailableCouponList;
    private List<MyCouponBean> mPendingCouponList;
    /**
     * Leave-popup shows counted for today, seeded from SPUtils; once it reaches 2 the back action
     * finishes without the popup.
     */
    private byte mShowServicePopupCount;
    /**
     * Customer image URL from setServiceQr; while it is empty the leave popup is skipped and back
     * simply finishes.
     */
    private String mServiceQr;
    private RecycleGoodsInfo mGoodsInfo;
    /**
     * Popup and amount saved by onExtract and held until the model answers in evaluateExtractResp,
     * which clears both.
     */
    private EvaluateRedPkgPopup mEvaluateRedPkgPopup;
    private String mExtractMoney;

    @Override
    protected EvaluateResultModel createModel() {
        return new EvaluateResultModel(this);
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarLightMode(this, false);
        GIOUtil.setPageName(this, "回收估价结果页");
        BusUtil.register(this);
        FontUtil.setLatoBoldTypeface(mViewBinding.goodsTotalPrice);
        FontUtil.setLatoBoldTypeface(mViewBinding.goodsEvaluatePrice);
        FontUtil.setLatoBoldTypeface(mViewBinding.addPrice);
        FontUtil.setLatoBoldTypeface(mViewBinding.addCouponPrice);
        FontUtil.setLatoBoldTypeface(mViewBinding.cashMoney);

        // Runs before mResultData is read, so the setGoodsPrice call inside returns early; prices
        // are drawn by setEvaluateGoodsInfo below. Both selection methods return at once if the
        // view is already selected, so these calls only set up a fresh state.
        selectedSendMethod(mViewBinding.btnVisit);
        // false skips the visit-time request, since no address is known yet at this point.
        selectedVisitMethod(mViewBinding.btnSf, false);

        mResultData = (RecoveryGoodCheckReportRespBean) getIntent().getSerializableExtra(GOODS_EVALUATE_RESULT_DATA);
        // Protocol box starts checked; submit refuses while it is unselected.
        mViewBinding.ckProtocol.setSelected(true);
        setEvaluateGoodsInfo();

        // The address list activity returns through this launcher; only a result code of 200 with
        // a non-null data intent applies the returned address, so a cancel leaves the current
        // address and slot as they are.
        mSelAddressResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                Intent data = result.getData();
                int resultCode = result.getResultCode();
                if (data != null && resultCode == 200) {
                    UserAddressData addressData = (UserAddressData) data.getSerializableExtra("addressData");
                    setReceiverAddress(addressData);
                }
            }
        });
        // Restores today's count so the two-show limit holds across reopenings on the same day.
        mShowServicePopupCount = getTodayLeavePopupCount();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Replaces the result and re-renders it; the cached coupon lists are kept and their first
        // coupon is added on top of the new prices.
        mResultData = (RecoveryGoodCheckReportRespBean) intent.getSerializableExtra(GOODS_EVALUATE_RESULT_DATA);
        setEvaluateGoodsInfo();
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // The markup countdown restarts only when there is a result to count down for.
        if(mResultData != null) {
            mModel.addPriceCountDown();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Saved each time the page leaves the foreground, together with the stop time below.
        SPUtils.getInstance().put(ADD_PRICE_COUNT_MS, mAddLastTimeCountTime);
        SPUtils.getInstance().put(PAGE_LAST_CLOSE_TIME, System.currentTimeMillis());
    }

    @Override
    protected void initData() {
        // Without a result no request is made and the page keeps its initial layout values.
        if(mResultData == null) {
            return;
        }

        // These requests do not wait on each other; their answers come back through the
        // EvaluateResultView callbacks in this class.
        mModel.getDefaultAddress();
        mModel.getFirmInfo();
        mModel.getGoodsInfo(mResultData.getGoodsId());
        mModel.getQrData();
        mModel.getCoupon(mResultData.getGoodsId(), mResultData.getEvaluatePrice());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiver(BusData busData) {
        // Runs on the main thread. Only event 3 is parsed as a SendAuth.Resp, and only a reply
        // whose state equals the one set in onExtract starts the token exchange, using the amount
        // saved there.
        if (busData.event == 3) {
            SendAuth.Resp resp = mModel.getGson().fromJson(busData.data, SendAuth.Resp.class);
            if("extract_money".equals(resp.state)) {
                mModel.getAccessToken(resp.code, mExtractMoney);
            }
        }
    }

    @Override
    @BindClick({R.id.tb_back, R.id.btn_visit, R.id.btn_self_mail, R.id.btn_door, R.id.btn_jd, R.id.btn_sf
            , R.id.btn_submit, R.id.btn_perfect, R.id.cl_address, R.id.btn_visit_desc, R.id.sel_visit_time
            , R.id.recycle_protocol, R.id.img_assured_sell, R.id.btn_price_query, R.id.btn_copy
            , R.id.cl_add_coupon})
    protected void onClickListener(View v) {
        switch (v.getId()) {
            case R.id.tb_back:
                // The toolbar back button uses the same leave logic as the system back key.
                showLeavePopup();
                break;

            case R.id.btn_visit:
            case R.id.btn_self_mail:
            case R.id.btn_door:
                selectedSendMethod(v);
                break;
            case R.id.btn_jd:
            case R.id.btn_sf:
                // true forces a fresh slot request, because slots are fetched per courier.
                selectedVisitMethod(v, true);
                break;

            case R.id.cl_address:
                go2SelectAddress();
                break;
            case R.id.btn_visit_desc:
                // Passing null makes showVisitDescPopup ask the model for the text rather than
                // build the popup.
                showVisitDescPopup(null);
                break;
            case R.id.img_assured_sell:
                showAssuredSellPopup();
                break;
            case R.id.btn_copy:
                copyFirmInfo();
                break;
            case R.id.sel_visit_time:
                showVisitTimePopup(mVisitTimeList);
                break;
            case R.id.recycle_protocol:
                // The response is routed by this type in recycleDescResp.
                mModel.getRecycleDesc(RECYCLE_PROTOCOL);
                break;
            case R.id.btn_submit:
                submit();
                break;
            case R.id.btn_perfect:
                go2EvaluateOption();
                break;
            case R.id.btn_price_query:
                showPriceQueryPopup(null);
                break;
            case R.id.cl_add_coupon:
                showCouponPopup();
                break;
        }
    }

    @Override
    public void showPriceQueryPopup(String text) {
        // Two-phase build: a cached popup is re-shown if dismissed and left alone if already
        // showing. Without a cache, null text asks the model for the text, and non-null text
        // builds and caches the popup. For example, the first tap sends a request, a call with the
        // text builds the popup, and a third call only re-shows it.
        if (mPriceQueryPopup != null) {
            if (mPriceQueryPopup.isDismiss()) {
                mPriceQueryPopup.show();
            }
            return;
        }

        if (text == null) {
            mModel.getPriceQueryText();
            return;
        }

        mPriceQueryPopup = new ConfirmPopup.Builder(this)
                .setDismissOnTouchOutside(true)
                .setContentGravity(Gravity.CENTER_HORIZONTAL)
                .setIsHideCancel(true)
                .setContent(text)
                .build()
                .show();
    }

    @Override
    public void receiverCouponSuccess() {
        // After a coupon is claimed, the coupon lists are reloaded for the same goods and
        // evaluated price, which refreshes the totals and any open coupon popup.
        mModel.getCoupon(mResultData.getGoodsId(), mResultData.getEvaluatePrice());
    }

    @Override
    public void showVisitDescPopup(String text) {
        // Same cached two-phase pattern as showPriceQueryPopup, with a title and start-aligned
        // text.
        if (mVisitDescPopup != null) {
            if (mVisitDescPopup.isDismiss()) {
                mVisitDescPopup.show();
            }
            return;
        }

        if (text == null) {
            mModel.getVisitDescContent();
            return;
        }

        mVisitDescPopup = new ConfirmPopup.Builder(this)
                .setDismissOnTouchOutside(true)
                .setContentGravity(Gravity.START)
                .setIsHideCancel(true)
                .setTitle("上门取件说明")
                .setContent(text)
                .build()
                .show();
    }

    @Override
    public void setCouponList(EvaluateResultCouponBean data) {
        mAvailableCouponList = data.getCouponList();
        mPendingCouponList = data.getPendingCouponList();
        // The coupon row is hidden only when both lists are empty; submit reads this visibility to
        // decide whether to send the coupon price.
        mViewBinding.clAddCoupon.setVisibility((CollectionUtils.isEmpty(mAvailableCouponList)
                && CollectionUtils.isEmpty(mPendingCouponList)) ? View.GONE : View.VISIBLE);
        // The shown coupon price prefers the first available coupon over the first pending one;
        // when both lists are empty the row is hidden and its old text is left in place.
        if(CollectionUtils.isNotEmpty(mAvailableCouponList)) {
            MyCouponBean bean = mAvailableCouponList.get(0);
            setAddCouponPrice(bean);
        } else if(CollectionUtils.isNotEmpty(mPendingCouponList)) {
            MyCouponBean bean = mPendingCouponList.get(0);
            setAddCouponPrice(bean);
        }
        // The tag marks that pending coupons exist; INVISIBLE keeps its space in the layout.
        mViewBinding.ivAddCouponTag.setVisibility(CollectionUtils.isEmpty(mPendingCouponList) ?
                View.INVISIBLE : View.VISIBLE);

        // An open popup is updated in place rather than rebuilt, so it stays on screen after a
        // claim.
        if(mCouponPopup != null && mCouponPopup.isShow()) {
            mCouponPopup.setMAvailableList(mAvailableCouponList);
            mCouponPopup.setMPendingList(mPendingCouponList);
        }
    }

    private void setAddCouponPrice(MyCouponBean bean) {
        // Shows the coupon price with no decimals, then recomputes the totals, which pick the same
        // first coupon.
        mViewBinding.add2.setVisibility(View.VISIBLE);
        mViewBinding.addCouponPrice.setText(NumberUtil.formatTo0decimal(bean.getPrice()));
        setGoodsPrice();
    }

    private void showCouponPopup() {
        // Any open instance is dismissed before a new popup is built from the current lists,
        // because each open creates a fresh popup.
        if(mCouponPopup != null && mCouponPopup.isShow()) {
            mCouponPopup.dismiss();
        }
        mCouponPopup = new EvaluateResultCouponPopup(this, mAvailableCouponList, mPendingCouponList);
        //领取回调
        mCouponPopup.setOnReceiverClick(new Function1<MyCouponBean, Unit>() {
            @Override
            public Unit invoke(MyCouponBean bean) {
                // Claims by the coupon's template id; the Kotlin Function1 callback returns null
                // in place of Unit.
                mModel.receiverCoupon(bean.getCouponSourceTemplateId());
                return null;
            }
        });
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .asCustom(mCouponPopup)
                .show();
    }

    private void setEvaluateGoodsInfo() {
        if(mResultData == null) {
            return;
        }
        mViewBinding.goodsName.setText(mResultData.getGoodsName());
        mViewBinding.nextWeekDropPrice.setText(getString(R.string.evaluate_result_tv_next_week_drop,
                NumberUtil.formatTo0decimal(mResultData.getNextWeekDecrPrice())));
        setGoodsPrice();
        // The official price is shown only for a "Y" status; any other value shows the fallback
        // string.
        if("Y".equals(mResultData.getOfficalPriceStatus())) {
            mViewBinding.websitePrice.setText(getString(R.string.evaluate_result_tv_website_price1,
                    NumberUtil.formatTo0decimal(mResultData.getOfficalPrice())));
        } else {
            mViewBinding.websitePrice.setText(R.string.evaluate_result_tv_website_price2);
        }

        // The door option exists only when doorOpen is "Y". Otherwise btnDoor stays at its layout
        // visibility, and selectedSendMethod skips its address refresh because it checks that
        // visibility.
        if("Y".equals(mResultData.getDoorOpen())) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mViewBinding.btnVisitDesc.getLayoutParams();
            params.setMarginEnd(0);
            mViewBinding.btnVisitDesc.setLayoutParams(params);

            mViewBinding.selMethodTriangle1.setVisibility(View.VISIBLE);
            mViewBinding.btnDoor.setVisibility(View.VISIBLE);
            mViewBinding.tvDoorDesc.setVisibility(View.VISIBLE);
            mViewBinding.viewRadius.setVisibility(View.VISIBLE);
        }

        // Starts the markup countdown, whose values arrive in setAddPriceEndTime.
        mModel.addPriceCountDown();
    }

    private void setGoodsPrice() {
        if(mResultData == null) {
            return;
        }

        // Same coupon choice as setCouponList: first available, else first pending, else none.
        MyCouponBean couponBean = null;
        if(CollectionUtils.isNotEmpty(mAvailableCouponList)) {
            couponBean = mAvailableCouponList.get(0);
        } else if(CollectionUtils.isNotEmpty(mPendingCouponList)) {
            couponBean = mPendingCouponList.get(0);
        }

        // Door mode uses the door-specific fields; visit and self-mail modes share the general
        // ones. Example: door total 1200 plus a first available coupon of 50 gives 1250 on both
        // the submit button and the total, while a doorAddPrice of 0 hides the markup row and its
        // plus sign.
        if(mViewBinding.btnDoor.isSelected()) {
            double totalPrice = mResultData.getDoorTotalPrice();
            if(couponBean != null) {
                totalPrice = CalcUtil.add(totalPrice, couponBean.getPrice());
            }
            mViewBinding.btnSubmit.setText(getString(R.string.evaluate_result_btn_submit_order,
                    NumberUtil.formatTo0decimal(totalPrice)));
            mViewBinding.goodsTotalPrice.setText(NumberUtil.formatTo0decimal(totalPrice));
            mViewBinding.goodsEvaluatePrice.setText(NumberUtil.formatTo0decimal(mResultData.getDoorGoodsEstimatePrice()));
            mViewBinding.addPrice.setText(NumberUtil.formatTo0decimal(mResultData.getDoorAddPrice()));
            mViewBinding.llAddPrice.setVisibility(mResultData.getDoorAddPrice() > 0 ? View.VISIBLE : View.GONE);
            mViewBinding.add1.setVisibility(mResultData.getDoorAddPrice() > 0 ? View.VISIBLE : View.GONE);
        } else {
            double totalPrice = mResultData.getTotalPrice();
            if(couponBean != null) {
                totalPrice = CalcUtil.add(totalPrice, couponBean.getPrice());
            }
            mViewBinding.btnSubmit.setText(getString(R.string.evaluate_result_btn_submit_order,
                    NumberUtil.formatTo0decimal(totalPrice)));
            mViewBinding.goodsTotalPrice.setText(NumberUtil.formatTo0decimal(totalPrice));
            mViewBinding.goodsEvaluatePrice.setText(NumberUtil.formatTo0decimal(mResultData.getGoodsEstimatePrice()));
            mViewBinding.addPrice.setText(NumberUtil.formatTo0decimal(mResultData.getAddPrice()));
            mViewBinding.llAddPrice.setVisibility(mResultData.getAddPrice() > 0 ? View.VISIBLE : View.GONE);
            mViewBinding.add1.setVisibility(mResultData.getAddPrice() > 0 ? View.VISIBLE : View.GONE);
        }
        mViewBinding.tvAddPriceContent.setText(mResultData.getRecoveryMarkupContent());
    }

    private void go2EvaluateOption() {
        if(mResultData == null) {
            return;
        }
        Bundle bundle = new Bundle();
        // Passes the goods id and name so the option page can redo the evaluation for the same
        // goods.
        bundle.putString("goods_id", mResultData.getGoodsId());
        bundle.putString("goods_name", mResultData.getGoodsName());
        startActivity(EvaluateOptionActivity.class, bundle);
    }

    private void submit() {
        if(mResultData == null) {
            return;
        }
        // Checks run in this order: result, protocol, then address and slot for visit and door
        // modes; the first failure shows its toast and nothing is sent.
        if(!mViewBinding.ckProtocol.isSelected()) {
            showToast(R.string.evaluate_result_toast_read_protocol);
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        if(mViewBinding.btnVisit.isSelected() || mViewBinding.btnDoor.isSelected()) {
            if(mReceiverAddress == null) {
                showToast(R.string.evaluate_result_toast_sel_address);
                return;
            }
            if(mVisitDate == null || mVisitTime == null) {
                showToast(R.string.evaluate_result_toast_sel_visit_time);
                return;
            }
            // visit sends "collect" and door sends "door"; self mail skips this branch and sends
            // only "self" with no sender info.
            params.put("senderInfo.deliveryType", mViewBinding.btnVisit.isSelected() ? "collect" : "door");
            params.put("senderInfo.senderName", mReceiverAddress.getUsername());
            params.put("senderInfo.senderPhone", mReceiverAddress.getPhone());
            params.put("senderInfo.address", mReceiverAddress.getAddress());
            params.put("senderInfo.area", mReceiverAddress.getArea());
            params.put("senderInfo.city", mReceiverAddress.getCity());
            params.put("senderInfo.province", mReceiverAddress.getProvince());

            // The slot label is split on "-" into start and end, and each part is prefixed with
            // the day value and a space. For example, the label "09:00-11:00" gives startTime
            // "<day value> 09:00" and endTime "<day value> 11:00".
            String[] times = mVisitTime.getLabel().split("-");
            params.put("senderInfo.startTime", TextUtils.concat(mVisitDate.getValue(), " ", times[0]));
            params.put("senderInfo.endTime", TextUtils.concat(mVisitDate.getValue(), " ", times[1]));

            if(mViewBinding.btnVisit.isSelected()) {
                // Only visit mode carries a courier; door orders send none.
                params.put("senderInfo.expressCompany", mViewBinding.btnJd.isSelected() ? "JD" : "SF");
            }
        } else {
            params.put("senderInfo.deliveryType", "self");
        }
        params.put("platform", "4");
        params.put("channel", ChannelUtil.getChannel());
        params.put("estimateResultId", mResultData.getEstimateResultId());
        // The coupon price is sent as the displayed text, already rounded by formatTo0decimal, and
        // only when the coupon row is visible and that text is non-empty.
        String fakeRecoveryCouponPrice = mViewBinding.addCouponPrice.getText().toString();
        if(mViewBinding.clAddCoupon.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(fakeRecoveryCouponPrice)) {
            params.put("fakeRecoveryCouponPrice", fakeRecoveryCouponPrice);
        }
        mModel.submitOrder(params);

        // Tracking runs right after the request is made, whatever its outcome, and only once goods
        // info has arrived.
        if(mGoodsInfo != null) {
            GIOUtil.track("R04_02",
                    MapUtil.getInstance()
                            .put("accessMachine", mGoodsInfo.getGoodsName())
                            .put("brandRecycle", mGoodsInfo.getBrandName())
                            .put("categoryRecycle", mGoodsInfo.getCategoryName())
                            .getMap());
        }
    }

    private void showAssuredSellPopup() {
        // Re-shown from the cache after the first build; both buttons only dismiss.
        if (mAssuredSellPopup != null) {
            mAssuredSellPopup.show();
            return;
        }

        mAssuredSellPopup = new CustomPopupBuilder(this, R.layout.popup_assures_sell)
                .setGravity(Gravity.BOTTOM)
                .setDismissOnTouchOutside(true)
                .build(new CustomPopupBuilder.OnBindView() {
                    @Override
                    public void onBind(BasePopupView popupView) {
                        View btnClose = popupView.findViewById(R.id.btn_close);
                        View btnOk = popupView.findViewById(R.id.btn_ok);
                        btnClose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                popupView.dismiss();
                            }
                        });
                        btnOk.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                popupView.dismiss();
                            }
                        });
                    }
                })
                .show();
    }

    private void copyFirmInfo() {
        // Copies name, phone and address as three lines from the labels filled by setFirmInfo.
        String text = mViewBinding.firmName.getText().toString()
                + "\n"
                + mViewBinding.firmPhone.getText().toString()
                + "\n"
                + mViewBinding.firmAddress.getText().toString();
        copyText(text);
        showToast(R.string.str_toast_copy_success);
    }

    private void go2SelectAddress() {
        Intent intent = new Intent(this, AddressListActivity.class);
        //是否选择地址
        intent.putExtra("is_select", true);
        mSelAddressResultLauncher.launch(intent);
    }

    private void selectedSendMethod(View v) {
        // Re-tapping the current mode does nothing, so the slot and address are not reset.
        if(v.isSelected()) {
            return;
        }
        // Exactly one of these flags is true for the three send buttons; viewRadius follows the
        // self-mail state.
        boolean sfSelected = v == mViewBinding.btnVisit;
        boolean firmSelected = v == mViewBinding.btnSelfMail;
        boolean doorSelected = v == mViewBinding.btnDoor;
        mViewBinding.btnVisit.setSelected(sfSelected);
        mViewBinding.btnSelfMail.setSelected(firmSelected);
        mViewBinding.btnDoor.setSelected(doorSelected);
        mViewBinding.viewRadius.setSelected(firmSelected);
        if(sfSelected) {
            mViewBinding.selMethodTriangle0.setType(RecycleSelMethodAngleView.Type.LEFT);
            mViewBinding.selMethodTriangle1.setType(RecycleSelMethodAngleView.Type.NO);
            mViewBinding.tvVisitTime.setText(R.string.str_pickup_time);
            mViewBinding.imgAssuredSell.setImageResource(mViewBinding.btnJd.isSelected() ?
                    R.mipmap.img_evaluate_result_assured_sell_3
                    : R.mipmap.img_evaluate_result_assured_sell_1);
        } else if(firmSelected) {
            mViewBinding.selMethodTriangle0.setType(RecycleSelMethodAngleView.Type.RIGHT);
            mViewBinding.selMethodTriangle1.setType(RecycleSelMethodAngleView.Type.LEFT);
            mViewBinding.imgAssuredSell.setImageResource(R.mipmap.img_evaluate_result_assured_sell_2);
        } else if(doorSelected){
            mViewBinding.selMethodTriangle0.setType(RecycleSelMethodAngleView.Type.NO);
            mViewBinding.selMethodTriangle1.setType(RecycleSelMethodAngleView.Type.RIGHT);
            mViewBinding.tvVisitTime.setText(R.string.str_door_time);
            mViewBinding.imgAssuredSell.setImageResource(R.mipmap.img_evaluate_result_assured_sell_4);
        }
        mViewBinding.btnVisit.getPaint().setFakeBoldText(sfSelected);
        mViewBinding.btnSelfMail.getPaint().setFakeBoldText(firmSelected);
        mViewBinding.btnDoor.getPaint().setFakeBoldText(doorSelected);
        // The courier choice shows only in visit mode, address and slot rows show in visit and
        // door modes, and firm info shows only for self mail.
        mViewBinding.clVisitMethod.setVisibility(sfSelected ? View.VISIBLE : View.GONE);
        mViewBinding.clAddress.setVisibility(sfSelected || doorSelected ? View.VISIBLE : View.GONE);
        mViewBinding.llVisitTime.setVisibility(sfSelected || doorSelected ? View.VISIBLE : View.GONE);
        mViewBinding.lineVisit.setVisibility(sfSelected || doorSelected ? View.VISIBLE : View.GONE);
        mViewBinding.llFirmInfo.setVisibility(firmSelected ? View.VISIBLE : View.GONE);
        if(KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.hideSoftInput(this);
        }
        // The price-query link is for door mode only; INVISIBLE keeps its layout space.
        mViewBinding.btnPriceQuery.setVisibility(doorSelected ? View.VISIBLE : View.INVISIBLE);
        // Totals are recomputed because door mode reads different price fields.
        setGoodsPrice();
        // When the door option is offered and the new mode needs an address, the current address
        // is re-applied; this clears the slot and refetches with the new delivery type. Switching
        // between visit and self mail when door is not offered keeps the chosen slot.
        if(mViewBinding.btnDoor.getVisibility() == View.VISIBLE &&
                (mViewBinding.btnVisit.isSelected() || mViewBinding.btnDoor.isSelected())) {
            setReceiverAddress(mReceiverAddress);
        }
    }

    private void selectedVisitMethod(View v, boolean refreshVisit) {
        // Re-tapping the selected courier does nothing.
        if(v.isSelected()) {
            return;
        }
        boolean sfSelected = v == mViewBinding.btnSf;
        boolean jdSelected = v == mViewBinding.btnJd;
        mViewBinding.btnSf.setSelected(sfSelected);
        mViewBinding.btnJd.setSelected(jdSelected);
        mViewBinding.imgSelSf.setVisibility(sfSelected ? View.VISIBLE : View.INVISIBLE);
        mViewBinding.imgSelJd.setVisibility(jdSelected ? View.VISIBLE : View.INVISIBLE);
        mViewBinding.btnSf.getPaint().setFakeBoldText(sfSelected);
        mViewBinding.btnJd.getPaint().setFakeBoldText(jdSelected);
        // Assured-sell image follows the courier so it matches the image selectedSendMethod picks
        // for visit mode.
        mViewBinding.imgAssuredSell.setImageResource(mViewBinding.btnJd.isSelected() ?
               R.mipmap.img_evaluate_result_assured_sell_3
                : R.mipmap.img_evaluate_result_assured_sell_1);
        // Delivery type is fixed to "collect" because the courier choice is only shown in visit
        // mode; the slot and list are cleared first so an old slot cannot be submitted with the
        // new courier.
        if(refreshVisit) {
            mVisitTimeList = null;
            setVisitTime(null, null);
            mModel.getVisitTimeList(false, mReceiverAddress, mViewBinding.btnJd.isSelected() ? "JD" : "SF",
                    "collect");
        }
    }

    @Override
    public void setAddPriceEndTime(String endTime, long lastTimeCount) {
        // Kept for onStop, which persists it.
        mAddLastTimeCountTime = lastTimeCount;
        mViewBinding.addPriceEndTime.setText(endTime);
    }

    @Override
    public void setReceiverAddress(UserAddressData addressData) {
        // A null address or one without an id is ignored and leaves the current address and slot
        // untouched.
        if(addressData == null || TextUtils.isEmpty(addressData.getId())) {
            return;
        }
        // Reference comparison: passing the same object skips relabelling, but the slot is still
        // cleared and refetched below. The placeholder hint and button are hidden once any address
        // is set.
        if(addressData != mReceiverAddress) {
            mReceiverAddress = addressData;
            mViewBinding.tvVisitAddress.setVisibility(View.INVISIBLE);
            mViewBinding.btnSelAddress.setVisibility(View.INVISIBLE);
            mViewBinding.receiverName.setText(addressData.getUsername());
            mViewBinding.receiverPhone.setText(addressData.getPhone());
            mViewBinding.receiverAddress.setText(addressData.getDetailAddress());
        }
        mVisitTimeList = null;
        setVisitTime(null, null);
        // Delivery type is "door" only when btnDoor is selected, otherwise "collect".
        mModel.getVisitTimeList(false, mReceiverAddress, mViewBinding.btnJd.isSelected() ? "JD" : "SF",
                mViewBinding.btnDoor.isSelected() ? "door" : "collect");
    }

    @Override
    public void showVisitTimePopup(List<VisitTimeBean> data) {
        // With no list loaded, the method shows a toast when there is no address, or otherwise
        // requests slots with the first argument true, unlike the background loads elsewhere that
        // pass false.
        if(data == null) {
            if(mReceiverAddress == null) {
                showToast(R.string.evaluate_result_toast_add_address);
            } else {
                mModel.getVisitTimeList(true, mReceiverAddress, mViewBinding.btnJd.isSelected() ? "JD" : "SF",
                        mViewBinding.btnDoor.isSelected() ? "door" : "collect");
            }
            return;
        }
        SelVisitTimePopup popup = new SelVisitTimePopup(this);
        //上门时间
        popup.setOnVisitTimeSelected(new SelVisitTimePopup.OnVisitTimeSelected() {
            @Override
            public void onSelected(VisitTimeBean visitDate, VisitTimeBean.ChildrenBean visitTime) {
                setVisitTime(visitDate, visitTime);
            }
        });
        // The list and the current choice are handed over in onCreated, after the popup view
        // exists, so the picker opens with the existing slot preselected; tapping outside does not
        // close it.
        new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .setPopupCallback(new SimpleCallback(){
                    @Override
                    public void onCreated(BasePopupView popupView) {
                        super.onCreated(popupView);
                        //设置上门时间
                        popup.setVisitList(data);
                        popup.setDefSelected(mVisitDate, mVisitTime);
                    }
                })
                .asCustom(popup)
                .show();
    }

    @Override
    public void setVisitTime(VisitTimeBean visitDate, VisitTimeBean.ChildrenBean visitTime) {
        // Both fields are stored even when null; a null in either clears the label, which is what
        // submit's slot check relies on.
        mVisitDate = visitDate;
        mVisitTime = visitTime;
        if(visitDate == null || visitTime == null) {
            mViewBinding.selVisitTime.setText("");
            return;
        }
        // Day label in grey and time label in red, joined by a space and rendered through
        // Html.fromHtml.
        String text1 = "<font color='#666666'>" + visitDate.getLabel() + "</font>";
        String text2 = "<font color='#EF4444'>" + visitTime.getLabel() + "</font>";
        mViewBinding.selVisitTime.setText(Html.fromHtml(text1 + " " + text2));
    }

    @Override
    public void setVisitTimeList(List<VisitTimeBean> data) {
        // Caching the list lets the next tap on the slot row open the picker directly.
        mVisitTimeList = data;
    }

    @Override
    public void setFirmInfo(String name, String phone, String address) {
        mViewBinding.firmName.setText(name);
        mViewBinding.firmPhone.setText(phone);
        mViewBinding.firmAddress.setText(address);
    }

    @Override
    public void setAlipayDonation(String text) {
        // Made visible here and never hidden again within this class.
        mViewBinding.tvAlipayDonation.setVisibility(View.VISIBLE);
        mViewBinding.tvAlipayDonation.setText(text);
    }

    @Override
    public void recycleDescResp(int type, JsonObject object) {
        // Reads the "info" string from the reply, which optString turns into an empty string when
        // absent; only the protocol type opens WebActivity, with that text as label content.
        JSONObject jsonObject = mModel.getJSONObject(object.toString());
        jsonObject.optInt("infoType");
        String text = jsonObject.optString("info");
        if(type == RECYCLE_PROTOCOL) {
            WebActivity.start(this, getString(R.string.evaluate_result_recycle_protocol_title), text, WebActivity.TYPE_LABEL);
        }
    }

    @Override
    public void submitOrderSuccess(RecycleSubmitOrderBean data) {
        // The success page gets the displayed total and slot text plus firm info as shown, so what
        // the user saw is what it receives.
        showToast(R.string.evaluate_result_toast_submit_success);
        String orderId = data.getOrderId();
        Intent intent = new Intent(this, RecycleOrderSuccessActivity.class);
        intent.putExtra("senderAddress", mReceiverAddress);
        intent.putExtra("price", mViewBinding.goodsTotalPrice.getText().toString());
        // Door takes priority, then visit gives "collect", otherwise "self", matching the values
        // sent in submit.
        if(mViewBinding.btnDoor.isSelected()) {
            intent.putExtra("deliveryType", "door");
        } else {
            intent.putExtra("deliveryType", mViewBinding.btnVisit.isSelected() ? "collect" : "self");
        }
        intent.putExtra("visitTime", mViewBinding.selVisitTime.getText().toString());
        HashMap<String, String> firmMap = new HashMap<>();
        firmMap.put("name", mViewBinding.firmName.getText().toString());
        firmMap.put("phone", mViewBinding.firmPhone.getText().toString());
        firmMap.put("address", mViewBinding.firmAddress.getText().toString());
        intent.putExtra("firmMap", firmMap);
        intent.putExtra("orderId", orderId);
        intent.putExtra("recoveryOrderEnvelopeResp", data.getRecoveryOrderEnvelopeResp());

        List<String> warmPromptList = data.getWarmPromptList();
        if (CollectionUtils.isNotEmpty(warmPromptList)) {
            // Copied into an ArrayList because putStringArrayListExtra takes that type; the extra
            // is left out when the list is empty.
            intent.putStringArrayListExtra("warmPromptList", new ArrayList<>(warmPromptList));
        }

        startActivity(intent);
        if(mGoodsInfo != null) {
            GIOUtil.track("R05_01",
                    MapUtil.getInstance()
                            .put("accessMachine", mGoodsInfo.getGoodsName())
                            .put("brandRecycle", mGoodsInfo.getBrandName())
                            .put("categoryRecycle", mGoodsInfo.getCategoryName())
                            .getMap());
        }
        // Walks ActivityUtils.getActivityList in list order and stops at the first RecycleActivity
        // or MainActivity; every other activity met before that is finished, except
        // RecycleOrderSuccessActivity instances.
        List<Activity> activityList = ActivityUtils.getActivityList();
        for (int i = 0; i < activityList.size(); i++) {
            Activity activity = activityList.get(i);
            Class<? extends Activity> activityClass = activity.getClass();
            if (activityClass.equals(RecycleActivity.class)) {
                break;
            } else if (activityClass.equals(MainActivity.class)) {
                break;
            } else if (!activityClass.equals(RecycleOrderSuccessActivity.class)) {
                activity.finish();
            }
        }
    }

    @Override
    public void showRecycleServiceQrPopup(JSONObject jsonObject) {
        // The cached popup is simply re-shown; a null JSON object with no cache does nothing.
        if (mServiceQrPopup != null) {
            mServiceQrPopup.show();
            return;
        }
        if(jsonObject == null) {
            return;
        }

        // Text and image URL are read once here and applied in onCreated, once the popup's views
        // exist.
        String text = jsonObject.optString("text");
        String wechatImage = jsonObject.optString("wechatImage");

        RecycleServiceQrPopup popup = new RecycleServiceQrPopup(this);
        mServiceQrPopup = new XPopup
                .Builder(this)
                .dismissOnTouchOutside(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onCreated(BasePopupView popupView) {
                        super.onCreated(popupView);
                        popup.setContent(text);
                        popup.setImgQr(wechatImage);
                    }
                })
                .asCustom(popup)
                .show();
    }

    @Override
    public void evaluateExtractResp(JSONObject jsonObject, WeChatInfoBean weChatInfo) {
        String failureMsg = jsonObject.optString("failureMsg");
        String withdrawStatus = jsonObject.optString("withdrawStatus");

        // A reply with no saved popup is ignored.
        if(mEvaluateRedPkgPopup == null) {
            return;
        }

        // Only a withdrawStatus of "success" counts as success; any other value, including a
        // missing one, shows failureMsg.
        if("success".equals(withdrawStatus)) {
            mEvaluateRedPkgPopup.setExtractSuccess(weChatInfo);
        } else {
            mEvaluateRedPkgPopup.setExtractFail(failureMsg);
        }
        // Cleared so a later onExtract starts a new round and a repeated reply finds no popup.
        mEvaluateRedPkgPopup = null;
        mExtractMoney = null;
    }

    @Override
    public void setGoodsInfo(RecycleGoodsInfo goodsInfo) {
        // Kept for the submit and order-success tracking; this first event also records the
        // evaluation's fromMethod.
        mGoodsInfo = goodsInfo;

        GIOUtil.track("R04_01",
                MapUtil.getInstance()
                        .put("accessMachine", mGoodsInfo.getGoodsName())
                        .put("brandRecycle", mGoodsInfo.getBrandName())
                        .put("categoryRecycle", mGoodsInfo.getCategoryName())
                        .put("method", mResultData.getFromMethod())
                        .getMap());
    }

    @Override
    public void setServiceQr(RecycleShareBean data) {
        // Only the customer image URL is kept; showLeavePopup needs it to be non-empty before it
        // shows.
        mServiceQr = data.getCustomerImageUrl();
    }

    @Override
    public void onExtract(EvaluateRedPkgPopup popup, String extractMoney) {
        // Without WeChat installed a toast is shown and nothing is saved.
        if (!WeChatUtil.isInstalled()) {
            showToast(getString(R.string.str_toast_install_wx));
            return;
        }

        // Saved for the auth round trip: receiver matches the "extract_money" state and
        // evaluateExtractResp uses the popup.
        mEvaluateRedPkgPopup = popup;
        mExtractMoney = extractMoney;

        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "extract_money";
        WeChatUtil.getInstance().getApi().sendReq(req);
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back behaviour with the leave logic, which may show a popup instead
        // of closing.
        showLeavePopup();
    }

    private void showLeavePopup() {

        // Worked case: with a stored count of 0 and a QR URL set, the first back shows the popup
        // and stores "date:1", the second stores "date:2", and the third finishes at once. With an
        // empty QR URL, back finishes without counting.
        if (mShowServicePopupCount >= 2 ) {
            finish();
        }else {
            if (TextUtils.isEmpty(mServiceQr)) {
                finish();
                return;
            }
            // Incremented before saving, so the stored value includes this show.
            mShowServicePopupCount++;

            String date = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd");

            SPUtils.getInstance().put(KEY_SERVICE_POPUP, date + ":" + mShowServicePopupCount);

            // The cached popup is re-shown after the count is updated, so each re-show counts too.
            if (mLeavePopup != null) {
                mLeavePopup.show();
                return;
            }

            mLeavePopup = new CustomPopupBuilder(this, R.layout.popup_evaluate_result_leave)
                    .setDismissOnTouchOutside(true)
                    .setMaxWidth(ScreenUtils.getScreenWidth() - getResources().getDimensionPixelOffset(R.dimen.dp_27) * 2)
                    .build(new CustomPopupBuilder.OnBindView() {
                        @Override
                        public void onBind(BasePopupView popupView) {
                            View.OnClickListener listener = new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    int id = view.getId();
                                    // Leave finishes the page, and the invite image opens the
                                    // invite page in WebActivity. Every registered button,
                                    // including continue and close, then dismisses the popup.
                                    if (id == R.id.btn_leave) {
                                        finish();
                                    } else if (id == R.id.img_invite_friend) {
                                        GIOUtil.track("accessResultCommission");
                                        WebActivity.start(EvaluateResultActivity.this, Constant.H5_INVITE_FRIEND + "?platform=OTHER");
                                    }
                                    popupView.dismiss();
                                }
                            };

                            ImageView ivFriend = popupView.findViewById(R.id.img_invite_friend);

                            ImageView ivQr = popupView.findViewById(R.id.iv_qr);
                            GlideUtil.load(EvaluateResultActivity.this, mServiceQr, ivQr);

                            // The invite image is shown only when the config has a non-empty image
                            // URL; otherwise it keeps its layout visibility.
                            InviteFriendConfigData data = InviteFriendConfig.INSTANCE.getData();
                            if (data != null && !TextUtils.isEmpty(data.getEstimateResultPageImageUrl())) {
                                ivFriend.setVisibility(View.VISIBLE);
                                GlideUtil.loadNoHolder(EvaluateResultActivity.this, data.getEstimateResultPageImageUrl(), ivFriend);
                            }
                            ivFriend.setOnClickListener(listener);
                            popupView.findViewById(R.id.btn_leave).setOnClickListener(listener);
                            popupView.findViewById(R.id.btn_continue_order).setOnClickListener(listener);
                            popupView.findViewById(R.id.btn_close).setOnClickListener(listener);
                        }
                    })
                    .show();
        }
    }

    /**
     * Reads the "yyyy-MM-dd:count" value. An empty value gives 0, a value for today gives its
     * count, and a value from another day is cleared and gives 0, so the limit starts over each
     * day.
     */
    private byte getTodayLeavePopupCount() {
        byte count = 0;

        SPUtils spUtils = SPUtils.getInstance();

        String s = spUtils.getString(KEY_SERVICE_POPUP);
        if (TextUtils.isEmpty(s)) {
            return 0;
        }

        String[] split = s.split(":");
        String date = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd");

        if (split[0].equals(date)) {
            count = Byte.parseByte(split[1]);
        } else {
            spUtils.put(KEY_SERVICE_POPUP, "");
        }
        return count;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the bus subscriber added in initView and the address launcher registered
        // there.
        BusUtil.unregister(this);
        mSelAddressResultLauncher.unregister();
    }

}
