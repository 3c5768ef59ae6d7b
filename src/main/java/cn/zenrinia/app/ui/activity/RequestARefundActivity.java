/*
 * Runs the screen where a user applies to refund or exchange one order, with the order id taken
 * from the launching intent. Each request goes through mPresenter.getData with a numeric code, and
 * its result returns to onSuccess under the same code: 131 loads the order's refund details, 132
 * submits the form and then reloads the details, and 60 uploads one base64 image and returns its
 * URL. The three picker selections live in fields that the reason picker and the submit check both
 * read. The reason lists become available only after the 131 result sets applyRefundDetail. When
 * the details report an existing application, an overlay blocks the form and the applied values
 * are shown.
 */
package cn.zenrinia.app.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.desing.GlideEngine;
import cn.zenrinia.app.desing.GridSpacingItemDecoration;
import cn.zenrinia.app.desing.SwitchImageButton;
import cn.zenrinia.app.model.MyModel;
import cn.zenrinia.beanlibrary.RefundDetailBean;
import cn.zenrinia.beanlibrary.RefundSelectBean;
import cn.zenrinia.commonframe.BaseActivity;
import cn.zenrinia.dialog.ConfirmDialog;
import cn.zenrinia.dialog.CustomizeDialog;
import cn.zenrinia.utils.BitmapUtil;
import cn.zenrinia.utils.ClickUtil;
import cn.zenrinia.utils.EditUtil;
import cn.zenrinia.utils.GlideUtil;
import cn.zenrinia.utils.OrderUtil;
import cn.zenrinia.app.util.SoftKeyBoardListener;
import cn.zenrinia.view.roundview.RoundLinearLayout;
import cn.zenrinia.view.roundview.RoundTextView;
import cn.zenrinia.view.roundview.RoundViewDelegate;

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

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Activity bound to MyModel. It wires the views in initView and initListener, starts loading in
 * initData, and reacts to every server result in onSuccess.
 */
public class RequestARefundActivity extends BaseActivity<MyModel> {
    /**
     * Ids matched against the picker choice and the applied record's type, and sent to the server
     * as the type parameter.
     */
    public final String REFUND_TYPE = "refund";//refund
    public final String CHANGE_TYPE = "change";//exchange
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.modelImage)
    ImageView modelImage;
    @BindView(R.id.modelTitle)
    TextView modelTitle;
    @BindView(R.id.serviceType)
    TextView serviceType;
    @BindView(R.id.commodityStatus)
    TextView commodityStatus;
    @BindView(R.id.refundReasonTv)
    TextView refundReasonTv;
    @BindView(R.id.refundReason)
    TextView refundReason;
    @BindView(R.id.descNum)
    TextView descNum;
    @BindView(R.id.descEdit)
    EditText descEdit;
    @BindView(R.id.imageRlv)
    RecyclerView imageRlv;
    @BindView(R.id.editPhone)
    EditText editPhone;
    @BindView(R.id.commitBtn)
    RoundTextView commitBtn;
    /**
     * Overlay made visible when an application already exists, so the form underneath cannot be
     * used.
     */
    @BindView(R.id.notEnableLayout)
    FrameLayout notEnableLayout;
    @BindView(R.id.scroll)
    NestedScrollView scroll;
    @BindView(R.id.inputLayout)
    RoundLinearLayout inputLayout;
    @BindView(R.id.serviceTypeLine)
    LinearLayout serviceTypeLine;
    @BindView(R.id.serviceTypeView)
    View serviceTypeView;
    @BindView(R.id.commodityStatusLine)
    LinearLayout commodityStatusLine;
    @BindView(R.id.commodityStatusView)
    View commodityStatusView;

    private String orderId;
    private ImageAdapter imageAdapter;
    /**
     * Set to five minus the current image count just before the gallery opens; with 2 images
     * already uploaded it becomes 3.
     */
    private int maxSelectNum;//number of images that may still be picked
    private RefundDetailBean refundDetailBean;
    /**
     * Holds the current service-type choice. It stays null until the user picks one, or until
     * onSuccess supplies a refund default for order statuses that hide this row.
     */
    private RefundSelectBean serviceTypeData;
    private RefundSelectBean commodityStatusData;
    private RefundSelectBean refundReasonData;
    /**
     * Supplies the refund and exchange reason lists and a prefilled phone number; it stays null
     * until the 131 result arrives, and the reason picker does nothing while it is null.
     */
    private RefundDetailBean.ApplyRefundDetailBean applyRefundDetail;


    @Override
    protected MyModel setModel() {
        return new MyModel();
    }

    @Override
    protected void initView() {
        super.initView();
        title.setText("\u7533\u8bf7\u9000\u6b3e");
        // The same id is used both to load the details and to submit the form; if the extra is
        // absent, null is sent.
        orderId = getIntent().getStringExtra("orderId");

        // Four-column grid with its own vertical scrolling turned off, so the surrounding
        // NestedScrollView scrolls it; a fifth cell wraps onto a second row.
        imageRlv.setLayoutManager(new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        imageRlv.addItemDecoration(new GridSpacingItemDecoration(4, SizeUtils.dp2px(6), false));
        // Starts with an empty list, so getItemCount returns 1 and only the add cell shows.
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
        // Android's setOnClickListener makes a view clickable even when the listener is null, so
        // the overlay consumes touches meant for the form beneath it while it is visible.
        notEnableLayout.setOnClickListener(null);
        // Tapping anywhere on the rounded input box opens the keyboard for the description field,
        // not just tapping the text itself.
        ClickUtil.click(inputLayout, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                EditUtil.showInput(RequestARefundActivity.this, descEdit);
            }
        });
        descEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Recomputed on each change from the field's current length; 37 characters show as
                // 37/200.
                int descLength = getEditLength(descEdit);
                descNum.setText(descLength + "/200");
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });

        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // Moves the cursor to the end of a prefilled phone number when the keyboard opens
                // over that field.
                if (editPhone.hasFocus()) {
                    editPhone.setSelection(getEditLength(editPhone));
                }
            }

            @Override
            public void keyBoardHide(int height) {

            }
        });
        ClickUtil.click(serviceType, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {

            }
        });

        //service type picker
        ClickUtil.click(serviceType, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                // Rebuilt on every tap; getSelectPosition marks the current choice so the sheet
                // reopens with it checked.
                List<RefundSelectBean> data = new ArrayList<>();
                data.add(new RefundSelectBean(REFUND_TYPE, "\u9000\u6b3e"));
                data.add(new RefundSelectBean(CHANGE_TYPE, "\u6362\u8d27"));
                selectDialog("\u670d\u52a1\u7c7b\u578b", data, getSelectPosition(data, serviceTypeData), new SelectResponse() {
                    @Override
                    public void onResponse(RefundSelectBean data) {
                        // Switching between refund and exchange clears the chosen reason, because
                        // the two types draw reasons from different lists. Choosing the same type
                        // again, or making a first choice, keeps it.
                        if (serviceTypeData != null) {
                            if (!serviceTypeData.getId().equals(data.getId())) {
                                refundReasonData = null;
                                refundReason.setText("\u8bf7\u9009\u62e9");
                            }
                        }
                        // This label's text is reused as the reason picker's title and inside the
                        // missing-reason toast, so it must follow the type.
                        if (REFUND_TYPE.equals(data.getId())) {
                            refundReasonTv.setText("\u9000\u6b3e\u539f\u56e0");
                        } else if (CHANGE_TYPE.equals(data.getId())) {
                            refundReasonTv.setText("\u6362\u8d27\u539f\u56e0");
                        }
                        serviceTypeData = data;
                        serviceType.setText(data.getContent());
                    }
                });
            }
        });
        //goods status picker
        ClickUtil.click(commodityStatus, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                List<RefundSelectBean> data = new ArrayList<>();
                // The ids "0" and "1" are sent as receiveStatus; the applied record shows its
                // first caption for 0.
                data.add(new RefundSelectBean("0", "\u672a\u6536\u5230\u8d27"));
                data.add(new RefundSelectBean("1", "\u5df2\u6536\u5230\u8d27"));
                selectDialog("\u8d27\u7269\u72b6\u6001", data, getSelectPosition(data, commodityStatusData), new SelectResponse() {
                    @Override
                    public void onResponse(RefundSelectBean data) {
                        commodityStatusData = data;
                        commodityStatus.setText(data.getContent());
                    }
                });
            }
        });
        //refund or exchange reason picker
        ClickUtil.click(refundReason, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {


                // A reason cannot be picked before a service type, because the type decides which
                // reason list applies.
                if (serviceTypeData == null) {
                    showToast("\u8bf7\u5148\u9009\u62e9\u670d\u52a1\u7c7b\u578b");
                    return;
                }
                // Returns quietly if the 131 details have not arrived yet.
                if (applyRefundDetail == null) return;
                List<RefundSelectBean> data = null;
                // Picks the refund or exchange list from the loaded details according to the
                // current service type.
                if (REFUND_TYPE.equals(serviceTypeData.getId())) {
                    data = applyRefundDetail.getRefundReasonList();
                } else if (CHANGE_TYPE.equals(serviceTypeData.getId())) {
                    data = applyRefundDetail.getChangeReasonList();
                }
                selectDialog(refundReasonTv.getText().toString(), data, getSelectPosition(data, refundReasonData), new SelectResponse() {
                    @Override
                    public void onResponse(RefundSelectBean data) {
                        refundReasonData = data;
                        refundReason.setText(data.getContent());
                    }
                });
            }
        });
        //submit
        ClickUtil.click(commitBtn, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                // Checks run in this order: service type, goods status, reason, non-empty phone,
                // then a phone matching RegexUtils.isMobileExact. The first failure shows a toast
                // and stops.
                if (serviceTypeData == null) {
                    showToast("\u8bf7\u9009\u62e9\u670d\u52a1\u7c7b\u578b");
                    return;
                }
                if (commodityStatusData == null) {
                    showToast("\u8bf7\u9009\u62e9\u8d27\u7269\u72b6\u6001");
                    return;
                }
                if (refundReasonData == null) {
                    showToast("\u8bf7\u9009\u62e9" + refundReasonTv.getText().toString());
                    return;
                }
                String phone = getEditContent(editPhone);
                if (TextUtils.isEmpty(phone)) {
                    showToast("\u8bf7\u8f93\u5165\u60a8\u7684\u8054\u7cfb\u7535\u8bdd");
                    return;
                }
                if (!RegexUtils.isMobileExact(phone)) {
                    showToast("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u624b\u673a\u53f7");
                    return;
                }
                // Submission happens only from the confirm button of this dialog; the cancel
                // button leaves the form as it is.
                new ConfirmDialog.Builder(RequestARefundActivity.this)
                        .setContent("\u9000\u6b3e\u4fe1\u606f\u63d0\u4ea4\u540e\u4e0d\u53ef\u4fee\u6539")
                        .setCancelBtnStr("\u8fd4\u56de\u4fee\u6539")
                        .setConfirmBtnStr("\u786e\u5b9a\u63d0\u4ea4")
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
    }

    @Override
    protected void initData() {
        super.initData();
        // Loads the order's refund details; the result is handled in onSuccess under code 131.
        mPresenter.getData(131, 0, orderId);

    }

    /**
     * Reads the three selections without null checks, relying on the submit click having validated
     * them first. Images are sent as a Gson JSON array of uploaded URLs and the description as
     * supplementDesc, each left out when empty. The request uses code 132.
     */
    public void commitRefundInfo() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("phone", getEditContent(editPhone));
        params.put("receiveStatus", commodityStatusData.getId());
        params.put("refundReasonId", refundReasonData.getId());
        params.put("type", serviceTypeData.getId());
        if (CollectionUtils.isNotEmpty(imageAdapter.list)) {
            params.put("images", new Gson().toJson(imageAdapter.list));
        }
        String content = getEditContent(descEdit);
        if (!TextUtils.isEmpty(content)) {
            params.put("supplementDesc", content);
        }
        mPresenter.getData(132, 0, params);
    }

    /**
     * Returns the index of the first entry whose id equals the bean's id, for example 1 for an
     * exchange choice against the refund and exchange list. It returns -1 when the bean is null or
     * not found, which leaves the sheet with nothing checked.
     */
    public int getSelectPosition(List<RefundSelectBean> data, RefundSelectBean bean) {
        if (bean != null) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getId().equals(bean.getId())) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Opens the gallery for images only, with compression on and at most maxSelectNum picks. Each
     * picked file is uploaded in its own code-60 request, and onSuccess appends each returned URL
     * in the order the responses arrive.
     */
    private void selectorImage() {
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
                            // Uses the compressed file when one was produced, and falls back to
                            // the original path otherwise.
                            String imagePath = !TextUtils.isEmpty(result.get(i).getCompressPath()) ? result.get(i).getCompressPath() : result.get(i).getPath();
                            mPresenter.getData(60, 0, BitmapUtil.fileToBase64(imagePath));
                        }
                    }
                    @Override
                    public void onCancel() {

                    }
                });
    }

    @Override
    public void onSuccess(int code, int arg0, Object result) {
        switch (code) {
            case 60:
                // Only a non-empty URL is appended to the grid; an empty result is dropped without
                // a message.
                String imagedUrl = (String) result;
                if (!TextUtils.isEmpty(imagedUrl)) {
                    imageAdapter.getList().add(imagedUrl);
                    imageAdapter.notifyDataSetChanged();
                }
                break;
            case 131:
                refundDetailBean = (RefundDetailBean) result;
                applyRefundDetail = refundDetailBean.getApplyRefundDetail();
                // Moves focus to the title view so that neither edit field holds focus once the
                // data is shown.
                modelTitle.setFocusable(true);
                modelTitle.setFocusableInTouchMode(true);
                modelTitle.requestFocus();
                modelTitle.requestFocusFromTouch();
                GlideUtil.loadImage(this, refundDetailBean.getPicThumbPath(), modelImage);
                modelTitle.setText(refundDetailBean.getTitle());
                boolean appliedFlag = refundDetailBean.isAppliedFlag();
                // INVISIBLE keeps the overlay's space in the layout, unlike GONE. The commit
                // button is disabled and restyled whenever an application already exists.
                notEnableLayout.setVisibility(appliedFlag ? View.VISIBLE : View.INVISIBLE);
                commitBtn.setEnabled(!appliedFlag);
                RoundViewDelegate delegate = commitBtn.getDelegate();
                if (appliedFlag) {
                    delegate.setBackgroundColor(Color.parseColor("#F0F1F2"));
                    commitBtn.setText("\u5df2\u7533\u8bf7");
                    commitBtn.setTextColor(Color.parseColor("#BBC0CB"));
                } else {
                    delegate.setBackgroundColor(Color.parseColor("#EF4444"));
                    commitBtn.setText("\u63d0\u4ea4");
                    commitBtn.setTextColor(getResources().getColor(R.color.white));
                }

                // Prefills the phone number from the apply details; for an applied order it is
                // overwritten by the applied record a few steps later.
                if (applyRefundDetail != null && !TextUtils.isEmpty(applyRefundDetail.getPhone())) {
                    editPhone.setText(applyRefundDetail.getPhone());
                }

                // Shows the applied values as plain text only. The selection fields stay
                // untouched, and the disabled button and overlay prevent any new submission.
                if (appliedFlag && refundDetailBean.getAppliedRefundDetail() != null) {
                    RefundDetailBean.AppliedRefundDetailBean appliedRefundDetail = refundDetailBean.getAppliedRefundDetail();
                    if (REFUND_TYPE.equals(appliedRefundDetail.getType())) {
                        refundReasonTv.setText("\u9000\u6b3e\u539f\u56e0");
                        serviceType.setText("\u9000\u6b3e");

                    } else if (CHANGE_TYPE.equals(appliedRefundDetail.getType())) {
                        refundReasonTv.setText("\u6362\u8d27\u539f\u56e0");
                        serviceType.setText("\u6362\u8d27");
                    }
                    // A receiveStatus of 0 maps to the first caption, and any other value maps to
                    // the second.
                    commodityStatus.setText(appliedRefundDetail.getReceiveStatus() == 0 ? "\u672a\u6536\u5230\u8d27" : "\u5df2\u6536\u5230\u8d27");
                    refundReason.setText(appliedRefundDetail.getReason());

                    descEdit.setText(appliedRefundDetail.getSupplementDesc());
                    editPhone.setText(appliedRefundDetail.getPhone());

                    // Parses the stored images string as a JSON array of URLs and replaces the
                    // grid's list. isShowAddImage is turned off, which hides both the add cell and
                    // the delete icons. A parse failure is only logged, and the grid keeps its
                    // previous list.
                    if (!TextUtils.isEmpty(appliedRefundDetail.getImages())) {
                        try {
                            JSONArray jsonArray = new JSONArray(appliedRefundDetail.getImages());
                            List<String> list = new ArrayList<>();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                list.add(jsonArray.optString(i));
                            }
                            imageAdapter.list = list;
                            imageAdapter.isShowAddImage = false;
                            imageAdapter.notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // Hides the grid entirely when the applied record has no images.
                    imageRlv.setVisibility(CollectionUtils.isEmpty(imageAdapter.list) ? View.GONE : View.VISIBLE);

                }
                // Only these three order statuses show the service-type and goods-status rows. For
                // any other status the rows are hidden and the selections default to refund and
                // "0", so the submit checks pass with just a reason and a phone number.
                if (OrderUtil.isContainStatus(refundDetailBean.getStatus(),"wait_receive","wait_comment","finish_order")){
                    serviceTypeLine.setVisibility(View.VISIBLE);
                    serviceTypeView.setVisibility(View.VISIBLE);
                    commodityStatusLine.setVisibility(View.VISIBLE);
                    commodityStatusView.setVisibility(View.VISIBLE);
                }else {
                    serviceTypeLine.setVisibility(View.GONE);
                    serviceTypeView.setVisibility(View.GONE);
                    commodityStatusLine.setVisibility(View.GONE);
                    commodityStatusView.setVisibility(View.GONE);
                    serviceTypeData = new RefundSelectBean(REFUND_TYPE, "\u9000\u6b3e");
                    commodityStatusData = new RefundSelectBean("0", "\u672a\u6536\u5230\u8d27");
                }
                break;
            case 132:
                // Reloads the details after a successful submit, so appliedFlag comes back true
                // and the form locks.
                mPresenter.getData(131, 0, orderId);
                showToast("\u63d0\u4ea4\u6210\u529f");
                break;
        }
    }

    /**
     * Shows a bottom sheet with a single-choice list that starts at selectPosition. Confirm calls
     * back and dismisses only when a row is selected; close dismisses without calling back.
     */
    public void selectDialog(String titleStr, List<RefundSelectBean> data, int selectPosition, SelectResponse selectResponse) {
        CustomizeDialog.getInstance(this)
                .setGravity(Gravity.BOTTOM)
                .setWindowAnimations(R.style.PopBottomAnim)
                .show(R.layout.dialog_refund_select, new CustomizeDialog.OnBind() {
                    @Override
                    public void onBindView(Dialog dialog) {
                        TextView title = dialog.findViewById(R.id.titleName);
                        ImageView close = dialog.findViewById(R.id.close);
                        RecyclerView rlv = dialog.findViewById(R.id.rlv);
                        TextView confirm = dialog.findViewById(R.id.confirm);
                        title.setText(titleStr);
                        rlv.addItemDecoration(new RecyclerView.ItemDecoration() {
                            @Override
                            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                                // Adds 20dp of space below every row of the list.
                                outRect.bottom = SizeUtils.dp2px(20);
                            }
                        });
                        SelectAdapter adapter = new SelectAdapter(data, selectPosition);
                        rlv.setAdapter(adapter);
                        confirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // With nothing selected (-1), confirm does nothing and the sheet
                                // stays open.
                                if (selectResponse != null && adapter.getSelectPosition() >= 0) {
                                    selectResponse.onResponse(data.get(adapter.getSelectPosition()));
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

    @Override
    protected int getLayout() {
        return R.layout.activity_request_a_refund;
    }

    /**
     * Single-choice list adapter: clicking a row stores its position and rebinds every row, so
     * only that row's SwitchImageButton is shown as selected.
     */
    public class SelectAdapter extends BaseQuickAdapter<RefundSelectBean, BaseViewHolder> {
        private int selectPosition = -1;

        public SelectAdapter(@Nullable List<RefundSelectBean> data, int selectPosition) {
            super(R.layout.item_select_coupon, data);
            this.selectPosition = selectPosition;
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, RefundSelectBean s) {
            holder.setText(R.id.name, s.getContent());
            SwitchImageButton selectImage = holder.findView(R.id.selectImage);
            // The position is captured at bind time for the click handler; notifyDataSetChanged
            // rebinds every row, so the captured values are refreshed after each change.
            int position = holder.getLayoutPosition();
            selectImage.setSelected(position == selectPosition);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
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
     * Grid of uploaded image URLs followed by a trailing add cell. isShowAddImage controls both
     * the add cell and the delete icons.
     */
    public class ImageAdapter extends RecyclerView.Adapter {
        private Context context;
        public List<String> list;
        private boolean isShowAddImage = true;

        public ImageAdapter(List<String> list) {
            this.list = list;
        }

        public ImageAdapter(List<String> list, boolean isShowRemove) {
            this.list = list;
            this.isShowAddImage = isShowRemove;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            context = parent.getContext();
            View view = LayoutInflater.from(context).inflate(R.layout.item_refund_image, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // The index equals list.size() only for the trailing add cell, which getItemCount adds
            // while fewer than five images exist.
            if (position == list.size()) {
                // trailing slot shows the "add image" button
                viewHolder.image.setVisibility(View.INVISIBLE);
                viewHolder.deleteImage.setVisibility(View.INVISIBLE);
                viewHolder.addImage.setVisibility(View.VISIBLE);
            } else {
                viewHolder.image.setVisibility(View.VISIBLE);
                viewHolder.deleteImage.setVisibility(isShowAddImage ? View.VISIBLE : View.INVISIBLE);
                viewHolder.addImage.setVisibility(View.INVISIBLE);
                GlideUtil.loadImage(context, list.get(position), viewHolder.image);
            }
            ClickUtil.click(viewHolder.deleteImage, new ClickUtil.OnClick() {
                @Override
                public void onClick(View v) {
                    // Removes the image at this bound position and rebinds the grid, so the add
                    // cell reappears if the count drops below five.
                    list.remove(position);
                    notifyDataSetChanged();
                }
            });
            ClickUtil.click(viewHolder.itemView, new ClickUtil.OnClick() {
                @Override
                public void onClick(View v) {
                    if (position == list.size()) {
                        // The add cell's position equals the current image count, so with 3 images
                        // the gallery allows 2 more picks.
                        maxSelectNum = 5 - position;
                        selectorImage();
                    }
                }
            });

        }


        @Override
        public int getItemCount() {
            if (isShowAddImage) {
                // Adds one add cell but caps the total at five. Zero images give 1 cell, four
                // images give 5 cells, and five images give 5 cells with no add cell, since every
                // position then holds an image.
                return list.size() + 1 > 5 ? 5 : list.size() + 1;
            }
            // With the add cell hidden, the count is just the number of images, or 0 when the list
            // is null.
            return list == null ? 0 : list.size();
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

        public List<String> getList() {
            return list;
        }
    }

    /**
     * Callback from selectDialog with the entry chosen when the user confirms.
     */
    public interface SelectResponse {
        void onResponse(RefundSelectBean data);
    }
}
