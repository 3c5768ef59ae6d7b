/*
 * Runs the screen where a user asks for a refund or an exchange on one order. It loads the order's
 * refund details, fills in the price rows and any request that already exists, then lets the user
 * pick a service type and a reason in a bottom dialog. The user can also attach up to five images,
 * each uploaded as base64, and submits after a confirm dialog. The click handlers and the response
 * handler share serviceTypeData, refundReasonData, refundDetailBean and the image list. Submitting
 * reads refundDetailBean, so it relies on the detail response having arrived first.
 */
package cn.zenrinia.app.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.desing.GlideEngine;
import cn.zenrinia.app.desing.GridSpacingItemDecoration;
import cn.zenrinia.app.desing.SwitchImageButton;
import cn.zenrinia.app.model.MyModel;
import cn.zenrinia.beanlibrary.NewRequestRefundDetail;
import cn.zenrinia.beanlibrary.RefundSelectBean;
import cn.zenrinia.commonframe.BaseActivity;
import cn.zenrinia.dialog.ConfirmDialog;
import cn.zenrinia.dialog.CustomizeDialog;
import cn.zenrinia.utils.BitmapUtil;
import cn.zenrinia.utils.ClickUtil;
import cn.zenrinia.utils.EditUtil;
import cn.zenrinia.utils.GlideUtil;
import cn.zenrinia.utils.NumUtil;
import cn.zenrinia.utils.OrderUtil;
import cn.zenrinia.app.util.SoftKeyBoardListener;
import cn.zenrinia.view.roundview.RoundLinearLayout;
import cn.zenrinia.view.roundview.RoundTextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 申请退款
 */
public class NewRequestARefundActivity extends BaseActivity<MyModel> {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.modelImage)
    ImageView modelImage;
    @BindView(R.id.modelTitle)
    TextView modelTitle;
    @BindView(R.id.refundDesc)
    TextView refundDesc;
    @BindView(R.id.payment)
    TextView payment;
    /**
     * Row containers for balance due, deposit and price difference; onSuccess shows or hides them
     * depending on the loaded order.
     */
    @BindView(R.id.balanceDueLl)
    View balanceDueLl;
    @BindView(R.id.balanceDue)
    TextView balanceDue;
    @BindView(R.id.deposit)
    TextView deposit;
    @BindView(R.id.depositLl)
    View depositLl;
    @BindView(R.id.subPrice)
    TextView subPrice;
    @BindView(R.id.subPriceLl)
    View subPriceLl;
    @BindView(R.id.totalPrice)
    TextView totalPrice;
    @BindView(R.id.serviceType)
    TextView serviceType;
    @BindView(R.id.refundReasonTv)
    TextView refundReasonTv;
    @BindView(R.id.refundReason)
    TextView refundReason;
    @BindView(R.id.imageRlv)
    RecyclerView imageRlv;
    @BindView(R.id.descEdit)
    EditText descEdit;
    @BindView(R.id.descNum)
    TextView descNum;
    @BindView(R.id.inputLayout)
    RoundLinearLayout inputLayout;
    @BindView(R.id.editPhone)
    EditText editPhone;
    @BindView(R.id.commitBtn)
    RoundTextView commitBtn;
    @BindView(R.id.scroll)
    NestedScrollView scroll;
    /**
     * Tapping this row opens the after-sale policy page, but only after the detail has loaded.
     */
    @BindView(R.id.refundDescLl)
    View refundDescLl;
    /**
     * These two views are hidden when the order may only be refunded, which also hides the service
     * type choice.
     */
    @BindView(R.id.serviceTypeLine)
    LinearLayout serviceTypeLine;
    @BindView(R.id.serviceTypeView)
    View serviceTypeView;

    /**
     * Holds the uploaded image paths; its list is sent as the "images" parameter, serialized to
     * JSON.
     */
    private ImageAdapter imageAdapter;

    private String orderId;
    /**
     * Set by the add tile to five minus the current image count just before the picker opens. For
     * example, with three images the picker allows two more.
     */
    private int maxSelectNum;
    /**
     * Reason lists from the detail response; which one a dialog shows depends on the id of
     * serviceTypeData.
     */
    private List<RefundSelectBean> refundReasonList;
    private List<RefundSelectBean> changeReasonList;
    /**
     * Stays null until the detail response arrives; the policy click checks for that, and
     * submitting reads it.
     */
    private NewRequestRefundDetail refundDetailBean;
    /**
     * Chosen reason; it is cleared whenever the user switches to a different service type.
     */
    private RefundSelectBean refundReasonData;
    /**
     * Chosen service type, with id "refund" or "change"; it can also be set by the code from an
     * existing request or from order rules.
     */
    private RefundSelectBean serviceTypeData;
    /**
     * These ids are compared with bean ids and the detail's type; the service type dialog builds
     * its beans with the same literal strings, so the comparisons match.
     */
    public final String REFUND_TYPE = "refund";
    public final String CHANGE_TYPE = "change";


    @Override
    protected MyModel setModel() {
        return new MyModel();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_new_request_a_refund;
    }

    @Override
    protected void initView() {
        super.initView();
        // The order id is used for the detail request, for the submission and as an extra for the
        // refund detail screen.
        orderId = getIntent().getStringExtra("orderId");
        String title = getIntent().getStringExtra("title");
        this.title.setText(title);

        //初始化图片
        imageRlv.setLayoutManager(new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        imageRlv.addItemDecoration(new GridSpacingItemDecoration(4, SizeUtils.dp2px(6), false));
        // Starts empty; with the add tile enabled, the grid shows a single add tile.
        imageAdapter = new ImageAdapter(new ArrayList<>());
        imageRlv.setAdapter(imageAdapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //调起输入法
        ClickUtil.click(inputLayout, new ClickUtil.OnClick() {
            @Override
            public void onClick(View view) {
                EditUtil.showInput(NewRequestARefundActivity.this, descEdit);
            }
        });

        descEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the description length as "n/200"; here 200 appears only in the counter
                // text and is not applied as a limit by this listener.
                int num = getEditLength(descEdit);
                descNum.setText(num + "/" + 200);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // When the keyboard opens over the phone field, the cursor moves to the end of any
                // prefilled number.
                if (editPhone.hasFocus())editPhone.setSelection(getEditLength(editPhone));
            }

            @Override
            public void keyBoardHide(int height) {

            }
        });

        ClickUtil.click(serviceType, new ClickUtil.OnClick() {
            @Override
            public void onClick(View view) {

            }
        });

        //选择服务类型
        ClickUtil.click(serviceType, new ClickUtil.OnClick() {
            @Override
            public void onClick(View view) {
                // The two options are rebuilt on each click, and the current choice is preselected
                // by id; -1 means nothing is preselected.
                List<RefundSelectBean> dataList = new ArrayList<>();
                dataList.add(new RefundSelectBean("refund", "退款"));
                dataList.add(new RefundSelectBean("change", "换货"));
                selectDialog("服务类型", dataList, getSelectPosition(dataList, serviceTypeData), new SelectResponse() {
                    @Override
                    public void onResponse(RefundSelectBean bean) {
                        // The reason lists differ between refund and exchange, so a change of type
                        // drops the chosen reason and resets its text. Picking the same type
                        // again, or making the first pick, keeps the reason.
                        if (serviceTypeData != null && !serviceTypeData.getId().equals(bean.getId())) {
                            refundReasonData = null;
                            refundReason.setText("请选择");
                        }
                        // The label text is reused as the reason dialog title and in the
                        // missing-reason toast, so both follow the chosen type.
                        if ("refund".equals(bean.getId())) {
                            refundReasonTv.setText("退款原因");
                        } else if ("change".equals(bean.getId())) {
                            refundReasonTv.setText("换货原因");
                        }
                        serviceTypeData = bean;
                        serviceType.setText(bean.getContent());
                    }
                });
            }
        });

        ClickUtil.click(refundReason, new ClickUtil.OnClick() {
            @Override
            public void onClick(View view) {
                List<RefundSelectBean> dataList = null;
                // A type has to be chosen first, because it decides which reason list the dialog
                // shows.
                if (serviceTypeData == null) {
                    showToast("请选择服务类型");
                    return;
                } else if (REFUND_TYPE.equals(serviceTypeData.getId())) {
                    dataList = refundReasonList;
                } else if (CHANGE_TYPE.equals(serviceTypeData.getId())) {
                    dataList = changeReasonList;
                }
                selectDialog(refundReasonTv.getText().toString(), dataList, getSelectPosition(dataList, refundReasonData), new SelectResponse() {
                    @Override
                    public void onResponse(RefundSelectBean bean) {
                        refundReasonData = bean;
                        refundReason.setText(bean.getContent());
                    }
                });
            }
        });

        //点击提交
        ClickUtil.click(commitBtn, new ClickUtil.OnClick() {
            @Override
            public void onClick(View view) {
                // Checks run in this order: type, reason, phone present, phone matching the
                // mobile-number regex. The first failure shows a toast and stops.
                if (serviceTypeData == null) {
                    showToast("请选择服务类型");
                    return;
                }
                if (refundReasonData == null) {
                    showToast("请选择" + refundReasonTv.getText().toString());
                    return;
                }
                String phone = getEditContent(editPhone);
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入您的联系电话");
                    return;
                } else if (!RegexUtils.isMobileExact(phone)) {
                    showToast("请输入正确的手机号");
                    return;
                }

                // The dialog warns that the request cannot be changed once submitted;
                // commitRefundInfo runs only when the user confirms.
                new ConfirmDialog.Builder(NewRequestARefundActivity.this)
                        .setContent("退款信息提交后不可修改")
                        .setCancelBtnStr("返回修改")
                        .setConfirmBtnStr("确定提交")
                        .setOnClickConformListener(new ConfirmDialog.OnClickConformListener() {
                            @Override
                            public void onClick(Dialog dialog) {
                                commitRefundInfo();
                                dialog.dismiss();
                            }
                        })
                        .build()
                        .show();
            }
        });

        //售后政策
        ClickUtil.click(refundDescLl, new ClickUtil.OnClick() {
            @Override
            public void onClick(View view) {
                if (refundDetailBean == null)return;
                Intent intent = new Intent(NewRequestARefundActivity.this, WebActivity.class);
                intent.putExtra("url", refundDetailBean.getRefundPolicyUrl());
                intent.putExtra("title", "售后政策");
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Asks the presenter for request 175 with the order id; the result comes back in onSuccess
        // under case 175.
        mPresenter.getData(175, 0, orderId);
    }

    //提交申请退款
    public void commitRefundInfo() {
        // Builds the submission. Type and reason must be non-null, which the commit button's
        // checks ensure. Images go out as a JSON array string of paths, such as ["a","b"]. Images
        // and description are left out when empty, and orderRefundChangeId is added only when the
        // detail reports an existing request. The result returns as case 176.
        Map<Object, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("phone", getEditContent(editPhone));
        params.put("reasonId", refundReasonData.getId());
        params.put("type", serviceTypeData.getId());
        if (CollectionUtils.isNotEmpty(imageAdapter.list)) {
            params.put("images", new Gson().toJson(imageAdapter.list));
        }
        String suppleContent = getEditContent(descEdit);
        if (!TextUtils.isEmpty(suppleContent)) {
            params.put("supplementDesc", suppleContent);
        }
        if (refundDetailBean.isRefundFlag()) {
            params.put("orderRefundChangeId", refundDetailBean.getOrderRefundChangeId());
        }
        mPresenter.getData(176, 0, params);
    }

    //获取选中的position
    public int getSelectPosition(List<RefundSelectBean> list, RefundSelectBean bean) {
        // Matches by id rather than by reference, because the service type dialog creates new
        // beans on each click. For example, a bean with id "change" gives 1 in the two-item list.
        // A null bean gives -1, meaning no preselection.
        if (bean == null) {
            return -1;
        }
        for(int i = 0; i < list.size(); i++) {
            if (list.get(i).getId().equals(bean.getId())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onSuccess(int what, int arg1, Object obj) {
        // Dispatches on the request code passed to mPresenter.getData; obj has a different type in
        // each case.
        switch (what) {
            case 175:
                refundDetailBean = (NewRequestRefundDetail) obj;

                // The reason lists are cached here before setReasonData and the reason dialog need
                // them.
                refundReasonList = refundDetailBean.getRefundReasonList();
                changeReasonList = refundDetailBean.getChangeReasonList();

                //设置基础信息
                GlideUtil.loadImage(this, refundDetailBean.getPicThumbPath(), modelImage);
                modelTitle.setText(refundDetailBean.getTitle());
                refundDesc.setText(refundDetailBean.getRefundPolicy());
                // The service fee is appended in brackets only when it is above zero.
                if (refundDetailBean.getPaymentServiceCharge() > 0) {
                    payment.setText(TextUtils.concat("¥", refundDetailBean.getPaymentStr(), "(含服务费 ", "¥", refundDetailBean.getPaymentServiceChargeStr(), ")"));
                } else {
                    payment.setText(TextUtils.concat("¥", refundDetailBean.getPaymentStr()));
                }


                // The deposit and balance rows appear only for the "deposit" pay pattern, and each
                // is hidden when its string is empty.
                if ("deposit".equals(refundDetailBean.getPayPattern())) {
                    String deposit = refundDetailBean.getDeposit();
                    String balanceDue = refundDetailBean.getBalanceDue();
                    this.deposit.setText(TextUtils.concat("¥", deposit));
                    this.balanceDue.setText(TextUtils.concat("¥", balanceDue));
                    depositLl.setVisibility(TextUtils.isEmpty(deposit) ? View.GONE : View.VISIBLE);
                    balanceDueLl.setVisibility(TextUtils.isEmpty(balanceDue)? View.GONE : View.VISIBLE);
                } else {
                    depositLl.setVisibility(View.GONE);
                    balanceDueLl.setVisibility(View.GONE);
                }
                double subPriceValue = refundDetailBean.getSubPrice();
                // The sign is handled separately: a value of -3 shows as "-¥" followed by
                // NumUtil's formatting of 3. At zero the row is hidden and the detail's
                // preformatted string is used.
                if (subPriceValue > 0) {
                    subPrice.setText(TextUtils.concat("¥", NumUtil.doubleTrans(Math.abs(subPriceValue))));
                } else if (subPriceValue < 0) {
                    subPrice.setText(TextUtils.concat("-¥", NumUtil.doubleTrans(Math.abs(subPriceValue))));
                } else {
                    subPrice.setText(TextUtils.concat("¥", refundDetailBean.getSubPriceStr()));
                }
                subPriceLl.setVisibility(subPriceValue == 0 ? View.GONE : View.VISIBLE);
                totalPrice.setText(TextUtils.concat("¥", refundDetailBean.getTotalPriceStr()));

                //设置已存在的数据
                boolean isExist = refundDetailBean.isRefundFlag();
                if (refundDetailBean != null && !TextUtils.isEmpty(refundDetailBean.getPhone())) {
                    editPhone.setText(refundDetailBean.getPhone());
                }
                String refundType = refundDetailBean.getType();
                if (isExist && refundDetailBean != null) {
                    if (REFUND_TYPE.equals(refundType)) {
                        refundReasonTv.setText("退款原因");
                        serviceType.setText("退款");
                        serviceTypeData = new RefundSelectBean(REFUND_TYPE, "退款");
                    } else if (CHANGE_TYPE.equals(refundType)) {
                        refundReasonTv.setText("换货原因");
                        serviceType.setText("换货");
                        serviceTypeData = new RefundSelectBean(CHANGE_TYPE, "换货");
                    }
                    refundReason.setText(refundDetailBean.getReason());
                    // Runs after the reason lists were cached above, and matches the saved reason
                    // text to a bean so that a resubmit passes the reason check.
                    setReasonData();
                    descEdit.setText(refundDetailBean.getSupplementDesc());
                    editPhone.setText(refundDetailBean.getPhone());
                    if (!TextUtils.isEmpty(refundDetailBean.getImages())) {
                        try {
                            // Images arrive as a JSON string array of paths. A parse error leaves
                            // the current list in place.
                            JSONArray jsonArray = new JSONArray(refundDetailBean.getImages());
                            List<String> images = new ArrayList<>();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                images.add(jsonArray.optString(i));
                            }
                            // Replaces the adapter list with the saved paths and keeps the delete
                            // buttons and the add tile enabled.
                            imageAdapter.list = images;
                            imageAdapter.isShowAddImage = true;
                            imageAdapter.notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                //部分订单只能选择退款
                String orderStatus = refundDetailBean.getStatus();
                // Buy type 1, or any of the four listed order statuses, forces the refund type and
                // hides the selector. Because this runs after the prefill, it overrides a saved
                // exchange type.
                if (refundDetailBean.getBuyType() == 1 || OrderUtil.isContainStatus(orderStatus, "wait_buy", "wait_check", "wait_post", "wait_receive")) {
                    serviceTypeLine.setVisibility(View.GONE);
                    serviceTypeView.setVisibility(View.GONE);
                    serviceTypeData = new RefundSelectBean(REFUND_TYPE, "退款");
                } else {
                    serviceTypeLine.setVisibility(View.VISIBLE);
                    serviceTypeView.setVisibility(View.VISIBLE);
                }
                break;
            case 176:
                // After a successful submit, any open refund detail screen is closed and a fresh
                // one is opened with the order id and the returned id, so only one stays on the
                // back stack.
                showToast("提交成功");
                ActivityUtils.finishActivity(ARefundDetailActivity.class);
                Intent intent = new Intent(this, ARefundDetailActivity.class);
                intent.putExtra("orderId", orderId);
                intent.putExtra("orderRefundId", (String)obj);
                startActivity(intent);
                finish();
                break;
            case 60:
                // Each finished upload returns a path that is added to the grid; an empty path is
                // ignored.
                String path = (String) obj;
                if (!TextUtils.isEmpty(path)) {
                    imageAdapter.getList().add(path);
                    imageAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    //根据已存在的回显
    private void setReasonData() {
        // Any type other than "refund" uses the exchange list. Matching is by content text,
        // because the detail gives back the reason as text. If nothing matches, refundReasonData
        // stays null and the user is asked to choose again.
        List<RefundSelectBean> dataList = null;
        if (REFUND_TYPE.equals(refundDetailBean.getType())) {
            dataList = refundReasonList;
        } else {
            dataList = changeReasonList;
        }
        for (int i = 0; i < dataList.size(); i++) {
            RefundSelectBean bean = dataList.get(i);
            if (refundDetailBean.getReason().equals(bean.getContent())) {
                refundReasonData = bean;
                return;
            }
        }
    }

    //显示弹窗的数据
    public void selectDialog(String title, List<RefundSelectBean> dataList, int position, SelectResponse response) {
        // Opens a bottom sheet with the list and the preselected row. Confirm acts only when a row
        // is selected, so with nothing chosen the sheet stays open.
        CustomizeDialog.getInstance(this)
                .setGravity(Gravity.BOTTOM)
                .setWindowAnimations(R.style.PopBottomAnim)
                .show(R.layout.dialog_refund_select, new CustomizeDialog.OnBind() {
                    @Override
                    public void onBindView(Dialog dialog) {
                        TextView title_name = dialog.findViewById(R.id.titleName);
                        ImageView close = dialog.findViewById(R.id.close);
                        RecyclerView rlv = dialog.findViewById(R.id.rlv);
                        TextView confirm = dialog.findViewById(R.id.confirm);
                        title_name.setText(title);
                        rlv.addItemDecoration(new RecyclerView.ItemDecoration() {
                            @Override
                            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                                // Adds a 20dp gap below every row.
                                outRect.bottom = SizeUtils.dp2px(20);
                            }
                        });
                        SelectAdapter adapter = new SelectAdapter(dataList, position);
                        rlv.setAdapter(adapter);
                        confirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (response != null && adapter.getSelectPosition() >= 0) {
                                    response.onResponse(dataList.get(adapter.getSelectPosition()));
                                    dialog.dismiss();
                                }
                            }
                        });
                        close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }
                });
    }

    private void selectorImage() {
        // Opens the gallery for images only, with compression, capped at maxSelectNum.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .selectionMode(-1)
                .isCompress(true)
                .maxSelectNum(maxSelectNum)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        for (int i = 0; i < result.size(); i++) {
                            // Uses the compressed file when one exists, otherwise the original.
                            // Each image is sent as base64 under request 60 and is added when its
                            // own case 60 result arrives.
                            String path = !TextUtils.isEmpty(result.get(i).getCompressPath()) ? result.get(i).getCompressPath() : result.get(i).getPath();
                            mPresenter.getData(60, 0, BitmapUtil.fileToBase64(path));
                        }
                    }

                    @Override
                    public void onCancel() { }
                });
    }

    /**
     * Shows the image paths followed by one add tile. The position equal to list.size() is the add
     * tile.
     */
    public class ImageAdapter extends RecyclerView.Adapter {

        private Context context;
        public List<String> list;
        private boolean isShowAddImage = true;

        public List<String> getList() {
            return list;
        }

        public ImageAdapter(List<String> list) {
            this.list = list;
        }

        public ImageAdapter(List<String> list, boolean isShowAddImage) {
            this.list = list;
            this.isShowAddImage = isShowAddImage;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Keeps the parent's context for Glide loads when binding.
            context = parent.getContext();
            View view = LayoutInflater.from(context).inflate(R.layout.item_refund_image, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // Real images show their picture and a delete button; the trailing position shows only
            // the add view.
            if (position != list.size()) {
                viewHolder.image.setVisibility(View.VISIBLE);
                viewHolder.deleteImage.setVisibility(this.isShowAddImage ? View.VISIBLE : View.INVISIBLE);
                viewHolder.addImage.setVisibility(View.INVISIBLE);
                GlideUtil.loadImage(context, list.get(position), viewHolder.image);
            } else {
                viewHolder.image.setVisibility(View.INVISIBLE);
                viewHolder.deleteImage.setVisibility(View.INVISIBLE);
                viewHolder.addImage.setVisibility(View.VISIBLE);
            }

            //点击删除
            ClickUtil.click(viewHolder.deleteImage, new ClickUtil.OnClick() {
                @Override
                public void onClick(View view) {
                    // Removes the bound position and then refreshes everything, so that each
                    // listener is bound again with its new position.
                    list.remove(position);
                    notifyDataSetChanged();
                }
            });
            //点击添加图片
            ClickUtil.click(viewHolder.itemView, new ClickUtil.OnClick() {
                @Override
                public void onClick(View view) {
                    // Only the add tile reacts. For example, with two images the tile sits at
                    // position 2, so up to three more can be picked.
                    if (position == list.size()) {
                        maxSelectNum = 5 - position;
                        selectorImage();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            if (this.isShowAddImage) {
                // The count is capped at five items. With 0 images it is 1 (add tile only), with 4
                // images it is 5 (four images plus the tile), and with 5 images it is 5 with no
                // tile, since position 5 is never bound.
                return list.size() + 1 > 5 ? 5 : list.size() + 1;
            } else {
                // Without the add tile, only the images are counted, and a null list counts as
                // zero.
                return list == null ? 0 : list.size();
            }
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            ImageView image;
            ImageView deleteImage;
            LinearLayout addImage;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                image = itemView.findViewById(R.id.image);
                deleteImage = itemView.findViewById(R.id.deleteImage);
                addImage = itemView.findViewById(R.id.addImage);
            }
        }
    }

    /**
     * Single-choice list. Tapping a row stores its layout position and redraws, so only that row's
     * button shows as selected. The starting value comes from the caller, and -1 means no row is
     * selected.
     */
    public class SelectAdapter extends BaseQuickAdapter<RefundSelectBean, BaseViewHolder> {

        private int selectPosition = -1;

        public SelectAdapter(List<RefundSelectBean> list, int selectPosition) {
            super(R.layout.item_select_coupon, list);
            this.selectPosition = selectPosition;
        }

        @Override
        protected void convert(BaseViewHolder helper, RefundSelectBean item) {
            helper.setText(R.id.name, item.getContent());
            SwitchImageButton imageButton = helper.findView(R.id.selectImage);
            int position = helper.getLayoutPosition();
            imageButton.setSelected(position == selectPosition);
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectPosition = position;
                    notifyDataSetChanged();
                }
            });
        }

        public int getSelectPosition() {
            return selectPosition;
        }
    }

    /**
     * Called by selectDialog only on confirm with a selected row, and it receives that row's bean.
     */
    public interface SelectResponse {
        void onResponse(RefundSelectBean bean);
    }
}
