/*
 * Shows one recycle order, loaded through the model by the order id from the launching intent, and
 * turns the bean's status strings into text, visibility and button choices. initView reads the id
 * and sets up the price list, then initData requests the detail. The model answers through view
 * callbacks, chiefly setDetailData, which stores the bean that the click handlers and popups read
 * and starts the follow-up requests for coupons, firm info and the red packet countdown. Coupon
 * choices made in popups are written back into the stored bean and the price list is recomputed.
 * Bus event 21, which this screen posts after a successful price change, reloads the detail;
 * registration in initView is paired with unregistration in onDestroy.
 */
package cn.zenrinia.app.module.my.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.base.BaseActivity;
import cn.zenrinia.app.base.BindClick;
import cn.zenrinia.app.config.Constant;
import cn.zenrinia.app.data.BusData;
import cn.zenrinia.app.data.OrderCancelReasonBean;
import cn.zenrinia.app.data.OrderCouponBean;
import cn.zenrinia.app.databinding.ActivityRecycleOrderDetailBinding;
import cn.zenrinia.app.manager.UnicornManager;
import cn.zenrinia.app.module.my.adapter.RecycleOrderCouponAdapter;
import cn.zenrinia.app.module.my.adapter.RecycleOrderMoneyAdapter;
import cn.zenrinia.app.module.my.adapter.RecycleOrderWarmPromptAdapter;
import cn.zenrinia.app.module.my.bean.CheckReportBean;
import cn.zenrinia.app.module.my.bean.RecycleOrderCouponBean;
import cn.zenrinia.app.module.my.bean.RecycleOrderDetailBean;
import cn.zenrinia.app.module.my.bean.RecycleOrderSenderInfoBean;
import cn.zenrinia.app.module.my.model.RecycleOrderDetailModel;
import cn.zenrinia.app.module.my.view.RecycleOrderDetailView;
import cn.zenrinia.app.module.other.activity.WebActivity;
import cn.zenrinia.app.module.other.adapter.CommitOrderCouponAdapter;
import cn.zenrinia.app.module.other.adapter.DeductionCouponAdapter;
import cn.zenrinia.app.module.recycle.activity.EvaluateOptionActivity;
import cn.zenrinia.app.module.recycle.activity.EvaluateResultActivity;
import cn.zenrinia.app.module.recycle.activity.NoEvaluatePriceActivity;
import cn.zenrinia.app.module.recycle.activity.RecycleClassActivity;
import cn.zenrinia.app.module.recycle.activity.RecycleOrderFeedbackActivity;
import cn.zenrinia.app.module.recycle.adapter.RecycleProblemAdapter;
import cn.zenrinia.app.module.recycle.bean.RecoveryGoodCheckReportRespBean;
import cn.zenrinia.app.popup.CheckReportPopup;
import cn.zenrinia.app.popup.ConfirmPopup;
import cn.zenrinia.app.popup.CustomPopupBuilder;
import cn.zenrinia.app.popup.OrderCancelPopup;
import cn.zenrinia.app.util.BusUtil;
import cn.zenrinia.app.util.CalcUtil;
import cn.zenrinia.app.util.FontUtil;
import cn.zenrinia.app.util.GlideUtil;
import cn.zenrinia.app.util.NotificationUtil;
import cn.zenrinia.app.util.NumberUtil;
import cn.zenrinia.app.util.RecycleOrderUtil;
import cn.zenrinia.app.widget.ListDividerDecoration;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the model's view callback target, as the scroll listener that moves the header
 * background, and as the item click listener for the price list and for the adapters that the
 * coupon popups create.
 */
public class RecycleOrderDetailActivity extends BaseActivity<ActivityRecycleOrderDetailBinding, RecycleOrderDetailModel> implements RecycleOrderDetailView, NestedScrollView.OnScrollChangeListener, OnItemClickListener, OnItemChildClickListener {
    /**
     * Intent extra key under which start stores the order id; initView reads it back.
     */
    public static final String ORDER_ID = "order_id";
    /**
     * Null until the first setDetailData, so the handlers that open detail screens or popups
     * return early while it is null. Each reload replaces it, and popups built later read the new
     * bean.
     */
    private RecycleOrderDetailBean mDetailData;
    private String mOrderId;
    /**
     * Built on the first call that carries a report list and reshown after that, so later report
     * lists do not reach it.
     */
    private BasePopupView mCheckReportPopup;
    /**
     * Built once; each later call to showOrderCancelPopup replaces its reasons and shows it again.
     */
    private OrderCancelPopup mOrderCancelPopup;
    private RecycleOrderMoneyAdapter mMoneyAdapter;
    /**
     * Built on the first tap of the change-money button and reshown on later taps.
     */
    private BasePopupView mChangeMoneyPopup;
    /**
     * Created lazily in setCouponList, the first time a coupon list arrives.
     */
    private RecycleOrderCouponAdapter mCouponAdapter;
    /**
     * Built on first open and reused, so its option rows come from the estimate list of the bean
     * that was loaded at that moment.
     */
    private BasePopupView mEvaluateOptionDetailPopup;

    /**
     * Entry point for other screens; the id passed here is the only input this screen needs to
     * load the order.
     */
    public static void start(Context context, String orderId) {
        Intent intent = new Intent(context, RecycleOrderDetailActivity.class);
        intent.putExtra(ORDER_ID, orderId);
        context.startActivity(intent);
    }

    @Override
    protected RecycleOrderDetailModel createModel() {
        // The model receives this activity as its view and reports results back through the
        // RecycleOrderDetailView callbacks implemented below.
        return new RecycleOrderDetailModel(this);
    }

    @Override
    protected void initView() {
        // Must run before any event can arrive; without it receiver never sees the reload event.
        // onDestroy removes the registration.
        BusUtil.register(this);
        // getStringExtra returns null when the extra is missing, and that null would then be
        // passed to every model call and built into every page URL.
        mOrderId = getIntent().getStringExtra(ORDER_ID);
        // mailTime shows the ticking red packet countdown that showSwellRedPkg and
        // setRedPkgEndTime write.
        FontUtil.setRobotoTypeface(mViewBinding.mailTime, false);
        mViewBinding.rlvEvaluateMoney.setLayoutManager(new LinearLayoutManager(this));
        mMoneyAdapter = new RecycleOrderMoneyAdapter();
        mViewBinding.rlvEvaluateMoney.setAdapter(mMoneyAdapter);
        // Shows the enable-notifications banner only while notifications are off; onRestart
        // repeats the check.
        checkOpenNotification();
        mMoneyAdapter.setOnItemClickListener(this);
        // Each scroll event shifts viewBg in onScrollChange.
        mViewBinding.scroll.setOnScrollChangeListener(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The user can leave for system settings through btn_open_notify, so the banner is
        // re-evaluated on return.
        checkOpenNotification();
    }

    @Override
    protected void initData() {
        // The reply arrives in setDetailData, which renders the whole screen.
        mModel.getDetailData(mOrderId);
    }

    @BindClick({R.id.btn_copy_order_no, R.id.btn_copy_express_number, R.id.btn_service, R.id.btn_check_report
            , R.id.btn_problem_feedback, R.id.btn_address, R.id.btn_more, R.id.img_send_guide, R.id.btn_request_refund
            , R.id.btn_reevaluate, R.id.btn_change_send_method, R.id.btn_change_sf_visit, R.id.fl_express_number,
            R.id.btn_change_express_number, R.id.btn_again_order, R.id.btn_open_notify, R.id.btn_evaluate_detail,
            R.id.ll_red_pkg, R.id.btn_change_money})
    @Override
    protected void onClickListener(View v) {
        // Every id listed in BindClick above is dispatched here; an id added to one list but not
        // the other either never reaches this switch or falls into default.
        switch (v.getId()) {
            case R.id.btn_copy_order_no:
                // orderNo holds the text set in setOrderInfo, so this copies the number as it is
                // displayed.
                copyText(mViewBinding.orderNo.getText());
                showToast(R.string.str_toast_copy_success);
                break;
            case R.id.btn_copy_express_number:
                copyText(mViewBinding.expressNumber.getText());
                showToast(R.string.str_toast_copy_success);
                break;
            case R.id.btn_service:
                UnicornManager.openService(this);
                break;
            case R.id.btn_check_report:
                go2CheckReport();
                break;
            case R.id.btn_problem_feedback:
                go2ProblemFeedback();
                break;
            case R.id.btn_address:
                btnAddressClick();
                break;
            case R.id.btn_more:
                showMorePopup();
                break;
            case R.id.img_send_guide:
                WebActivity.start(this, Constant.H5_SEND_GUIDE);
                break;
            case R.id.btn_request_refund:
                selRefundAddress(false);
                break;
            case R.id.btn_reevaluate:
                // Uses the goods id of the loaded order; the model decides what follows from the
                // limit check.
                mModel.checkGoodsLimit(mDetailData.getGoodsId());
                break;
            case R.id.btn_change_send_method:
            // Both buttons open the same change screen; setBottomLayout shows at most one of them
            // for a given delivery type.
            case R.id.btn_change_sf_visit:
                ChangeSendMethodActivity.start(this, mOrderId);
                break;
            case R.id.fl_express_number:
                // Tapping the number field opens entry mode, without passing sender info.
                go2ExpressNumber(false);
                break;
            case R.id.btn_change_express_number:
                // Change mode also sends the current sender info, as go2ExpressNumber shows.
                go2ExpressNumber(true);
                break;
            case R.id.btn_again_order:
                againOrder();
                break;
            case R.id.btn_open_notify:
                NotificationUtil.go2cNotificationManager(this);
                break;
            case R.id.btn_evaluate_detail:
                showEvaluateDetailPopup();
                break;
            case R.id.ll_red_pkg:
                // The order id is appended as a query value after a fixed platform parameter.
                String url = Constant.H5_SWELL_RED_PKG + "?platform=OTHER&orderId=" + mOrderId;
                WebActivity.start(this, url);
                break;
            case R.id.btn_change_money:
                showChangeMoneyPopup();
                break;
            default:
                break;
        }
    }

    /**
     * Builds the report page URL. For example, for an order id of A1 on a door order it becomes
     * H5_REPORT_DETAIL followed by ?orderId=A1&reportType=door; any other delivery type omits the
     * reportType part.
     */
    private void go2CheckReport() {
        if (mDetailData == null) {
            return;
        }
        String url = Constant.H5_REPORT_DETAIL + "?orderId=" + mOrderId;
        RecycleOrderSenderInfoBean senderInfo = mDetailData.getSenderInfo();
        if (senderInfo != null && "door".equals(senderInfo.getDeliveryType())) {
            url += "&reportType=door";
        }
        WebActivity.start(this, url);
    }

    private void go2ProblemFeedback() {
        if (mDetailData == null) {
            return;
        }
        // Passes the id and status taken from the loaded bean, not mOrderId, so feedback is tied
        // to what the server returned.
        RecycleOrderFeedbackActivity.Companion.start(this, mDetailData.getId(), mDetailData.getStatus());
    }

    private void againOrder() {
        Intent intent = new Intent(this, RecycleClassActivity.class);
        // With CLEAR_TOP and SINGLE_TOP, an existing RecycleClassActivity in the task is brought
        // forward and the activities above it, this one included, are finished instead of a new
        // copy being stacked.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    /**
     * Confirmation before the price change request; the popup is created once and reused.
     */
    private void showChangeMoneyPopup() {
        if (mChangeMoneyPopup != null) {
            mChangeMoneyPopup.show();
        } else {
            mChangeMoneyPopup = new ConfirmPopup.Builder(this)
                    .setContent(R.string.recycle_order_change_money_title)
                    .setConfirmListener(new ConfirmPopup.OnConfirmListener() {
                        @Override
                        public void onConfirm(ConfirmPopup.PopupView popupView) {
                            // Sends the coupons currently held in the bean, which the coupon
                            // popups update through onItemClick and deductionCouponClick, so the
                            // confirmed change uses the choices the price list is showing.
                            mModel.changeMoney(mOrderId, mDetailData.getAddCouponResp(), mDetailData.getDeductionCouponResp());
                            popupView.dismiss();
                        }
                    })
                    .build()
                    .show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiver(BusData event) {
        // Event 21 is also what changeMoneySuccess posts, so a successful price change reloads
        // this screen from the server.
        if (event.event == 21) {
            mModel.getDetailData(mOrderId);
        }
    }

    /**
     * The address list gets a ready-made intent for the return screen under params_intent. Adding
     * the extras after putExtra still works, because the bundle holds the Intent object until
     * startActivity parcels it.
     */
    private void selRefundAddress(boolean isChange) {
        Intent intent = new Intent(this, AddressListActivity.class);
        Intent returnActivity = new Intent(this, RecycleReturnActivity.class);
        intent.putExtra("params_intent", returnActivity);
        returnActivity.putExtra("order_id", mOrderId);
        returnActivity.putExtra("is_change", isChange);
        startActivity(intent);
    }

    private void go2ExpressNumber(boolean isChange) {
        if (mDetailData == null) {
            return;
        }
        Intent intent = new Intent(this, ExpressNumberActivity.class);
        intent.putExtra("order_id", mOrderId);
        intent.putExtra("is_change", isChange);
        // Sender info is only needed when an existing express number is being changed.
        if (isChange) {
            intent.putExtra("sender_info", mDetailData.getSenderInfo());
        }
        startActivity(intent);
    }

    /**
     * Chooses the action from the button's current label, which setAddressInfo sets from the same
     * string resources, so a label and its action must change together.
     */
    private void btnAddressClick() {
        if (mDetailData == null) {
            return;
        }
        String btnAddressText = mViewBinding.btnAddress.getText().toString();
        if (getString(R.string.recycle_detail_btn_change_visit_info).equals(btnAddressText)) {
            Bundle bundle = new Bundle();
            bundle.putString("order_id", mOrderId);
            bundle.putSerializable("sender_info", mDetailData.getSenderInfo());
            // The tag is written in setVisitInfo and includes the weekday. When no visit start
            // time was present the tag stays unset, and String.valueOf then yields the text null.
            bundle.putString("visit_time", String.valueOf(mViewBinding.visitTime.getTag()));
            startActivity(ChangeVisitInfoActivity.class, bundle);
        } else if (getString(R.string.recycle_detail_btn_copy_express_info).equals(btnAddressText)) {
            // Copies the three displayed lines separated by newlines. In the self-send case these
            // views hold the firm info that setFirmInfo wrote.
            String copyText = mViewBinding.name.getText().toString() + "\n" + mViewBinding.phone.getText().toString() + "\n" + mViewBinding.address.getText().toString();
            copyText(copyText);
            showToast(R.string.str_toast_copy_success);
        } else if (getString(R.string.recycle_detail_btn_change_return_info).equals(btnAddressText)) {
            selRefundAddress(true);
        }
    }

    /**
     * The popup is destroyed on dismiss and rebuilt on each tap, so the change-to-door row
     * reflects the current order status.
     */
    private void showMorePopup() {
        if (mDetailData == null) {
            return;
        }
        new CustomPopupBuilder(this, R.layout.popup_recycle_order_detail_more)
                .setGravity(Gravity.BOTTOM)
                .setDismissOnTouchOutside(true)
                .setIsDestroyOnDismiss(true)
                .build(new CustomPopupBuilder.OnBindView() {
                    @Override
                    public void onBind(BasePopupView basePopupView) {
                        View llChangeDoor = basePopupView.findViewById(R.id.ll_change_door);
                        TextView tvCancelOrder = basePopupView.findViewById(R.id.tv_cancel_order);
                        TextView btnCancel = basePopupView.findViewById(R.id.btn_cancel);
                        // The change-to-door row is shown only for wait_send orders whose
                        // door-open flag is Y; otherwise it keeps its visibility from the layout.
                        if ("wait_send".equals(mDetailData.getStatus()) && "Y".equals(mDetailData.getDoorOpen())) {
                            llChangeDoor.setVisibility(View.VISIBLE);
                        }
                        View.OnClickListener listener = new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                switch (v.getId()) {
                                    case R.id.btn_cancel:
                                        basePopupView.dismiss();
                                        break;
                                    case R.id.tv_cancel_order:
                                        // Requests cancel reasons and closes this sheet;
                                        // showOrderCancelPopup is the view callback that displays
                                        // such a list.
                                        mModel.getOrderCancelReasonList(7);
                                        basePopupView.dismiss();
                                        break;
                                    case R.id.ll_change_door:
                                        ChangeToDoorActivity.Companion.start(RecycleOrderDetailActivity.this, mOrderId);
                                        basePopupView.dismiss();
                                        break;
                                    default:
                                        break;
                                }
                            }
                        };
                        llChangeDoor.setOnClickListener(listener);
                        tvCancelOrder.setOnClickListener(listener);
                        btnCancel.setOnClickListener(listener);
                    }
                }).show();
    }

    /**
     * Main render path, run on every detail load. The bean is stored first because each helper
     * called below reads mDetailData. getSenderInfo is dereferenced without a check here and in
     * the helpers, so a response without sender info throws.
     */
    @Override
    public void setDetailData(RecycleOrderDetailBean data) {
        mDetailData = data;
        String orderStatus = data.getStatus();
        String deliveryType = data.getSenderInfo().getDeliveryType();
        // The shown status combines the return status and the order status through
        // RecycleOrderUtil.
        mViewBinding.orderStatus.setText(RecycleOrderUtil.getOrderStatus(data.getReturnStatus(), orderStatus));
        mViewBinding.imgSendGuide.setVisibility("wait_send".equals(orderStatus) ? View.VISIBLE : View.GONE);
        mViewBinding.btnProblemFeedback.setVisibility("wait_deal".equals(orderStatus) || "deal_success".equals(orderStatus) ? View.VISIBLE : View.GONE);
        // INVISIBLE rather than GONE keeps the button's space, so the neighbouring views do not
        // shift when no report exists.
        mViewBinding.btnCheckReport.setVisibility("Y".equals(data.getReportStatus()) ? View.VISIBLE : View.INVISIBLE);
        // collect and door each have their own text, and every other delivery type, self included,
        // gets desc2.
        if ("collect".equals(deliveryType)) {
            mViewBinding.statusDesc.setText(R.string.recycle_detail_status_desc1);
        } else if ("door".equals(deliveryType)) {
            mViewBinding.statusDesc.setText(R.string.recycle_detail_status_desc3);
        } else {
            mViewBinding.statusDesc.setText(R.string.recycle_detail_status_desc2);
        }
        mViewBinding.statusDesc.setVisibility("wait_send".equals(orderStatus) || "wait_door".equals(orderStatus) ? View.VISIBLE : View.GONE);
        // Must follow the assignment of mDetailData because showSwellRedPkg reads it; it also
        // cancels any countdown left from the previous load.
        showSwellRedPkg();
        setAddressInfo();
        GlideUtil.load(this, data.getGoodsImg(), mViewBinding.imgGoods);
        mViewBinding.goodsName.setText(data.getGoodsName());
        mViewBinding.evaluateInfo.setText(data.getEstimateChooseStr());
        // Status and report status are given to the adapter before the list, so the rows bind with
        // the current values.
        mMoneyAdapter.setOrderStatus(mDetailData.getStatus());
        mMoneyAdapter.setReportStatus(mDetailData.getReportStatus());
        mMoneyAdapter.setList(data.getMoneyList());
        mViewBinding.llGreenEnergy.setVisibility("Y".equals(data.getCharityEnergyStatus()) ? View.VISIBLE : View.GONE);
        mModel.getAddPriceCouponList(mOrderId, data);
        setProblemList();
        setOrderInfo();
        setBottomLayout();
        // The coupon section is filled when setCouponList receives the list, and hidden there if
        // it is empty.
        mModel.getCouponList(mOrderId);
        // Posted so that it runs after the next layout pass; only then do getTop and getVisibility
        // reflect the visibility changes made above.
        mViewBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                // Stretch the header background down to the first visible info block
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mViewBinding.viewBg.getLayoutParams();
                // Takes the top of the first visible block in the order visit time, express
                // number, address, goods. For example, with visit time hidden and the express
                // block at a top of 300 px, the background height becomes 300 px plus the dp_24
                // offset.
                int bottom = 0;
                if (mViewBinding.llVisitTime.getVisibility() == View.VISIBLE) {
                    bottom = mViewBinding.llVisitTime.getTop();
                } else if (mViewBinding.flExpressNumber.getVisibility() == View.VISIBLE) {
                    bottom = mViewBinding.flExpressNumber.getTop();
                } else if (mViewBinding.llAddressInfo.getVisibility() == View.VISIBLE) {
                    bottom = mViewBinding.llAddressInfo.getTop();
                } else {
                    bottom = mViewBinding.llGoodsInfo.getTop();
                }
                layoutParams.height = bottom + getResources().getDimensionPixelOffset(R.dimen.dp_24);
                mViewBinding.viewBg.setLayoutParams(layoutParams);
            }
        });
    }

    @Override
    public void showRedPkgSwellPopup(String orderStatus) {
        if (mDetailData == null) {
            return;
        }
        // setDismissOnTouchOutside is called twice and the later false is the one in effect, so
        // only the know and close buttons dismiss the popup.
        new CustomPopupBuilder(this, R.layout.popup_recycle_red_pkg_swell)
                .setDismissOnTouchOutside(true)
                .setGravity(Gravity.CENTER)
                .setDismissOnTouchOutside(false)
                .build(new CustomPopupBuilder.OnBindView() {
                    @Override
                    public void onBind(BasePopupView popup) {
                        TextView title = popup.findViewById(R.id.title);
                        TextView money = popup.findViewById(R.id.money);
                        TextView initMoney = popup.findViewById(R.id.init_money);
                        TextView multiple = popup.findViewById(R.id.multiple);
                        TextView btnKnow = popup.findViewById(R.id.btn_know);
                        ImageView btnClose = popup.findViewById(R.id.btn_close);
                        View redPkgRule = popup.findViewById(R.id.red_pkg_rule);
                        View imgArrow = popup.findViewById(R.id.img_arrow);
                        View llRedPkgDesc = popup.findViewById(R.id.ll_red_pkg_desc);

                        LinearLayout llMoney = popup.findViewById(R.id.ll_money);

                        boolean waitDeal = "wait_deal".equals(orderStatus);

                        // 20dp of top padding in the wait_deal case, none otherwise.
                        llMoney.setPadding(0, waitDeal ? getResources().getDimensionPixelOffset(R.dimen.dp_20) : 0, 0, 0);
                        redPkgRule.setVisibility(waitDeal ? View.VISIBLE : View.INVISIBLE);
                        imgArrow.setVisibility(waitDeal ? View.INVISIBLE : View.VISIBLE);
                        llRedPkgDesc.setVisibility(waitDeal ? View.INVISIBLE : View.VISIBLE);

                        // The title and the multiple field both use the initial multiple; only the
                        // money field switches between the final and the current envelope price.
                        title.setText(getString(R.string.popup_recycle_red_pkg_title, mDetailData.getEnvelopeInitMultiple()));
                        money.setText(NumberUtil.formatTo0decimal(waitDeal ? mDetailData.getEnvelopeFinalPrice() : mDetailData.getEnvelopePrice()));
                        initMoney.setText(NumberUtil.formatTo0decimal(mDetailData.getEnvelopeInitPrice()));
                        multiple.setText(String.valueOf(mDetailData.getEnvelopeInitMultiple()));

                        btnKnow.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popup.dismiss();
                            }
                        });

                        btnClose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popup.dismiss();
                            }
                        });
                    }
                }).show();
    }

    /**
     * Recomputes the red packet block from scratch: it cancels any running countdown and hides the
     * block, then shows it only for the four waiting order statuses, a no_return or
     * return_rejected return status, and an envelope status other than 0, 3 or 4.
     */
    private void showSwellRedPkg() {
        mModel.cancelRedPkgCountDown();
        mViewBinding.llRedPkg.setVisibility(View.GONE);
        int status = mDetailData.getEnvelopeStatus();
        String orderStatus = mDetailData.getStatus();
        if (!("wait_send".equals(orderStatus)
                || "wait_receive".equals(orderStatus)
                || "wait_check".equals(orderStatus)
                || "wait_audit".equals(orderStatus))) {
            return;
        }

        String returnStatus = mDetailData.getReturnStatus();
        if (!("no_return".equals(returnStatus) || "return_rejected".equals(returnStatus))) {
            return;
        }
        if (status == 0 || status == 3 || status == 4) {
            return;
        }

        mViewBinding.llRedPkg.setVisibility(View.VISIBLE);
        // The creation time is parsed with an explicit pattern; the three windows below are
        // measured from it.
        long createTimeMillis = TimeUtils.string2Millis(mDetailData.getCreateTime(), "yyyy-MM-dd HH:mm:ss");
        // The windows are nested: under 24 h elapsed is day one, under 48 h day two, under 72 h
        // day three. Beyond 72 h the block is hidden again, time stays 0, and both multiples stay
        // null.
        boolean oneDayStatus = System.currentTimeMillis() - createTimeMillis < 24 * 60 * 60 * 1000;
        boolean twoDayStatus = System.currentTimeMillis() - createTimeMillis < 48 * 60 * 60 * 1000;
        boolean threeDayStatus = System.currentTimeMillis() - createTimeMillis < 72 * 60 * 60 * 1000;
        long time = 0;

        // Multiples are listed per day since order creation; the current day's one is the highest reachable,
        // the following day's one is shown in the mail description
        String mailDescMultiple = null;
        String highestMultiple = null;
        // Per-day multiples as a comma list. For "2,3,5" at 30 h elapsed, day two applies: the
        // highest multiple is "3", the mail description uses "5", and time is 48 h minus 30 h,
        // i.e. 18 h in milliseconds. On day three there is no next entry, so the description falls
        // back to the invalid text.
        String[] days = mDetailData.getEnvelopeMultiple().split(",");
        if (oneDayStatus) {
            // Remaining milliseconds until the current day window ends; this is the countdown
            // start.
            time = 24 * 60 * 60 * 1000 - (System.currentTimeMillis() - createTimeMillis);
            if (days.length >= 1) {
                highestMultiple = days[0];
            }
            if (days.length >= 2) {
                mailDescMultiple = days[1];
            }
        } else if (twoDayStatus) {
            time = 48 * 60 * 60 * 1000 - (System.currentTimeMillis() - createTimeMillis);
            if (days.length >= 2) {
                highestMultiple = days[1];
            }
            if (days.length >= 3) {
                mailDescMultiple = days[2];
            }
        } else if (threeDayStatus) {
            time = 72 * 60 * 60 * 1000 - (System.currentTimeMillis() - createTimeMillis);
            if (days.length >= 3) {
                highestMultiple = days[2];
            }
        } else {
            mViewBinding.llRedPkg.setVisibility(View.GONE);
        }
        // Both amounts default to 0. Integer.parseInt throws on a null or non-numeric multiple,
        // and the catch keeps 0 in that case.
        double money = 0, mailDescMoney = 0;
        try {
            // With an initial price of 10 and a multiple of "3", money becomes 30.
            money = CalcUtil.multiply(mDetailData.getEnvelopeInitPrice(), Integer.parseInt(highestMultiple));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            mailDescMoney = CalcUtil.multiply(mDetailData.getEnvelopeInitPrice(), Integer.parseInt(mailDescMultiple));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Placeholder until the first countdown tick reaches setRedPkgEndTime.
        mViewBinding.mailTime.setText("00:00:00.0");
        // Only a positive next-day amount gets the description; 0, including a failed parse, shows
        // the invalid text.
        mViewBinding.mailDesc.setText(mailDescMoney > 0 ? getString(R.string.recycle_order_red_pkg_desc, NumberUtil.formatTo0decimal(mailDescMoney)) : getString(R.string.recycle_order_red_pkg_invalid));
        mViewBinding.highestRedPkgPrice.setText(getString(R.string.recycle_order_red_pkg_highest_price, NumberUtil.formatTo0decimal(money)));
        mViewBinding.redPkgMoney.setText(getString(R.string.price_tag_hol_str, NumberUtil.formatTo0decimal(money)));

        // setRedPkgEndTime writes each formatted remaining time, and an empty value there calls
        // this method again to move to the next window.
        mModel.redPkgCountDown(time);
    }

    @Override
    public void setFirmInfo(String name, String phone, String address) {
        mViewBinding.name.setText(name);
        mViewBinding.phone.setText(phone);
        mViewBinding.address.setText(address);
    }

    @Override
    public void showOrderCancelPopup(final List<OrderCancelReasonBean> data) {
        if (mOrderCancelPopup != null) {
            mOrderCancelPopup.setReasonList(data);
            mOrderCancelPopup.show();
            return;
        }
        OrderCancelPopup popup = new OrderCancelPopup(this);
        popup.setOnConfirmCancelListener(new OrderCancelPopup.OnConfirmCancelListener() {
            @Override
            public void onCancel(OrderCancelReasonBean item) {
                // Only the chosen reason's content text is sent with the cancel request.
                mModel.cancelOrder(mOrderId, item.getContent());
                mOrderCancelPopup.dismiss();
            }
        });
        mOrderCancelPopup = (OrderCancelPopup)
                new XPopup.Builder(this)
                        .enableDrag(false)
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onCreated(BasePopupView popupView) {
                                super.onCreated(popupView);
                                popup.setReasonList(data);
                            }
                        })
                        .asCustom(popup)
                        .show();
    }

    @Override
    public void setRedPkgEndTime(String redPkgEndTime) {
        if (TextUtils.isEmpty(redPkgEndTime)) {
            showSwellRedPkg();
        } else {
            mViewBinding.mailTime.setText(redPkgEndTime);
        }
    }

    @Override
    public void showCheckReportPopup(List<CheckReportBean> list) {
        if (mCheckReportPopup != null) {
            mCheckReportPopup.show();
            return;
        }

        if (list == null) {
            mModel.getGoodsCheckReport(mOrderId);
            return;
        }
        mCheckReportPopup = new XPopup.Builder(this)
                .enableDrag(false)
                .asCustom(new CheckReportPopup(this, list))
                .show();

    }

    @Override
    public void changeMoneySuccess() {
        // receiver picks up event 21 and reloads the detail, so the new price comes from the
        // server.
        BusUtil.post(21);
    }

    @Override
    public void go2EvaluateOption() {
        // Opens option selection for the same goods with a fixed common type.
        Bundle bundle = new Bundle();
        bundle.putString("goods_id", mDetailData.getGoodsId());
        bundle.putString("goods_name", mDetailData.getGoodsName());
        bundle.putString("type", "common");
        startActivity(EvaluateOptionActivity.class, bundle);
    }

    @Override
    public void go2EvaluateResult(RecoveryGoodCheckReportRespBean response) {
        // Only a check status of Y opens the result screen with the whole response; any other
        // value, null included, goes to the no-price screen.
        if ("Y".equals(response.getCheckStatus())) {
            Bundle b = new Bundle();
            b.putSerializable("goods_evaluate_result_data", response);
            startActivity(EvaluateResultActivity.class, b);
        } else {
            NoEvaluatePriceActivity.start(RecycleOrderDetailActivity.this);
        }
    }

    @Override
    public void setCouponList(List<RecycleOrderCouponBean> data) {
        if (mCouponAdapter == null) {
            mViewBinding.rlvCoupon.setLayoutManager(new LinearLayoutManager(this));
            mCouponAdapter = new RecycleOrderCouponAdapter();
            mViewBinding.rlvCoupon.setAdapter(mCouponAdapter);
            mCouponAdapter.setOnItemChildClickListener(this);
        }
        mCouponAdapter.setList(data);
        mViewBinding.llCoupon.setVisibility(CollectionUtils.isEmpty(data) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void receiverCouponResp(String couponId) {
        showToast(R.string.str_receiver_success);
        mModel.getCouponList(mOrderId);
        go2UseCouponGoods(couponId, true);
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        mViewBinding.viewBg.setTranslationY(-scrollY);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (adapter == mMoneyAdapter) {
            // The coupon rows only open popups while the order is in wait_deal.
            if (!"wait_deal".equals(mDetailData.getStatus())) {
                return;
            }
            String title = mMoneyAdapter.getItem(position).getTitle();
            // These literals must equal the row titles that the price list produces; a title that
            // matches neither does nothing.
            if ("回收加价券".equals(title)) {
                showCouponPopup();
            } else if ("叠加抵扣券".equals(title)) {
                showDeductionPopup();
            }
        } else if (adapter instanceof CommitOrderCouponAdapter) {
            CommitOrderCouponAdapter couponAdapter = (CommitOrderCouponAdapter) adapter;
            // Tapping the selected row deselects it. For example, with row 2 selected, tapping row
            // 2 sets -1 and clears the add-price coupon in the bean, while tapping row 0 selects
            // that coupon instead.
            if (position == couponAdapter.getSelectPosition()) {
                couponAdapter.setSelectPosition(-1);
            } else {
                couponAdapter.setSelectPosition(position);
            }
            int selectPosition = couponAdapter.getSelectPosition();
            OrderCouponBean orderCouponBean = couponAdapter.getItem(position);
            orderCouponBean = selectPosition == -1 ? null : orderCouponBean;
            mDetailData.setAddCouponResp(orderCouponBean);
            // The model recomputes the rows from the updated bean, so the totals reflect the
            // choice before the change-money confirmation sends it.
            mMoneyAdapter.setList(mModel.getMoneyList(mDetailData));
        } else if (adapter instanceof DeductionCouponAdapter) {
            deductionCouponClick((DeductionCouponAdapter) adapter, position);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter == mCouponAdapter) {
            RecycleOrderCouponBean item = mCouponAdapter.getItem(position);
            if (view.getId() == R.id.btn_receive) {
                if (item.isReceiveFlag()) {
                    go2UseCouponGoods(item.getCouponId(), false);
                } else {
                    mModel.receiverCoupon(item.getCouponSourceTemplateId(), 3, mOrderId);
                }
            }
        }
    }

    /**
     * Keeps at most one deduction coupon selected: tapping the selected one clears the list, and
     * tapping another replaces it.
     */
    private void deductionCouponClick(DeductionCouponAdapter adapter, int position) {
        List<OrderCouponBean> selList = adapter.getSelList();
        OrderCouponBean item = adapter.getItem(position);
        if (selList.size() > 0 && selList.get(0).equals(item)) {
            selList.clear();
        } else {
            selList.clear();
            selList.add(item);
        }
        // A full refresh redraws both the previously selected row and the new one.
        adapter.notifyDataSetChanged();
        // The bean receives the adapter's selection list, and the price rows are then recomputed
        // from it.
        mDetailData.setDeductionCouponResp(selList);
        mMoneyAdapter.setList(mModel.getMoneyList(mDetailData));
    }

    public void go2UseCouponGoods(String couponId, boolean isReceiver) {
        Intent intent = new Intent(this, UseCouponGoodsActivity.class);
        intent.putExtra("coupon_id", couponId);
        intent.putExtra("show_receiver_popup", isReceiver);
        startActivity(intent);
    }

    /**
     * Called on every reload, so every view it controls is reset first and then enabled per
     * branch. The button label starts empty, and only branches that need the button set one.
     */
    private void setAddressInfo() {
        String returnStatus = mDetailData.getReturnStatus();
        String orderStatus = mDetailData.getStatus();
        String deliveryType = mDetailData.getSenderInfo().getDeliveryType();
        mViewBinding.llVisitTime.setVisibility(View.GONE);
        mViewBinding.flExpressNumber.setVisibility(View.GONE);
        mViewBinding.btnMore.setVisibility(View.INVISIBLE);
        mViewBinding.llAddressInfo.setVisibility(View.GONE);
        mViewBinding.btnAddress.setText(null);
        // Branch for orders that are not being returned; the else branch handles the return
        // statuses.
        if ("no_return".equals(returnStatus) || "return_rejected".equals(returnStatus)) {
            if ("collect".equals(deliveryType) || "door".equals(deliveryType)) {
                mViewBinding.addressTitle.setText(R.string.recycle_detail_address_title1);
                mViewBinding.tvName.setText(R.string.recycle_detail_sender_people);
                // setVisitInfo fills name, phone and address from the sender info and may override
                // the labels set just above for door orders.
                setVisitInfo();
                if ("wait_send".equals(orderStatus) || "wait_door".equals(orderStatus)) {
                    mViewBinding.llVisitTime.setVisibility(View.VISIBLE);
                    mViewBinding.btnAddress.setText(R.string.recycle_detail_btn_change_visit_info);
                }
            } else if ("self".equals(deliveryType)) {
                mViewBinding.addressTitle.setText(R.string.recycle_detail_address_title2);
                mViewBinding.tvName.setText(R.string.recycle_detail_receiver_people);
                mViewBinding.btnAddress.setText(R.string.recycle_detail_btn_copy_express_info);
                // The firm address arrives asynchronously through setFirmInfo.
                mModel.getFirmInfo();
                if ("wait_send".equals(orderStatus)) {
                    mViewBinding.flExpressNumber.setVisibility(View.VISIBLE);
                }
            }

            if ("wait_send".equals(orderStatus) || "wait_door".equals(orderStatus)) {
                mViewBinding.btnMore.setVisibility(View.VISIBLE);
            }

            // The address block is shown only while the goods are still on their way: wait_send,
            // wait_receive or wait_door.
            if ("wait_send".equals(orderStatus) || "wait_receive".equals(orderStatus) || "wait_door".equals(orderStatus)) {
                mViewBinding.llAddressInfo.setVisibility(View.VISIBLE);
            }
        } else {
            // Other return status values leave the address block hidden and the button label
            // empty.
            if ("return_audit".equals(returnStatus) || "return_send".equals(returnStatus) || "return_success".equals(returnStatus)) {
                mViewBinding.tvName.setText(R.string.recycle_detail_receiver_people);
                // Only return_audit lets the user change the return address; the later return
                // statuses leave the label empty, which hides the button.
                mViewBinding.btnAddress.setText("return_audit".equals(returnStatus) ? getString(R.string.recycle_detail_btn_change_return_info) : null);
                mViewBinding.addressTitle.setText(R.string.recycle_detail_address_title3);
                RecycleOrderDetailBean.ReturnInfoBean returnInfo = mDetailData.getReturnInfo();
                if (returnInfo != null) {
                    mViewBinding.name.setText(returnInfo.getReceiverName());
                    mViewBinding.phone.setText(returnInfo.getReceiverPhone());
                    // Joins the parts with spaces; a null part shows as the text null.
                    mViewBinding.address.setText(returnInfo.getProvince() + " "
                            + returnInfo.getCity() + " "
                            + returnInfo.getArea() + " "
                            + returnInfo.getAddress());
                }
                // A completed return whose report status is N hides the address block.
                if ("return_success".equals(returnStatus) && "N".equals(mDetailData.getReportStatus())) {
                    mViewBinding.llAddressInfo.setVisibility(View.GONE);
                } else {
                    mViewBinding.llAddressInfo.setVisibility(View.VISIBLE);
                }
            }
        }
        // The button is shown exactly when some branch above gave it a label, which keeps it
        // consistent with the label checks in btnAddressClick.
        mViewBinding.btnAddress.setVisibility(TextUtils.isEmpty(mViewBinding.btnAddress.getText().toString()) ? View.GONE : View.VISIBLE);
        List<String> warmPromptList = mDetailData.getWarmPromptList();
        // Prompts are shown only under a visible address block and only when the list is
        // non-empty; the adapter is created once and reused on reloads.
        if (mViewBinding.llAddressInfo.getVisibility() == View.VISIBLE && CollectionUtils.isNotEmpty(warmPromptList)) {
            mViewBinding.llWarmPrompt.setVisibility(View.VISIBLE);
            if (mViewBinding.rlvWarmPrompt.getAdapter() == null) {
                mViewBinding.rlvWarmPrompt.setLayoutManager(new LinearLayoutManager(this));
                mViewBinding.rlvWarmPrompt.setAdapter(new RecycleOrderWarmPromptAdapter());
            }
            RecycleOrderWarmPromptAdapter adapter = (RecycleOrderWarmPromptAdapter) mViewBinding.rlvWarmPrompt.getAdapter();
            adapter.setList(warmPromptList);
        } else {
            mViewBinding.llWarmPrompt.setVisibility(View.GONE);
        }
    }

    /**
     * Door orders get door-specific labels, then the sender's name, phone and address are filled.
     * With no start time it returns early and leaves visitTime's earlier text and tag unchanged.
     */
    public void setVisitInfo() {
        RecycleOrderSenderInfoBean senderInfo = mDetailData.getSenderInfo();
        if ("door".equals(senderInfo.getDeliveryType())) {
            mViewBinding.tvVisitTitle.setText(R.string.recycle_detail_tv_door_time);
            mViewBinding.addressTitle.setText(R.string.recycle_detail_address_title4);
            mViewBinding.tvName.setText(R.string.recycle_detail_door_people);
            mViewBinding.tvAddress.setText(R.string.recycle_detail_tv_door_address);
        }

        mViewBinding.name.setText(senderInfo.getSenderName());
        mViewBinding.phone.setText(senderInfo.getSenderPhone());
        mViewBinding.address.setText(senderInfo.getDetailAddress());
        if (TextUtils.isEmpty(senderInfo.getStartTime())) {
            return;
        }

        String startTime = senderInfo.getStartTime();
        String endTime = senderInfo.getEndTime();

        // The start and end strings are parsed with TimeUtils' default pattern. For a start at
        // 09:00 and an end at 11:00 the text reads date 09:00-11:00, and the tag adds the weekday
        // in parentheses after the date.
        String dayOfWeek = TimeUtils.getChineseWeek(startTime);
        String date = TimeUtils.millis2String(TimeUtils.string2Millis(startTime), "MM月dd日");
        String startHour = TimeUtils.millis2String(TimeUtils.string2Millis(startTime), "HH:mm");
        String endHour = TimeUtils.millis2String(TimeUtils.string2Millis(endTime), "HH:mm");

        mViewBinding.visitTime.setText(date + " " + startHour + "-" + endHour);
        mViewBinding.visitTime.setTag(date + " (" + dayOfWeek + ") " + startHour + "-" + endHour);
    }

    /**
     * Created once with a 10-unit divider and an empty view, so a null or empty problem list shows
     * the empty layout.
     */
    private void setProblemList() {
        if (mViewBinding.rlvProblem.getAdapter() == null) {
            mViewBinding.rlvProblem.setLayoutManager(new LinearLayoutManager(this));
            mViewBinding.rlvProblem.addItemDecoration(new ListDividerDecoration(10));
            RecycleProblemAdapter adapter = new RecycleProblemAdapter(true);
            mViewBinding.rlvProblem.setAdapter(adapter);
            adapter.setEmptyView(R.layout.empty_recycle_order_problem);
        }
        RecycleProblemAdapter adapter = (RecycleProblemAdapter) mViewBinding.rlvProblem.getAdapter();
        adapter.setList(mDetailData.getProblemList());
    }

    private void setOrderInfo() {
        mViewBinding.orderNo.setText(mDetailData.getOrderNo());
        RecycleOrderSenderInfoBean senderInfo = mDetailData.getSenderInfo();
        String deliveryType = senderInfo.getDeliveryType();
        mViewBinding.expressNumber.setText(senderInfo.getExpressNo());
        mViewBinding.orderCreateTime.setText(mDetailData.getCreateTime());
        // Only door gets the visit label; every other delivery type is shown as self recycling.
        mViewBinding.recycleMethod.setText("door".equals(deliveryType) ? R.string.recycle_detail_visit_recycle : R.string.recycle_detail_self_recycle);

        // Hidden when the express number is null or empty.
        mViewBinding.llExpressNumber.setVisibility(TextUtils.isEmpty(senderInfo.getExpressNo()) ? View.GONE : View.VISIBLE);
    }

    private void setBottomLayout() {
        // Each button has its own status rule; the change-money and refund buttons share one rule,
        // wait_deal with no active return.
        String orderStatus = mDetailData.getStatus();
        String returnStatus = mDetailData.getReturnStatus();
        String deliveryType = mDetailData.getSenderInfo().getDeliveryType();
        boolean isNoReturn = "no_return".equals(returnStatus) || "return_rejected".equals(returnStatus);

        mViewBinding.btnChangeSfVisit.setVisibility("wait_send".equals(orderStatus) && "self".equals(deliveryType) ? View.VISIBLE : View.GONE);
        mViewBinding.btnChangeSendMethod.setVisibility("wait_send".equals(orderStatus) && "collect".equals(deliveryType) ? View.VISIBLE : View.GONE);
        mViewBinding.btnChangeExpressNumber.setVisibility(isNoReturn && "self".equals(deliveryType) && "wait_receive".equals(orderStatus) ? View.VISIBLE : View.GONE);

        mViewBinding.btnAgainOrder.setVisibility(isNoReturn && "deal_success".equals(orderStatus) ? View.VISIBLE : View.GONE);
        // Re-evaluation is offered after a successful return, whether that shows in the return
        // status or the order status, and after cancellation.
        mViewBinding.btnReevaluate.setVisibility(("return_success".equals(returnStatus) || "return_success".equals(orderStatus) || "cancel".equals(orderStatus)) ? View.VISIBLE : View.GONE);

        if (isNoReturn && "wait_deal".equals(orderStatus)) {
            mViewBinding.btnRequestRefund.setVisibility(View.VISIBLE);
            mViewBinding.btnChangeMoney.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.btnRequestRefund.setVisibility(View.GONE);
            mViewBinding.btnChangeMoney.setVisibility(View.GONE);
        }
        // Hide the bottom bar when none of its buttons is visible
        boolean isShow = false;
        // Only TextView children are counted, so a visible child of another type does not keep the
        // bar shown.
        for (int i = 0; i < mViewBinding.llBtn.getChildCount(); i++) {
            View v = mViewBinding.llBtn.getChildAt(i);
            if (v instanceof TextView && v.getVisibility() == View.VISIBLE) {
                isShow = true;
                break;
            }
        }
        mViewBinding.llBtn.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    private void showEvaluateDetailPopup() {
        // Cached after the first build; each later tap reshows it.
        if (mDetailData == null) {
            return;
        }
        if (mEvaluateOptionDetailPopup != null) {
            mEvaluateOptionDetailPopup.show();
            return;
        }

        mEvaluateOptionDetailPopup = new CustomPopupBuilder(this, R.layout.popup_evaluate_option_detail)
                .setGravity(Gravity.BOTTOM)
                .setDismissOnTouchOutside(true)
                .build(new CustomPopupBuilder.OnBindView() {
                    @Override
                    public void onBind(BasePopupView popup) {
                        View root = popup.findViewById(R.id.root);
                        View btnClose = popup.findViewById(R.id.btn_close);
                        RecyclerView rlv = popup.findViewById(R.id.rlv);
                        ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
                        // The sheet is fixed at 60 percent of the screen height, whatever the
                        // number of options.
                        layoutParams.height = (int) (ScreenUtils.getScreenHeight() * 0.6);
                        root.setLayoutParams(layoutParams);
                        rlv.setLayoutManager(new LinearLayoutManager(RecycleOrderDetailActivity.this));
                        rlv.setAdapter(new BaseQuickAdapter<RecycleOrderDetailBean.EstimateChooseListBean, BaseViewHolder>(R.layout.item_evaluate_option_detail, mDetailData.getEstimateChooseList()) {

                            @Override
                            protected void convert(BaseViewHolder helper, RecycleOrderDetailBean.EstimateChooseListBean item) {
                                helper.setText(R.id.option_key, item.getOptionKeyName());
                                helper.setText(R.id.option_value, item.getOptionValueName());
                            }
                        });

                        btnClose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popup.dismiss();
                            }
                        });

                    }
                }).show();

    }

    private void checkOpenNotification() {
        // NotificationUtil.checkNotification returning true hides the banner; false shows it.
        mViewBinding.llNotification.setVisibility(NotificationUtil.checkNotification(this) ? View.GONE : View.VISIBLE);
    }

    /**
     * Rebuilt on each open, so it starts from the bean's current add-price coupon. A tap applies
     * the choice at once through onItemClick; the confirm button only closes the sheet.
     */
    private void showCouponPopup() {
        if (mDetailData == null) {
            return;
        }
        new CustomPopupBuilder(this, R.layout.popup_commit_order_coupon)
                .setGravity(Gravity.BOTTOM)
                .setDismissOnTouchOutside(true)
                .setIsDestroyOnDismiss(true)
                .build(new CustomPopupBuilder.OnBindView() {
                    @Override
                    public void onBind(BasePopupView popup) {
                        TextView title = popup.findViewById(R.id.title);
                        TextView content = popup.findViewById(R.id.content);
                        SmartRefreshLayout smart = popup.findViewById(R.id.smart);
                        RecyclerView rlv = popup.findViewById(R.id.rlv_coupon);
                        View btnConfirm = popup.findViewById(R.id.btn_confirm);

                        List<OrderCouponBean> addCouponList = mDetailData.getAddCouponList();
                        String addCouponId = null;
                        if (mDetailData.getAddCouponResp() != null) {
                            addCouponId = mDetailData.getAddCouponResp().getId();
                        }
                        title.setText("加价券");
                        // An empty or null coupon list shows the message instead of the refresh
                        // area.
                        if (CollectionUtils.isEmpty(addCouponList)) {
                            content.setText(R.string.commit_order_popup_coupon_content1);
                            content.setVisibility(View.VISIBLE);
                        } else {
                            smart.setVisibility(View.VISIBLE);
                        }
                        rlv.setLayoutManager(new LinearLayoutManager(RecycleOrderDetailActivity.this));
                        CommitOrderCouponAdapter couponAdapter = new CommitOrderCouponAdapter(addCouponList, 0.0);
                        couponAdapter.setUseClass(RecycleOrderDetailActivity.class.getName());
                        rlv.setAdapter(couponAdapter);
                        // Stays -1 when nothing is chosen or the chosen id is not in the list,
                        // which leaves every row unselected.
                        int index = -1;
                        if (addCouponId != null && addCouponList != null) {
                            for (int i = 0; i < addCouponList.size(); i++) {
                                if (addCouponId.equals(addCouponList.get(i).getId())) {
                                    index = i;
                                    break;
                                }
                            }
                        }
                        couponAdapter.setSelectPosition(index);
                        couponAdapter.setOnItemClickListener(RecycleOrderDetailActivity.this);
                        btnConfirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popup.dismiss();
                            }
                        });

                    }
                }).show();
    }

    /**
     * Rebuilt on each open. The adapter's selection list is pre-filled from the bean, so the
     * current deduction coupon appears checked; taps go through onItemClick to
     * deductionCouponClick.
     */
    private void showDeductionPopup() {
        if (mDetailData == null) {
            return;
        }
        new CustomPopupBuilder(this, R.layout.popup_commit_order_coupon)
                .setGravity(Gravity.BOTTOM)
                .setDismissOnTouchOutside(true)
                .setIsDestroyOnDismiss(true)
                .build(new CustomPopupBuilder.OnBindView() {
                    @Override
                    public void onBind(BasePopupView popup) {
                        TextView title = popup.findViewById(R.id.title);
                        TextView content = popup.findViewById(R.id.content);
                        SmartRefreshLayout smart = popup.findViewById(R.id.smart);
                        RecyclerView rlv = popup.findViewById(R.id.rlv_coupon);
                        View btnConfirm = popup.findViewById(R.id.btn_confirm);

                        List<OrderCouponBean> deductionList = mDetailData.getDeductionList();

                        title.setText(R.string.commit_order_popup_deduction_title);
                        // The same empty-list message and visibility switch as in the add-price
                        // popup.
                        if (CollectionUtils.isEmpty(deductionList)) {
                            content.setText(R.string.commit_order_popup_coupon_content1);
                            content.setVisibility(View.VISIBLE);
                        } else {
                            smart.setVisibility(View.VISIBLE);
                        }
                        rlv.setLayoutManager(new LinearLayoutManager(RecycleOrderDetailActivity.this));
                        DeductionCouponAdapter couponAdapter = new DeductionCouponAdapter(deductionList);

                        List<OrderCouponBean> deductionCouponResp = mDetailData.getDeductionCouponResp();
                        if (CollectionUtils.isNotEmpty(deductionCouponResp)) {
                            for (int i = 0; i < deductionCouponResp.size(); i++) {
                                couponAdapter.getSelList().add(deductionCouponResp.get(i));
                            }
                        }
                        rlv.setAdapter(couponAdapter);
                        couponAdapter.setOnItemClickListener(RecycleOrderDetailActivity.this);
                        btnConfirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popup.dismiss();
                            }
                        });

                    }
                }).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so a destroyed screen no longer receives reload
        // events.
        BusUtil.unregister(this);
    }
}
