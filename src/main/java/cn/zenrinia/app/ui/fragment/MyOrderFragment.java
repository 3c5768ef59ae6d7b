/*
 * Shows one tab of the user's orders as a paged list filtered by a status string, and turns row
 * taps into payment, review, receipt or cancel actions. Every server call goes through the
 * presenter with a numeric request type, and the answer comes back to onSuccess or onFail under
 * that type: 76 loads a page, 77 marks an order received, 58 fetches cancel reasons, 119 submits a
 * cancel, and 208 fetches a popup. onSuccess reads a code of 2 as a load-more page, which is the
 * flag getData(2) hands to the presenter; any other code replaces the list. The fields mPage,
 * cancelOrderId and cancelType carry state between a tap and the answer that follows it. The
 * nested adapter maps each order's status to a label, an optional action button and which detail
 * rows are visible.
 */
package cn.zenrinia.app.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.dialog.CancelOrderDialog;
import cn.zenrinia.app.dialog.CommonPopupDialog;
import cn.zenrinia.app.model.MyModel;
import cn.zenrinia.app.ui.activity.OrderDetailActivity;
import cn.zenrinia.app.ui.activity.OrderEvaluateActivity;
import cn.zenrinia.app.ui.activity.PayActivity;
import cn.zenrinia.app.ui.activity.WebActivity;
import cn.zenrinia.app.ui.adapter.OrderGiftAdapter;
import cn.zenrinia.app.util.GIoUtil;
import cn.zenrinia.app.util.PagePathUtil;
import cn.zenrinia.beanlibrary.CancelOrderBean;
import cn.zenrinia.app.data.CommonPopupBean;
import cn.zenrinia.beanlibrary.GiftListBean;
import cn.zenrinia.beanlibrary.NewOrderBean;
import cn.zenrinia.commonframe.BaseFragment;
import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.utils.BusUtil;
import cn.zenrinia.utils.ClickUtil;
import cn.zenrinia.utils.GlideUtil;
import cn.zenrinia.utils.MapUtil;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述:
 * 我的订单
 */

public class MyOrderFragment extends BaseFragment<MyModel> {
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.notImage)
    ImageView notImage;
    @BindView(R.id.toMarket)
    TextView toMarket;
    @BindView(R.id.noData)
    LinearLayout noData;
    @BindView(R.id.rlv)
    RecyclerView rlv;
    /**
     * Created in initView; initListener registers listeners on it, so initView must run first.
     */
    private OrderAdapter orderAdapter;
    /**
     * Tab filter taken from the arguments; while it is null or empty, getData sends nothing.
     */
    private String status;
    /**
     * One-based page counter shared by getData and onFail; refreshes reset it and load-more raises
     * it.
     */
    private int mPage = 1;
    /**
     * Set once the views are bound, so a visibility change that arrives earlier does not load into
     * unbound views.
     */
    private boolean isCreate;
    /**
     * Remembered at the cancel tap because the submit in the dialog runs only after the reasons
     * request (58) comes back.
     */
    private String cancelOrderId;
    /**
     * Buy type of the order being cancelled; a value of 1 makes a successful cancel fetch the
     * popup, and it is reset to -1 after that answer.
     */
    private int cancelType;

    /**
     * Packs the status filter and the drawable id for the empty-state image into the arguments
     * that initView reads.
     */
    public static MyOrderFragment getInstance(String status, int notImg) {
        MyOrderFragment fragment = new MyOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        bundle.putInt("notImg", notImg);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected MyModel setModel() {
        return new MyModel();
    }

    @Override
    protected void initView() {
        super.initView();
        isCreate = true;
        mPage = 1;
        BusUtil.register(this);
        if(getArguments() != null){
            status = getArguments().getString("status");
            notImage.setImageResource(getArguments().getInt("notImg"));
        }
        rlv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Adds a top gap of dp_10 above the first row only, so the list does not start flush with
        // its container.
        rlv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                if(parent.getLayoutManager().getPosition(view) == 0){
                    outRect.top = getResources().getDimensionPixelSize(R.dimen.dp_10);
                }
            }
        });
        orderAdapter = new OrderAdapter();
        rlv.setAdapter(orderAdapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Posts bus event 5 and closes the host activity, leaving whatever screen reacts to that
        // event to take over.
        ClickUtil.click(toMarket, v -> {
            BusUtil.post(5);
            getActivity().finish();
        });

        // Pull-to-refresh passes flag 1, which resets to page 1; load-more passes 2, which
        // advances the page.
        smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getData(2);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData(1);
            }
        });

        // A row tap opens the order detail screen keyed by the order id.
        orderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                NewOrderBean orderBean = orderAdapter.getItem(position);
                Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                intent.putExtra("orderId", orderBean.getId());
                startActivity(intent);
            }
        });

        // Only these two child views raise child-click callbacks; taps on other child views fall
        // through to the row click.
        orderAdapter.addChildClickViewIds(R.id.btn, R.id.cancelOrder);
        orderAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                NewOrderBean orderBean = orderAdapter.getItem(position);
                switch (view.getId()){
                    case R.id.btn:
                        // The action follows the order status, using the same statuses for which
                        // the adapter writes button text. The three unpaid states open payment,
                        // wait_comment opens the review screen, and wait_receive sends request 77
                        // that moves the order to wait_comment; any other status does nothing.
                        String status = orderBean.getStatus();
                        if("wait_pay".equals(status) || "wait_pay_deposit".equals(status) || "wait_balance_due".equals(status)){
                            Intent intent = new Intent(getActivity(), PayActivity.class);
                            intent.putExtra("id", orderBean.getId());
                            startActivity(intent);
                        }else if("wait_comment".equals(status)){
                            Intent intent = new Intent(getActivity(), OrderEvaluateActivity.class);
                            intent.putExtra("modelImage", orderBean.getPicThumbPath());
                            intent.putExtra("modelTitle", orderBean.getTitle());
                            intent.putExtra("orderId", orderBean.getId());
                            startActivity(intent);
                        }else if("wait_receive".equals(status)){
                            HashMap<String, Object> params = new HashMap<>();
                            params.put("orderId", orderBean.getId());
                            params.put("status", "wait_comment");
                            mPresenter.getData(77, 0, params);
                        }
                        break;
                    case R.id.cancelOrder:
                        // Stores the order id and buy type for the later answers, then asks for
                        // cancel reasons with argument 0 when the buy type is 1 and 1 otherwise.
                        GIoUtil.track("P07_02");
                        cancelOrderId = orderBean.getId();
                        cancelType =  orderBean.getBuyType();
                        mPresenter.getData(58, 0, orderBean.getBuyType() == 1 ? 0 : 1);
                        break;
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiver(BusUtil.BusData data){
        switch (data.event){
            case 7:
                if(mIsVisibleToUser){
                    getData(1);
                }
                break;
        }
    }

    private boolean mIsVisibleToUser;
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mIsVisibleToUser = isVisibleToUser;
        if(isVisibleToUser && isCreate){
            getData(0);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        if(mIsVisibleToUser){
            getData(1);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * For a flag of 2 the page goes up by one, and for any other flag it restarts at 1; after page
     * 3, load-more asks for 4 and refresh asks for 1. Pages hold 10 orders, and the "all" tab
     * omits the status key.
     */
    public void getData(int flag){
        if(!TextUtils.isEmpty(status)){
            if(flag != 2){
                mPage = 1;
            }else{
                mPage++;
            }
            HashMap<String, Object> params = new HashMap<>();
            params.put("page", mPage);
            params.put("pageSize", 10);
            if(!"all".equals(status) && !TextUtils.isEmpty(status)){
                params.put("status", status);
            }
            mPresenter.getData(76, flag, params);
        }
    }

    @Override
    public void onSuccess(int requestType, int code, Object result) {
        // Both indicators stop on any successful answer, whatever request it was, so neither keeps
        // spinning.
        smart.finishLoadMore(0);
        smart.finishRefresh();
        switch (requestType){
            case 76:
                BaseListBean<NewOrderBean> listBean = (BaseListBean<NewOrderBean>) result;
                // Only a replaced list toggles the empty view; an appended page never hides the
                // list, even if it is empty.
                if(code != 2){
                    orderAdapter.setList(listBean.getList());
                    if(listBean.getList().size() == 0){
                        smart.setVisibility(View.GONE);
                        noData.setVisibility(View.VISIBLE);
                    }else{
                        smart.setVisibility(View.VISIBLE);
                        noData.setVisibility(View.GONE);
                    }
                }else{
                    orderAdapter.addData(listBean.getList());
                }
                // Load-more is disabled once the server reports there is no next page.
                smart.setNoMoreData(!listBean.isHasNextPage());
                break;
            case 58:
                // Shows the cancel reasons; confirming one submits request 119 for the remembered
                // order with the chosen reason id and logs a tracking event before sending.
                List<CancelOrderBean> cancelList = (List<CancelOrderBean>) result;
                CancelOrderDialog cancelOrderDialog = new CancelOrderDialog(getActivity());
                cancelOrderDialog.setData(cancelList)
                        .setConfirmListener(new CancelOrderDialog.OnConfirmListener() {
                            @Override
                            public void onConfirm(CancelOrderBean cancelOrderBean) {
                                HashMap<String, Object> params = new HashMap<>();
                                params.put("orderId", cancelOrderId);
                                params.put("cancelId", cancelOrderBean.getId());
                                params.put("status", "cancel_order");
                                GIoUtil.track("P08_01", MapUtil.getInstance()
                                        .put("cancel_reason", cancelOrderBean.getContent())
                                        .put("order_id", cancelOrderId)
                                        .put("info", "")
                                        .put("brand", "")
                                        .put("classify", "")
                                        .put("model_name", "")
                                        .getMap());
                                mPresenter.getData(119, 0, params);
                            }
                        }).show();
                break;
            case 119:
                // After a cancel, the first page reloads so the row shows its new status; only a
                // buy type of 1 also fetches the popup under the key cancelBuyOrder.
                getData(1);
                if (cancelType == 1) {
                    mPresenter.getData(208, 0, "cancelBuyOrder");
                }
                cancelType = -1;
                break;
            case 77:
                // A confirmed receipt reloads the first page so the row moves to its review state.
                getData(1);
                break;
            case 208:
                CommonPopupBean popupBean = (CommonPopupBean) result;
                showPopup(popupBean);
                break;
        }
    }

    /**
     * 显示后台 弹窗
     */
    private void showPopup(CommonPopupBean popupBean) {
        // Does nothing when the fragment is detached or the popup has no id, since an id-less
        // answer means there is nothing to show.
        if (getActivity() == null) {
            return;
        }
        if(popupBean == null || TextUtils.isEmpty(popupBean.getId())){
            return;
        }
        CommonPopupDialog popupDialog = new CommonPopupDialog(getActivity(),popupBean.getContent());
        // The dialog cannot be dismissed by back or an outside tap, so it closes only through its
        // close or content handlers.
        popupDialog.setCanceledOnTouchOutside(false);
        popupDialog.setCancelable(false);
        popupDialog.setOnCloseListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the popup also finishes the host activity, not just the dialog.
                popupDialog.dismiss();
                getActivity().finish();
            }
        });
        popupDialog.setOnContentListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 0 returns before dismiss, so the dialog stays open. Type 1 opens the info
                // value as a web page and type 2 hands it to PagePathUtil as a page path. Any
                // other type just dismisses.
                if (popupBean.getType() == 0){
                    return;
                } else if (popupBean.getType() == 1){
                    GIoUtil.setEvar("invite_evar","我的订单页面");
                    Intent intent = new Intent(getActivity(), WebActivity.class);
                    intent.putExtra("url",popupBean.getInfo());
                    startActivity(intent);
                } else if (popupBean.getType() == 2){
                    PagePathUtil.starPagePath(getActivity(),popupBean.getInfo());
                }
                popupDialog.dismiss();
            }
        });
        popupDialog.show();
    }

    @Override
    public void onFail(int requestType, String errorMsg) {
        super.onFail(requestType, errorMsg);
        // A failed later page steps the counter back, so the next load-more asks for it again.
        if(requestType == 76 && mPage > 1){
            mPage--;
        }
        // Passing false marks the refresh or load-more as failed rather than finished normally.
        smart.finishLoadMore(false);
        smart.finishRefresh(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusUtil.unregister(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_my_order;
    }

    /**
     * Binds one order row; views are recycled, so every branch must set or reset each view it
     * touches.
     */
    public class OrderAdapter extends BaseQuickAdapter<NewOrderBean, BaseViewHolder> {

        public OrderAdapter() {
            super(R.layout.item_my_order_new);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, NewOrderBean item) {
            // A non-empty thumbnail URL gets an OSS resize-and-fill suffix sized to dp_72 in
            // pixels; if dp_72 is 216 px the suffix reads resize,m_fill,h_216,w_216. A missing URL
            // is passed on as an empty string.
            ImageView img = (ImageView) helper.findView(R.id.img);
            String picUrl = item.getPicThumbPath();
            if(!TextUtils.isEmpty(picUrl)){
                int dp_72 = getResources().getDimensionPixelSize(R.dimen.dp_72);
                picUrl = picUrl + "?x-oss-process=image/resize,m_fill,h_"+ dp_72 +",w_"+ dp_72;
            }else{
                picUrl = "";
            }
            GlideUtil.loadImage(getContext(), picUrl, img);
            helper.setText(R.id.title, item.getTitle());
            helper.setText(R.id.offerValue, item.getOfferValueStr());
            double websitePriceValue = item.getWebsitePrice();
            double websiteSubPrice = item.getWebsiteSubPrice();
            // The struck-through site price and the savings line appear only when both amounts are
            // above zero; otherwise all three price views are hidden.
            if (websitePriceValue > 0 &&websiteSubPrice > 0){
                helper.setText(R.id.websitePrice , item.getWebsitePriceStr());
                helper.setText(R.id.websiteSubPrice,TextUtils.concat("最高省",item.getWebsiteSubPriceStr()));
                TextView textView = helper.findView(R.id.websitePrice);
                textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                helper.setVisible(R.id.websitePriceTv,true);
                helper.setVisible(R.id.websitePrice,true);
                helper.setVisible(R.id.websiteSubPrice,true);
            }else {
                helper.setVisible(R.id.websitePriceTv,false);
                helper.setVisible(R.id.websitePrice,false);
                helper.setVisible(R.id.websiteSubPrice,false);
            }

            // The nested gift list is set up only the first time a recycled view is bound, which
            // its null adapter shows, so decorations do not pile up on rebinds. Later binds just
            // swap the data and order id.
            List<GiftListBean> giftListBeans = item.getGiftList();
            if (CollectionUtils.isNotEmpty(giftListBeans)){
                RecyclerView giftRlv = helper.findView(R.id.giftRlv);
                if (giftRlv.getAdapter() == null){
                    giftRlv.setLayoutManager(new LinearLayoutManager(getContext()));
                    giftRlv.addItemDecoration(new RecyclerView.ItemDecoration() {
                        @Override
                        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                            // Spacing goes above every gift row except the first.
                            if (parent.getLayoutManager().getPosition(view) != 0){
                                outRect.top = getResources().getDimensionPixelOffset(R.dimen.dp_10);
                            }
                        }
                    });
                    giftRlv.setAdapter(new OrderGiftAdapter());
                }
                OrderGiftAdapter giftAdapter = (OrderGiftAdapter) giftRlv.getAdapter();
                giftAdapter.setList(giftListBeans);
                giftAdapter.setOrderId(item.getId());
            }
            // Hides the gift list when there are no gifts, which also clears stale gifts left on a
            // recycled view.
            helper.setGone(R.id.giftRlv,CollectionUtils.isEmpty(giftListBeans));
            // Parses the full timestamp and keeps only the year-month-day part.
            helper.setText(R.id.createTime, TimeUtils.millis2String(TimeUtils.string2Millis(item.getCreateTime(), "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd"));
            NewOrderBean.OtherInfoBean otherInfo = item.getOtherInfo();
            String statusStr;
            int orderTypeStatus = item.getOrderTypeStatus();
            String checkStatus = item.getCheckStatus();
            boolean isShowServiceTime,isShowWarrantyTime, isShowDAndB;
            // Button text is cleared first because only some statuses set it, and the button's
            // visibility is derived from that text afterwards.
            helper.setText(R.id.btn, "");
            // Each branch sets a label and three flags: the service rows (description, operation
            // time, remark), the warranty row, and the deposit-or-balance row.
            switch (item.getStatus()) {
                case "cancel_order":
                    statusStr = "订单已经取消";
                    isShowServiceTime = false;
                    isShowWarrantyTime = false;
                    isShowDAndB = false;
                    break;
                case "wait_change":
                    statusStr = "更换中";
                    isShowServiceTime = false;
                    isShowWarrantyTime = false;
                    isShowDAndB = false;
                    break;
                case "wait_post":
                    // A change-type order with orderTypeStatus 0 shows the in-exchange label
                    // instead of the status's own label; the wait_check, wait_comment and wait_buy
                    // branches apply the same override.
                    if("change".equals(item.getType()) && orderTypeStatus == 0){
                        statusStr = "更换中";
                        isShowServiceTime = false;
                        isShowWarrantyTime = false;
                        isShowDAndB = false;
                    }else{
                        statusStr = "待发货";
                        isShowServiceTime = false;
                        isShowWarrantyTime = false;
                        isShowDAndB = false;
                    }
                    break;
                case "wait_refund":
                    statusStr = "退款中";
                    isShowServiceTime = false;
                    isShowWarrantyTime = false;
                    isShowDAndB = false;
                    break;
                case "finish_order":
                    if("change".equals(item.getType()) && orderTypeStatus == 0){
                        statusStr = "更换完成";
                    }else{
                        statusStr = "订单完成";
                    }
                    // Only a change-type order with other info shows the new IMEI, the operation
                    // time and the remark.
                    if(otherInfo != null && "change".equals(item.getType())){
                        helper.setText(R.id.desc, TextUtils.concat("换新IMEI：", otherInfo.getNewImei()));
                        helper.setText(R.id.serviceTime, TextUtils.concat("操作时间：", otherInfo.getUpdateTime()));
                        helper.setText(R.id.remark, TextUtils.concat("备注：",otherInfo.getRemark()));
                        isShowServiceTime = true;
                        try {
                            if(!TextUtils.isEmpty(otherInfo.getWarrantyTime())){
                                // Keeps the text before the first space, so the warranty date
                                // drops its time part.
                                helper.setText(R.id.warrantyTime, TextUtils.concat("质保时间：截止至", otherInfo.getWarrantyTime().split(" ")[0]));
                                isShowWarrantyTime = true;
                            }else{
                                isShowWarrantyTime = false;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // If building the warranty text throws, the row is still marked
                            // visible.
                            isShowWarrantyTime = true;
                        }
                    }else{
                        isShowServiceTime = false;
                        isShowWarrantyTime = false;
                    }
                    isShowDAndB = false;
                    break;
                case "wait_check":
                    if("change".equals(item.getType()) && orderTypeStatus == 0){
                        statusStr = "更换中";
                        isShowServiceTime = false;
                        isShowWarrantyTime = false;
                        isShowDAndB = false;
                    }else{
                        statusStr = "待质检";
                        isShowServiceTime = false;
                        isShowWarrantyTime = false;
                        isShowDAndB = false;
                    }
                    break;
                case "finish_refund":
                    // orderTypeStatus 1 shows the closed label; any other value shows refund
                    // success.
                    String refundStatus = "订单已关闭";
                    if(orderTypeStatus != 1){
                        refundStatus = "退款成功";
                    }
                    if(otherInfo != null){
                        // Builds the refund line from the refunded amount, the amount paid and the
                        // fee, all taken from other info.
                        helper.setText(R.id.desc, TextUtils.concat("退款金额：¥",otherInfo.getRefundPaymentStr(),"（实付金额",otherInfo.getPaymentStr(),"，含手续费",otherInfo.getFee(),"）"));
                        helper.setText(R.id.serviceTime, TextUtils.concat("操作时间：",otherInfo.getUpdateTime()));
                        helper.setText(R.id.remark, TextUtils.concat("备注：",otherInfo.getRemark()));
                        isShowServiceTime = true;
                    }else{
                        isShowServiceTime = false;
                    }
                    isShowWarrantyTime = false;
                    statusStr = refundStatus;
                    isShowDAndB = false;
                    break;
                case "wait_comment":
                    helper.setText(R.id.btn, "立即评价");
                    if("change".equals(item.getType()) && orderTypeStatus == 0){
                        statusStr = "更换中";
                        isShowServiceTime = false;
                        isShowWarrantyTime = false;
                        isShowDAndB = false;
                    }else{
                        statusStr = "待评价";
                        isShowServiceTime = false;
                        isShowWarrantyTime = false;
                        isShowDAndB = false;
                    }
                    break;
                case "finish_change":
                    statusStr = "更换完成";
                    isShowServiceTime = false;
                    isShowWarrantyTime = false;
                    isShowDAndB = false;
                    break;
                case "wait_receive":
                    helper.setText(R.id.btn, "立即签收");
                    statusStr = "待收货";
                    isShowServiceTime = false;
                    isShowWarrantyTime = false;
                    isShowDAndB = false;
                    break;
                case "wait_pay":
                    helper.setText(R.id.btn, "立即支付");
                    statusStr = "待支付";
                    isShowServiceTime = false;
                    isShowWarrantyTime = false;
                    isShowDAndB = false;
                    break;
                case "finish_close":
                    statusStr = "订单已关闭";
                    isShowServiceTime = false;
                    isShowWarrantyTime = false;
                    isShowDAndB = false;
                    break;
                case "wait_buy":
                    // A checkStatus of failure selects the failed label; the change-type override
                    // is applied afterwards and wins over both labels.
                    statusStr = "failure".equals(checkStatus) ? "不合格" : "待采购";
                    if("change".equals(item.getType()) && orderTypeStatus == 0){
                        statusStr = "更换中";
                    }
                    isShowServiceTime = false;
                    isShowWarrantyTime = false;
                    isShowDAndB = false;
                    break;
                case "wait_pay_deposit":
                    helper.setText(R.id.btn, "立即支付");
                    // The deposit and balance states fill the amount row with their own label and
                    // price and turn it on.
                    helper.setText(R.id.dAndBTv, "定金");
                    helper.setText(R.id.dAndBPrice, "¥" + item.getDeposit());
                    statusStr = "待支付定金";
                    isShowServiceTime = false;
                    isShowWarrantyTime = false;
                    isShowDAndB = true;
                    break;
                case "wait_balance_due":
                    helper.setText(R.id.btn, "立即支付");
                    helper.setText(R.id.dAndBTv, "尾款");
                    helper.setText(R.id.dAndBPrice, "¥" + item.getBalanceDue());
                    statusStr = "待支付尾款";
                    isShowServiceTime = false;
                    isShowWarrantyTime = false;
                    isShowDAndB = true;
                    break;
                default:
                    statusStr = "";
                    isShowServiceTime = false;
                    isShowWarrantyTime = false;
                    isShowDAndB = false;
                    break;
            }
            helper.setText(R.id.orderStatus, statusStr);
            // Description, service time and remark share one flag, so they show or hide together.
            helper.setGone(R.id.desc, !isShowServiceTime);
            helper.setGone(R.id.serviceTime, !isShowServiceTime);
            helper.setGone(R.id.remark, !isShowServiceTime);
            helper.setGone(R.id.warrantyTime, !isShowWarrantyTime);
            // A refunding order loses its button, which then also brings back the status label
            // below.
            if(item.isRefunding()){
                helper.setText(R.id.btn, "");
            }
            // The button and the status label exclude each other: non-empty button text shows the
            // button and hides the label, and empty text does the reverse.
            String btn = ((TextView) helper.findView(R.id.btn)).getText().toString();
            helper.setGone(R.id.btn, TextUtils.isEmpty(btn));
            helper.setGone(R.id.orderStatus, !TextUtils.isEmpty(btn));
            helper.setGone(R.id.dAndBLl, !isShowDAndB);

            String refundStr = "";//退款状态
            String refundType = item.getRefundType();
            // A refund sub-status is worked out only for orderTypeStatus 1 with a refund type. The
            // type refund maps ing and success to labels; other types label only ing, and unknown
            // values leave it empty.
            if(orderTypeStatus == 1 && !TextUtils.isEmpty(refundType)){
                if ("refund".equals(item.getRefundType())) {
                    switch (item.getRefundStatus()) {
                        case "no":
                            refundStr = "";
                            break;
                        case "ing":
                            refundStr = "退款中";
                            break;
                        case "success":
                            refundStr = "退款成功";
                            break;
                    }
                } else {
                    switch (item.getRefundStatus()) {
                        case "no":
                            refundStr = "";
                            break;
                        case "ing":
                            refundStr = "换货中";
                            break;
                        case "success":
                            refundStr = "";
                            break;
                    }
                }
            }
            // A change-type order with orderTypeStatus 1 always shows the exchange-order tag,
            // which overrides any refund sub-status.
            helper.setText(R.id.changeStatus, ("change".equals(item.getType()) && orderTypeStatus == 1) ?  "换货订单" : refundStr);
            TextView changeStatus = (TextView) helper.findView(R.id.changeStatus);
            // setVisible(false) leaves the tag invisible but still taking space, and the tag is
            // shown only for orderTypeStatus 1 with non-empty text.
            helper.setVisible(R.id.changeStatus, orderTypeStatus == 1 && !TextUtils.isEmpty(changeStatus.getText().toString()));
        }
    }
}
