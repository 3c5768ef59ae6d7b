/*
 * Shows one refund or exchange request. It reads the order and refund ids from the launching
 * Intent and asks the presenter for the detail with request 180. setData then turns the returned
 * RefundChangeDetail into status text, visible sections and action buttons. Results come back
 * through onSuccess, keyed by request code. Undoing the request (181), returning from the
 * express-number screen and the end of the auto-close countdown all fetch 180 again and redraw the
 * page. While goods wait to be posted, request 83 fills the receiver block from a JSON string, and
 * RefundAdapter draws the refund log once the refund has succeeded.
 */
package cn.zenrinia.app.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.model.MyModel;
import cn.zenrinia.beanlibrary.RefundChangeDetail;
import cn.zenrinia.commonframe.BaseActivity;
import cn.zenrinia.dialog.ConfirmDialog;
import cn.zenrinia.utils.ClickUtil;
import cn.zenrinia.utils.GlideUtil;
import cn.zenrinia.utils.NumUtil;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ARefundDetailActivity extends BaseActivity<MyModel> {
    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.title)
    TextView mTitle;

    @BindView(R.id.refundType)
    TextView refundType;
    @BindView(R.id.modelImage)
    ImageView modelImage;
    @BindView(R.id.modelTitle)
    TextView modelTitle;
    @BindView(R.id.statusTime)
    TextView statusTime;
    @BindView(R.id.reasonName)
    TextView reasonName;
    @BindView(R.id.reason)
    TextView reason;
    @BindView(R.id.refundPrice)
    TextView refundPrice;
    @BindView(R.id.refundPriceLl)
    View refundPriceLl;
    @BindView(R.id.createTime)
    TextView createTime;
    @BindView(R.id.refundOrderNo)
    TextView refundOrderNo;
    @BindView(R.id.copyOrderNo)
    TextView copyOrderNo;
    @BindView(R.id.refundStatus)
    TextView refundStatus;
    @BindView(R.id.statusDescLl)
    View statusDescLl;
    @BindView(R.id.refundDesc)
    TextView refundDesc;
    @BindView(R.id.cancelTimeLl)
    View cancelTimeLl;
    @BindView(R.id.cancelTime)
    TextView cancelTime;
    @BindView(R.id.senderTime)
    TextView senderTime;
    @BindView(R.id.refundListLl)
    View refundListLl;
    @BindView(R.id.refundRlv)
    RecyclerView refundRlv;
    @BindView(R.id.refundSuccessPrice)
    TextView refundSuccessPrice;
    @BindView(R.id.titleInfo)
    TextView titleInfo;
    @BindView(R.id.copy)
    TextView copy;
    @BindView(R.id.receiverName)
    TextView receiverName;
    @BindView(R.id.receiverPhone)
    TextView receiverPhone;
    @BindView(R.id.receiverAddress)
    TextView receiverAddress;
    @BindView(R.id.receiverInfo)
    View receiverInfo;
    @BindView(R.id.undoRequest)
    TextView undoRequest;
    @BindView(R.id.changeRequest)
    TextView changeRequest;
    @BindView(R.id.commitNo)
    TextView commitNo;
    @BindView(R.id.bottomLayout)
    View bottomLayout;
    @BindView(R.id.service)
    View service;

    /**
     * The single auto-close countdown. startCancelDown replaces it, and setData or onDestroy
     * cancel it, so at most one timer is updating the page.
     */
    private CountDownTimer cancelDown;
    /**
     * Last detail from request 180; it is null until that result arrives, so the click handlers
     * that read it return early before then.
     */
    private RefundChangeDetail detailData;
    /**
     * Only forwarded to the apply and express-number screens; the detail, undo and reload requests
     * all use orderRefundId.
     */
    private String orderId;
    private String orderRefundId;

    @Override
    protected MyModel setModel() {
        return new MyModel();
    }

    @Override
    protected void initView() {
        super.initView();
        mTitle.setText("退款详情");
        orderId = getIntent().getStringExtra("orderId");
        orderRefundId = getIntent().getStringExtra("orderRefundId");
        // Turns off the RecyclerView's own vertical scrolling.
        refundRlv.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The field is declared near the end of the class but is set here, before any request is
        // sent, so setRefundData can always rely on it.
        refundAdapter = new RefundAdapter();
        refundRlv.setAdapter(refundAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        // First fetch; the RefundChangeDetail comes back in onSuccess under case 180.
        mPresenter.getData(180, 0, orderRefundId);
    }

    @Override
    protected void initListener() {
        super.initListener();
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ClickUtil.click(copyOrderNo, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                if (detailData == null) {
                    return;
                }
                copyContent(detailData.getRefundOrderNo());
            }
        });
        ClickUtil.click(undoRequest, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                if (detailData == null) {
                    return;
                }
                // Request 181 is sent only after the user confirms in the dialog. Its success then
                // triggers a fresh 180 fetch in onSuccess.
                new ConfirmDialog.Builder(ARefundDetailActivity.this)
                        .setContent("确认撤销申请")
                        .setConfirmBtnStr("确定")
                        .setCancelBtnStr("取消")
                        .setOnClickConformListener(new ConfirmDialog.OnClickConformListener() {
                            @Override
                            public void onClick(Dialog dialog) {
                                mPresenter.getData(181, 0, orderRefundId);
                                dialog.dismiss();
                            }
                        })
                        .build()
                        .show();
            }
        });
        ClickUtil.click(changeRequest, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                // Needs no loaded detail, because it only forwards orderId and a fixed title to
                // the apply screen.
                Intent intent = new Intent(ARefundDetailActivity.this, NewRequestARefundActivity.class);
                intent.putExtra("orderId", orderId);
                intent.putExtra("title", "申请退款");
                startActivity(intent);
            }
        });
        ClickUtil.click(commitNo, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                if (detailData == null) {
                    return;
                }
                // The receiver name, phone and address are read back from the views that
                // setReceiverInfo fills. If request 83 never succeeded, these extras hold whatever
                // the views showed before, usually empty text.
                Intent intent = new Intent(ARefundDetailActivity.this, CommitExpressNoActivity.class);
                intent.putExtra("orderId", orderId);
                intent.putExtra("orderRefundChangeId",orderRefundId);
                intent.putExtra("isRefund",true);
                intent.putExtra("address", receiverAddress.getText().toString());
                intent.putExtra("phone",receiverPhone.getText().toString());
                intent.putExtra("name",receiverName.getText().toString());
                // Request code 0 is the one onActivityResult checks before reloading.
                startActivityForResult(intent,0);
            }
        });
        ClickUtil.click(service, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                MainActivity.consultService(ARefundDetailActivity.this, "", "", null);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 0 is also what a child screen returns when it finishes without setting a
        // result, so a plain return from the express-number screen also reloads the detail.
        if(requestCode == 0  && resultCode == 0){
            mPresenter.getData(180, 0, orderRefundId);
        }
    }

    @Override
    public void onSuccess(int requestCode, int action, Object o) {
        // Request codes not listed here are ignored.
        switch (requestCode) {
            case 180:
                detailData = (RefundChangeDetail) o;
                setData();
                break;
            case 181:
                // Undo succeeded; the page is redrawn from the server's new status rather than
                // being changed locally.
                mPresenter.getData(180, 0, orderRefundId);
                break;
            case 83:
                setReceiverInfo((String) o);
                break;
        }
    }
    /**
     * Null or empty input leaves the receiver block untouched. optString gives an empty string for
     * any missing key. Malformed JSON only prints the stack trace, and neither the title nor the
     * fields change.
     */
    public void setReceiverInfo(String jsonData){
        if(TextUtils.isEmpty(jsonData)){
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonData);
            String name = jsonObject.optString("Name");
            String phone = jsonObject.optString("Mobile");
            String address = jsonObject.optString("Address");
            titleInfo.setText("收件信息");
            receiverName.setText(name);
            receiverPhone.setText(phone);
            receiverAddress.setText(address);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Requires detailData to be non-null. Because the status is a String switch, a null status
     * throws NullPointerException here.
     */
    private void setData() {
        String status = detailData.getStatus();
        // A status not listed leaves refundStatus and refundDesc as they were. wait_post, success
        // and close set no description because statusDescLl is hidden for them further down.
        switch (status){
            case "wait_audit": //已提交申请，等待商家处理
                refundStatus.setText("已提交申请，等待商家处理");
                refundDesc.setText("已成功提交申请，我们会在 48 小时内安排客服联系您跟进处理，请耐心等待");
                break;
            case "reject":
                refundStatus.setText("申请已被拒绝");
                refundDesc.setText(TextUtils.concat("拒绝原因：",detailData.getRejectReason()));
                break;
            case "wait_post": //已同意申请，等待寄回商品
                refundStatus.setText("商家已同意申请，等待寄回商品");
                // The address arrives later, through onSuccess case 83 and setReceiverInfo.
                mPresenter.getData(83,0,"REFUND_EXPRESS_ADDRESS");
                break;
            case "wait_express": //已同意申请，等待商品退回
                refundStatus.setText("商家已同意申请，等待商品退回");
                refundDesc.setText("我们已同意您的申请，会安排工作人员联系快递公司将商品召回。如在此期间仍有快递员送件，请直接拒收，商品会被退回，感谢您的配合");
                break;
            case "wait_receive": //待平台收货
                refundStatus.setText("等待商品退回");
                refundDesc.setText("我们在收到退回的商品并确认机器状况后，会进行退换处理，请耐心等待");
                break;
            case "success":
                refundStatus.setText("退款成功");
                break;
            case "close":
                refundStatus.setText("已关闭");
                break;
        }
        // Any type other than "refund", null included, is shown with the exchange wording.
        mTitle.setText("refund".equals(detailData.getType())?"退款详情":"换货详情");
        refundType.setText("refund".equals(detailData.getType())?"退款信息":"换货信息");
        reasonName.setText("refund".equals(detailData.getType())?"退款原因":"换货原因");

        // Parses the status time with the minute pattern and writes it back out in the Chinese
        // year-month-day pattern, keeping minute precision.
        long ms = TimeUtils.string2Millis(detailData.getStatusTime(), "yyyy-MM-dd HH:mm");
        statusTime.setText(TimeUtils.millis2String(ms,"yyyy年MM月dd日 HH:mm"));
        GlideUtil.loadImage(this, detailData.getPicThumbPath(), modelImage);
        modelTitle.setText(detailData.getTitle());
        reason.setText(detailData.getReason());
        refundPrice.setText(TextUtils.concat("¥", NumUtil.doubleTrans(detailData.getPrice())));
        // The price row is shown only for a strictly positive amount, so zero hides it.
        refundPriceLl.setVisibility(detailData.getPrice() > 0 ? View.VISIBLE : View.GONE);
        createTime.setText(detailData.getCreateTime());
        refundOrderNo.setText(detailData.getRefundOrderNo());

        statusDescLl.setVisibility("wait_post".equals(status) || "success".equals(status) || "close".equals(status) ? View.GONE : View.VISIBLE);
        // The refund log list appears only for success, and only then is it filled.
        refundListLl.setVisibility("success".equals(status) ? View.VISIBLE : View.GONE);
        if ("success".equals(status)) {
            setRefundData();
        }
        receiverInfo.setVisibility("wait_post".equals(status) ? View.VISIBLE : View.GONE);

        // The countdown runs only for reject and wait_post. For reject it is written into
        // cancelTime, and for wait_post into senderTime. Every other status cancels a running
        // timer, so a status change found on reload stops the old countdown.
        if("reject".equals(status) || "wait_post".equals(status)){
            cancelTimeLl.setVisibility(View.VISIBLE);
            startCancelDown("reject".equals(status)?cancelTime:senderTime);
        }else{
            cancelTimeLl.setVisibility(View.GONE);
            if(cancelDown != null){
                cancelDown.cancel();
            }
        }
        //“wait_audit”,“reject”显示撤销申请按钮
        undoRequest.setVisibility("wait_audit".equals(status) || "reject".equals(status) ? View.VISIBLE : View.GONE);
        changeRequest.setVisibility(detailData.isEditApplyFlag()?View.VISIBLE:View.GONE);
        commitNo.setVisibility(detailData.isSubmitExpressFlag()?View.VISIBLE:View.GONE);
        // The condition is the union of the three button conditions above, so the bar shows
        // exactly when at least one of those buttons does.
        bottomLayout.setVisibility("wait_audit".equals(status) || "reject".equals(status) || detailData.isEditApplyFlag() || detailData.isSubmitExpressFlag() ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the same detail price as the header, then hands the log list to the adapter.
     */
    private void setRefundData() {
        List<RefundChangeDetail.RefundLogListBean> refundBeans = detailData.getRefundLogList();
        refundSuccessPrice.setText(TextUtils.concat("¥", NumUtil.doubleTrans(detailData.getPrice())));
        refundAdapter.setList(refundBeans);
    }

    /**
     * Cancels any earlier timer first, so switching between reject and wait_post never leaves two
     * timers writing to the page.
     */
    private void startCancelDown(TextView showTime) {
        if (cancelDown != null) {
            cancelDown.cancel();
            cancelDown = null;
        }
        // Remaining time is the auto-close deadline, parsed down to seconds, minus the current
        // time. A deadline already passed is clamped to 0.
        long ms = TimeUtils.string2Millis(detailData.getAutoCloseCountdownDate(), "yyyy-MM-dd HH:mm:ss") - System.currentTimeMillis();
        if (ms < 0) {
            ms = 0;
        }
        // With a duration of 0, the timer goes almost straight to onFinish, so an overdue deadline
        // triggers a reload right away.
        cancelDown = new CountDownTimer(ms, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Splits the remaining time into hours, minutes and seconds. For example,
                // 3,725,000 ms is 3725 s, which shows as 1 hour, 3725 % 3600 / 60 = 2 minutes and
                // 3725 % 60 = 5 seconds.
                long seconds = millisUntilFinished / 1000;
                long hour = seconds / 3600;//小时
                long minute = seconds % 3600 / 60;//分钟
                long second = seconds % 60;//秒
                showTime.setText(hour + "小时" + minute + "分" + second + "秒");
            }

            @Override
            public void onFinish() {
                // When the deadline passes, the page reloads so it shows the status the server has
                // moved to.
                mPresenter.getData(180, 0, orderRefundId);
            }
        }.start();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_a_refund_detail;
    }

    @Override
    protected void onDestroy() {
        // Stops pending ticks so they no longer update views or call the presenter after the
        // activity is gone.
        if (cancelDown != null) {
            cancelDown.cancel();
            cancelDown = null;
        }
        super.onDestroy();
    }

    private RefundAdapter refundAdapter;

    /**
     * One row per RefundLogListBean: a payment-type label, start and end times, an amount line and
     * a two-step progress look picked by status.
     */
    public class RefundAdapter extends BaseQuickAdapter<RefundChangeDetail.RefundLogListBean, BaseViewHolder> {

        public RefundAdapter() {
            super(R.layout.item_refund);
        }

        @Override
        protected void convert(BaseViewHolder holder, RefundChangeDetail.RefundLogListBean data) {
            int pos = holder.getLayoutPosition();
            holder.setText(R.id.startTime,data.getStartTime());
            holder.setText(R.id.endTime,data.getEndTime());
            String key=data.getRefundType();
            // "no" and any unknown type clear the label. A null type throws NullPointerException
            // in this String switch.
            switch (key){
                case "no":
                default:
                    holder.setText(R.id.title,"");
                    break;
                case "full":
                    holder.setText(R.id.title,"订单金额");
                    break;
                case "deposit":
                    holder. setText(R.id.title,"已付定金");
                    break;
                case "balance_due":
                    holder.setText(R.id.title,"已付尾款");
                    break;
                case "sub_price":
                    holder.setText(R.id.title,"补差价");
                    break;
            }
            CharSequence showPrice = null;
            // Rows whose orderSubPriceId is 0 may add a bracketed note. For example, with both
            // extras non-zero it reads "¥" + price + " (已退差价¥" + returnSubPriceStr + " 已扣除服务费¥" +
            // subServiceFeeStr + ")". With only the fee set, it reads "¥" + price + " (
            // 已扣除服务费¥…)".
            if(data.getOrderSubPriceId() == 0){
                showPrice = TextUtils.concat("¥",NumUtil.doubleTrans(data.getPrice()));
                // The opening and closing brackets use the same test, so they are always added as
                // a pair.
                if(data.getReturnSubPrice() != 0 || data.getSubServiceFee() != 0){
                    showPrice = TextUtils.concat(showPrice," (");
                }

                if(data.getReturnSubPrice() != 0){
                    showPrice = TextUtils.concat(showPrice,"已退差价¥",data.getReturnSubPriceStr());
                }
                if(data.getSubServiceFee() != 0){
                    showPrice = TextUtils.concat(showPrice," 已扣除服务费¥",data.getSubServiceFeeStr());
                }
                if(data.getReturnSubPrice() != 0 || data.getSubServiceFee() != 0){
                    showPrice = TextUtils.concat(showPrice,")");
                }
            }else{
                // Rows for a price-difference payment always show the bare amount.
                showPrice = TextUtils.concat("¥",NumUtil.doubleTrans(data.getPrice()));
            }

            holder.setText(R.id.orderPrice,showPrice);
            String status=data.getStatus();
            // Each case sets the text, colour, both icons and the connecting line together. A
            // status outside these four leaves a reused row view with whatever the previous
            // binding set.
            switch (status){
                case "no"://未申请退款
                    holder.setText(R.id.successDesc,"退款成功");
                    holder.setTextColor(R.id.successDesc, Color.parseColor("#000000"));
                    holder.setImageResource(R.id.requestImg,R.mipmap.ic_request_refund_gr);
                    holder.setImageResource(R.id.successImg,R.mipmap.ic_refund_success_gr);
                    holder.setBackgroundColor(R.id.centerLine,Color.parseColor("#FCEEEB"));
                    break;
                case "apply"://申请退款

                    holder.setText(R.id.successDesc,"退款成功");
                    holder.setTextColor(R.id.successDesc, Color.parseColor("#000000"));
                    holder.setImageResource(R.id.requestImg,R.mipmap.ic_request_refund);
                    holder.setImageResource(R.id.successImg,R.mipmap.ic_refund_success_gr);
                    holder.setBackgroundColor(R.id.centerLine,Color.parseColor("#FCEEEB"));
                    break;
                case "success"://退款成功
                    holder.setText(R.id.successDesc,"退款成功");
                    holder.setTextColor(R.id.successDesc, Color.parseColor("#EF4444"));
                    holder.setImageResource(R.id.requestImg,R.mipmap.ic_request_refund);
                    holder.setImageResource(R.id.successImg,R.mipmap.ic_refund_success);
                    holder.setBackgroundColor(R.id.centerLine,Color.parseColor("#E7573C"));
                    break;
                case "failure"://退款失败:
                    holder.setText(R.id.successDesc,"退款失败\n请联系客服处理");
                    holder.setTextColor(R.id.successDesc,Color.parseColor("#FF8300"));
                    holder.setImageResource(R.id.requestImg,R.mipmap.ic_request_refund);
                    holder.setImageResource(R.id.successImg,R.mipmap.ic_refund_fail);
                    holder.setBackgroundColor(R.id.centerLine,Color.parseColor("#FCEEEB"));
                    break;
            }

        }
    }
}
