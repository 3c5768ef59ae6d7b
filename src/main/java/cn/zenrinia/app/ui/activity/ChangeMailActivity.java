/*
 * Lets a user change how the device in an existing order is shipped: courier pickup at their
 * address ("collect") or sending it themselves ("self"). initData asks the presenter for the
 * order's shipping details (type 202) and the receiving address text (type 83), and onSuccess
 * routes every result by its type code. The 202 result becomes a ChangeMailDetailBean that tab
 * clicks, address selection, the courier buttons and the time picker all edit in place. commit
 * then reads that bean to build the update request (type 203). Most handlers return early while
 * the bean is null, so user edits only take effect once the 202 response has arrived.
 */
package cn.zenrinia.app.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenrinia.app.BaseApplication;
import cn.zenrinia.app.R;
import cn.zenrinia.app.desing.EstimateResultSelView;
import cn.zenrinia.app.dialog.RecycleServiceQrDialog;
import cn.zenrinia.app.model.RecycleModel;
import cn.zenrinia.beanlibrary.AddressBean;
import cn.zenrinia.beanlibrary.ChangeMailDetailBean;
import cn.zenrinia.app.module.recycle.bean.VisitTimeBean;
import cn.zenrinia.commonframe.BaseActivity;
import cn.zenrinia.dialog.CustomizeDialog;
import cn.zenrinia.utils.ClickUtil;
import cn.zenrinia.view.roundview.RoundFrameLayout;
import cn.zenrinia.view.roundview.RoundTextView;
import cn.zenrinia.view.roundview.RoundViewDelegate;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 修改邮寄方式
 */
public class ChangeMailActivity extends BaseActivity<RecycleModel> {

    private ImageView back;
    private RoundTextView visit;
    private TextView addAddressTv;
    private RoundTextView voluntarily;
    private TextView mailDesc;
    private ImageView mailIndex;
    private View addressInfo;

    private TextView name;

    private TextView phoneNum;
    private TextView address;
    private TextView selectTime;
    private TextView modelSource;

    private View voluntarilyInfo;
    private EditText editName;
    private EditText editPhone;
    private View receiverInfo;
    private TextView receiverAddress;
    private View visitInfo;

    private TextView receiverName;
    private TextView receiverPhone;
    private View copy;
    private View freeDesc;
    private TextView btnCommit;
    /**
     * Read from the "orderId" intent extra in initView; sent with both the 202 detail load and the
     * 203 commit.
     */
    private String orderId;
    private View selectAddress;
    /**
     * Server copy of the shipping details, later changed by the UI (times, sender, address,
     * delivery type, source); null until the 202 result arrives.
     */
    private ChangeMailDetailBean detailData;
    /**
     * Rebuilt each time selectTimeDialog runs; its own cancel and confirm buttons reference this
     * field to dismiss it.
     */
    private OptionsPickerView timePicker;
    /**
     * Built from the first 226 response and reused for later pickup failures, so the QR content is
     * fetched only once per screen.
     */
    private RecycleServiceQrDialog mServiceQrDialog;
    private RoundFrameLayout btnSf;
    private TextView tvSf;
    private View sfMethod;
    private RoundFrameLayout btnJd;
    private TextView tvJd;
    private View jdMethod;
    private View llVisitMethod;
    private EstimateResultSelView selCenterView;
    private TextView titleInfo;
    /**
     * Raw receiver text from the type-83 response, expected as "name,phone,address".
     */
    private String receiverStr;

    @Override
    protected int getLayout() {
        return R.layout.activity_change_mail;
    }

    @Override
    protected RecycleModel setModel() {
        return new RecycleModel();
    }

    @Override
    protected void initView() {
        super.initView();
        TextView title = findViewById(R.id.title);
        back = findViewById(R.id.back);
        visit = findViewById(R.id.visit);
        voluntarily = findViewById(R.id.voluntarily);
        mailDesc = findViewById(R.id.mailDesc);
        mailIndex = findViewById(R.id.mailIndex);
        addressInfo = findViewById(R.id.addressInfo);
        name = findViewById(R.id.name);
        phoneNum = findViewById(R.id.phoneNum);
        address = findViewById(R.id.address);
        selectTime = findViewById(R.id.selectTime);
        modelSource = findViewById(R.id.modelSource);
        voluntarilyInfo = findViewById(R.id.voluntarilyInfo);
        editName = findViewById(R.id.editName);
        editPhone = findViewById(R.id.editPhone);
        receiverInfo = findViewById(R.id.receiverInfo);
        visitInfo = findViewById(R.id.visitInfo);
        titleInfo = findViewById(R.id.titleInfo);
        receiverAddress = findViewById(R.id.receiverAddress);
        receiverName = findViewById(R.id.receiverName);
        receiverPhone = findViewById(R.id.receiverPhone);
        selectAddress = findViewById(R.id.selectAddress);
        copy = findViewById(R.id.copy);
        freeDesc = findViewById(R.id.freeDesc);
        btnCommit = findViewById(R.id.btnCommit);
        addAddressTv = findViewById(R.id.addAddressTv);
        llVisitMethod = findViewById(R.id.llVisitMethod);
        btnSf = findViewById(R.id.btnSf);
        tvSf = findViewById(R.id.tvSf);
        sfMethod = findViewById(R.id.sfMethod);
        btnJd = findViewById(R.id.btnJd);
        tvJd = findViewById(R.id.tvJd);
        jdMethod = findViewById(R.id.jdMethod);
        selCenterView = findViewById(R.id.selCenterView);

        orderId = getIntent().getStringExtra("orderId");
        title.setText("修改邮寄方式");

        // Pickup is the default tab, but setSelectTab returns early while detailData is null, so
        // the layout only reflects it once the 202 result repaints it.
        visit.setSelected(true);
        // The self-ship phone is prefilled with the logged-in user's phone; the 202 branch never
        // overwrites it, only the name.
        editPhone.setText(BaseApplication.getUserInfo().getPhone());
    }

    @Override
    protected void initData() {
        super.initData();
        // Two independent loads: 202 with the order id returns the shipping details, and 83 with
        // the given key returns the receiver string; both land in onSuccess in either order.
        mPresenter.getData(202, 0, orderId);
        mPresenter.getData(83, 0, "COMPANY_INFO");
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

        // The tab flags are kept mutually exclusive, then setSelectTab repaints and writes
        // deliveryType. Switching to pickup while no address is set (addAddressTv visible) sends
        // request 71, whose result fills the sender and fetches pickup slots.
        ClickUtils.applySingleDebouncing(new View[]{visit, voluntarily}, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                visit.setSelected(view.getId() == R.id.visit);
                voluntarily.setSelected(view.getId() == R.id.voluntarily);
                setSelectTab();
                if (visit.isSelected() && addAddressTv.getVisibility() == View.VISIBLE) {
                    mPresenter.getData(71, 0, 1);
                }
            }
        });

        ClickUtils.applySingleDebouncing(new View[]{btnSf, btnJd}, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignored before details load and when the already-selected courier is tapped, so
                // an existing time slot is not cleared for nothing.
                if (detailData == null)
                    return;
                if (view.isSelected())
                    return;
                btnSf.setSelected(view == btnSf);
                btnJd.setSelected(view == btnJd);
                setVisitMethod();
                // Pickup slots are fetched per courier, so the old slot is cleared and request 200
                // auto-selects the first slot of the new courier.
                selectTime.setText("");
                detailData.setStartTime(null);
                detailData.setEndTime(null);
                getVisitTime(200);
            }
        });

        ClickUtil.click(selectAddress, new ClickUtil.OnClick() {
            @Override
            public void onClick(View view) {
                if (detailData == null)
                    return;

                // Address list opened in selection mode; the picked address comes back through
                // onActivityResult with request code 100.
                Intent intent = new Intent(ChangeMailActivity.this, AddressActivity.class);
                intent.putExtra("isSelectAddress", true);
                intent.putExtra("isShowDf", false);
                startActivityForResult(intent, 100);
            }
        });

        ClickUtil.click(modelSource, new ClickUtil.OnClick() {
            @Override
            public void onClick(View view) {
                if (detailData == null)
                    return;

                // Bottom sheet listing three sources, whose positions 0, 1 and 2 match the codes
                // the 202 branch maps back to text.
                CustomizeDialog.getInstance(ChangeMailActivity.this)
                        .setGravity(Gravity.BOTTOM)
                        .setWindowAnimations(R.style.PopBottomAnim)
                        .show(R.layout.dialog_model_source, new CustomizeDialog.OnBind() {
                            @Override
                            public void onBindView(Dialog dialog) {
                                RecyclerView modelSourceRlv = dialog.findViewById(R.id.modelSourceRlv);
                                modelSourceRlv.setLayoutManager(new LinearLayoutManager(ChangeMailActivity.this));
                                List<String> data = new ArrayList<>();
                                data.add("自购");
                                data.add("他人赠送");
                                data.add("活动获取");
                                BaseQuickAdapter adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_model_source, data) {
                                    @Override
                                    protected void convert(BaseViewHolder baseViewHolder, String data) {
                                        baseViewHolder.setText(R.id.title, data);
                                        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                modelSource.setText(data);
                                                // The list position is stored as the source code,
                                                // e.g. tapping "他人赠送" at position 1 stores 1.
                                                detailData.setSource(baseViewHolder.getLayoutPosition());
                                                dialog.dismiss();
                                            }
                                        });
                                    }
                                };
                                modelSourceRlv.setAdapter(adapter);
                            }
                        });
            }
        });

        ClickUtil.click(selectTime, new ClickUtil.OnClick() {
            @Override
            public void onClick(View view) {
                // Request tag 100 makes the 154 response open the picker instead of auto-selecting
                // a slot.
                getVisitTime(100);
            }
        });

        ClickUtil.click(copy, new ClickUtil.OnClick() {
            @Override
            public void onClick(View view) {
                String name = receiverName.getText().toString();
                String phone = receiverPhone.getText().toString();
                String address = receiverAddress.getText().toString();
                // Joins the receiver's name, phone and address on separate lines before copying.
                CharSequence result = TextUtils.concat(name, "\n", phone, "\n", address);
                copyContent(result);
            }
        });

        ClickUtil.click(freeDesc, new ClickUtil.OnClick() {
            @Override
            public void onClick(View view) {
                // The 156 result is parsed in onSuccess and shown as the freight description page.
                mPresenter.getData(156, 0, 13);
            }
        });

        ClickUtil.click(btnCommit, new ClickUtil.OnClick() {
            @Override
            public void onClick(View view) {
                commit();
            }
        });
    }

    /**
     * Fetches pickup slots (type 154) for the current address and courier. The request tag passes
     * through to onSuccess: 100 opens the picker and 200 auto-selects the first slot. Without a
     * province it shows a toast and sends nothing. JD is sent only when the JD button is selected;
     * every other state, including neither selected, sends SF.
     */
    private void getVisitTime(int request) {
        if (detailData == null)
            return;
        if (TextUtils.isEmpty(detailData.getProvince())) {
            showToast("请选择上门地址");
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("province", detailData.getProvince());
        params.put("city", detailData.getCity());
        params.put("area", detailData.getArea());
        params.put("address", detailData.getAddress());

        if (btnJd.isSelected()) {
            params.put("expressCompany", "JD");
        } else {
            params.put("expressCompany", "SF");
        }

        showLoading();
        mPresenter.getData(154, request, params);
    }

    /**
     * Builds the 203 update from detailData, whose deliveryType setSelectTab keeps in sync with
     * the tabs. For pickup both times and the province are required; time is checked first, so
     * missing both shows the time toast. For self-ship only the typed name is required, and the
     * phone is sent even if empty.
     */
    private void commit() {
        if (detailData == null)
            return;

        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("deliveryType", detailData.getDeliveryType());

        // Any deliveryType other than "collect" takes the self-ship branch.
        if ("collect".equals(detailData.getDeliveryType())) {
            if (TextUtils.isEmpty(detailData.getStartTime()) || TextUtils.isEmpty(detailData.getEndTime())) {
                showToast("请选择上门时间");
                return;
            }
            if (TextUtils.isEmpty(detailData.getProvince())) {
                showToast("请选择上门地址");
                return;
            }

            params.put("province", detailData.getProvince());
            params.put("city", detailData.getCity());
            params.put("area", detailData.getArea());
            params.put("address", detailData.getAddress());
            params.put("senderName", detailData.getSenderName());
            params.put("senderPhone", detailData.getSenderPhone());
            params.put("startTime", detailData.getStartTime());
            params.put("endTime", detailData.getEndTime());

            if (btnJd.isSelected()) {
                params.put("expressCompany", "JD");
            } else {
                params.put("expressCompany", "SF");
            }

        } else {
            String name = getEditContent(editName);
            if (TextUtils.isEmpty(name)) {
                showToast("请输入收款人");
                return;
            }
            params.put("senderName", name);
            params.put("senderPhone", getEditContent(editPhone));
        }

        mPresenter.getData(203, 0, params);
    }

    @Override
    public void onSuccess(int type, int request, Object result) {
        switch (type) {
            case 203:
                showToast("修改成功");
                finish();
                break;
            case 202:
                // Mirrors the server state into the tabs and courier buttons; the courier falls
                // back to SF unless the company is exactly "JD".
                detailData = (ChangeMailDetailBean) result;

                visit.setSelected("collect".equals(detailData.getDeliveryType()));
                voluntarily.setSelected("self".equals(detailData.getDeliveryType()));
                if ("JD".equals(detailData.getExpressCompany())) {
                    btnJd.setSelected(true);
                    btnSf.setSelected(false);
                } else {
                    btnJd.setSelected(false);
                    btnSf.setSelected(true);
                }
                // setSelectTab writes deliveryType back from the tab flags, so a server type other
                // than "collect" or "self" leaves both tabs unselected and becomes "self".
                setVisitMethod();
                setSelectTab();
                if ("collect".equals(detailData.getDeliveryType())) {
                    address.setText(detailData.getProvince() + " " + detailData.getCity() + " " + detailData.getArea() + " " + detailData.getAddress());
                    name.setText(detailData.getSenderName());
                    phoneNum.setText(detailData.getSenderPhone());

                    // The add-address hint is shown exactly when no province is known; the same
                    // rule is reapplied after every address change.
                    addAddressTv.setVisibility(TextUtils.isEmpty(detailData.getProvince()) ? View.VISIBLE : View.GONE);
                    if (!TextUtils.isEmpty(detailData.getStartTime()) && !TextUtils.isEmpty(detailData.getEndTime())) {
                        String startTime = detailData.getStartTime();
                        String endTime = detailData.getEndTime();

                        // The part before the first space is the date, compared with today's and
                        // tomorrow's "yyyy-MM-dd" to choose 今天 or 明天; any other day gets its
                        // Chinese weekday name.
                        String visitDate = startTime.split(" ")[0];
                        if (visitDate == null)
                            visitDate = "";
                        String now = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd");
                        String tomorrow = TimeUtils.millis2String(System.currentTimeMillis() + 24 * 60 * 60 * 1000, "yyyy-MM-dd");
                        String date = "";
                        if (visitDate.equals(now)) {
                            date = "今天";
                        } else if (visitDate.equals(tomorrow)) {
                            date = "明天";
                        } else {
                            date = TimeUtils.getChineseWeek(startTime);
                        }

                        // Display text takes the form "MM月dd日 (今天) HH:mm-HH:mm", built from the
                        // start day plus the start and end clock times.
                        String visitTime = TimeUtils.millis2String(TimeUtils.string2Millis(startTime), "MM月dd日");

                        String pickTime = TimeUtils.millis2String(TimeUtils.string2Millis(startTime), "HH:mm");
                        String pickEndTime = TimeUtils.millis2String(TimeUtils.string2Millis(endTime), "HH:mm");

                        CharSequence time = TextUtils.concat(visitTime, " (", date, ") ", pickTime, "-", pickEndTime);
                        selectTime.setText(time);

                        // Times are rewritten as "yyyy-MM-dd HH:mm", the same shape setTime
                        // produces, so commit sends one format whether the slot came from the
                        // server or the picker.
                        String pick_d = TimeUtils.millis2String(TimeUtils.string2Millis(startTime), "yyyy-MM-dd");
                        detailData.setStartTime(pick_d + " " + pickTime);
                        detailData.setEndTime(pick_d + " " + pickEndTime);
                    }

                    // Codes outside 0 to 2 leave the source text as the layout sets it.
                    int sourceType = detailData.getSource();
                    if (sourceType == 0) {
                        modelSource.setText("自购");
                    } else if (sourceType == 1) {
                        modelSource.setText("他人赠送");
                    } else if (sourceType == 2) {
                        modelSource.setText("活动获取");
                    }
                } else {
                    // Self-ship mode restores the saved sender name only; the phone keeps the
                    // user's own number.
                    editName.setText(detailData.getSenderName());
                }

                break;
            case 154:
                // Only the first three days are kept, so both the picker and auto-selection see at
                // most three days.
                List<VisitTimeBean> beans = (List<VisitTimeBean>) result;
                if (beans.size() > 3) {
                    beans = beans.subList(0, 3);
                }
                if (request == 100) {
                    selectTimeDialog(beans);
                } else if (request == 200) {
                    // Auto-selects the first day's first slot, e.g. after an address or courier
                    // change has cleared the old slot.
                    setTime(beans, 0, 0);
                }
                break;
            case 71:
                // Fills the sender from the returned address, then refreshes the hint and fetches
                // slots with auto-selection. setSenderInfo ignores an address without an id, in
                // which case the old province decides the hint.
                AddressBean bean = (AddressBean) result;
                if (bean != null) {
                    setSenderInfo(bean);

                    addAddressTv.setVisibility(TextUtils.isEmpty(detailData.getProvince()) ? View.VISIBLE : View.GONE);

                    getVisitTime(200);
                }
                break;
            case 156:
                try {
                    JSONObject json = new JSONObject(result.toString());
                    // The freight description is HTML under data.info and is shown in WebActivity.
                    String info = json.optJSONObject("data").getString("info");
                    Intent intent = new Intent(this, WebActivity.class);
                    intent.putExtra("title", "运费说明");
                    intent.putExtra("h5Data", info);
                    intent.putExtra("isShowDivider", true);
                    startActivity(intent);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 226:
                try {
                    JSONObject json = new JSONObject(result.toString());
                    String text = json.optString("text");
                    String wechatImage = json.optString("wechatImage");
                    // The customer-service QR dialog is cached so later failures can reuse it.
                    mServiceQrDialog = new RecycleServiceQrDialog(this, text, wechatImage);
                    mServiceQrDialog.show();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 83:
                receiverStr = (String) result;
                // Returning here leaves the whole method, not just the switch, so an empty or
                // short string keeps the layout's receiver block unchanged.
                if (TextUtils.isEmpty(receiverStr))
                    return;
                // With "name,phone,address" the parts fill name, phone and address; any text after
                // a third comma is not shown.
                String[] infos = receiverStr.split(",");
                if (infos.length < 3)
                    return;

                String receiverName = infos[0];
                String receiverPhone = infos[1];
                String receiverAddress = infos[2];
                titleInfo.setText("邮寄地址信息");
                this.receiverAddress.setText(receiverAddress);
                this.receiverName.setText(receiverName);
                this.receiverPhone.setText(receiverPhone);
                break;
        }
    }

    @Override
    public void onServiceFail(int type, String msg) {
        if (type == 154
                && "抱歉，您的地址不支持上门收件，请更换地址".equals(msg)) {
            if (mServiceQrDialog != null) {
                mServiceQrDialog.show();
            } else {
                mPresenter.getData(226, 0);
            }
        }
    }

    /**
     * 时间选择器
     */
    private void selectTimeDialog(List<VisitTimeBean> visitTimeData) {
        // Opens the picker positioned on the current choice by matching day labels, then slot
        // labels, inside the text shown in selectTime. For example, text containing "明天
        // 09:00-11:00" picks the day labelled "明天" and, within it, the slot labelled
        // "09:00-11:00". If no slot matches, the loop stops at the first matching day with slot
        // index 0.
        if (visitTimeData == null)
            return;

        String currentTime = selectTime.getText().toString();
        int time1 = 0, time2 = 0;
        // stop at the first day whose label is already shown
        out:
        for (int i = 0; i < visitTimeData.size(); i++) {
            VisitTimeBean visitTimeBean = visitTimeData.get(i);
            if (currentTime.contains(visitTimeBean.getLabel())) {
                time1 = i;
                List<VisitTimeBean.ChildrenBean> children = visitTimeBean.getChildren();
                if (children != null) {

                    for (int j = 0; j < children.size(); j++) {
                        VisitTimeBean.ChildrenBean bean = children.get(j);
                        if (currentTime.contains(bean.getLabel())) {
                            time2 = j;
                            break out;
                        }
                    }
                }
                break;
            }
        }
        // Empty text means nothing is chosen, so the first slot is written at once and closing the
        // picker without scrolling still leaves a valid time.
        if (TextUtils.isEmpty(currentTime)) {
            setTime(visitTimeData, 0, 0);
        }

        timePicker = new OptionsPickerBuilder(this, null)
                .setLayoutRes(R.layout.dialog_visit_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        View btnCancel = v.findViewById(R.id.btnCancel);
                        View btnConfirm = v.findViewById(R.id.btnConfirm);
                        btnCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                timePicker.dismiss();
                            }
                        });
                        // Confirm only dismisses, because the change listener below has already
                        // written each scrolled selection into detailData.
                        btnConfirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                timePicker.dismiss();
                            }
                        });
                    }
                }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int option2, int options3) {
                        setTime(visitTimeData, options1, option2);
                    }
                }).setOutSideCancelable(false)
                .setTypeface(Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf"))
                .setContentTextSize(16)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(3.5f)
                .setTextColorCenter(Color.parseColor("#1A1A1A"))
                .isCenterLabel(false) //是否只显示中间选中项的label文字
                .setDividerColor(getResources().getColor(R.color.color_ee))
                .setSelectOptions(time1, time2)
                .isDialog(false)
                .build();

        // The second-level list for each day is that day's children, built in the same order as
        // the days so picker indexes line up with setTime's lookup.
        List<List<VisitTimeBean.ChildrenBean>> beans = new ArrayList<>();
        for (VisitTimeBean bean : visitTimeData) {
            beans.add(bean.getChildren());
        }
        timePicker.setPicker(visitTimeData, beans);

        timePicker.show();
    }

    /**
     * Combines the day's value with the slot label split on "-": a label "09:00-11:00" on a day
     * whose value is D gives start "D 09:00" and end "D 11:00". Out-of-range indexes, missing
     * children or a label without "-" throw exceptions that are caught and printed, and the shown
     * text is then left unchanged.
     */
    private void setTime(List<VisitTimeBean> beans, int option1, int option2) {
        if (CollectionUtils.isEmpty(beans))
            return;
        try {
            VisitTimeBean time1 = beans.get(option1);
            VisitTimeBean.ChildrenBean time2 = time1.getChildren().get(option2);
            String date = time1.getValue();
            String[] ts = time2.getLabel().split("-");
            detailData.setStartTime(date + " " + ts[0]);
            detailData.setEndTime(date + " " + ts[1]);

            selectTime.setText(TextUtils.concat(time1.getLabel(), " ", time2.getLabel()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must be 100. Slots depend on the address, so
        // the old slot is cleared and a new one is fetched and auto-selected.
        if (requestCode == 100
                && resultCode == 100) {
            if (data != null) {
                AddressBean addressData = (AddressBean) data.getSerializableExtra("addressData");

                setSenderInfo(addressData);

                addAddressTv.setVisibility(TextUtils.isEmpty(detailData.getProvince()) ? View.VISIBLE : View.GONE);

                selectTime.setText("");
                detailData.setStartTime(null);
                detailData.setEndTime(null);
                getVisitTime(200);
            }
        }
    }

    /**
     * Copies a chosen address into the visible sender text and into detailData, which commit
     * sends. An address without an id is ignored, so the previous address stays in place.
     */
    public void setSenderInfo(AddressBean bean) {
        if (bean == null || detailData == null)
            return;
        if (TextUtils.isEmpty(bean.getId()))
            return;

        CharSequence addressInfo = TextUtils.concat(bean.getProvince(), " " + bean.getCity(),
                " " + bean.getArea(), " " + bean.getAddress());
        address.setText(addressInfo);
        name.setText(bean.getUsername());
        phoneNum.setText(bean.getPhone());
        detailData.setSenderName(bean.getUsername());
        detailData.setSenderPhone(bean.getPhone());
        detailData.setProvince(bean.getProvince());
        detailData.setCity(bean.getCity());
        detailData.setArea(bean.getArea());
        detailData.setAddress(bean.getAddress());
    }

    /**
     * Styles the two courier buttons from their selected flags: bold label, a visible method
     * detail and a black border for the selected one.
     */
    private void setVisitMethod() {
        tvSf.getPaint().setFakeBoldText(btnSf.isSelected());
        tvJd.getPaint().setFakeBoldText(btnJd.isSelected());
        sfMethod.setVisibility(btnSf.isSelected() ? View.VISIBLE : View.INVISIBLE);
        jdMethod.setVisibility(btnJd.isSelected() ? View.VISIBLE : View.INVISIBLE);

        btnSf.getDelegate().setStrokeColor(Color.parseColor(btnSf.isSelected() ? "#000000" : "#EEEEEE"));
        btnJd.getDelegate().setStrokeColor(Color.parseColor(btnJd.isSelected() ? "#000000" : "#EEEEEE"));
    }

    /**
     * Repaints both tabs and toggles the pickup and self-ship sections from the tab flags. It also
     * writes deliveryType, so after the details load the tabs decide what commit sends.
     */
    public void setSelectTab() {
        if (detailData == null)
            return;

        RoundViewDelegate delegate = visit.getDelegate();
        RoundViewDelegate delegate2 = voluntarily.getDelegate();

        mailDesc.setText(visit.isSelected() ? "免运费寄出 上门取件时选到付" : "免运费寄出 发件时选到付");
        visitInfo.setVisibility(visit.isSelected() ? View.VISIBLE : View.GONE);
        voluntarilyInfo.setVisibility(voluntarily.isSelected() ? View.VISIBLE : View.GONE);

        receiverInfo.setVisibility(voluntarily.isSelected() ? View.VISIBLE : View.GONE);

        visit.getPaint().setFakeBoldText(visit.isSelected());
        voluntarily.getPaint().setFakeBoldText(voluntarily.isSelected());
        visit.setTextColor(Color.parseColor(visit.isSelected() ? "#000000" : "#666666"));
        voluntarily.setTextColor(Color.parseColor(voluntarily.isSelected() ? "#000000" : "#666666"));
        selCenterView.setPosition(visit.isSelected() ? 0 : 1);

        delegate.setBackgroundColor(Color.parseColor(visit.isSelected() ? "#FFFFFF" : "#F2F3F7"));
        delegate2.setBackgroundColor(Color.parseColor(voluntarily.isSelected() ? "#FFFFFF" : "#F2F3F7"));

        llVisitMethod.setVisibility(visit.isSelected() ? View.VISIBLE : View.GONE);

        mailIndex.setImageResource(visit.isSelected() ? R.mipmap.ic_index_visit : R.mipmap.ic_index_voluntarily);

        detailData.setDeliveryType(visit.isSelected() ? "collect" : "self");

        // The self-ship inputs are hidden in pickup mode, so the keyboard is closed along with
        // them.
        if (visit.isSelected()) {
            KeyboardUtils.hideSoftInput(this);
        }
    }
}
