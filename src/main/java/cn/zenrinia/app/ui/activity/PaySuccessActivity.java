/*
 * Shows the result screen after an order payment and sends the user on to the order screens.
 * initView reads the intent extras. If isReplenishPrice is set or paymentType is "balance_due",
 * price and channel come straight from the extras and no request is made. Otherwise initData asks
 * the presenter for request 133, and onSuccess fills the order fields from the result. When that
 * result flags alternatives, the right button fetches them (134), shows them in a selectable
 * dialog and submits the chosen ids (135). Back and the detail buttons end in goToBack or
 * go2Detail, which trim the activity stack and open the order screens.
 */
package cn.zenrinia.app.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.dialog.AlternativeDialog;
import cn.zenrinia.app.dialog.OpenNotifyDialog;
import cn.zenrinia.app.model.MyModel;
import cn.zenrinia.app.util.GIoUtil;
import cn.zenrinia.beanlibrary.AlternativeBean;
import cn.zenrinia.beanlibrary.OpenNotifyDialogBean;
import cn.zenrinia.beanlibrary.PaySuccessBean;
import cn.zenrinia.commonframe.BaseActivity;
import cn.zenrinia.utils.BusUtil;
import cn.zenrinia.utils.ClickUtil;
import cn.zenrinia.app.util.NotificationUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;

public class PaySuccessActivity extends BaseActivity<MyModel> {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.payPrice)
    TextView payPrice;
    @BindView(R.id.orderNum)
    TextView orderNum;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.payType)
    TextView payType;
    @BindView(R.id.leftBtn)
    TextView leftBtn;
    @BindView(R.id.rightBtn)
    TextView rightBtn;
    @BindView(R.id.paySuccessTv)
    TextView paySuccessTv;
    @BindView(R.id.downTime)
    TextView downTime;
    @BindView(R.id.orderNoLl)
    View orderNoLl;
    @BindView(R.id.receiverAddressLl)
    View receiverAddressLl;

    /**
     * Together with paymentType "balance_due", this selects the extras-only mode, in which request
     * 133 is never sent and dataBean stays null.
     */
    private boolean isReplenishPrice;
    private String orderId;
    private String paymentType;
    /**
     * Set only by the request 133 result. It is null until then, so the right-button handler
     * ignores taps made before the data arrives.
     */
    private PaySuccessBean dataBean;
    /**
     * Kept so the request 135 result can dismiss the dialog that submitted. Each showAlternative
     * call replaces it.
     */
    private AlternativeDialog alternativeDialog;

    @Override
    protected MyModel setModel() {
        return new MyModel();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_pay_success;
    }

    @Override
    protected void initView() {
        super.initView();
        title.setText("付款详情");
        GIoUtil.setPageName(this, "支付成功页");
        paySuccessTv.getPaint().setFakeBoldText(true);
        orderId = getIntent().getStringExtra("orderId");
        paymentType = getIntent().getStringExtra("payType");
        isReplenishPrice = getIntent().getBooleanExtra("isReplenishPrice", false);
        // Same mode test as in initData and the right-button handler. For example, a "price" extra
        // of "99.00" is shown as ¥99.00, and the "channel" extra is shown as given.
        if (isReplenishPrice || "balance_due".equals(paymentType)) {
            String payTypeStr = getIntent().getStringExtra("price");
            String payType = getIntent().getStringExtra("channel");
            payPrice.setText(TextUtils.concat("¥", payTypeStr));
            // The local payType holds the channel text and shadows the TextView field, so this. is
            // needed to reach the view.
            this.payType.setText(payType);
            rightBtn.setText("订单详情");
        }
        //弹框同意授权
        openNotifyDialog();
    }

    /**
     * Shows the notification prompt at most once per calendar day. It returns early when no bean
     * is stored under key "7", when the saved date string equals today's "yyyy-MM-dd" string, or
     * when NotificationUtil.checkNotification returns true.
     */
    private void openNotifyDialog() {
        if (MainActivity.sOpenNotifyMap == null || MainActivity.sOpenNotifyMap.get("7") == null) {
            return;
        }
        OpenNotifyDialogBean openNotifyDialogBean = MainActivity.sOpenNotifyMap.get("7");
        //检查通知栏状态和每天弹窗标志位
        String date = SPUtils.getInstance().getString("NotifyPopupLastDate");
        String date2 = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd");
        if (date2.equals(date) || NotificationUtil.checkNotification(this)) {
            return;
        }
        OpenNotifyDialog openNotifyDialog = new OpenNotifyDialog(this, openNotifyDialogBean);
        openNotifyDialog.show();
        VdsAgent.showDialog((Dialog) openNotifyDialog);
        // Today's date is written only after the dialog is shown, so days that hit an early return
        // do not use up the daily prompt.
        SPUtils.getInstance().put("NotifyPopupLastDate", date2);
    }

    @Override
    protected void initData() {
        super.initData();
        // The extras-only mode already has its values, so the fetch runs only for a normal
        // payment. Its result arrives in onSuccess as request 133.
        if (!isReplenishPrice && !"balance_due".equals(paymentType)) {
            mPresenter.getData(133, 0, orderId);
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                goToBack();
            }
        });
        ClickUtil.click(rightBtn, new ClickUtil.OnClick() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                go2Detail();
            }
        });
        ClickUtil.click(leftBtn, new ClickUtil.OnClick() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                go2Detail();
            }
        });
        // In extras-only mode this always opens the details. Otherwise it needs dataBean, then
        // either fetches alternatives (request 134, displayed from onSuccess) or opens the
        // details.
        ClickUtil.click(rightBtn, new ClickUtil.OnClick() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (isReplenishPrice || "balance_due".equals(paymentType)) {
                    go2Detail();
                } else {
                    if (dataBean == null) {
                        return;
                    }
                    if (dataBean.isShowAlternativeFlag()) {
                        mPresenter.getData(134, 0, orderId);
                    } else {
                        go2Detail();
                    }
                }

            }
        });
    }

    /**
     * Builds the alternatives dialog from the request 134 list. The commit button starts enabled
     * only if an item is already selected or the list is empty. Tapping a row flips its flag and
     * redraws only that row.
     */
    private void showAlternative(final List<AlternativeBean> alternativeBeans) {
        final boolean isHasSelect = isHasSelect(alternativeBeans);
        alternativeDialog = new AlternativeDialog(this)
                .setEnableCommitBtn(isHasSelect);
        alternativeDialog.setAdapter(new BaseQuickAdapter<AlternativeBean, BaseViewHolder>(R.layout.item_alternative, alternativeBeans) {
            @Override
            protected void convert(final BaseViewHolder baseViewHolder, final AlternativeBean data) {
                baseViewHolder.setText(R.id.title, data.getTitle());
                baseViewHolder.setText(R.id.price, data.getOfferValueStr());
                baseViewHolder.setImageResource(R.id.selectImage, data.isUserSelectedFlag() ? R.mipmap.ck_selected : R.mipmap.ck_unselected);
                baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        data.setUserSelectedFlag(!data.isUserSelectedFlag());
                        int layoutPosition = baseViewHolder.getLayoutPosition();
                        notifyItemChanged(layoutPosition);
                        // isHasSelect here is the value captured when the dialog was built. The
                        // button state is recomputed on taps only if nothing was selected at that
                        // time.
                        if (!isHasSelect) {
                            alternativeDialog.setEnableCommitBtn(isHasSelect(alternativeBeans));
                        }
                    }
                });
            }
        });
        ClickUtil.click(alternativeDialog.commitBtn, new ClickUtil.OnClick() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // With a null or empty list, nothing is sent.
                if (CollectionUtils.isEmpty(alternativeBeans)) {
                    return;
                }
                // Ids of the selected items are collected in list order and sent as a JSON array
                // string, with orderId, as request 135. For example, numeric ids 4 and 9 give
                // [4,9].
                List<Object> ids = new ArrayList<>();
                for (int i = 0; i < alternativeBeans.size(); i++) {
                    AlternativeBean bean = alternativeBeans.get(i);
                    if (bean.isUserSelectedFlag()) {
                        ids.add(bean.getId());
                    }
                }
                mPresenter.getData(135, 0, new Gson().toJson(ids),orderId);
            }
        });
        alternativeDialog.show();
        VdsAgent.showDialog((Dialog) alternativeDialog);
    }

    /**
     * Returns true for a null or empty list, and otherwise true if at least one item is flagged.
     * For example, three unselected items give false.
     */
    public boolean isHasSelect(List<AlternativeBean> alternativeBeans) {
        if (CollectionUtils.isEmpty(alternativeBeans)) {
            return true;
        }
        for (AlternativeBean alternativeBean : alternativeBeans) {
            if (alternativeBean.isUserSelectedFlag()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Activities whose class string contains "MainActivity" are kept, and every other tracked one,
     * this screen included, is finished. It then posts 3 on the bus and opens the order list and
     * the detail for orderId.
     */
    public void go2Detail() {
        List<Activity> activityList = ActivityUtils.getActivityList();
        for (int i = 0; i < activityList.size(); i++) {
            Activity activity = activityList.get(i);
            String className = activity.getClass().toString();
            if (className.contains("MainActivity") && !className.contains("PaySuccessActivity")) {
                continue;
            }
            ActivityUtils.finishActivity(activity, true);
        }
        BusUtil.post(3);
        // The list is started before the detail so the detail sits on top, and leaving it returns
        // to the list.
        startActivity(new Intent(this, MyOrderActivity.class));
        Intent intent = new Intent(this, OrderDetailActivity.class);
        intent.putExtra("orderId", orderId);
        startActivity(intent);
        finish();
    }

    /**
     * Requests 133, 134 and 135 are the calls made from initData, the right button and the commit
     * button. Other codes are ignored.
     */
    @Override
    public void onSuccess(int requestCode, int resultCode, Object data) {
        switch (requestCode) {
            case 133:
                dataBean = (PaySuccessBean) data;
                payPrice.setText("¥" + dataBean.getPaymentStr());
                orderNum.setText(dataBean.getOrderNo());
                // Joins the parts with single spaces. A null part shows as the text "null" through
                // string concatenation.
                address.setText(dataBean.getProvince() + " " + dataBean.getCity() + " " + dataBean.getArea() + " " + dataBean.getAddress());
                orderNoLl.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(orderNoLl, View.VISIBLE);
                receiverAddressLl.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(receiverAddressLl, View.VISIBLE);
                setPayType();
                // The flag swaps button roles. With alternatives, the left button shows details
                // and the right opens alternatives. Without them, the left button is hidden and
                // the right shows details.
                if (dataBean.isShowAlternativeFlag()) {
                    leftBtn.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(leftBtn, View.VISIBLE);
                    leftBtn.setText("订单详情");
                    rightBtn.setText("备选代采商品");
                } else {
                    leftBtn.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(leftBtn, View.GONE);
                    rightBtn.setText("订单详情");
                }
                break;
            case 134:
                List<AlternativeBean> list = (List<AlternativeBean>) data;
                showAlternative(list);
                break;
            case 135:
                showToast("提交成功");
                // The dialog is null if showAlternative has not run yet.
                if (alternativeDialog != null) {
                    alternativeDialog.dismiss();
                }
                break;
        }
    }

    /**
     * Maps the numeric pay type codes 1 to 6 to display labels. Any other number sets an empty
     * label. For example, "3" gives the third label and "7" clears the text. A non-numeric value
     * such as "abc" throws NumberFormatException, which is caught and leaves the text unchanged.
     */
    public void setPayType() {
        if (TextUtils.isEmpty(dataBean.getPayType())) {
            return;
        }
        try {
            int type = Integer.parseInt(dataBean.getPayType());
            String payTypeStr = "";
            switch (type) {
                case 1:
                    payTypeStr = "微信";
                    break;
                case 2:
                    payTypeStr = "支付宝";
                    break;
                case 3:
                    payTypeStr = "银行卡";
                    break;
                case 4:
                    payTypeStr = "百度";
                    break;
                case 5:
                    payTypeStr = "分期乐";
                    break;
                case 6:
                    payTypeStr = "花呗分期";
                    break;
            }
            payType.setText(payTypeStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * super is not called, so the system back action never simply pops this screen, and goToBack
     * decides where to go.
     */
    @Override
    public void onBackPressed() {
        goToBack();
    }


    /**
     * When isReplenishPrice is set, this goes to the details like the buttons do. Otherwise,
     * including the "balance_due" case, it finishes this screen and opens the order list.
     */
    public void goToBack() {
        if (isReplenishPrice) {
            go2Detail();
        } else {
            finishActivity();
            startActivity(new Intent(this, MyOrderActivity.class));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
