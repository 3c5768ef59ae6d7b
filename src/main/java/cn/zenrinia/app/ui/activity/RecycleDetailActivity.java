/*
 * Shows the detail screen of one recycle order, named by the "orderId" intent extra. Requests go
 * through mPresenter, and onSuccess handles each result by its request type. The detail result
 * (type 161) is stored in detailBean and then spread over the views by setData, setRedPackage,
 * setGoodsInfo and setOrderInfo. setData writes the button labels, and the click listeners in
 * initListener branch on those exact label texts, so the labels are shared state between the two.
 * Cancelling, confirming a deal, returning to the screen (onRestart) and a red-package claim all
 * re-request the detail, which rebuilds every view from the new bean.
 */
package cn.zenrinia.app.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.dialog.BottomListDialog;
import cn.zenrinia.app.dialog.CancelOrderDialog;
import cn.zenrinia.app.dialog.RecycleCheckDialog;
import cn.zenrinia.app.model.RecycleModel;
import cn.zenrinia.app.ui.adapter.RecycleDetailCouponAdapter;
import cn.zenrinia.app.ui.adapter.RecycleProblemAdapter;
import cn.zenrinia.app.util.EstimateUtil;
import cn.zenrinia.beanlibrary.CancelOrderBean;
import cn.zenrinia.beanlibrary.GetRecycleRedPackageBean;
import cn.zenrinia.app.data.ProblemListBean;
import cn.zenrinia.beanlibrary.RecycleDetailBean;
import cn.zenrinia.beanlibrary.RecycleDetailCouponBean;
import cn.zenrinia.beanlibrary.RecycleDetailPriceBean;
import cn.zenrinia.beanlibrary.SenderInfoBean;
import cn.zenrinia.commonframe.BaseActivity;
import cn.zenrinia.config.UrlConfig;
import cn.zenrinia.dialog.ConfirmDialog;
import cn.zenrinia.dialog.CustomizeDialog;
import cn.zenrinia.utils.CalcUtils;
import cn.zenrinia.utils.ClickUtil;
import cn.zenrinia.utils.FontUtil;
import cn.zenrinia.utils.GlideUtil;
import cn.zenrinia.app.util.NotificationUtil;
import cn.zenrinia.utils.NumUtil;
import cn.zenrinia.utils.SharedPreferenceUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 回收 - 订单详情
 */
public class RecycleDetailActivity extends BaseActivity<RecycleModel> {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.service)
    RelativeLayout service;
    @BindView(R.id.orderNo)
    TextView orderNo;
    @BindView(R.id.copyOrderNo)
    TextView copyOrderNo;
    @BindView(R.id.expressNo)
    TextView expressNo;
    @BindView(R.id.copyExpressNo)
    TextView copyExpressNo;
    @BindView(R.id.createTime)
    TextView createTime;
    @BindView(R.id.deliveryType)
    TextView deliveryType;
    @BindView(R.id.senderName)
    TextView senderName;
    @BindView(R.id.senderPhone)
    TextView senderPhone;
    @BindView(R.id.address)
    TextView address;
    /**
     * Its text holds the short visit-time form. Its tag holds the longer form with a day label;
     * both are set by setSenderData.
     */
    @BindView(R.id.reserveTime)
    TextView reserveTime;
    @BindView(R.id.goodsName)
    TextView goodsName;
    @BindView(R.id.goodsInfo)
    TextView goodsInfo;
    @BindView(R.id.goodsImage)
    ImageView goodsImage;
    @BindView(R.id.toFollowService)
    TextView toFollowService;
    @BindView(R.id.statusTv)
    TextView statusTv;
    @BindView(R.id.rootView)
    View rootView;
    @BindView(R.id.wxService)
    View wxService;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.bottomLayout)
    View bottomLayout;
    /**
     * Its label is written by setData, and the click listener chooses its action by matching that
     * exact text.
     */
    @BindView(R.id.rightBtn)
    TextView rightBtn;
    /**
     * Same pattern as rightBtn: setData writes the label and the listener matches on it. Only
     * "取消订单" and "申请退货" trigger an action.
     */
    @BindView(R.id.leftBtn)
    TextView leftBtn;
    @BindView(R.id.checkReport)
    TextView checkReport;
    @BindView(R.id.problemRlv)
    RecyclerView problemRlv;
    @BindView(R.id.priceAdapter)
    RecyclerView priceRlv;
    @BindView(R.id.couponRlv)
    RecyclerView couponRlv;
    @BindView(R.id.senderLayout)
    View senderLayout;
    /**
     * Its label decides whether a click copies the address or opens the return-info or visit-info
     * editor.
     */
    @BindView(R.id.addressBtn)
    TextView addressBtn;
    @BindView(R.id.changeMail)
    TextView changeMail;
    @BindView(R.id.btnChangeSF)
    View btnChangeSF;
    /**
     * Shown instead of rightBtn when setData would have labelled that button "提交快递单号".
     */
    @BindView(R.id.flInputNumber)
    View flInputNumber;
    @BindView(R.id.btnInputNumber)
    TextView btnInputNumber;
    @BindView(R.id.senderNameTv)
    TextView senderNameTv;
    @BindView(R.id.notProblemView)
    View notProblemView;
    /**
     * Its height is set after layout so that it reaches just below the first visible info section.
     */
    @BindView(R.id.bgTopView)
    View bgTopView;
    @BindView(R.id.senderTitle)
    TextView senderTitle;
    @BindView(R.id.expressLayout)
    View expressLayout;
    @BindView(R.id.visitTimeLayout)
    LinearLayout visitTimeLayout;
    @BindView(R.id.imgSendGuide)
    View imgSendGuide;
    /**
     * Red-package banner, controlled by setRedPackage. Tapping it opens the red-package web page
     * for this order.
     */
    @BindView(R.id.pzRedPackageLl)
    View pzRedPackageLl;
    @BindView(R.id.pzRedPackageMoney)
    TextView pzRedPackageMoney;
    /**
     * Shows the red-package countdown text written by pzRedPackageCountDown.
     */
    @BindView(R.id.mailTime)
    TextView mailTime;
    @BindView(R.id.timeDesc)
    TextView timeDesc;
    @BindView(R.id.redPackageMultiple)
    TextView redPackageMultiple;
    @BindView(R.id.estimateChoose)
    TextView estimateChoose;
    @BindView(R.id.statusDesc)
    TextView statusDesc;
    @BindView(R.id.couponLl)
    View couponLl;
    @BindView(R.id.btnMore)
    View btnMore;
    @BindView(R.id.llWarmPrompt)
    View llWarmPrompt;
    @BindView(R.id.rlvWarmPrompt)
    RecyclerView rlvWarmPrompt;

    /**
     * Read from the intent and sent with most requests. The mail-change, report and red-package
     * actions send detailBean.getId() instead.
     */
    private String orderId;
    /**
     * Null until the first type-161 result arrives, which is why most click handlers return early
     * while it is null.
     */
    private RecycleDetailBean detailBean;
    private RecycleProblemAdapter recycleProblemAdapter;
    private RecycleDetailCouponAdapter couponAdapter;
    /**
     * Built on the first "more" click and reused on later clicks.
     */
    private BottomListDialog moreDialog;
    /**
     * Cancelled before a new timer is created and again in onDestroy, so at most one timer updates
     * mailTime.
     */
    private CountDownTimer pzRedPackageCountDown;

    @Override
    protected int getLayout() {
        return R.layout.activity_recycle_detail;
    }

    @Override
    protected RecycleModel setModel() {
        return new RecycleModel();
    }

    /**
     * Sets up the lists and adapters once. Their contents are filled later from onSuccess.
     */
    @Override
    protected void initView() {
        super.initView();
        title.setText("订单详情");
        // getStringExtra returns null when the extra is absent, and that null is then passed to
        // every request that uses orderId.
        orderId = getIntent().getStringExtra("orderId");
        btnInputNumber.getPaint().setFakeBoldText(true);

        priceRlv.setLayoutManager(new LinearLayoutManager(this));
        // Adds 12dp below every price row except the last. With three rows, rows 0 and 1 get the
        // gap and row 2 gets none.
        priceRlv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
                int itemPosition = layoutManager.getPosition(view);

                if (itemPosition != layoutManager.getItemCount() - 1) {
                    outRect.bottom = SizeUtils.dp2px(12);
                }
            }
        });

        couponRlv.setLayoutManager(new LinearLayoutManager(this));
        couponAdapter = new RecycleDetailCouponAdapter();
        couponRlv.setAdapter(couponAdapter);

        // The list itself never scrolls vertically.
        problemRlv.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Adds 10dp above every problem item except the first, so the spacing sits only between
        // items.
        problemRlv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                int itemPosition = parent.getLayoutManager().getPosition(view);

                if (itemPosition != 0) {
                    outRect.top = SizeUtils.dp2px(10);
                }
            }
        });
        recycleProblemAdapter = new RecycleProblemAdapter();
        // The problem adapter shows a serial number for each item.
        recycleProblemAdapter.setShowSerialNum(true);
        problemRlv.setAdapter(recycleProblemAdapter);
    }

    /**
     * Re-fetches the detail when the user comes back from screens started here, such as the
     * address, visit or express-number editors, so their changes appear.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        initData();
    }

    /**
     * Rechecks notification permission before each fetch, so the follow-service banner follows the
     * current setting.
     */
    @Override
    protected void initData() {
        super.initData();
        setWxService();
        // The result arrives in onSuccess under case 161.
        mPresenter.getData(161, 0, orderId);
    }

    @Override
    protected void initListener() {
        super.initListener();
        back.setOnClickListener(v -> finish());
        ClickUtil.click(estimateChoose, v -> showEstimateChoose());
        ClickUtil.click(copyOrderNo, v -> {
            if (detailBean != null) {
                copyContent(detailBean.getOrderNo());
            }
        });

        ClickUtil.click(copyExpressNo, v -> {
            if (detailBean != null) {
                // Copies nothing when no express number is set. getSenderInfo() is assumed
                // non-null here.
                if (!TextUtils.isEmpty(detailBean.getSenderInfo().getExpressNo())) {
                    copyContent(detailBean.getSenderInfo().getExpressNo());
                }
            }
        });
        ClickUtil.click(addressBtn, v -> {
            if (detailBean == null) {
                return;
            }
            // The three branches match the exact labels that setData writes into addressBtn. Any
            // other text, including empty, does nothing.
            String btnStr = addressBtn.getText().toString();
            if ("复制快递信息".equals(btnStr)) {
                String senderNameStr = senderName.getText().toString();
                String senderPhoneStr = senderPhone.getText().toString();
                String addressStr = address.getText().toString();
                copyContent(TextUtils.concat(senderNameStr, "\n", senderPhoneStr, "\n", addressStr));
            } else if ("修改退货信息".equals(btnStr)) {
                // The address screen receives the return screen's intent as the extra "intent".
                // This branch marks it "change", while the leftBtn branch marks it "commit".
                Intent intent = new Intent(this, AddressActivity.class);
                Intent intent1 = new Intent(this, RecycleReturnActivity.class);
                intent1.putExtra("orderId", orderId);
                intent1.putExtra("type", "change");
                intent.putExtra("intent", intent1);
                intent.putExtra("isShowDf", false);
                startActivity(intent);
            } else if ("修改上门信息".equals(btnStr)) {
                SenderInfoBean senderInfo = detailBean.getSenderInfo();
                Intent intent = new Intent(this, ChangeVisitActivity.class);
                intent.putExtra("senderInfo", senderInfo);
                intent.putExtra("orderId", orderId);
                // Prefers the tag's long form with the day label. The plain text is used only when
                // setSenderData never set a tag.
                Object tag = reserveTime.getTag();
                intent.putExtra("visitTimeStr", tag != null ? (String) tag : reserveTime.getText().toString());
                startActivity(intent);
            }
        });
        ClickUtil.click(leftBtn, v -> {
            String btnStr = leftBtn.getText().toString();
            if (detailBean == null || TextUtils.isEmpty(btnStr)) {
                return;
            }
            switch (btnStr) {
                case "取消订单":
                    // The result comes back in case 58 as a list of cancel reasons, which are
                    // shown in a dialog.
                    mPresenter.getData(58, 0, 7);
                    break;
                case "申请退货":
                    Intent intent = new Intent(this, AddressActivity.class);
                    Intent intent1 = new Intent(this, RecycleReturnActivity.class);
                    intent1.putExtra("type", "commit");
                    intent1.putExtra("orderId", orderId);
                    intent.putExtra("intent", intent1);
                    intent.putExtra("isShowDf", false);
                    startActivity(intent);
                    break;
                default:
                    break;
            }
        });
        ClickUtil.click(btnInputNumber, v -> {
            if (detailBean == null) {
                return;
            }
            // Mirrors the rightBtn "提交快递单号" path with isChange false. setData moves that action
            // from rightBtn onto this card.
            Intent intent = new Intent(this, CommitExpressNoActivity.class);
            intent.putExtra("orderId", orderId);
            intent.putExtra("senderInfo", detailBean.getSenderInfo());
            intent.putExtra("isChange", false);
            startActivity(intent);
        });
        ClickUtil.click(rightBtn, v -> {
            String rightBtnStr = rightBtn.getText().toString();
            if (detailBean == null || TextUtils.isEmpty(rightBtnStr)) {
                return;
            }
            switch (rightBtnStr) {
                case "重新询价":
                    EstimateUtil.go2Estimate(mPresenter, this, detailBean.getGoodsId(), detailBean.getGoodsName());
                    break;
                case "再下一单":
                    Intent classificationInt = new Intent(this, RecycleClassificationActivity.class);
                    // CLEAR_TOP with SINGLE_TOP reuses an existing category screen in the back
                    // stack and finishes the activities above it, instead of stacking a new copy.
                    classificationInt.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(classificationInt);
                    break;
                case "提交快递单号":
                case "修改快递单号":
                    Intent commitExpressInt = new Intent(this, CommitExpressNoActivity.class);
                    commitExpressInt.putExtra("orderId", orderId);
                    commitExpressInt.putExtra("senderInfo", detailBean.getSenderInfo());
                    // Opens the same screen for both labels. Only "修改快递单号" sets isChange to true.
                    commitExpressInt.putExtra("isChange", "修改快递单号".equals(rightBtnStr));
                    startActivity(commitExpressInt);
                    break;
                case "成交换钱":
                    new ConfirmDialog.Builder(this).setContent("是否确认成交换钱")
                            .setOnClickConformListener(dialog -> {
                                // Request 165 confirms the deal, and a success re-fetches the
                                // detail through case 165.
                                mPresenter.getData(165, 0, orderId);
                                dialog.dismiss();
                            }).build().show();
                    break;
                default:
                    break;
            }
        });
        ClickUtil.click(changeMail, v -> {
            if (detailBean == null) {
                return;
            }
            // setData shows changeMail only for "collect" orders in wait_send.
            Intent intent = new Intent(this, ChangeMailActivity.class);
            intent.putExtra("orderId", detailBean.getId());
            startActivity(intent);
        });
        ClickUtil.click(btnChangeSF, v -> {
            if (detailBean == null) {
                return;
            }
            // Opens the same screen as changeMail. setData shows this button only for "self"
            // delivery orders in wait_send.
            Intent intent = new Intent(this, ChangeMailActivity.class);
            intent.putExtra("orderId", detailBean.getId());
            startActivity(intent);
        });
        ClickUtil.click(checkReport, v -> {
            if (detailBean != null) {
                // Builds the report URL from UrlConfig.webBaseUrl and the bean id. The button is
                // visible only when the report status is "Y".
                startActivity(new Intent(this, WebActivity.class).putExtra("url", UrlConfig.webBaseUrl
                        + "h5/#/pages/qualityReport/detail?orderId=" + detailBean.getId()));
            }
        });
        ClickUtil.click(service, v -> MainActivity.consultService(this, "", "", null));
        ClickUtil.click(toFollowService, v -> NotificationUtil.go2cNotificationManager(this));
        couponAdapter.addChildClickViewIds(R.id.btn);
        couponAdapter.setOnItemChildClickListener((adapter1, view1, position) -> {
            RecycleDetailCouponBean data = couponAdapter.getItem(position);

            if (view1.getId() == R.id.btn) {
                // An already received coupon goes straight to its goods. Otherwise request 171
                // claims it for this order with source 3, and the success path in case 171 then
                // opens the goods.
                if (data.isReceiveFlag()) {
                    go2UseCouponGoods(data.getCouponId(), false);
                } else {
                    Map<String, Object> params = new HashMap<>();
                    params.put("source", 3);
                    params.put("recoveryOrderId", orderId);
                    params.put("id", data.getCouponSourceTemplateId());
                    mPresenter.getData(171, 0, params);
                }
            }
        });
        ClickUtil.click(pzRedPackageLl, v -> {
            if (detailBean == null) {
                return;
            }
            // Closes any open WebActivity first, so only one web page stays open when the
            // red-package page starts.
            ActivityUtils.finishActivity(WebActivity.class, true);
            Intent i = new Intent(this, WebActivity.class);
            i.putExtra("url", UrlConfig.webBaseUrl + "h5/#/pages/expandRedPacket/index?platform=OTHER" + "&orderId="
                    + detailBean.getId());
            startActivity(i);

        });
        recycleProblemAdapter.setOnItemClickListener((adapter, view1, position) -> {
            ProblemListBean item = recycleProblemAdapter.getItem(position);
            // Toggles the item's selected flag and redraws only that row.
            item.setSelected(!item.isSelected());
            recycleProblemAdapter.notifyItemChanged(position);
        });
        ClickUtil.click(btnMore, v -> {
            if (detailBean == null) {
                return;
            }
            // Reuses the dialog after the first build, so its listener is attached only once.
            if (moreDialog != null) {
                moreDialog.show();
                return;
            }

            ArrayList<String> listStr = new ArrayList<>();
            listStr.add("取消订单");
            moreDialog = new BottomListDialog(this, listStr);
            moreDialog.setBtnCancel("暂不取消");
            // The list holds a single entry, so any choice means cancel. It shows loading and
            // requests the cancel reasons, as leftBtn does.
            moreDialog.setOnListener((title, index) -> {
                moreDialog.dismiss();
                showLoading();
                mPresenter.getData(58, 0, 7);
            });
            moreDialog.show();
        });
        ClickUtil.click(imgSendGuide, v -> {
            Intent intent = new Intent(this, WebActivity.class);
            intent.putExtra("url", UrlConfig.webBaseUrl + "h5/#/pages/sendGuide/index");
            startActivity(intent);
        });
    }

    /**
     * isShowDialog is true right after a fresh claim (case 171) and false when the coupon was
     * already received.
     */
    public void go2UseCouponGoods(String couponId, boolean isShowDialog) {
        Intent intent = new Intent(this, UseCouponGoodsActivity.class);
        intent.putExtra("couponId", couponId);
        intent.putExtra("isShowDialog", isShowDialog);
        startActivity(intent);
    }

    /**
     * Handles each result by request type. Cases 163, 165 and 205 re-request the detail, so the
     * screen refreshes after actions that change the order.
     */
    @Override
    public void onSuccess(int type, int position, Object object) {
        switch (type) {
            case 161:
                detailBean = (RecycleDetailBean) object;
                // setData runs first because it sets the reserve time and the visibility of
                // visitTimeLayout, flInputNumber and senderLayout. The posted runnable below reads
                // those values.
                setData();
                setRedPackage();
                setGoodsInfo();
                setOrderInfo();
                if (CollectionUtils.isNotEmpty(detailBean.getProblemList())) {
                    problemRlv.setVisibility(View.VISIBLE);
                    // INVISIBLE rather than GONE, so the list and the empty view keep their space
                    // when one swaps for the other.
                    notProblemView.setVisibility(View.INVISIBLE);
                    recycleProblemAdapter.setList(detailBean.getProblemList());
                } else {
                    problemRlv.setVisibility(View.INVISIBLE);
                    notProblemView.setVisibility(View.VISIBLE);
                }

                // Posted so the code runs after layout, when getTop() gives measured positions.
                // The height is the top of the first visible of visitTimeLayout, flInputNumber and
                // senderLayout, or dp_90 if none is visible, plus dp_24. For example, a top of 300
                // px with dp_24 at 60 px gives 360 px.
                rootView.post(new Runnable() {
                    @Override
                    public void run() {
                        RelativeLayout.LayoutParams layoutParams =
                                (RelativeLayout.LayoutParams) bgTopView.getLayoutParams();
                        int topView = 0;
                        if (visitTimeLayout.getVisibility() == View.VISIBLE) {
                            topView = visitTimeLayout.getTop();
                        } else {
                            if (flInputNumber.getVisibility() == View.VISIBLE) {
                                topView = flInputNumber.getTop();
                            } else {
                                topView = senderLayout.getVisibility() == View.VISIBLE ? senderLayout.getTop() :
                                        getResources().getDimensionPixelOffset(R.dimen.dp_90);
                            }
                        }
                        layoutParams.height =
                                topView + getResources().getDimensionPixelOffset(R.dimen.dp_24);
                        bgTopView.setLayoutParams(layoutParams);
                    }
                });

                // The coupons are requested only after the detail because case 187 reads
                // detailBean.getStatus().
                mPresenter.getData(187, 0, orderId);
                showRedPackage();
                break;
            // Expects "name,phone,address" and fills the sender views with it; request 83 is sent
            // from setData for mail orders. Input with fewer than three parts is ignored, and
            // parts after the third are dropped. For example, "A,B,C,D" shows the address as "C".
            case 83:
                String companyInfo = (String) object;
                if (TextUtils.isEmpty(companyInfo)) {
                    return;
                }
                String[] split = companyInfo.split(",");
                if (split.length < 3) {
                    return;
                }
                String receiverName = split[0];
                String receiverPhone = split[1];
                String receiverAddress = split[2];
                senderName.setText(receiverName);
                senderPhone.setText(receiverPhone);
                address.setText(receiverAddress);

                break;
            case 58:
                List<CancelOrderBean> cancelOrderBeans = (List<CancelOrderBean>) object;
                // Sends the chosen reason's content with orderId as request 163. Its success
                // re-fetches the detail.
                new CancelOrderDialog(this).setData(cancelOrderBeans).setConfirmListener(bean -> {
                    Map<String, String> orderCanalMap = new HashMap<>();
                    orderCanalMap.put("orderId", orderId);
                    orderCanalMap.put("cancelReason", bean.getContent());
                    mPresenter.getData(163, 0, orderCanalMap);
                }).show();
                break;
            case 163:
            case 165:
                initData();
                break;
            case 171:
                showToast("领取成功");
                // Refreshes the coupon list so the claimed coupon shows as received, then opens
                // its goods using the result's string as the coupon id.
                mPresenter.getData(187, 0, orderId);
                go2UseCouponGoods(object.toString(), true);
                break;
            case 187:
                List<RecycleDetailCouponBean> data = (List<RecycleDetailCouponBean>) object;
                // Coupons appear only for orders in "deal_success" with a non-empty list.
                // Otherwise the whole section is hidden.
                if ("deal_success".equals(detailBean.getStatus()) && CollectionUtils.isNotEmpty(data)) {
                    couponAdapter.setList(data);
                    couponLl.setVisibility(View.VISIBLE);
                } else {
                    couponLl.setVisibility(View.GONE);
                }
                break;
            case 205:
                GetRecycleRedPackageBean bean = (GetRecycleRedPackageBean) object;
                // showRedPackage here still sees the detailBean that was loaded before the
                // refetch. The refreshed detail calls it again from case 161, and the saved
                // order-id list keeps the dialog from showing twice.
                mPresenter.getData(161, 0, orderId);
                showRedPackage();
                break;
            case 160:
                // Shows the raw list result in RecycleCheckDialog.
                RecycleCheckDialog.show(this, (List) object);
                break;
            default:
                break;
        }
    }

    /**
     * Shows the "red package expanded" dialog once per order. It shows only when envelope status
     * is 3 and the order is in wait_receive, wait_check, wait_audit or wait_deal. Order ids
     * already shown are stored under "RecycleRedPackageOrder" in shared preferences.
     */
    private void showRedPackage() {
        if (detailBean == null) {
            return;
        }
        //红包膨胀成功时，每个订单只弹一次
        String status = detailBean.getStatus();
        if (detailBean.getEnvelopeStatus() != 3 || !("wait_receive".equals(status) || "wait_check".equals(status) ||
                "wait_audit".equals(status) || "wait_deal".equals(status))) {
            return;
        }
        List<String> orderIds = SharedPreferenceUtils.getStringList(this, "RecycleRedPackageOrder");
        // A missing preference comes back as null and is treated as an empty list.
        if (orderIds == null) {
            orderIds = new ArrayList<>();
        }

        if (orderIds.contains(detailBean.getId())) {
            return;
        }
        // The id is added before the dialog appears and saved right after the show call, so
        // closing the app mid-dialog still counts as shown.
        orderIds.add(detailBean.getId());
        CustomizeDialog.getInstance(this).show(R.layout.dialog_recycle_red_package_get, new CustomizeDialog.OnBind() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onBindView(Dialog dialog) {
                TextView money = dialog.findViewById(R.id.money);
                TextView btnGet = dialog.findViewById(R.id.btnGet);
                TextView initMoney = dialog.findViewById(R.id.initMoney);
                TextView multiple = dialog.findViewById(R.id.multiple);
                ImageView btnClose = dialog.findViewById(R.id.btnClose);
                TextView title = dialog.findViewById(R.id.title);

                title.setText(
                        "恭喜！红包成功膨胀" + detailBean.getEnvelopeInitMultiple() + "倍");
                money.setText(NumUtil.doubleTrans(detailBean.getEnvelopePrice()));
                initMoney.setText(NumUtil.doubleTrans(detailBean.getEnvelopeInitPrice()));
                multiple.setText(String.valueOf(detailBean.getEnvelopeInitMultiple()));

                btnGet.setOnClickListener(v -> dialog.dismiss());
                btnClose.setOnClickListener(v -> dialog.dismiss());
            }
        });

        SharedPreferenceUtils.putStringList(this, "RecycleRedPackageOrder", orderIds);
    }

    /**
     * Rebuilds the red-package banner on each detail load. The banner stays hidden unless the
     * order is in one of four pre-deal statuses, the return status is no_return or
     * return_rejected, and the envelope status is not 0, 3 or 4.
     */
    private void setRedPackage() {
        if (pzRedPackageCountDown != null) {
            pzRedPackageCountDown.cancel();
            pzRedPackageCountDown = null;
        }

        // Hidden up front so every early return below leaves the banner hidden.
        pzRedPackageLl.setVisibility(View.GONE);

        //判断红包的状态
        int envelopeStatus = detailBean.getEnvelopeStatus();

        //基础条件：待邮寄、待收货、待质检、待审核，退货流程都不显示
        String status = detailBean.getStatus();
        if (!"wait_send".equals(status) && !"wait_receive".equals(status) && !"wait_check".equals(status) && !"wait_audit".equals(status)) {
            return;
        }

        String returnStatus = detailBean.getReturnStatus();
        if (!"no_return".equals(returnStatus) && !"return_rejected".equals(returnStatus)) {
            return;
        }

        // The remaining statuses show the banner. Only statuses 1 and 2 get the countdown; any
        // other value shows just the amount.
        if (envelopeStatus == 0 || envelopeStatus == 3 || envelopeStatus == 4) {
            return;
        }

        long createTime = TimeUtils.string2Millis(detailBean.getCreateTime(), "yyyy-MM-dd HH:mm:ss");

        pzRedPackageLl.setVisibility(View.VISIBLE);

        if (envelopeStatus == 1 || envelopeStatus == 2) {
            // One multiple per day since creation, separated by commas. For example, with "3,2,1"
            // and an order created 30 hours ago, isTwoDay holds: time is 18 hours, the current
            // multiple is "2", and the next text says it drops to 1.
            String[] splitMultiple = detailBean.getEnvelopeMultiple().split(",");

            // The windows are nested, so the first true check in the if-chain picks the day.
            boolean isFirstDay = System.currentTimeMillis() - createTime < 24 * 60 * 60 * 1000;
            boolean isTwoDay = System.currentTimeMillis() - createTime < 48 * 60 * 60 * 1000;
            boolean isThreeDay = System.currentTimeMillis() - createTime < 72 * 60 * 60 * 1000;

            long time = 0;
            String timeDescStr = null, currentMultiple = null, nextMultiple = null;
            if (isFirstDay) {
                time = 24 * 60 * 60 * 1000 - (System.currentTimeMillis() - createTime);
                if (splitMultiple.length >= 1) {
                    currentMultiple = splitMultiple[0];
                }
                if (splitMultiple.length >= 2) {
                    nextMultiple = "后将下降为" + splitMultiple[1] + "倍";
                }
            } else if (isTwoDay) {
                time = 48 * 60 * 60 * 1000 - (System.currentTimeMillis() - createTime);
                if (splitMultiple.length >= 2) {
                    currentMultiple = splitMultiple[1];
                }
                if (splitMultiple.length >= 3) {
                    nextMultiple = "后将下降为" + splitMultiple[2] + "倍";
                }
            } else if (isThreeDay) {
                time = 72 * 60 * 60 * 1000 - (System.currentTimeMillis() - createTime);
                if (splitMultiple.length >= 3) {
                    currentMultiple = splitMultiple[2];
                }
            } else {
                pzRedPackageLl.setVisibility(View.GONE);
            }
            timeDescStr = nextMultiple;
            // On the last day, or when no next multiple is listed, the text says the package will
            // expire instead.
            if (TextUtils.isEmpty(nextMultiple)) {
                timeDescStr = "后将失效";
            }
            FontUtil.replaceFont(this, mailTime, "fonts/Roboto-Regular.ttf");
            // Placeholder shown until the first tick arrives.
            mailTime.setText("00:00:00.0");
            redPackageMultiple.setText(currentMultiple + "倍");
            timeDesc.setText(timeDescStr);
            // Hidden when no multiple exists for the current day, so the "null倍" text is not seen.
            redPackageMultiple.setVisibility(TextUtils.isEmpty(currentMultiple) ? View.INVISIBLE : View.VISIBLE);

            // Ticks every 100 ms so the tenths digit updates.
            pzRedPackageCountDown = new CountDownTimer(time, 100) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Rounds the seconds up. For 3,661,250 ms left: l is 3662, giving 1 hour, 1
                    // minute and 2 seconds, and ms is 250 / 100 = 2, so the text shows
                    // "01:01:02.2".
                    long l = (millisUntilFinished / 1000) + 1L;
                    long hour = l / 3600;//时
                    long minute = l % 3600 / 60;//分
                    long second = l % 60;//秒
                    long ms = millisUntilFinished % 1000 / 100;
                    String hourStr = hour < 10 ? "0" + hour : String.valueOf(hour);
                    String minuteStr = minute < 10 ? "0" + minute : String.valueOf(minute);
                    String secondStr = second < 10 ? "0" + second : String.valueOf(second);
                    String msStr = String.valueOf(ms);
                    mailTime.setText(hourStr + ":" + minuteStr + ":" + secondStr + "." + msStr);
                }

                @Override
                public void onFinish() {
                    // Only hides the banner; the detail is not re-fetched.
                    pzRedPackageLl.setVisibility(View.GONE);
                }
            };
            pzRedPackageCountDown.start();
        }

        // Set for every case that reaches this line, with or without a countdown.
        pzRedPackageMoney.setText("¥" + NumUtil.doubleTrans(detailBean.getEnvelopePrice()));
    }

    /**
     * Only a failed coupon claim (171) shows a message. Other failures are ignored here.
     */
    @Override
    public void onServiceFail(int type, String message) {
        switch (type) {
            case 171:
                showToast(message);
                break;
            default:
                break;
        }
    }

    private void setOrderInfo() {
        if (detailBean == null) {
            return;
        }
        orderNo.setText(detailBean.getOrderNo());
        // getSenderInfo() is assumed non-null here, unlike setSenderData, which checks it.
        SenderInfoBean senderInfo = detailBean.getSenderInfo();
        String deliveryType = senderInfo.getDeliveryType();
        expressNo.setText(senderInfo.getExpressNo());
        createTime.setText(detailBean.getCreateTime());
        this.deliveryType.setText("collect".equals(deliveryType) ? "上门回收" : "邮寄回收");
    }

    /**
     * Loads the product image and option summary, and builds the price rows. The rows and the
     * total depend on whether a quality report exists ("Y").
     */
    private void setGoodsInfo() {
        if (detailBean == null) {
            return;
        }
        String goodsImg = detailBean.getGoodsImg();
        if (!TextUtils.isEmpty(goodsImg)) {
            int wh = getResources().getDimensionPixelSize(R.dimen.dp_60);
            // Appends OSS image-processing parameters that fill-resize to a square of dp_60
            // pixels. For example, 180 px gives "?x-oss-process=image/resize,m_fill,h_180,w_180".
            goodsImg = goodsImg + "?x-oss-process=image"
                    + "/resize,m_fill,h_" + wh + ",w_" + wh;
        } else {
            goodsImg = "";
        }
        GlideUtil.loadImage(this, goodsImg, goodsImage);
        goodsName.setText(detailBean.getGoodsName());
        List<RecycleDetailBean.EstimateChooseListBean> estimateChooseList = detailBean.getEstimateChooseList();
        // Joins option values with a trailing space each. With an empty list, goodsInfo keeps its
        // previous text.
        if (CollectionUtils.isNotEmpty(estimateChooseList)) {
            StringBuilder sb = new StringBuilder();
            for (RecycleDetailBean.EstimateChooseListBean o : estimateChooseList) {
                sb.append(o.getOptionValueName()).append(" ");
            }
            goodsInfo.setText(sb.toString());
        }
        List<RecycleDetailPriceBean> priceList = new ArrayList<>();
        //4:领取但是退货
        int envelopeStatus = detailBean.getEnvelopeStatus();
        //红包金额
        double envelopePrice = detailBean.getEnvelopePrice();

        // With a report, the total is the check price plus any positive add price plus the
        // envelope price. For example, 800 + 50 + 20 = 870, and the estimate row is struck
        // through.
        if ("Y".equals(detailBean.getReportStatus())) { //显示质检回收价
            priceList.add(new RecycleDetailPriceBean("预估回收价", detailBean.getEvaluatePrice()));
            priceList.add(new RecycleDetailPriceBean("质检回收价", detailBean.getCheckPrice()));
            if (detailBean.getAddPrice() > 0) {
                //加价福利
                priceList.add(new RecycleDetailPriceBean("加价福利", detailBean.getAddPrice()));
            }
            Double evaluatePrice = CalcUtils.add(detailBean.getCheckPrice(), detailBean.getAddPrice());
            //是否显示膨胀
            if (envelopePrice > 0 && envelopeStatus != 4) {
                //膨胀福利
                priceList.add(new RecycleDetailPriceBean("膨胀红包", envelopePrice));
                evaluatePrice = CalcUtils.add(evaluatePrice, envelopePrice);
            }
            priceList.add(new RecycleDetailPriceBean("共计可得", evaluatePrice));
        } else { //显示预估回收价
            priceList.add(new RecycleDetailPriceBean("预估回收价", detailBean.getEvaluatePrice()));

            double evaluatePrice = detailBean.getEvaluatePrice();
            //是否显示膨胀
            if (envelopePrice > 0 && envelopeStatus != 4) {
                //膨胀福利
                priceList.add(new RecycleDetailPriceBean("膨胀红包", envelopePrice));
                evaluatePrice = CalcUtils.add(evaluatePrice, envelopePrice);
            }

            priceList.add(new RecycleDetailPriceBean("共计可得", evaluatePrice));
        }

        // A new adapter is built on every call, so a refresh replaces all price rows.
        priceRlv.setAdapter(new BaseQuickAdapter<RecycleDetailPriceBean, BaseViewHolder>(R.layout.item_recycle_detail_price,
                priceList) {
            @Override
            protected void convert(@NotNull BaseViewHolder holder, RecycleDetailPriceBean bean) {
                holder.setText(R.id.title, bean.getTitle());
                holder.setText(R.id.price, "¥" + NumUtil.doubleTrans(bean.getPrice()));
                TextView priceTv = (TextView) holder.findView(R.id.price);
                // Strikes through only the estimate row, and only when a report exists, because
                // the check price then supersedes the estimate.
                if ("预估回收价".equals(bean.getTitle()) && "Y".equals(detailBean.getReportStatus())) {
                    priceTv.setPaintFlags(priceTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
                String status = detailBean.getStatus();
                String returnStatus = detailBean.getReturnStatus();
                holder.setVisible(R.id.btnPz, false);
                // Clicking btnPz sends request 205 with the bean id; case 205 then re-fetches the
                // detail.
                ClickUtil.click(holder.findView(R.id.btnPz), v -> mPresenter.getData(205, 0, detailBean.getId()));
            }
        });
    }

    /**
     * Maps the order status and the return status to the status text, button labels and section
     * visibility. The return status picks the flow: no_return and return_rejected follow the order
     * status, and any other value follows the return flow. The labels written here are what the
     * click listeners match on.
     */
    public void setData() {
        if (detailBean == null) {
            return;
        }
        SenderInfoBean senderInfo = detailBean.getSenderInfo();
        String deliveryType = senderInfo.getDeliveryType();
        String status = detailBean.getStatus();
        String returnStatus = detailBean.getReturnStatus();
        String btnStr = "";
        String leftStr = "", rightStr = "";
        boolean showSenderLayout = false;
        // Reset on every call, so only the wait_send case shows the "more" button.
        btnMore.setVisibility(View.GONE);
        if ("no_return".equals(returnStatus) || "return_rejected".equals(returnStatus)) {
            switch (status) {
                case "wait_send":
                    showSenderLayout = true;
                    // Only self-delivery orders get a label. It is later moved from rightBtn to
                    // the flInputNumber card.
                    rightStr = "self".equals(senderInfo.getDeliveryType()) ? "提交快递单号" : "";
                    btnMore.setVisibility(View.VISIBLE);
                    statusTv.setText("待寄出");
                    break;
                case "wait_receive":
                    showSenderLayout = true;
                    rightStr = "self".equals(senderInfo.getDeliveryType()) ? "修改快递单号" : "";
                    statusTv.setText("待平台收货");
                    break;
                case "wait_check":
                case "wait_audit":
                    statusTv.setText("质检中");
                    break;
                case "deal_success":
                    statusTv.setText("交易成功");
                    rightStr = "再下一单";
                    break;
                case "wait_deal":
                    statusTv.setText("已质检待成交");
                    leftStr = "申请退货";
                    rightStr = "成交换钱";
                    break;
                case "cancel":
                case "return_success":
                    statusTv.setText("已取消");
                    btnStr = "";
                    // Canceled orders show the sender section only if a quality report exists.
                    showSenderLayout = "Y".equals(detailBean.getReportStatus());
                    rightStr = "重新询价";
                    break;
                default:
                    statusTv.setText("");
                    break;
            }
        } else {
            switch (returnStatus) {
                case "return_audit":
                    btnStr = "修改退货信息";
                    statusTv.setText("退货待审核");
                    showSenderLayout = true;
                    break;
                case "return_send":
                    statusTv.setText("待退货");
                    showSenderLayout = true;
                    break;
                case "return_success":
                    statusTv.setText("已取消");
                    showSenderLayout = "Y".equals(detailBean.getReportStatus());
                    rightStr = "重新询价";
                    break;
                default:
                    statusTv.setText("");
                    break;
            }
        }

        // The send guide, the status description and the mail-change buttons all appear only while
        // the order waits to be sent.
        imgSendGuide.setVisibility("wait_send".equals(status) ? View.VISIBLE : View.GONE);
        checkReport.setVisibility("Y".equals(detailBean.getReportStatus()) ? View.VISIBLE : View.INVISIBLE);
        // Hidden while waiting to send, or whenever no express number exists.
        expressLayout.setVisibility("wait_send".equals(status) || TextUtils.isEmpty(senderInfo.getExpressNo()) ?
                View.GONE : View.VISIBLE);
        String deliveryInfo = "collect".equals(deliveryType) ? "请保持电话通畅，快递小哥将提前联系你，收到机器验货无误后1小时内放款" :
                "请尽快寄出您的机器，收到机器验货无误后1小时内放款";
        statusDesc.setText(deliveryInfo);
        statusDesc.setVisibility("wait_send".equals(status) ? View.VISIBLE : View.GONE);
        changeMail.setVisibility("wait_send".equals(status) && "collect".equals(senderInfo.getDeliveryType()) ?
                View.VISIBLE : View.GONE);
        btnChangeSF.setVisibility("wait_send".equals(status) && "self".equals(senderInfo.getDeliveryType()) ?
                View.VISIBLE : View.GONE);
        // The submit label never appears on rightBtn. The card takes its place, and btnInputNumber
        // starts the same action.
        if ("提交快递单号".equals(rightStr)) {
            flInputNumber.setVisibility(View.VISIBLE);
            rightStr = "";
        } else {
            flInputNumber.setVisibility(View.GONE);
        }

        leftBtn.setText(leftStr);
        leftBtn.setVisibility(TextUtils.isEmpty(leftStr) ? View.GONE : View.VISIBLE);

        rightBtn.setText(rightStr);
        rightBtn.setVisibility(TextUtils.isEmpty(rightStr) ? View.GONE : View.VISIBLE);

        // The bottom bar hides only when both buttons are empty and changeMail is hidden.
        if (TextUtils.isEmpty(leftStr) && TextUtils.isEmpty(rightStr) && changeMail.getVisibility() != View.VISIBLE) {
            bottomLayout.setVisibility(View.GONE);
        } else {
            bottomLayout.setVisibility(View.VISIBLE);
        }

        String senderNameStr;

        String senderTitleStr;

        // Collect orders show the pickup sender. Mail orders show the platform's receiving
        // address, which request 83 fills in later. Return flows show the return address.
        if ("no_return".equals(returnStatus) || "return_rejected".equals(returnStatus)) {
            if ("collect".equals(deliveryType)) { //上门回收
                senderNameStr = "寄件人";
                senderTitleStr = "取件信息";
                setSenderData();
            } else {
                mPresenter.getData(83, 0, "COMPANY_INFO");
                senderNameStr = "收货人";
                senderTitleStr = "邮寄地址信息";
                btnStr = "复制快递信息";
            }
        } else {
            senderNameStr = "收货人";
            switch (returnStatus) {
                case "return_audit":
                    senderTitleStr = "收件信息";
                    btnStr = "修改退货信息";
                    break;
                case "return_send":
                    senderTitleStr = "收件信息";
                    break;
                default:
                    senderTitleStr = "";
                    break;
            }
            setReturnAddressData();
        }

        // Depends on the status text "已取消" set above, which covers cancel and return_success in
        // both branches. It clears the visit time and the action button.
        if ("已取消".equals(statusTv.getText().toString())) {
            reserveTime.setText("");
            btnStr = "";
            senderTitleStr = "收件信息";
        }

        senderNameTv.setText(senderNameStr);
        senderTitle.setText(senderTitleStr);
        addressBtn.setText(btnStr);
        // The reserve time comes from setSenderData in this call or an earlier one. The visit row
        // shows only when that time is non-empty and delivery is not "self".
        String reserveTimeStr = reserveTime.getText().toString();
        visitTimeLayout.setVisibility(!TextUtils.isEmpty(reserveTimeStr) &&
                !"self".equals(deliveryType) ? View.VISIBLE : View.GONE);
        addressBtn.setVisibility(TextUtils.isEmpty(btnStr) ? View.GONE : View.VISIBLE);
        //上门回收，已不是待寄出且未退货或退货被拒时，隐藏上门信息
        if (!"wait_send".equals(status) && "collect".equals(deliveryType) && ("no_return".equals(returnStatus)
                || "return_rejected".equals(returnStatus))) {
            visitTimeLayout.setVisibility(View.GONE);
            // INVISIBLE rather than GONE, so the button keeps its space in the layout.
            addressBtn.setVisibility(View.INVISIBLE);
        }

        //如果是退货待审核，隐藏上门信息
        if ("return_audit".equals(returnStatus)) {
            visitTimeLayout.setVisibility(View.GONE);
        }
        senderLayout.setVisibility(showSenderLayout ? View.VISIBLE : View.GONE);

        List<String> warmPromptList = detailBean.getWarmPromptList();
        // The section's visibility follows only the list, but its rows are filled only when the
        // sender section is shown.
        llWarmPrompt.setVisibility(CollectionUtils.isEmpty(warmPromptList) ? View.GONE : View.VISIBLE);
        if (showSenderLayout && CollectionUtils.isNotEmpty(warmPromptList)) {
            // The layout manager and adapter are created on first use; later calls only replace
            // the list.
            if (rlvWarmPrompt.getAdapter() == null) {
                rlvWarmPrompt.setLayoutManager(new LinearLayoutManager(this) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                rlvWarmPrompt.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_recycle_order_warm_prompt) {
                    @Override
                    protected void convert(@NotNull BaseViewHolder holder, String s) {
                        holder.setText(R.id.content, s);
                    }
                });
            }
            ((BaseQuickAdapter) rlvWarmPrompt.getAdapter()).setList(warmPromptList);
        }
    }

    /**
     * Fills the sender views with the return receiver and a space-joined address. Without return
     * info, the views keep their previous text.
     */
    public void setReturnAddressData() {
        if (detailBean == null || detailBean.getReturnInfo() == null) {
            return;
        }
        RecycleDetailBean.ReturnInfoBean returnInfo = detailBean.getReturnInfo();
        senderName.setText(returnInfo.getReceiverName());
        senderPhone.setText(returnInfo.getReceiverPhone());
        CharSequence addressStr = TextUtils.concat(returnInfo.getProvince(), " ",
                returnInfo.getCity(), " ", returnInfo.getArea(), " ", returnInfo.getAddress());
        address.setText(addressStr);
    }

    /**
     * Fills the sender views from the pickup info and formats the visit window. For a 14:00–16:00
     * slot on tomorrow's date, the text is "MM月dd日14:00-16:00" and the tag inserts " (明天) " before
     * the times.
     */
    public void setSenderData() {
        if (detailBean == null) {
            return;
        }
        SenderInfoBean senderInfo = detailBean.getSenderInfo();
        if (senderInfo != null) {
            this.senderName.setText(senderInfo.getSenderName());
            this.senderPhone.setText(senderInfo.getSenderPhone());
            String province = senderInfo.getProvince();
            String city = senderInfo.getCity();
            String district = senderInfo.getArea();
            String addressStr = senderInfo.getAddress();
            CharSequence addressInfo = TextUtils.concat(province, " ", city, " ", district, " ", addressStr);
            address.setText(addressInfo);
            if (!TextUtils.isEmpty(senderInfo.getStartTime())) {
                String startTime = senderInfo.getStartTime();
                String endTime = senderInfo.getEndTime();
                // Takes the date part before the first space and compares it with today and
                // tomorrow, formatted as yyyy-MM-dd.
                String prefix = startTime.split(" ")[0];
                //获取今天明天的时间
                String today = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd");
                String tomorrow = TimeUtils.millis2String(System.currentTimeMillis() + 24 * 60 * 60 * 1000,
                        "yyyy-MM-dd");
                //判断时间 今天 明天 其他
                String prefixDay;
                if (prefix == null) {
                    prefix = "";
                }
                if (prefix.equals(today)) {
                    prefixDay = "今天";
                } else if (prefix.equals(tomorrow)) {
                    prefixDay = "明天";
                } else {
                    // Any other date is labelled with its weekday.
                    prefixDay = TimeUtils.getChineseWeek(startTime);
                }
                String month = TimeUtils.millis2String(TimeUtils.string2Millis(startTime),
                        "MM月dd日");
                String st = TimeUtils.millis2String(TimeUtils.string2Millis(startTime), "HH:mm");
                String et = TimeUtils.millis2String(TimeUtils.string2Millis(endTime), "HH:mm");
                reserveTime.setText(TextUtils.concat(month, st, "-", et));
                reserveTime.setTag(TextUtils.concat(month, " (", prefixDay, ") ", st, "-", et));
                // Shown here, but setData may hide it again later in the same pass.
                visitTimeLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Opens a bottom sheet listing each chosen estimate option as a key and value pair. It does
     * nothing before the detail has loaded.
     */
    public void showEstimateChoose() {
        if (detailBean == null) {
            return;
        }

        CustomizeDialog.getInstance(this).setGravity(Gravity.BOTTOM).setWindowAnimations(R.style.PopBottomAnim).show(R.layout.dialog_estimate_choose, new CustomizeDialog.OnBind() {
            @Override
            public void onBindView(Dialog dialog) {
                ImageView close = dialog.findViewById(R.id.close);
                RecyclerView rlv = dialog.findViewById(R.id.rlv);

                rlv.setLayoutManager(new LinearLayoutManager(RecycleDetailActivity.this));
                rlv.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                               @NonNull RecyclerView.State state) {
                        // Gives every row 20dp side margins and 13dp above and below.
                        outRect.right = SizeUtils.dp2px(20);
                        outRect.left = SizeUtils.dp2px(20);
                        outRect.top = SizeUtils.dp2px(13f);
                        outRect.bottom = SizeUtils.dp2px(13f);
                    }
                });
                rlv.setAdapter(new BaseQuickAdapter<RecycleDetailBean.EstimateChooseListBean,
                        BaseViewHolder>(R.layout.item_estimate_choose,
                        detailBean.getEstimateChooseList()) {
                    @Override
                    protected void convert(@NotNull BaseViewHolder holder, RecycleDetailBean.EstimateChooseListBean bean) {
                        holder.setText(R.id.optionKeyName, bean.getOptionKeyName());
                        holder.setText(R.id.optionValueName, bean.getOptionValueName());
                    }
                });
                close.setOnClickListener(v -> dialog.dismiss());
            }
        });
    }

    /**
     * Shows the follow-service banner only while notifications are disabled. initData calls this,
     * so returning from the settings screen through onRestart updates it.
     */
    public void setWxService() {
        boolean notification = NotificationUtil.checkNotification(this);
        wxService.setVisibility(notification ? View.GONE : View.VISIBLE);
    }

    public void go2List() {
        Intent intent = new Intent(this, RecycleOrderActivity.class);
        // Reuses an existing order-list screen and finishes the ones above it; this screen then
        // finishes itself.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it no longer ticks and updates views after the activity is
        // destroyed.
        if (pzRedPackageCountDown != null) {
            pzRedPackageCountDown.cancel();
            pzRedPackageCountDown = null;
        }
    }
}
