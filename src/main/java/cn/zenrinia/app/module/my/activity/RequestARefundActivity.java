/*
 * Runs an after-sales request screen for one order, where the user chooses between refund and
 * change. The intent supplies the order id, title and business type, and initData asks the model
 * for the order detail. setDetailData then fills in the prices and, when refundFlag is set, the
 * type, reason, supplement text and pictures from that detail. Two bottom popups let the user pick
 * a service type and a reason, and both report back through onItemClick. Pictures sit in a grid
 * whose last cell is always the add placeholder. clickBtnSubmit validates the form and asks for
 * confirmation, then either uploads pictures with the request map or submits the map directly;
 * requestRefundResp handles success.
 */
package cn.zenrinia.app.module.my.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.base.BaseActivity;
import cn.zenrinia.app.base.BindClick;
import cn.zenrinia.app.databinding.ActivityRequestArefundBinding;
import cn.zenrinia.app.impl.PictureSelectorGlideEngine;
import cn.zenrinia.app.listener.BaseTextWatcher;
import cn.zenrinia.app.module.my.adapter.RefundImageAdapter;
import cn.zenrinia.app.module.my.adapter.RefundSelReasonAdapter;
import cn.zenrinia.app.module.my.adapter.RefundSelServiceTypeAdapter;
import cn.zenrinia.app.module.my.bean.RequestRefundDetailBean;
import cn.zenrinia.app.module.my.model.RequestARefundModel;
import cn.zenrinia.app.module.my.view.RequestARefundView;
import cn.zenrinia.app.module.other.activity.WebActivity;
import cn.zenrinia.app.popup.ConfirmPopup;
import cn.zenrinia.app.popup.CustomPopupBuilder;
import cn.zenrinia.app.util.BusUtil;
import cn.zenrinia.app.util.GlideUtil;
import cn.zenrinia.app.util.LogUtil;
import cn.zenrinia.app.util.NumberUtil;
import cn.zenrinia.app.util.SoftKeyBoardListener;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RequestARefundActivity extends BaseActivity<ActivityRequestArefundBinding, RequestARefundModel>
        implements RequestARefundView, OnItemClickListener, BaseTextWatcher,
        SoftKeyBoardListener.OnSoftKeyBoardChangeListener, OnItemChildClickListener {

    /**
     * Intent extra keys, written by start and read back in initView.
     */
    public static final String ORDER_ID = "order_id";
    public static final String TITLE = "title";
    public static final String BUSINESS_TYPE = "business_type";

    /**
     * Custom-data tags on LocalMedia items: ADD_PICTURES marks the add-button placeholder and
     * NET_PICTURES marks pictures restored from the detail's image list.
     */
    public static final String ADD_PICTURES = "add_pictures";
    public static final String NET_PICTURES = "net_pictures";

    /**
     * Stays null until setDetailData runs, so the policy link and both popups do nothing before
     * the detail arrives.
     */
    private RequestRefundDetailBean mDetailData;
    private RefundImageAdapter mImageAdapter;
    private BasePopupView mSelReasonPopup;
    private BasePopupView mSelServiceTypePopup;
    /**
     * The chosen reason, whose id is sent as reasonId. Null means no reason is chosen, which
     * blocks submit; it is cleared whenever the service type changes.
     */
    private RequestRefundDetailBean.ReasonListBean mRefundReason;
    private RefundSelReasonAdapter mSelReasonAdapter;
    private RefundSelServiceTypeAdapter mSelServiceTypeAdapter;
    private String mOrderId;
    private String mBusinessType;
    /**
     * The two service-type values. They are sent as "type" in the request map and compared with
     * the type in the server detail.
     */
    private final String TYPE_REFUND = "refund";
    private final String TYPE_CHANGE = "change";
    /**
     * Starts as refund, so a fresh form submits a refund unless the user or the detail switches it
     * to change.
     */
    private String mServiceType = TYPE_REFUND;

    /**
     * Passes a null business type, which keeps the change option in the service-type popup because
     * only "machine" removes it.
     */
    public static void start(Context context, String orderId, String title) {
        start(context, orderId, title, null);
    }

    public static void start(Context context, String orderId, String title, String businessType) {
        Intent intent = new Intent(context, RequestARefundActivity.class);
        intent.putExtra(ORDER_ID, orderId);
        intent.putExtra(TITLE, title);
        intent.putExtra(BUSINESS_TYPE, businessType);
        context.startActivity(intent);
    }

    @Override
    protected RequestARefundModel createModel() {
        return new RequestARefundModel(this);
    }

    @Override
    protected void initView() {
        mOrderId = getIntent().getStringExtra(ORDER_ID);
        mBusinessType = getIntent().getStringExtra(BUSINESS_TYPE);
        String title = getIntent().getStringExtra(TITLE);

        // Four-column picture grid with vertical scrolling turned off, so the grid never scrolls
        // by itself.
        mViewBinding.rlvImg.setLayoutManager(new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mImageAdapter = new RefundImageAdapter();
        mViewBinding.rlvImg.setAdapter(mImageAdapter);
        // The placeholder is added first, and every later picture is inserted at index 0, so it
        // stays last. The submit and selector code depend on this by leaving out the final
        // element.
        LocalMedia localMedia = new LocalMedia();
        localMedia.setCustomData(ADD_PICTURES);
        mImageAdapter.addData(localMedia);
        mImageAdapter.setOnItemChildClickListener(this);

        mViewBinding.etSupplement.addTextChangedListener(this);
        // Registers keyBoardShow so the phone field's cursor can be moved to the end of its text.
        SoftKeyBoardListener.setListener(this, this);
    }

    @Override
    protected void initData() {
        // The detail comes back through setDetailData, which fills the whole form.
        mModel.getDetailData(mOrderId);
    }

    /**
     * Both the policy text and the detail button open the same policy web page.
     */
    @BindClick({R.id.btn_commit, R.id.ll_refund_reason, R.id.ll_service_type, R.id.refund_desc, R.id.btn_detail})
    @Override
    protected void onClickListener(View v) {
        switch (v.getId()) {
            case R.id.btn_commit:
                clickBtnSubmit();
                break;
            case R.id.refund_desc:
            case R.id.btn_detail:
                go2RefundDescDetail();
                break;
            case R.id.ll_refund_reason:
                showSelReasonPopup();
                break;
            case R.id.ll_service_type:
                showSelServiceTypePopup();
                break;
        }
    }

    @Override
    public void setDetailData(RequestRefundDetailBean data) {
        // Kept for getRequestMap, the policy link and the popups, which all read it later.
        mDetailData = data;
        data.getBuyType();
        boolean refundFlag = data.isRefundFlag();
        String type = data.getType();

        // With refundFlag set, the title depends on whether the detail's type is refund. A change
        // type also switches mServiceType and both labels, so the reason label reads as the change
        // text inserted into the request_refund_reason format.
        if (refundFlag) {
            mViewBinding.titleBar.setTitle(TYPE_REFUND.equals(type) ?
                    R.string.request_refund_title1 : R.string.request_refund_title2).init();
            if (TYPE_CHANGE.equals(type)) {
                mServiceType = TYPE_CHANGE;
                String changeText = getString(R.string.request_refund_change);
                mViewBinding.serviceType.setText(changeText);
                mViewBinding.tvRefundReason.setText(getString(R.string.request_refund_reason, changeText));
            }
        }

        GlideUtil.load(this, data.getPicThumbPath(), mViewBinding.imgGoods);
        mViewBinding.goodsTitle.setText(data.getTitle());
        mViewBinding.refundDesc.setText(data.getRefundPolicy());
        double paymentServiceCharge = data.getPaymentServiceCharge();
        // A positive service charge makes the payment line "¥" plus the payment, followed by the
        // formatted service-charge string. Otherwise the plain price tag format is used.
        if (paymentServiceCharge > 0) {
            String prefixStr = "¥" + NumberUtil.formatTo0decimal(data.getPayment());
            String serviceChargeStr = getString(R.string.request_refund_service_price,
                    NumberUtil.formatTo0decimal(paymentServiceCharge));
            mViewBinding.orderPayment.setText(prefixStr + serviceChargeStr);
        } else {
            mViewBinding.orderPayment.setText(getString(R.string.price_tag_hol_str,
                    NumberUtil.formatTo0decimal(data.getPayment())));
        }

        String payPattern = data.getPayPattern();
        // The deposit and balance rows are only touched for the "deposit" pay pattern. Each label
        // and value pair is hidden when its string is empty; other patterns keep the layout's own
        // visibility.
        if ("deposit".equals(payPattern)) {
            String deposit = data.getDeposit();
            String balanceDue = data.getBalanceDue();
            mViewBinding.deposit.setText(getString(R.string.price_tag_hol_str, deposit));
            mViewBinding.balanceDue.setText(getString(R.string.price_tag_hol_str, balanceDue));
            mViewBinding.deposit.setVisibility(TextUtils.isEmpty(deposit) ? View.GONE : View.VISIBLE);
            mViewBinding.tvDeposit.setVisibility(TextUtils.isEmpty(deposit) ? View.GONE : View.VISIBLE);
            mViewBinding.balanceDue.setVisibility(TextUtils.isEmpty(balanceDue) ? View.GONE : View.VISIBLE);
            mViewBinding.tvBalanceDue.setVisibility(TextUtils.isEmpty(balanceDue) ? View.GONE : View.VISIBLE);
        }

        double subPrice = data.getSubPrice();
        // The sign picks the text. For example, -12.5 shows as "-¥" followed by the formatted
        // 12.5, a positive value uses the price tag format, and 0 hides both the value and its
        // label.
        if (subPrice > 0) {
            mViewBinding.subPrice.setText(getString(R.string.price_tag_hol_str,
                    NumberUtil.formatTo0decimal(Math.abs(subPrice))));
        } else if (subPrice < 0){
            mViewBinding.subPrice.setText("-¥" + NumberUtil.formatTo0decimal(Math.abs(subPrice)));
        }
        mViewBinding.subPrice.setVisibility(subPrice == 0 ? View.GONE : View.VISIBLE);
        mViewBinding.tvSubPrice.setVisibility(subPrice == 0 ? View.GONE : View.VISIBLE);

        mViewBinding.totalPrice.setText(getString(R.string.price_tag_hol_str,
                NumberUtil.formatTo0decimal(data.getTotalPrice())));

        data.getStatus();
        if (refundFlag) {
            List<RequestRefundDetailBean.ReasonListBean> reasonList = data.getRefundReasonList();
            String reason = data.getReason();
            // The reason text is matched by content against the refund reason list, and the first
            // match becomes mRefundReason. If nothing matches, the text still shows, but
            // mRefundReason stays null and submit asks for a reason.
            if (reasonList != null && reason != null) {
                mViewBinding.reason.setText(reason);
                for (RequestRefundDetailBean.ReasonListBean reasonBean : reasonList) {
                    if(reason.equals(reasonBean.getContent())) {
                        mRefundReason = reasonBean;
                        break;
                    }
                }
            }
            LogUtil.i(data.getSupplementDesc());
            mViewBinding.etSupplement.setText(data.getSupplementDesc());
            // Each image is inserted at index 0, so the order is reversed ahead of the
            // placeholder. For example, [a, b] becomes [b, a, add].
            List<String> strings = mModel.fromJsonList(data.getImages(), String[].class);
            if (CollectionUtils.isNotEmpty(strings)) {
                for (String s : strings) {
                    LocalMedia media = new LocalMedia();
                    media.setPath(s);
                    media.setCustomData(NET_PICTURES);
                    mImageAdapter.addData(0, media);
                }
                mImageAdapter.notifyDataSetChanged();
            }
        }
        // The phone is filled in whether or not refundFlag is set.
        mViewBinding.etPhone.setText(data.getPhone());
    }

    @Override
    public void requestRefundResp(String id) {
        // Posts event 22 on the bus, shows the success toast and opens the detail screen with the
        // order id and the returned id. It then finishes, so Back does not return to the form.
        BusUtil.post(22);
        showToast(R.string.request_refund_toast_submit_success);
        ARefundDetailActivity.start(this, mOrderId, id);
        finish();
    }

    /**
     * 选择原因和服务类型可点击事件
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Both popup adapters share this listener and are told apart by identity. Positions 0 and
        // 1 follow the popup's list order, refund then change; the change entry exists only when
        // the business type isn't "machine".
        if (adapter == mSelServiceTypeAdapter) {
            String item = mSelServiceTypeAdapter.getItem(position);
            mViewBinding.serviceType.setText(item);
            if (position == 0) {
                mServiceType = TYPE_REFUND;
            } else if (position == 1) {
                mServiceType = TYPE_CHANGE;
            }
            mSelServiceTypeAdapter.setSelectedType(item);

            // The reason label, popup title and reason toast all use this text, so they follow the
            // chosen type.
            mViewBinding.tvRefundReason.setText(getString(R.string.request_refund_reason, item));

            // Reason lists differ by type, so the old choice and the reason adapter's list are
            // cleared. showSelReasonPopup reloads the list for the new type.
            mViewBinding.reason.setText(null);
            mRefundReason = null;
            if (mSelReasonAdapter != null) {
                mSelReasonAdapter.setRefundReason(null);
                mSelReasonAdapter.setList(null);
            }
        } else if (adapter == mSelReasonAdapter) {
            // Stores the tapped reason, marks it in the adapter and shows its content. Confirming
            // the popup only dismisses it.
            mRefundReason = mSelReasonAdapter.getItem(position);
            mSelReasonAdapter.setRefundReason(mRefundReason);
            mViewBinding.reason.setText(mRefundReason.getContent());
        }
    }

    /**
     * 补充说明输入长度变化监听
     */
    @Override
    public void onTextChanged() {
        // Shows the current length against 200, for example "37/200". This counter does not
        // enforce the limit itself.
        int length = mViewBinding.etSupplement.getText().length();
        mViewBinding.supplementSize.setText(length + "/200");
    }

    /**
     * 软键盘显示
     * @param height
     */
    @Override
    public void keyBoardShow(int height) {
        // 输入手机号时 强制光标放在文字末尾
        if (mViewBinding.etPhone.hasFocus()) {
            mViewBinding.etPhone.setSelection(mViewBinding.etPhone.getText().length());
        }
    }

    @Override
    public void keyBoardHide(int height) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The delete button removes the picture at its adapter position. The add cell opens the
        // gallery.
        int id = view.getId();
        if (id == R.id.btn_del) {
            mImageAdapter.removeAt(position);
        } else if (id == R.id.ll_add_img) {
            selectorImage();
        }
    }

    /**
     * Checks run in this order: service type, reason, non-empty phone, then phone format. The
     * first failure shows its toast and stops, and the confirm popup opens only when all pass.
     */
    private void clickBtnSubmit() {
        if (mServiceType == null) {
            showToast(R.string.request_refund_toast_sel_service_type);
            return;
        }
        if (mRefundReason == null) {
            // The toast inserts the current reason label, so it names refund or change to match
            // the selected type.
            showToast(getString(R.string.request_refund_toast_sel_reason, mViewBinding.tvRefundReason.getText().toString()));
            return;
        }

        String phone = mViewBinding.etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast(R.string.request_refund_toast_input_phone);
            return;
        }
        // Uses RegexUtils' exact mobile-number pattern on the trimmed input.
        if (!RegexUtils.isMobileExact(phone)) {
            showToast(R.string.request_refund_toast_input_phone2);
            return;
        }

        new ConfirmPopup.Builder(this)
                .setContent(R.string.request_refund_confirm_popup_content)
                .setCancelBtnText(R.string.request_refund_confirm_popup_btn_cancel)
                .setConfirmBtnText(R.string.request_refund_confirm_popup_btn_confirm)
                .setConfirmListener(new ConfirmPopup.OnConfirmListener() {
                    @Override
                    public void onConfirm(ConfirmPopup.PopupView v) {
                        // The adapter data ends with the placeholder, so a size above 1 means at
                        // least one picture is present. For example, three pictures plus add gives
                        // size 4, and subList(0, 3) passes the three pictures, restored network
                        // ones included.
                        List<LocalMedia> data = mImageAdapter.getData();
                        Map<String, Object> map = getRequestMap();
                        if (data.size() > 1) {
                            List<LocalMedia> subList = data.subList(0, data.size() - 1);
                            mModel.uploadImage(subList, map);
                        } else {
                            mModel.submitRequest(map);
                        }
                        v.dismiss();
                    }
                }).build().show();
    }

    /**
     * Called only after clickBtnSubmit has checked that mRefundReason is set. It also reads
     * mDetailData, so the detail must already be loaded.
     */
    public Map<String, Object> getRequestMap() {
        String phone = mViewBinding.etPhone.getText().toString().trim();

        Map<String, Object> map = new HashMap<>();
        map.put("orderId", mOrderId);
        map.put("phone", phone);
        map.put("reasonId", mRefundReason.getId());
        // 售后服务类型：refund 或 change
        map.put("type", mServiceType);
        // The supplement is trimmed and left out of the map entirely when empty.
        String supplement = mViewBinding.etSupplement.getText().toString().trim();
        if (!TextUtils.isEmpty(supplement)) {
            map.put("supplementDesc", supplement);
        }
        // orderRefundChangeId is sent only in the refundFlag case, together with the prefilled
        // data.
        if (mDetailData.isRefundFlag()) {
            map.put("orderRefundChangeId", mDetailData.getOrderRefundChangeId());
        }
        return map;
    }

    /**
     * Does nothing until the detail has loaded, because the URL comes from it.
     */
    private void go2RefundDescDetail() {
        if (mDetailData != null) {
            WebActivity.start(this, mDetailData.getRefundPolicyUrl());
        }
    }

    /**
     * The first call builds the popup and its adapter inside onBind. Later calls reuse both but
     * reload the list for the current type, refresh the title and re-mark the chosen reason, since
     * onItemClick may have cleared them.
     */
    private void showSelReasonPopup() {
        if (mDetailData == null) {
            return;
        }
        // Checks that mServiceType is one of the two known values before any list is chosen.
        if (!TYPE_REFUND.equals(mServiceType) && !TYPE_CHANGE.equals(mServiceType)) {
            showToast(R.string.request_refund_toast_sel_type);
            return;
        }

        if (mSelReasonPopup != null && mSelReasonAdapter != null) {
            if (TYPE_REFUND.equals(mServiceType)) {
                mSelReasonAdapter.setList(mDetailData.getRefundReasonList());
            } else if (TYPE_CHANGE.equals(mServiceType)) {
                mSelReasonAdapter.setList(mDetailData.getChangeReasonList());
            }
            TextView titleView = mSelReasonPopup.getPopupImplView().findViewById(R.id.title);
            titleView.setText(mViewBinding.tvRefundReason.getText().toString());
            mSelReasonAdapter.setRefundReason(mRefundReason);
            mSelReasonPopup.show();
            return;
        }

        mSelReasonPopup = new CustomPopupBuilder(this, R.layout.popup_refund_sel)
                    .setGravity(Gravity.BOTTOM)
                    .setDismissOnTouchOutside(true)
                    .build(new CustomPopupBuilder.OnBindView() {
                        @Override
                        public void onBind(BasePopupView popupView) {
                            View llRoot = popupView.findViewById(R.id.ll_root);
                            TextView title = popupView.findViewById(R.id.title);
                            RecyclerView rlv = popupView.findViewById(R.id.rlv);
                            View btnClose = popupView.findViewById(R.id.btn_close);
                            View btnConfirm = popupView.findViewById(R.id.btn_confirm);

                            ViewGroup.LayoutParams layoutParams = llRoot.getLayoutParams();
                            // The popup root is 80% of the screen height, for example 1600 px on a
                            // 2000 px screen.
                            layoutParams.height = (int) (ScreenUtils.getScreenHeight() * 0.8 );
                            llRoot.setLayoutParams(layoutParams);

                            title.setText(mViewBinding.tvRefundReason.getText().toString());

                            rlv.setLayoutManager(new LinearLayoutManager(RequestARefundActivity.this));
                            mSelReasonAdapter = new RefundSelReasonAdapter();
                            rlv.setAdapter(mSelReasonAdapter);
                            if (TYPE_REFUND.equals(mServiceType)) {
                                mSelReasonAdapter.setList(mDetailData.getRefundReasonList());
                            } else if (TYPE_CHANGE.equals(mServiceType)) {
                                mSelReasonAdapter.setList(mDetailData.getChangeReasonList());
                            }
                            // Marks the currently chosen reason, or none when it is null.
                            mSelReasonAdapter.setRefundReason(mRefundReason);
                            mSelReasonAdapter.setOnItemClickListener(RequestARefundActivity.this);

                            btnClose.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    VdsAgent.onClick(this, view);
                                    popupView.dismiss();
                                }
                            });

                            // Confirm only closes the popup, because the selection was already
                            // applied in onItemClick.
                            btnConfirm.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    VdsAgent.onClick(this, view);
                                    popupView.dismiss();
                                }
                            });
                        }
                    })
                    .show();
    }

    /**
     * Built once and then only shown again. The adapter keeps the marked type because onItemClick
     * updates it on each tap.
     */
    private void showSelServiceTypePopup() {
        if (mDetailData == null) {
            return;
        }
        if (mSelServiceTypePopup != null) {
            mSelServiceTypePopup.show();
            return;
        }
        mSelServiceTypePopup = new CustomPopupBuilder(this, R.layout.popup_refund_sel)
                .setGravity(Gravity.BOTTOM)
                .setDismissOnTouchOutside(true)
                .build(new CustomPopupBuilder.OnBindView() {
                    @Override
                    public void onBind(BasePopupView popupView) {
                        TextView title = popupView.findViewById(R.id.title);
                        RecyclerView rlv = popupView.findViewById(R.id.rlv);
                        View btnClose = popupView.findViewById(R.id.btn_close);
                        View btnConfirm = popupView.findViewById(R.id.btn_confirm);

                        title.setText(R.string.request_refund_tv_service_type);

                        rlv.setLayoutManager(new LinearLayoutManager(RequestARefundActivity.this));
                        List<String> types = new ArrayList<>();
                        types.add(getString(R.string.request_refund_refund));
                        // The "machine" business type leaves out change, so only refund is offered
                        // at position 0.
                        if (!"machine".equals(mBusinessType)) {
                            types.add(getString(R.string.request_refund_change));
                        }

                        mSelServiceTypeAdapter = new RefundSelServiceTypeAdapter();
                        rlv.setAdapter(mSelServiceTypeAdapter);
                        mSelServiceTypeAdapter.setList(types);
                        // Pre-marks the entry that matches mServiceType, using the list order
                        // refund then change.
                        if (TYPE_REFUND.equals(mServiceType)) {
                            mSelServiceTypeAdapter.setSelectedType(types.get(0));
                        } else if (TYPE_CHANGE.equals(mServiceType)) {
                            mSelServiceTypeAdapter.setSelectedType(types.get(1));
                        }
                        mSelServiceTypeAdapter.setOnItemClickListener(RequestARefundActivity.this);

                        btnClose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                VdsAgent.onClick(this, view);
                                popupView.dismiss();
                            }
                        });

                        btnConfirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                VdsAgent.onClick(this, view);
                                popupView.dismiss();
                            }
                        });
                    }
                })
                .show();
    }

    /**
     * Allows 5 minus the pictures already present, where size minus 1 excludes the placeholder.
     * For example, two pictures give size 3, so 5 - 2 = 3 more can be chosen.
     */
    private void selectorImage() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .isGif(true)
                .setMaxSelectNum(5 - (mImageAdapter.getData().size() - 1))
                .setImageEngine(PictureSelectorGlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Results go into the adapter's own list at index 0, which keeps the
                        // placeholder last. notifyDataSetChanged then redraws the grid.
                        mImageAdapter.getData().addAll(0, result);
                        mImageAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }
}
