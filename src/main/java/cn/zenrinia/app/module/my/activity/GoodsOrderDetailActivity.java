/*
 * Shows one goods order. It reads the order id and optional order type from the launching intent,
 * asks the model for the order detail and an alternative-goods list, and renders the detail
 * through a fixed sequence of section setters that all read the shared mDetailData field. Taps on
 * buttons, popups and list rows become model calls, such as changing the address, cancelling,
 * confirming receipt or switching coupons. Several buttons carry their action in their displayed
 * text: setBtnMore and setBottomBtn set that text, and click handlers compare it back against
 * string resources. Adapters, fragments and popups are created on first use and reused on later
 * refreshes, which come from new intents and bus event 22.
 */
package cn.zenrinia.app.module.my.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.adapter.BannerImageAdapter;
import cn.zenrinia.app.base.BaseActivity;
import cn.zenrinia.app.base.BindClick;
import cn.zenrinia.app.config.Constant;
import cn.zenrinia.app.data.BusData;
import cn.zenrinia.app.data.CommonPopupBean;
import cn.zenrinia.app.data.GoodsCheckReportBean;
import cn.zenrinia.app.data.NewGoodsCheckReportBean;
import cn.zenrinia.app.data.OrderCancelReasonBean;
import cn.zenrinia.app.data.OrderCouponBean;
import cn.zenrinia.app.data.UserAddressData;
import cn.zenrinia.app.databinding.ActivityGoodsOrderDetailBinding;
import cn.zenrinia.app.manager.HorizontalLinearLayoutManager;
import cn.zenrinia.app.manager.UnicornManager;
import cn.zenrinia.app.module.my.adapter.BannerNewCheckImageAdapter;
import cn.zenrinia.app.module.my.adapter.ExpressNodeAdapter;
import cn.zenrinia.app.module.my.adapter.GoodsOrderGiftAdapter;
import cn.zenrinia.app.module.my.adapter.GoodsOrderMoneyAdapter;
import cn.zenrinia.app.module.my.adapter.GoodsOrderReplenishAdapter;
import cn.zenrinia.app.module.my.adapter.GoodsOrderTimeNodeAdapter;
import cn.zenrinia.app.module.my.adapter.OrderDetailRmdGoodsAdapter;
import cn.zenrinia.app.module.my.bean.GiftListBean;
import cn.zenrinia.app.module.my.bean.GoodsOrderDetailBean;
import cn.zenrinia.app.module.my.bean.GoodsOrderMoneyBean;
import cn.zenrinia.app.module.my.bean.OrderAlternativeListBean;
import cn.zenrinia.app.module.my.bean.OrderDetailRmdGoodsBean;
import cn.zenrinia.app.module.my.model.GoodsOrderDetailModel;
import cn.zenrinia.app.module.my.view.GoodsOrderDetailView;
import cn.zenrinia.app.module.other.activity.PayActivity;
import cn.zenrinia.app.module.other.activity.WebActivity;
import cn.zenrinia.app.module.other.adapter.CommitOrderCouponAdapter;
import cn.zenrinia.app.module.other.adapter.DeductionCouponAdapter;
import cn.zenrinia.app.module.other.fragment.CheckReportFragment;
import cn.zenrinia.app.module.other.fragment.NewCheckReportFragment;
import cn.zenrinia.app.module.shop.activity.GoodsDetailActivity;
import cn.zenrinia.app.popup.AlternativeGoodsOrderPopup;
import cn.zenrinia.app.popup.BottomListPopup;
import cn.zenrinia.app.popup.CommonImagePopup;
import cn.zenrinia.app.popup.CustomImageViewerPopup;
import cn.zenrinia.app.popup.CustomPopupBuilder;
import cn.zenrinia.app.popup.OrderCancelPopup;
import cn.zenrinia.app.util.BusUtil;
import cn.zenrinia.app.util.CalcUtil;
import cn.zenrinia.app.util.FontUtil;
import cn.zenrinia.app.util.GIOUtil;
import cn.zenrinia.app.util.GlideUtil;
import cn.zenrinia.app.util.LoginUtil;
import cn.zenrinia.app.util.NotificationUtil;
import cn.zenrinia.app.util.NumberUtil;
import cn.zenrinia.app.util.PagePathUtil;
import cn.zenrinia.app.view.MyTabLayout;
import cn.zenrinia.app.widget.CustomNumberIndicator;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.tabs.TabLayout;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.noober.background.drawable.DrawableCreator;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 商品订单详情页面
 */
public class GoodsOrderDetailActivity extends BaseActivity<ActivityGoodsOrderDetailBinding
        , GoodsOrderDetailModel> implements GoodsOrderDetailView, NestedScrollView.OnScrollChangeListener
        , OnItemClickListener {
    /**
     * Intent extra keys, read back in initView and onNewIntent; the type extra may be absent,
     * which leaves mOrderType null.
     */
    public static final String ORDER_ID = "order_id";
    public static final String ORDER_TYPE = "order_type";

    /**
     * Values callers may pass as the order type; this class only tests whether the type is empty,
     * never which of these values it holds.
     */
    public static final String TYPE_MEMBERS = "type_members";
    public static final String TYPE_TREASURE = "type_treasure";

    /**
     * Opens the page without an order type, so prices and the more button keep their normal
     * behaviour.
     */
    public static void start(Context context, String orderId) {
        start(context, orderId, null);
    }

    public static void start(Context context, String orderId, String orderType) {
        Intent intent = new Intent(context, GoodsOrderDetailActivity.class);
        intent.putExtra(ORDER_ID, orderId);
        intent.putExtra(ORDER_TYPE, orderType);
        // Only a logged-in user starts the page directly; otherwise the same prepared intent,
        // extras included, is handed to LoginUtil.login instead of being started here.
        if (LoginUtil.isLogin()) {
            context.startActivity(intent);
        } else {
            LoginUtil.login(intent);
        }
    }

    /**
     * Current order id; replaced in onNewIntent and sent with nearly every model request made from
     * this screen.
     */
    private String mOrderId;
    /**
     * Any non-empty value hides the unit price and order total in setAddressAndGoodsInfo and makes
     * setBtnMore return without touching the more button.
     */
    private String mOrderType;  //订单类型：null、type_members 或 type_treasure

    /**
     * Latest order detail, null until the first setDetailData call; every section setter reads it,
     * and several click handlers return early while it is still null.
     */
    private GoodsOrderDetailBean mDetailData;
    /**
     * Report fragments are added to fl_check_report once and then updated in place on later loads;
     * the new-report flag decides which of the two is used on a given load.
     */
    private CheckReportFragment mCheckReportFragment;
    private NewCheckReportFragment mNewCheckReportFragment;
    /**
     * Created on the first cancel request and kept, so later requests only swap in the new reason
     * list and show it again.
     */
    private OrderCancelPopup mOrderCancelPopup;
    /**
     * Kept as a field so onItemClick can tell money rows apart from the coupon adapters that share
     * the same listener.
     */
    private GoodsOrderMoneyAdapter mMoneyAdapter;
    /**
     * Registered in initView, because androidx requires result launchers to be registered before
     * the activity is started; unregistered in onDestroy.
     */
    private ActivityResultLauncher<Intent> mSelAddressResultLauncher;
    /**
     * Number copied by both copy buttons, set only for express info types 1 and 3 in
     * setExpressInfo; while empty, the copy handler does nothing.
     */
    private String mExpressNumber;
    /**
     * Built once in showMorePopup and re-shown on later taps.
     */
    private BasePopupView mMorePopup;

    /**
     * Tags stored on the check-image tabs; the tab and banner listeners map a tag back to its
     * image list, so the matching stays correct whichever tabs were added.
     */
    private final int TAB_TAG_FACADE = 0; //外观
    private final int TAB_TAG_AISI = 1;   //爱思
    private final int TAB_TAG_BATTERY = 2; //电池
    /**
     * Alternative-goods popup, built on the first tap from mAlternativeList and then re-shown as
     * it is.
     */
    private BasePopupView mAlternativePopup;
    /**
     * Filled by setAlternativeList; whether it is empty also decides whether the alternative-goods
     * button shows.
     */
    private List<OrderAlternativeListBean> mAlternativeList;

    /**
     * Creates the model and passes this activity to it as its GoodsOrderDetailView.
     */
    @Override
    protected GoodsOrderDetailModel createModel() {
        return new GoodsOrderDetailModel(this);
    }

    /**
     * Reads the intent extras, styles the countdown and price texts, registers for bus events and
     * the address-picker result, and wires the scroll listener; data is requested separately in
     * initData.
     */
    @Override
    protected void initView() {
        BusUtil.register(this);
        mOrderId = getIntent().getStringExtra(ORDER_ID);
        mOrderType = getIntent().getStringExtra(ORDER_TYPE);
        FontUtil.setRobotoTypeface(mViewBinding.remainingTime, false);
        FontUtil.setLatoBoldTypeface(mViewBinding.goodsPrice);
        FontUtil.setLatoBoldTypeface(mViewBinding.orderCountPrice);
        FontUtil.setLatoBoldTypeface(mViewBinding.totalReplenishPrice);
        // ORs the strike-through flag into the existing paint flags, so the official price is
        // crossed out without losing flags already set.
        mViewBinding.officialPrice.setPaintFlags(mViewBinding.officialPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Sets the notification icon now; onRestart repeats the check, so the icon updates after
        // the user comes back, for example from the settings opened by img_notification.
        checkOpenNotification();
        mViewBinding.scroll.setOnScrollChangeListener(this);
        // The address picker's result arrives here; only a successful pick asks the model to
        // change this order's address.
        mSelAddressResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                Intent data = result.getData();
                int resultCode = result.getResultCode();
                // The success code is 200, not RESULT_OK, so the picker has to finish with exactly
                // 200 and put a UserAddressData under "addressData"; a back press or any other
                // code leaves the address unchanged.
                if (data != null && resultCode == 200) {
                    UserAddressData addressData = (UserAddressData) data.getSerializableExtra("addressData");
                    mModel.changeOrderAddress(mOrderId, addressData);
                }
            }
        });
    }

    /**
     * Handles a relaunch into an existing instance with another order: both values are replaced
     * and both requests repeat, while views, adapters, fragments and cached popups stay and are
     * updated by the section setters.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mOrderId = intent.getStringExtra(ORDER_ID);
        mOrderType = intent.getStringExtra(ORDER_TYPE);
        mModel.getDetailData(mOrderId, mOrderType);
        mModel.getAlternativeList(mOrderId);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        checkOpenNotification();
    }

    /**
     * Requests the order detail and the alternative-goods list for the id read in initView.
     */
    @Override
    protected void initData() {
        mModel.getDetailData(mOrderId, mOrderType);
        mModel.getAlternativeList(mOrderId);
    }

    /**
     * Event 22 reloads only the detail, leaving the alternative list as it was; other event codes
     * are ignored. Runs on the main thread, so the model call starts from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiver(BusData event) {
        switch (event.event) {
            case 22: //刷新订单详情
                mModel.getDetailData(mOrderId, mOrderType);
                break;
        }
    }

    @SuppressLint("NonConstantResourceId")
    @BindClick({R.id.btn_more, R.id.order_no, R.id.btn_copy_express_number_top
            , R.id.btn_receiver, R.id.btn_comment, R.id.btn_copy_express_number
            , R.id.btn_check_report, R.id.btn_replenish, R.id.btn_pay
            , R.id.btn_express_detail, R.id.btn_service, R.id.btn_refund_status
            , R.id.btn_change_address1, R.id.btn_change_address2, R.id.btn_alternative_goods
            , R.id.img_notification})
    @Override
    protected void onClickListener(View v) {
        // Routes each bound id to its handler. Some actions pass on text currently shown on
        // screen, such as the order status or the refund button label, so they follow whatever the
        // last render displayed.
        switch (v.getId()) {
            case R.id.order_no:
                copyOrderNo();
                break;
            case R.id.btn_copy_express_number_top:
            case R.id.btn_copy_express_number:
                copExpressNumber();
                break;
            case R.id.btn_receiver:
                mModel.receiverOrder(mOrderId, mOrderType);
                break;
            case R.id.btn_comment:
                // The comment screen gets the order id plus the thumbnail and title from the
                // loaded detail.
                OrderCommentActivity.start(this, mOrderId
                        , mDetailData.getPicThumbPath(), mDetailData.getTitle());
                break;
            case R.id.btn_check_report:
                go2CheckReport();
                break;
            case R.id.btn_more:
                btnMoreClick();
                break;
            case R.id.btn_replenish:
                // Replenish payment uses the replenish price id from the detail together with the
                // order id.
                PayReplenishActivity.start(this, mDetailData.getReplenishSubPriceId(), mOrderId);
                break;
            case R.id.btn_pay:
                PayActivity.start(this, mOrderId);
                break;
            case R.id.btn_service:
                UnicornManager.openService(this);
                break;
            case R.id.btn_express_detail:
                // Passes the status text shown in the header, which setAddressAndGoodsInfo filled
                // from the model's getOrderStatus.
                ExpressDetailActivity.start(this, mOrderId
                        , mViewBinding.orderStatus.getText().toString(), mOrderType);
                break;
            case R.id.btn_refund_status:
                // The button label itself selects the refund action; go2Refund matches it against
                // string resources.
                go2Refund(mViewBinding.btnRefundStatus.getText().toString());
                break;
            case R.id.btn_change_address1:
            case R.id.btn_change_address2:
                selAddress();
                break;
            case R.id.img_notification:
                NotificationUtil.go2cNotificationManager(this);
                break;
            case R.id.btn_alternative_goods:
                showAlternativeGoodsPopup();
                break;
            default:
        }
    }

    /**
     * Opens the web check report for this order's product; it does nothing before the detail loads
     * or when the product id is empty. The id parameter name depends on the order id: parseLong
     * succeeds for an id like "123456", giving erpProductId, while an id with letters throws, the
     * exception is swallowed, and productId is kept.
     */
    private void go2CheckReport() {
        if (mDetailData == null || TextUtils.isEmpty(mDetailData.getProductId())) {
            return;
        }
        String idKey = "productId";
        try {
            //订单 id 为数字时使用 erpProductId
            Long.parseLong(mDetailData.getId());
            idKey = "erpProductId";
        } catch (Exception e) {
        }
        // Query order: fixed type, product type and platform values, then the chosen id key with
        // the product id, then the order id.
        WebActivity.start(this, Constant.H5_CHECK_REPORT
                + "?type=special&productType=machine"
                + "&platform=OTHER"
                + "&" + idKey + "=" + mDetailData.getProductId()
                + "&orderId=" + mDetailData.getId()
        );
    }

    /**
     * Opens the address list in select mode through the launcher registered in initView; the
     * chosen address comes back to that launcher's callback.
     */
    private void selAddress() {
        if (mDetailData == null) {
            return;
        }
        Intent intent = new Intent(this, AddressListActivity.class);
        intent.putExtra("is_select", true);
        mSelAddressResultLauncher.launch(intent);
    }

    /**
     * btn_more acts as two buttons. When its label equals the more-actions string it opens the
     * more popup; otherwise the label is a refund action handled by go2Refund. An empty label
     * means setBtnMore hid it, so the click is ignored.
     */
    private void btnMoreClick() {
        if (mDetailData == null) {
            return;
        }
        String text = mViewBinding.btnMore.getText().toString();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (getString(R.string.goods_order_detail_btn_more).equals(text)) {
            showMorePopup();
        } else {
            go2Refund(text);
        }
    }

    /**
     * 根据订单状态跳转到不同的 退货、退货详情、维修
     */
    private void go2Refund(String textSource) {
        // Orders with orderTypeStatus 0 stop here with a toast, before any label is checked or any
        // screen opens.
        int orderTypeStatus = mDetailData.getOrderTypeStatus();
        if (orderTypeStatus == 0) {
            showToast("旧类型订单，请联系客服");
            return;
        }
        // Labels for an ongoing refund, a successful refund or an ongoing exchange open the
        // existing refund record, and only when a refund detail exists. These are the same
        // resources setBottomBtn writes, so the strings must stay identical for the match to work.
        if (getString(R.string.goods_order_detail_refunding).equals(textSource) ||
                getString(R.string.goods_order_detail_refund_success).equals(textSource) ||
                getString(R.string.goods_order_detail_changing).equals(textSource)) {
            GoodsOrderDetailBean.RefundDetailBean bean = mDetailData.getRefundDetail();
            if (bean != null) {
                ARefundDetailActivity.start(this, mOrderId, bean.getId());
            }
            return;
        }
        // After-sales and refund-request labels start a new request, passing the label itself
        // along with the business type; any other label does nothing.
        if (getString(R.string.goods_order_detail_btn_req_after_sales).equals(textSource)
                || getString(R.string.goods_order_detail_btn_req_refund).equals(textSource)) {
            RequestARefundActivity.start(this, mOrderId, textSource, this.mDetailData.getBusinessType());
        }
    }

    /**
     * Builds the popup once. Both labels are captured by the listener and the tapped item is
     * matched by its text, not by its position. The popup is dismissed after either choice.
     */
    private void showMorePopup() {
        if (mMorePopup != null) {
            mMorePopup.show();
            return;
        }
        List<String> list = new ArrayList<>();
        String changeAddress = getString(R.string.goods_order_detail_more_list_change_address);
        String cancelOrder = getString(R.string.goods_order_detail_more_list_cancel_order);
        list.add(changeAddress);
        list.add(cancelOrder);
        mMorePopup = new BottomListPopup.Builder(this).setListData(list)
                .setIsDismissOnTouchOutside(true)
                .setOnItemClickListener(new BottomListPopup.OnItemClickListener() {
                    @Override
                    public void onItemClick(BottomListPopup.PopupView view, String item, int position) {
                        if (changeAddress.equals(item)) {
                            selAddress();
                        } else if (cancelOrder.equals(item)) {
                            // Buy type 1 requests reason list 0; any other buy type requests list
                            // 1.
                            mModel.getOrderCancelReasonList(mDetailData.getBuyType() == 1 ? 0 : 1);
                        }
                        view.dismiss();
                    }
                }).build()
                .show();
    }

    /**
     * The popup gets mAlternativeList when it is first created and is reused afterwards, so it
     * keeps showing the list present at that first tap.
     */
    private void showAlternativeGoodsPopup() {
        if (mAlternativePopup != null) {
            mAlternativePopup.show();
            return;
        }
        AlternativeGoodsOrderPopup popup = new AlternativeGoodsOrderPopup(this, mAlternativeList);
        mAlternativePopup = new XPopup.Builder(this)
                .enableDrag(false)
                .asCustom(popup)
                .show();
    }

    /**
     * Copies the number stored by the last setExpressInfo; an empty number returns without copying
     * or showing a toast.
     */
    private void copExpressNumber() {
        if (TextUtils.isEmpty(mExpressNumber)) {
            return;
        }
        copyText(mExpressNumber);
        showToast(R.string.str_toast_copy_success);
    }

    /**
     * Copies the raw order number from the detail, not the formatted label shown in order_no.
     */
    private void copyOrderNo() {
        if (mDetailData == null) {
            return;
        }
        copyText(mDetailData.getOrderNo());
        showToast(R.string.str_toast_copy_success);
    }

    /**
     * Entry point for a loaded order. The field is assigned first because every setter below reads
     * it. Each setter updates its own part of the screen; the last call asks the model for
     * recommendations for this order's offer. setPayRemainingTime also re-enters this method with
     * a changed status.
     */
    @Override
    public void setDetailData(GoodsOrderDetailBean orderData) {
        mDetailData = orderData;
        setAddressAndGoodsInfo();
        setGiftData();
        setMoneyData();
        setDepositInfo();
        // payTime calls cancelPayCountdown before any new payCountdown, so a repeated render does
        // not leave an earlier countdown running beside a new one.
        payTime();
        setCheckImage();
        setCheckReport();
        setReplenishInfo();
        setExpressInfo();
        setTimeNode();
        setBottomBtn();
        setBtnMore();
        mModel.getRmdGoods(mDetailData.getOfferShowId());
    }

    /**
     * Receives the countdown text. A null value is treated as the deadline passing: the local
     * status becomes cancel_order and the whole page renders again, so payTime hides the countdown
     * and setBottomBtn hides the pay button, since neither treats cancel_order as a payment state.
     * Only the local copy changes.
     */
    @Override
    public void setPayRemainingTime(String remainingTime) {
        if (remainingTime == null) {
            mDetailData.setStatus("cancel_order");
            setDetailData(mDetailData);
            return;
        }
        mViewBinding.remainingTime.setText(remainingTime);
    }

    /**
     * Hides the recommendation block for a null or empty list. The recycler is set up only while
     * it has no adapter, so the decoration and click listener are added once; later calls just
     * replace the list.
     */
    @Override
    public void setRmdGoods(List<OrderDetailRmdGoodsBean> data) {
        if (CollectionUtils.isEmpty(data)) {
            mViewBinding.llRmdGoods.setVisibility(View.GONE);
            return;
        }
        mViewBinding.llRmdGoods.setVisibility(View.VISIBLE);
        if (mViewBinding.rlvRmdGoods.getAdapter() == null) {
            mViewBinding.rlvRmdGoods.setLayoutManager(new HorizontalLinearLayoutManager(this));
            // Spacing: the first card gets a 10dp left gap and the others 6dp, and the last card
            // also gets a 10dp right gap. With three items the left gaps are 10, 6, 6 and only the
            // third has a right gap; a single item gets 10dp on both sides.
            mViewBinding.rlvRmdGoods.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    RecyclerView.LayoutManager manager = parent.getLayoutManager();
                    int p = manager.getPosition(view);
                    if (p == 0) {
                        outRect.left = getResources().getDimensionPixelSize(R.dimen.dp_10);
                    } else {
                        outRect.left = getResources().getDimensionPixelSize(R.dimen.dp_6);
                    }
                    if (p == manager.getItemCount() - 1) {
                        outRect.right = getResources().getDimensionPixelSize(R.dimen.dp_10);
                    }
                }
            });
            OrderDetailRmdGoodsAdapter goodsAdapter = new OrderDetailRmdGoodsAdapter();
            goodsAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    OrderDetailRmdGoodsBean bean = goodsAdapter.getItem(position);
                    String offerShowId = bean.getOfferShowId();
                    // An exclusive-coupon item asks the model to claim the coupon, passing its
                    // offer id, the order id, the template id, the item id and the constant 2; any
                    // other item opens its goods detail directly.
                    if (bean.isMatchCouponFlag()) {  //点击专属优惠券商品
                        mModel.receiverCoupon(offerShowId, mOrderId
                                , bean.getCouponSourceTemplateId(), bean.getId(), 2);
                    } else {
                        go2GoodsOrder(offerShowId, null);
                    }
                }
            });
            mViewBinding.rlvRmdGoods.setAdapter(goodsAdapter);
        }
        ((OrderDetailRmdGoodsAdapter) mViewBinding.rlvRmdGoods.getAdapter()).setList(data);
    }

    /**
     * Stores the list for the alternative-goods popup and shows its button only when the list is
     * non-empty.
     */
    @Override
    public void setAlternativeList(List<OrderAlternativeListBean> data) {
        mAlternativeList = data;
        mViewBinding.btnAlternativeGoods.setVisibility(CollectionUtils.isEmpty(data) ? View.GONE : View.VISIBLE);
    }

    /**
     * Opens the goods detail page for the given goods id.
     */
    @Override
    public void go2GoodsOrder(String goodsId, String receiverCouponId) {
        GoodsDetailActivity.startGoodsDetail(this, goodsId);
    }

    /**
     * The first call creates the popup and applies the reasons in onCreated, once the popup has
     * been created; later calls reuse the stored popup, swap in the reasons and show it again.
     * Confirming sends the buy type, order id and reason id to cancelOrder, then closes the popup.
     */
    @Override
    public void showOrderCancelPopup(List<OrderCancelReasonBean> data) {
        if (mOrderCancelPopup != null) {
            mOrderCancelPopup.setReasonList(data);
            mOrderCancelPopup.show();
            return;
        }
        OrderCancelPopup popup = new OrderCancelPopup(this);
        popup.setOnConfirmCancelListener(new OrderCancelPopup.OnConfirmCancelListener() {
            @Override
            public void onCancel(OrderCancelReasonBean bean) {
                mModel.cancelOrder(mDetailData.getBuyType(), mOrderId, bean.getId());
                mOrderCancelPopup.dismiss();
            }
        });
        // The cast holds because asCustom is given the OrderCancelPopup instance and show()
        // returns that same popup view.
        mOrderCancelPopup = (OrderCancelPopup) new XPopup.Builder(this)
                .enableDrag(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onCreated(BasePopupView popupView) {
                        super.onCreated(popupView);
                        popup.setReasonList(data);
                    }
                }).asCustom(popup).show();
    }

    /**
     * Shows a newly chosen address without reloading the order. Fields are joined with single
     * spaces in province, city, area, street order, as in setAddressAndGoodsInfo, and the
     * default-address tag shows only for status 1.
     */
    @Override
    public void setChangeAddress(UserAddressData addressData) {
        mViewBinding.receiverName.setText(addressData.getUsername());
        mViewBinding.receiverPhone.setText(addressData.getPhone());
        String address = addressData.getProvince() + " "
                + addressData.getCity() + " "
                + addressData.getArea() + " "
                + addressData.getAddress();
        mViewBinding.defAddress.setVisibility(addressData.getStatus() == 1 ? View.VISIBLE : View.GONE);
        mViewBinding.receiverAddress.setText(address);
    }

    /**
     * Shows an image popup; null data or an empty id shows nothing. Dismissing this popup finishes
     * the activity, so closing it also leaves the order screen.
     */
    @Override
    public void showBuyRaidersPopup(CommonPopupBean data) {
        if (data == null || TextUtils.isEmpty(data.getId())) {
            return;
        }
        CommonImagePopup popup = new CommonImagePopup(this, data.getContent());
        popup.setOnImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Image tap: type 0 does nothing and leaves the popup open; type 1 records an
                // analytics variable and opens info as a web page; type 2 opens info as a page
                // path. Any type other than 0 then dismisses the popup, which also finishes the
                // screen.
                int type = data.getType();
                String info = data.getInfo();
                if (type == 0) {
                    return;
                }
                if (type == 1) { //打开web
                    GIOUtil.setEvar("invite_evar", "代采订单详情");
                    WebActivity.start(GoodsOrderDetailActivity.this, info);
                } else if (type == 2) { //打开路由目标页
                    PagePathUtil.starPagePath(GoodsOrderDetailActivity.this, info);
                }
                popup.dismiss();
            }
        });
        // The popup is released after it closes, and a tap outside does not close it, so it closes
        // only through a dismiss call such as the one in the image tap handler.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        super.onDismiss(popupView);
                        finish();
                    }
                })
                .asCustom(popup)
                .show();
    }

    /**
     * Moves the background view up by the scroll distance so it travels with the content; at
     * scrollY 120 it sits 120 pixels higher.
     */
    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        mViewBinding.viewBg.setTranslationY(-scrollY);
    }

    /**
     * Shared row click listener for the money list and both coupon popups; the adapter argument
     * tells them apart. Money rows react only while the adapter reports wait_balance_due, and only
     * the coupon row and the stacked deduction coupon row open a popup.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (adapter == mMoneyAdapter) {
            GoodsOrderMoneyAdapter moneyAdapter = (GoodsOrderMoneyAdapter) adapter;
            GoodsOrderMoneyBean item = moneyAdapter.getItem(position);
            //补足尾款才可选优惠券等
            if ("wait_balance_due".equals(moneyAdapter.getOrderStatus())) {
                String name = item.getName();
                if ("优惠券".equals(name)) {
                    showCouponPopup();
                } else if ("叠加抵扣券".equals(name)) {
                    showDeductionCouponPopup();
                }
            }
        } else if (adapter instanceof CommitOrderCouponAdapter) {
            // Single choice with a toggle: tapping the selected coupon clears the selection to -1,
            // and tapping any other coupon selects it.
            CommitOrderCouponAdapter couponAdapter = (CommitOrderCouponAdapter) adapter;
            if (position == couponAdapter.getSelectPosition()) {
                couponAdapter.setSelectPosition(-1);
            } else {
                couponAdapter.setSelectPosition(position);
            }
        } else if (adapter instanceof DeductionCouponAdapter) {
            // Tapping the coupon at the head of the selection clears it; any other tap replaces
            // the selection with that one coupon. Clicks therefore leave at most one selected,
            // even when the popup opened with several preselected.
            DeductionCouponAdapter couponAdapter = (DeductionCouponAdapter) adapter;
            OrderCouponBean item = couponAdapter.getItem(position);
            List<OrderCouponBean> selList = couponAdapter.getSelList();
            if (selList.size() > 0 && selList.get(0).equals(item)) {
                selList.clear();
            } else {
                selList.clear();
                selList.add(item);
            }
            couponAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Fills the status header, the receiver, the goods card, the top express strip and the
     * tracking list from the detail.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void setAddressAndGoodsInfo() {
        String status = mDetailData.getStatus();
        String type = mDetailData.getType();
        mViewBinding.orderStatus.setText(mModel.getOrderStatus(mDetailData));
        mViewBinding.tvChangeType.setVisibility("change".equals(type) ? View.VISIBLE : View.INVISIBLE);
        mViewBinding.orderNo.setText(getString(R.string.goods_order_detail_order_no, mDetailData.getOrderNo()));
        mViewBinding.receiverName.setText(mDetailData.getUsername());
        mViewBinding.receiverPhone.setText(mDetailData.getPhone());
        String address = mDetailData.getProvince() + " "
                + mDetailData.getCity() + " "
                + mDetailData.getArea() + " "
                + mDetailData.getAddress();
        mViewBinding.defAddress.setVisibility(mDetailData.getAddrStatus() == 1 ? View.VISIBLE : View.GONE);
        mViewBinding.receiverAddress.setText(address);
        // The change-address link shows only for wait_pay, wait_buy and wait_pay_deposit;
        // otherwise it is INVISIBLE, so it keeps its layout space.
        if ("wait_pay".equals(status) || "wait_buy".equals(status)
                || "wait_pay_deposit".equals(status)) {
            mViewBinding.btnChangeAddress1.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.btnChangeAddress1.setVisibility(View.INVISIBLE);
        }
        GlideUtil.load(this, GlideUtil.addSize(mDetailData.getPicThumbPath(), R.dimen.dp_72), mViewBinding.imgGoods);
        mViewBinding.goodsTitle.setText(mDetailData.getTitle());
        mViewBinding.goodsPrice.setText(NumberUtil.formatTo0decimal(mDetailData.getOfferValue()));
        // A non-empty order type hides the unit price and the order total row.
        if (!TextUtils.isEmpty(mOrderType)) {
            mViewBinding.priceTag.setVisibility(View.INVISIBLE);
            mViewBinding.goodsPrice.setVisibility(View.INVISIBLE);
            mViewBinding.llOrderTotalPrice.setVisibility(View.GONE);
        }
        // The official price, its label and the saving show only when both the official price and
        // the saved amount are positive; otherwise all three are INVISIBLE.
        if (mDetailData.getWebsiteSubPrice() > 0 && mDetailData.getWebsitePrice() > 0) {
            mViewBinding.officialPrice.setText(NumberUtil.formatTo0decimal(mDetailData.getWebsitePrice()));
            mViewBinding.saveMoney.setText(getString(R.string.goods_order_tv_save_money
                    , NumberUtil.formatTo0decimal(mDetailData.getWebsiteSubPrice())));
            mViewBinding.saveMoney.setVisibility(View.VISIBLE);
            mViewBinding.officialPrice.setVisibility(View.VISIBLE);
            mViewBinding.tvOfficial.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.saveMoney.setVisibility(View.INVISIBLE);
            mViewBinding.officialPrice.setVisibility(View.INVISIBLE);
            mViewBinding.tvOfficial.setVisibility(View.INVISIBLE);
        }
        // The web check report button shows for machine orders whose status is neither wait_pay
        // nor wait_post.
        if ("machine".equals(mDetailData.getBusinessType())
                && !"wait_pay".equals(status) && !"wait_post".equals(status)) {
            mViewBinding.btnCheckReport.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.btnCheckReport.setVisibility(View.GONE);
        }
        String expressInfoJson = mDetailData.getBak1Json();
        // The top strip needs both the express JSON and the show flag "Y". Only type 1 JSON fills
        // its company and number; other types leave those views as they were.
        if (!TextUtils.isEmpty(expressInfoJson) && "Y".equals(mDetailData.getShowExpressFlag())) {
            mViewBinding.llExpressInfo.setVisibility(View.VISIBLE);
            mViewBinding.tvExpressQueryTips.setVisibility(View.VISIBLE);
            JSONObject expressInfo = mModel.getJSONObject(expressInfoJson);
            int type1 = expressInfo.optInt("type");
            if (type1 == 1) {
                mViewBinding.expressNameTop.setText(expressInfo.optString("expressCompany"));
                mViewBinding.expressNumberTop.setText(expressInfo.optString("expressNum"));
            }
        } else {
            mViewBinding.llExpressInfo.setVisibility(View.GONE);
            mViewBinding.tvExpressQueryTips.setVisibility(View.GONE);
        }
        mViewBinding.btnExpressDetail.setVisibility("Y".equals(mDetailData.getShowExpressDetailFlag())
                ? View.VISIBLE : View.INVISIBLE);
        // The tracking list follows the same flag; its adapter is created once and the route list
        // is replaced on each load.
        if ("Y".equals(mDetailData.getShowExpressFlag())) {
            mViewBinding.llOrderTrack.setVisibility(View.VISIBLE);
            mViewBinding.rlvExpressNode.setVisibility(View.VISIBLE);
            mViewBinding.viewExpressLine.setVisibility(View.VISIBLE);
            if (mViewBinding.rlvExpressNode.getAdapter() == null) {
                mViewBinding.rlvExpressNode.setLayoutManager(new LinearLayoutManager(this));
                mViewBinding.rlvExpressNode.setAdapter(new ExpressNodeAdapter());
            }
            ((ExpressNodeAdapter) mViewBinding.rlvExpressNode.getAdapter()).setList(mDetailData.getRouteList());
        } else {
            mViewBinding.llOrderTrack.setVisibility(View.GONE);
            mViewBinding.rlvExpressNode.setVisibility(View.GONE);
            mViewBinding.viewExpressLine.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the gift list when it is empty. Otherwise its adapter is created once, and each load
     * replaces the gifts and passes the order id to the adapter.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void setGiftData() {
        List<GiftListBean> data = mDetailData.getGiftList();
        if (CollectionUtils.isEmpty(data)) {
            mViewBinding.rlvGift.setVisibility(View.GONE);
            return;
        }
        mViewBinding.rlvGift.setVisibility(View.VISIBLE);
        if (mViewBinding.rlvGift.getAdapter() == null) {
            mViewBinding.rlvGift.setLayoutManager(new LinearLayoutManager(this));
            GoodsOrderGiftAdapter adapter = new GoodsOrderGiftAdapter();
            mViewBinding.rlvGift.setAdapter(adapter);
        }
        GoodsOrderGiftAdapter adapter = (GoodsOrderGiftAdapter) mViewBinding.rlvGift.getAdapter();
        adapter.setList(data);
        adapter.setOrderId(mDetailData.getId());
    }

    /**
     * Turns the payment info JSON into money rows. Empty info returns early and leaves the list as
     * previously rendered. The adapter is created on the first non-empty load and registers this
     * activity for row clicks; later loads only update the buy-number type and the rows. The total
     * line shows the order payment.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void setMoneyData() {
        String paymentInfo = mDetailData.getPaymentInfo();
        if (TextUtils.isEmpty(paymentInfo)) {
            return;
        }
        List<GoodsOrderMoneyBean> list = mModel.fromJsonList(paymentInfo, GoodsOrderMoneyBean[].class);
        mViewBinding.rlvMoney.setVisibility(View.VISIBLE);
        if (mMoneyAdapter == null) {
            // Vertical scrolling is disabled so the outer NestedScrollView handles scrolling and
            // this list lays out all of its rows.
            mViewBinding.rlvMoney.setLayoutManager(new LinearLayoutManager(this) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            // The status is passed only when the adapter is created, so later loads do not pass a
            // new status to it here.
            mMoneyAdapter = new GoodsOrderMoneyAdapter(mDetailData.getStatus());
            mViewBinding.rlvMoney.setAdapter(mMoneyAdapter);
            mMoneyAdapter.setOnItemClickListener(this);
        }
        mMoneyAdapter.setBuyNumType(mDetailData.getBuyNumType());
        mMoneyAdapter.setList(list);
        mViewBinding.orderCountPrice.setText(getString(R.string.price_tag_hol_str
                , NumberUtil.formatTo0decimal(mDetailData.getPayment())));
    }

    /**
     * Starts the payment countdown only when an expiry time exists, the status is one of the three
     * payment-waiting states and the expiry is still ahead. Example: expiry 10:30:00 and now
     * 10:20:00 give 600000 ms, so the row shows and the model counts down ten minutes; an expiry
     * already past hides the row.
     */
    private void payTime() {
        mModel.cancelPayCountdown();
        String status = mDetailData.getStatus();
        String waitPayExpireTime = mDetailData.getWaitPayExpireTime();
        if (TextUtils.isEmpty(waitPayExpireTime)) {
            mViewBinding.llPayCountdown.setVisibility(View.GONE);
            return;
        }
        if (!("wait_pay".equals(status) || "wait_pay_deposit".equals(status)
                || "wait_balance_due".equals(status))) {
            mViewBinding.llPayCountdown.setVisibility(View.GONE);
            return;
        }
        // Parsed with this exact pattern in the default time zone; if parsing fails, the library
        // returns -1, the difference is negative, and the row is hidden.
        long endMillis = TimeUtils.string2Millis(waitPayExpireTime, "yyyy-MM-dd HH:mm:ss");
        long countdownMillis = endMillis - System.currentTimeMillis();
        if (countdownMillis <= 0L) {
            mViewBinding.llPayCountdown.setVisibility(View.GONE);
            return;
        }
        mViewBinding.llPayCountdown.setVisibility(View.VISIBLE);
        mModel.payCountdown(countdownMillis);
    }

    /**
     * For the deposit pay pattern, shows the deposit and balance amounts as black HTML font spans
     * with their descriptions. The title reads first-deposit while the status is wait_pay_deposit
     * and pay-success otherwise; the amounts are inserted exactly as the detail gives them. Other
     * patterns hide the block.
     */
    private void setDepositInfo() {
        if ("deposit".equals(mDetailData.getPayPattern())) {
            mViewBinding.clDeposit.setVisibility(View.VISIBLE);
            String firestDeposit = "<font color='#000000'> 先付 </font>"
                    + "<font color='#000000'>¥" + mDetailData.getDeposit() + "</font>";
            mViewBinding.depositPrice.setText(Html.fromHtml(firestDeposit));
            mViewBinding.depositDesc.setText(mDetailData.getDepositDesc());
            String endDeposit = "<font color='#000000'> 尾款 </font>"
                    + "<font color='#000000'>¥" + mDetailData.getBalanceDue() + "</font>";
            mViewBinding.balanceDuePrice.setText(Html.fromHtml(endDeposit));
            mViewBinding.balanceDueDesc.setText(mDetailData.getBalanceDueDesc());

            if ("wait_pay_deposit".equals(mDetailData.getStatus())) {
                mViewBinding.depositTitle.setText(R.string.goods_order_detail_tv_first_deposit);
            } else {
                mViewBinding.depositTitle.setText(R.string.goods_order_detail_tv_pay_success);
            }
        } else {
            mViewBinding.clDeposit.setVisibility(View.GONE);
        }
    }

    /**
     * The notification icon shows only while NotificationUtil reports notifications as disabled.
     */
    private void checkOpenNotification() {
        boolean isEnabled = NotificationUtil.checkNotification(this);
        mViewBinding.imgNotification.setVisibility(isEnabled ? View.GONE : View.VISIBLE);
    }

    /**
     * Product type 1 with the new-report flag "Y" uses setNewCheckImage instead. Otherwise the
     * tabs are built once: if any tab exists the method returns, so the image lists captured by
     * the listeners below stay those of the load that created the tabs.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void setCheckImage() {
        if (mDetailData.getProductType() == 1 && "Y".equals(mDetailData.getNewCheckReportFlag())) {
            setNewCheckImage();
            return;
        }
        if (mViewBinding.tabCheckImg.getTabCount() > 0) {   //已有标签时不再刷新
            return;
        }
        GoodsCheckReportBean checkReport = mDetailData.getCheckReport();
        String status = mDetailData.getStatus();
        if (checkReport == null) {
            return;
        }
        List<String> aisiList = checkReport.getAisiList();
        List<String> facadeList = checkReport.getFacadeList();
        List<String> batteryList = checkReport.getBatteryList();
        // The banner adapter starts without data; the tab listener supplies the list of whichever
        // tab is selected.
        mViewBinding.bannerCheckImg.setAdapter(new BannerImageAdapter(null, ImageView.ScaleType.CENTER_CROP))
                .setIndicator(new CustomNumberIndicator(this))
                .setIndicatorGravity(2)
                .addBannerLifecycleObserver(this);
        mViewBinding.tabCheckImg.setOnTabListener(new MyTabLayout.OnTabListener() {
            @Override
            public void onTabSelect(TabLayout.Tab tab, int position) {
                // The tag set in addTab picks the image list; an unknown tag gives null.
                int tag = (int) tab.getTag();
                List list = null;
                if (tag == TAB_TAG_AISI) {
                    list = aisiList;
                } else if (tag == TAB_TAG_FACADE) {
                    list = facadeList;
                } else if (tag == TAB_TAG_BATTERY) {
                    list = batteryList;
                }
                mViewBinding.bannerCheckImg.setDatas(list);
            }
        });
        mViewBinding.bannerCheckImg.setOnBannerListener(new OnBannerListener<String>() {
            @Override
            public void OnBannerClick(String data, int position) {
                // Opens the full-screen viewer on the selected tab's list, starting at the tapped
                // position, using srcView as the source view.
                TabLayout.Tab selectedTab = mViewBinding.tabCheckImg.getTabAt(mViewBinding.tabCheckImg.getSelectedTabPosition());
                int tag = (int) selectedTab.getTag();
                List showList = null;
                if (tag == TAB_TAG_AISI) {
                    showList = aisiList;
                } else if (tag == TAB_TAG_FACADE) {
                    showList = facadeList;
                } else if (tag == TAB_TAG_BATTERY) {
                    showList = batteryList;
                }
                if (showList == null) {
                    return;
                }
                CustomImageViewerPopup.start(GoodsOrderDetailActivity.this, showList
                        , mViewBinding.srcView, position, null);
            }
        });
        // The exterior tab is added only in wait_receive, wait_comment or finish_order and only
        // when there are exterior images.
        if (("wait_receive".equals(status) || "wait_comment".equals(status)
                || "finish_order".equals(status)) && CollectionUtils.isNotEmpty(facadeList)) {
            mViewBinding.tabCheckImg.addTab(R.string.goods_order_detail_tab_exterior_img, TAB_TAG_FACADE);
        }
        // The aisi and battery tabs need a check user id and their own non-empty lists. Tabs are
        // added exterior, aisi, battery, so with every list present the tags run 0, 1, 2 from left
        // to right.
        if (!TextUtils.isEmpty(checkReport.getCheckUserId())) {
            if (CollectionUtils.isNotEmpty(aisiList)) {
                mViewBinding.tabCheckImg.addTab(R.string.goods_order_detail_tab_aisi_img, TAB_TAG_AISI);
            }
            if (CollectionUtils.isNotEmpty(batteryList)) {
                mViewBinding.tabCheckImg.addTab(R.string.goods_order_detail_tab_battery_img, TAB_TAG_BATTERY);
            }
        }
        // The whole section hides when no tab qualified.
        if (mViewBinding.tabCheckImg.getTabCount() > 0) {
            mViewBinding.rlCheckImage.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.rlCheckImage.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the new-style photos in one banner; a null report or an empty photo list hides it. The
     * title starts with the first photo's name and follows the selected page.
     */
    private void setNewCheckImage() {
        NewGoodsCheckReportBean checkReport = mDetailData.getNewCheckReport();
        if (checkReport == null || CollectionUtils.isEmpty(checkReport.getAllPhotoBaseList())) {
            mViewBinding.rlNewCheckImage.setVisibility(View.GONE);
            return;
        }
        mViewBinding.rlNewCheckImage.setVisibility(View.VISIBLE);
        List<NewGoodsCheckReportBean.InfoListBean> list = checkReport.getAllPhotoBaseList();
        mViewBinding.bannerNewCheckImg.setAdapter(new BannerNewCheckImageAdapter(list))
                .setIndicator(new CustomNumberIndicator(this))
                .setIndicatorGravity(2)
                .addBannerLifecycleObserver(this);
        mViewBinding.newCheckImgTitle.setText(list.get(0).getName());
        mViewBinding.bannerNewCheckImg.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                NewGoodsCheckReportBean.InfoListBean infoListBean = list.get(position);
                mViewBinding.newCheckImgTitle.setText(infoListBean.getName());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The viewer URLs are collected from each photo's value on the first tap and reused for
        // later taps.
        List<String> imgList = new ArrayList<>();
        mViewBinding.bannerNewCheckImg.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                if (imgList.size() == 0) {
                    for (NewGoodsCheckReportBean.InfoListBean infoListBean : list) {
                        imgList.add(infoListBean.getValue());
                    }
                }
                CustomImageViewerPopup.start(GoodsOrderDetailActivity.this, imgList
                        , mViewBinding.srcViewNewCheck, position, null);
            }
        });
    }

    /**
     * The new-report flag chooses between the two report fragments. A fragment already added just
     * receives the new report; otherwise one is created and added to fl_check_report.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void setCheckReport() {
        String status = mDetailData.getStatus();

        if ("Y".equals(mDetailData.getNewCheckReportFlag())) {
            NewGoodsCheckReportBean checkReport = mDetailData.getNewCheckReport();
            // The new report is hidden when it is missing or the product type is 1; type 1 shows
            // its photos through setNewCheckImage instead.
            if (checkReport == null || mDetailData.getProductType() == 1) {
                mViewBinding.flCheckReport.setVisibility(View.GONE);
                return;
            }
            // This is the same condition that shows btn_check_report, so these orders get the web
            // report instead of the fragment.
            if ("machine".equals(mDetailData.getBusinessType()) && !"wait_pay".equals(status)
                    && !"wait_post".equals(status)) {
                mViewBinding.flCheckReport.setVisibility(View.GONE);
                return;
            }
            mViewBinding.flCheckReport.setVisibility(View.VISIBLE);
            if (mNewCheckReportFragment != null && mNewCheckReportFragment.isAdded()) {
                mNewCheckReportFragment.setCheckReport(checkReport);
            } else {
                mNewCheckReportFragment = NewCheckReportFragment.Companion.getInstance(checkReport);
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.fl_check_report, mNewCheckReportFragment)
                        .commit();
            }
        } else {
            GoodsCheckReportBean checkReport = mDetailData.getCheckReport();
            // The old report also needs a check user id; without one the container is hidden.
            if (checkReport == null || mDetailData.getProductType() == 1
                    || TextUtils.isEmpty(checkReport.getCheckUserId())) {
                mViewBinding.flCheckReport.setVisibility(View.GONE);
                return;
            }
            mViewBinding.flCheckReport.setVisibility(View.VISIBLE);
            if (mCheckReportFragment != null && mCheckReportFragment.isAdded()) {
                mCheckReportFragment.setCheckReport(checkReport);
            } else {
                // The padding and the bordered white background are applied only when the old
                // fragment is first added.
                int padding = getResources().getDimensionPixelOffset(R.dimen.dp_5);
                mViewBinding.flCheckReport.setPadding(padding, padding, padding, padding);
                mViewBinding.flCheckReport.setBackground(new DrawableCreator.Builder().setStrokeWidth(getResources().getDimension(R.dimen.dp_1))
                        .setSolidColor(color(R.color.white))
                        .setStrokeColor(color(R.color.color_cbd1df)).build());
                mCheckReportFragment = CheckReportFragment.getInstance(checkReport);
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.fl_check_report, mCheckReportFragment)
                        .commit();
            }
        }
    }

    /**
     * Lists price adjustments and their net sum: replenish rows add, return rows subtract, and
     * other subtypes add nothing. CalcUtil does the arithmetic.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void setReplenishInfo() {
        List<GoodsOrderDetailBean.SubPriceDetailListBean> data = mDetailData.getSubPriceDetailList();
        if (CollectionUtils.isEmpty(data)) {
            mViewBinding.rlReplenish.setVisibility(View.GONE);
            return;
        }
        mViewBinding.rlReplenish.setVisibility(View.VISIBLE);
        if (mViewBinding.rlvReplenish.getAdapter() == null) {
            mViewBinding.rlvReplenish.setLayoutManager(new LinearLayoutManager(this) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            GoodsOrderReplenishAdapter adapter = new GoodsOrderReplenishAdapter();
            mViewBinding.rlvReplenish.setAdapter(adapter);
        }
        ((GoodsOrderReplenishAdapter) mViewBinding.rlvReplenish.getAdapter()).setList(data);
        double totalPrice = 0;
        for (GoodsOrderDetailBean.SubPriceDetailListBean detailListBean : data) {
            String subType = detailListBean.getSubType();
            if ("return".equals(subType)) {
                totalPrice = CalcUtil.subtract(totalPrice, detailListBean.getPrice());
            } else if ("replenish".equals(subType)) {
                totalPrice = CalcUtil.add(totalPrice, detailListBean.getPrice());
            }
        }
        // The sign goes before the currency symbol: a replenish of 300 and a return of 500 give
        // -200, shown as -¥200; a net of 0 shows ¥0.
        if (totalPrice >= 0) {
            mViewBinding.totalReplenishPrice.setText("¥" + NumberUtil.formatTo0decimal(Math.abs(totalPrice)));
        } else {
            mViewBinding.totalReplenishPrice.setText("-¥" + NumberUtil.formatTo0decimal(Math.abs(totalPrice)));
        }
    }

    /**
     * Builds the delivery block from the same express JSON as the top strip and hides it when
     * there is none or the status is finish_close.
     */
    private void setExpressInfo() {
        String bak1Json = mDetailData.getBak1Json();
        String status = mDetailData.getStatus();
        if (TextUtils.isEmpty(bak1Json) || "finish_close".equals(status)) {
            mViewBinding.rlExpress.setVisibility(View.GONE);
            return;
        }
        mViewBinding.rlExpress.setVisibility(View.VISIBLE);
        JSONObject expressInfo = mModel.getJSONObject(bak1Json);
        int type0 = expressInfo.optInt("type");
        // Type 1 shows the company and the express number, type 2 a gain time, type 3 a delivery
        // place and number. Only types 1 and 3 store the number copied by the copy buttons; other
        // type values leave the texts unchanged.
        switch (type0) {
            case 1:
                mViewBinding.expressInfo.setText(R.string.goods_order_detail_express_info);
                mViewBinding.expressName.setText(expressInfo.optString("expressCompany"));
                String expressNum = expressInfo.optString("expressNum");
                mViewBinding.expressNumber.setText(getString(R.string.goods_order_detail_express_number, expressNum));
                mExpressNumber = expressNum;
                break;
            case 2:
                mViewBinding.expressInfo.setText(R.string.goods_order_detail_delivery_info);
                mViewBinding.expressName.setText(R.string.goods_order_detail_gain_time);
                // Type 2 right-aligns the time and hides the copy button.
                mViewBinding.expressNumber.setGravity(Gravity.END);
                mViewBinding.expressNumber.setText(expressInfo.optString("gainTime"));
                mViewBinding.btnCopyExpressNumber.setVisibility(View.GONE);
                break;
            case 3:
                mViewBinding.expressInfo.setText(R.string.goods_order_detail_express_info);
                mViewBinding.expressName.setText(expressInfo.optString("deliveryPlace"));
                String deliveryNum = expressInfo.optString("deliveryNum");
                mViewBinding.expressNumber.setText(getString(R.string.goods_order_detail_express_number2, deliveryNum));
                mExpressNumber = deliveryNum;
                break;
        }
        // wait_comment, finish_order and finish_change use the completed label; every other status
        // uses the in-progress label. Each has its own type 2 variant.
        if ("wait_comment".equals(status) || "finish_order".equals(status) || "finish_change".equals(status)) {
            if (type0 == 2) {
                mViewBinding.expressStatus.setText(R.string.goods_order_detail_gained);
            } else {
                mViewBinding.expressStatus.setText(R.string.goods_order_detail_received);
            }
        } else {
            if (type0 == 2) {
                mViewBinding.expressStatus.setText(R.string.goods_order_detail_gaining);
            } else {
                mViewBinding.expressStatus.setText(R.string.goods_order_detail_posted);
            }
        }
    }

    /**
     * Shows the order's time nodes and the service duration; an empty node list hides the whole
     * section.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void setTimeNode() {
        List<GoodsOrderDetailBean.OrderNodeListBean> data = mDetailData.getOrderNodeList();
        if (CollectionUtils.isEmpty(data)) {
            mViewBinding.llTimeNode.setVisibility(View.GONE);
            return;
        }
        mViewBinding.llTimeNode.setVisibility(View.VISIBLE);
        // Service time comes in seconds, is turned into milliseconds and shown as hh:mm:ss with
        // two-digit padding. Example: 3725 s gives 3725000 ms, h = 1, m = 2, s = 5, shown as
        // 01:02:05. Hours do not wrap, so 100 hours shows 100:00:00. Zero or less leaves the
        // previous text.
        long serviceTime = mDetailData.getServiceTime() * 1000L;
        if (serviceTime > 0) {
            long h = serviceTime / (60 * 60 * 1000);
            long m = serviceTime % (60 * 60 * 1000) / (60 * 1000);
            long s = serviceTime % (60 * 1000) / 1000;
            String time = (h < 10 ? "0" + h : String.valueOf(h))
                    + ":" + (m < 10 ? "0" + m : String.valueOf(m))
                    + ":" + (s < 10 ? "0" + s : String.valueOf(s));
            mViewBinding.serviceTime.setText(time);
        }
        if (mViewBinding.rlvTimeNode.getAdapter() == null) {
            mViewBinding.rlvTimeNode.setLayoutManager(new LinearLayoutManager(this) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            GoodsOrderTimeNodeAdapter adapter = new GoodsOrderTimeNodeAdapter();
            mViewBinding.rlvTimeNode.setAdapter(adapter);
        }
        ((GoodsOrderTimeNodeAdapter) mViewBinding.rlvTimeNode.getAdapter()).setList(data);
    }

    /**
     * 设置更多按钮 显示隐藏逻辑
     */
    private void setBtnMore() {
        if (!TextUtils.isEmpty(mOrderType)) { //有订单类型时直接返回
            return;
        }
        // Label rules: wait_pay and wait_pay_deposit get the more-actions label. orderTypeStatus 1
        // with a refund record gets the refund-request label in wait_buy, wait_check, wait_post
        // and wait_receive, unless that refund is ongoing or succeeded. orderTypeStatus 0 gets it
        // in those four statuses plus wait_comment and finish_order. Anything else, including
        // status 1 with no refund record, stays null.
        String status = mDetailData.getStatus();
        String type = mDetailData.getType();
        GoodsOrderDetailBean.RefundDetailBean refd = mDetailData.getRefundDetail();
        int orderTypeStatus = mDetailData.getOrderTypeStatus();
        String text = null;
        if ("wait_pay".equals(status) || "wait_pay_deposit".equals(status)) {
            text = getString(R.string.goods_order_detail_btn_more);
        } else if (orderTypeStatus == 1 && refd != null) {
            String refStatus = refd.getStatus();
            text = "wait_buy".equals(status) || "wait_check".equals(status)
                    || "wait_post".equals(status) || "wait_receive".equals(status)
                    ? getString(R.string.goods_order_detail_btn_req_refund) : null;

            if ("ing".equals(refStatus) || "success".equals(refStatus)) {
                text = null;
            }
        } else if (orderTypeStatus == 0) {
            text = ("wait_buy".equals(status) || "wait_check".equals(status)
                    || "wait_post".equals(status) || "wait_receive".equals(status)
                    || "wait_comment".equals(status) || "finish_order".equals(status))
                    ? getString(R.string.goods_order_detail_btn_req_refund) : null;
        }
        // Exchange orders never show the button, whatever the rules above chose.
        if ("change".equals(type)) {
            text = null;
        }
        // A null or empty label hides the button, and btnMoreClick then ignores it.
        mViewBinding.btnMore.setText(text);
        mViewBinding.btnMore.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /**
     * 设置 底部按钮
     */
    private void setBottomBtn() {
        // Sets each bottom action from the status, the refund record and orderTypeStatus; the bar
        // itself shows only if at least one action ends up visible.
        String status = mDetailData.getStatus();
        String type = mDetailData.getType();
        int orderTypeStatus = mDetailData.getOrderTypeStatus();
        GoodsOrderDetailBean.RefundDetailBean refd = mDetailData.getRefundDetail();
        if ("wait_buy".equals(status)) {
            mViewBinding.btnChangeAddress2.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.btnChangeAddress2.setVisibility(View.GONE);
        }
        String text = null;
        // With orderTypeStatus 1 and a refund record, completed orders start with the after-sales
        // label. An ongoing or successful refund, or an ongoing exchange, replaces it with a
        // status label that go2Refund opens as the existing record; an ongoing maintenance clears
        // it.
        if (orderTypeStatus == 1 && refd != null) {
            text = "wait_comment".equals(status) || "finish_order".equals(status)
                    ? getString(R.string.goods_order_detail_btn_req_after_sales) : null;

            String refStatus = refd.getStatus();
            String refundType = refd.getType();
            if ("refund".equals(refundType)) {
                if ("ing".equals(refStatus)) {
                    text = getString(R.string.goods_order_detail_refunding);
                } else if ("success".equals(refStatus)) {
                    text = getString(R.string.goods_order_detail_refund_success);
                }
            } else if ("change".equals(refundType)) {
                if ("ing".equals(refStatus)) {
                    text = getString(R.string.goods_order_detail_changing);
                }
            } else if ("maintenance".equals(refundType)) {
                if ("ing".equals(refStatus)) {
                    text = null;
                }
            }
        }
        // Exchange orders hide the refund button whatever was chosen above.
        if ("change".equals(type)) {
            text = null;
        }
        mViewBinding.btnRefundStatus.setText(text);
        mViewBinding.btnRefundStatus.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);

        // The replenish payment button needs orderTypeStatus 1 and the replenish flag.
        mViewBinding.btnReplenish.setVisibility(orderTypeStatus == 1 && mDetailData.isReplenishFlag()
                ? View.VISIBLE : View.GONE);

        // Pay row: the full payment for wait_pay, the deposit for wait_pay_deposit, and the
        // balance with an empty caption for wait_balance_due; all three use the same btn_pay
        // action.
        if ("wait_pay".equals(status)) {
            mViewBinding.btnPay.setVisibility(View.VISIBLE);
            mViewBinding.llPaymentAmount.setVisibility(View.VISIBLE);
            mViewBinding.tvPay.setText(R.string.goods_order_detail_tv_need_pay);
            mViewBinding.paymentAmount.setText(NumberUtil.formatTo0decimal(mDetailData.getPayment()));
        } else if ("wait_pay_deposit".equals(status)) {
            mViewBinding.btnPay.setVisibility(View.VISIBLE);
            mViewBinding.llPaymentAmount.setVisibility(View.VISIBLE);
            mViewBinding.tvPay.setText(R.string.goods_order_detail_tv_deposit);
            mViewBinding.paymentAmount.setText(mDetailData.getDeposit());
        } else if ("wait_balance_due".equals(status)) {
            mViewBinding.btnPay.setVisibility(View.VISIBLE);
            mViewBinding.llPaymentAmount.setVisibility(View.VISIBLE);
            mViewBinding.tvPay.setText("");
            mViewBinding.paymentAmount.setText(mDetailData.getBalanceDue());
        } else {
            mViewBinding.llPaymentAmount.setVisibility(View.GONE);
            mViewBinding.btnPay.setVisibility(View.GONE);
        }

        // An ongoing refund hides confirm-receipt and review; otherwise confirm-receipt shows only
        // in wait_receive and review only in wait_comment.
        if (refd != null && "ing".equals(refd.getStatus())) {
            mViewBinding.btnReceiver.setVisibility(View.GONE);
            mViewBinding.btnComment.setVisibility(View.GONE);
        } else {
            mViewBinding.btnReceiver.setVisibility(
                    "wait_receive".equals(status) ? View.VISIBLE : View.GONE);
            mViewBinding.btnComment.setVisibility(
                    "wait_comment".equals(status) ? View.VISIBLE : View.GONE);
        }
        // Must run after every child's visibility above is set, because it reads them to decide
        // whether the bar shows.
        if (mViewBinding.btnChangeAddress2.getVisibility() == View.VISIBLE
                || mViewBinding.btnRefundStatus.getVisibility() == View.VISIBLE
                || mViewBinding.btnReplenish.getVisibility() == View.VISIBLE
                || mViewBinding.btnPay.getVisibility() == View.VISIBLE
                || mViewBinding.btnReceiver.getVisibility() == View.VISIBLE
                || mViewBinding.btnComment.getVisibility() == View.VISIBLE) {
            mViewBinding.llBtn.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.llBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Bottom popup for the order coupon; it is released on dismiss and rebuilt on each open, so it
     * always reflects the current detail. An empty usable list shows a notice text instead of the
     * list.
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
                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void onBind(BasePopupView popupView) {
                        TextView titleView = popupView.findViewById(R.id.title);
                        TextView contentView = popupView.findViewById(R.id.content);
                        SmartRefreshLayout layout = popupView.findViewById(R.id.smart);
                        RecyclerView couponRecycler = popupView.findViewById(R.id.rlv_coupon);
                        View confirmView = popupView.findViewById(R.id.btn_confirm);
                        String couponId = mDetailData.getCouponId();
                        List<OrderCouponBean> canUseCouponList = mDetailData.getCanUseCouponList();
                        if (CollectionUtils.isEmpty(canUseCouponList)) {
                            contentView.setText(R.string.commit_order_popup_coupon_content1);
                            contentView.setVisibility(View.VISIBLE);
                        } else {
                            layout.setVisibility(View.VISIBLE);
                        }
                        couponRecycler.setLayoutManager(new LinearLayoutManager(GoodsOrderDetailActivity.this));
                        CommitOrderCouponAdapter adapter = new CommitOrderCouponAdapter(canUseCouponList
                                , mDetailData.getBuyServiceCharge());
                        couponRecycler.setAdapter(adapter);
                        // Preselects the coupon already on the order by matching ids in the usable
                        // list; no coupon or no match leaves -1, meaning nothing is selected.
                        int makePosition = -1;
                        if (!TextUtils.isEmpty(couponId) && canUseCouponList != null) {
                            for (int i = 0; i < canUseCouponList.size(); i++) {
                                if (couponId.equals(canUseCouponList.get(i).getId())) {
                                    makePosition = i;
                                    break;
                                }
                            }
                        }
                        adapter.setSelectPosition(makePosition);
                        adapter.setOnItemClickListener(GoodsOrderDetailActivity.this);
                        confirmView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Position -1 sends coupon type 0 and a null id. Choosing the
                                // coupon already in use closes without a request; any other choice
                                // goes to changeUseCoupon before the popup closes.
                                int position = adapter.getSelectPosition();
                                String useCouponId = null;
                                int useCouponType = 0;
                                if (position >= 0) {
                                    OrderCouponBean item = adapter.getItem(position);
                                    useCouponId = item.getId();
                                    useCouponType = item.getType();
                                }
                                String couponId = mDetailData.getCouponId();
                                if (useCouponId != null && useCouponId.equals(couponId)) {
                                    popupView.dismiss();
                                    return;
                                }
                                mModel.changeUseCoupon(mOrderId, useCouponType, useCouponId);
                                popupView.dismiss();
                            }
                        });
                    }
                })
                .show();
    }

    /**
     * Same popup layout, retitled for deduction coupons; an empty usable list shows the notice
     * instead.
     */
    private void showDeductionCouponPopup() {
        if (mDetailData == null) {
            return;
        }
        new CustomPopupBuilder(this, R.layout.popup_commit_order_coupon)
                .setGravity(Gravity.BOTTOM)
                .setDismissOnTouchOutside(true)
                .setIsDestroyOnDismiss(true)
                .build(new CustomPopupBuilder.OnBindView() {
                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void onBind(BasePopupView popupView) {
                        TextView titleView = popupView.findViewById(R.id.title);
                        TextView contentView = popupView.findViewById(R.id.content);
                        SmartRefreshLayout layout = popupView.findViewById(R.id.smart);
                        RecyclerView couponRecycler = popupView.findViewById(R.id.rlv_coupon);
                        View confirmView = popupView.findViewById(R.id.btn_confirm);
                        List<OrderCouponBean> canUseDeductionCouponList = mDetailData.getCanUseDeductionCouponList();
                        titleView.setText(R.string.commit_order_popup_deduction_title);
                        if (CollectionUtils.isEmpty(canUseDeductionCouponList)) {
                            contentView.setText(R.string.commit_order_popup_coupon_content1);
                            contentView.setVisibility(View.VISIBLE);
                        } else {
                            layout.setVisibility(View.VISIBLE);
                        }
                        couponRecycler.setLayoutManager(new LinearLayoutManager(GoodsOrderDetailActivity.this));
                        DeductionCouponAdapter adapter = new DeductionCouponAdapter(canUseDeductionCouponList);
                        List<String> deductionCouponIdList = mDetailData.getDeductionCouponIdList();
                        // Preselects every usable coupon whose id is in the order's saved
                        // deduction list, which can be more than one.
                        if (CollectionUtils.isNotEmpty(deductionCouponIdList)
                                && CollectionUtils.isNotEmpty(canUseDeductionCouponList)) {
                            for (OrderCouponBean bean : canUseDeductionCouponList) {
                                if (deductionCouponIdList.contains(bean.getId())) {
                                    adapter.getSelList().add(bean);
                                }
                            }
                        }
                        couponRecycler.setAdapter(adapter);
                        adapter.setOnItemClickListener(GoodsOrderDetailActivity.this);
                        confirmView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Ids are joined with commas and the trailing comma is cut:
                                // coupons a and b give "a,b". An empty selection sends null
                                // instead; coupon type 3 is sent in both cases.
                                String ids = "";
                                if (adapter.getSelList().size() > 0) {
                                    for (OrderCouponBean bean : adapter.getSelList()) {
                                        ids += bean.getId() + ",";
                                    }
                                }
                                mModel.changeUseCoupon(mOrderId, 3
                                        , TextUtils.isEmpty(ids) ? null
                                                : ids.substring(0, ids.length() - 1));
                                popupView.dismiss();
                            }
                        });
                    }
                })
                .show();
    }

    /**
     * Unregisters the bus subscriber and the address launcher registered in initView.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusUtil.unregister(this);
        mSelAddressResultLauncher.unregister();
    }
}
