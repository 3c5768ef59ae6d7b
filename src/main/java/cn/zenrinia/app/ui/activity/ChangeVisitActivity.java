/*
 * Lets the user change the sender details and pickup time slot of an order, then submits them. The
 * intent supplies the current sender info, order id and time text, and picking a new address comes
 * back through onActivityResult, which clears the chosen slot. Tapping the time row asks the model
 * (request 154) for slots at the current address, and onSuccess builds an options picker from the
 * reply; the picker's change listener keeps leftSelectData and rightSelectData in step with the
 * shown text. Submitting sends request 162 with addressData preferred over senderInfo, and a
 * matching 154 failure shows a QR dialog whose content comes from request 226.
 */
package cn.zenrinia.app.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.view.TagTextView;
import cn.zenrinia.app.dialog.RecycleServiceQrDialog;
import cn.zenrinia.app.model.RecycleModel;
import cn.zenrinia.beanlibrary.AddressBean;
import cn.zenrinia.beanlibrary.SenderInfoBean;
import cn.zenrinia.app.module.recycle.bean.VisitTimeBean;
import cn.zenrinia.commonframe.BaseActivity;
import cn.zenrinia.utils.ClickUtil;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangeVisitActivity extends BaseActivity<RecycleModel> {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.senderName)
    TextView senderName;
    @BindView(R.id.senderPhone)
    TextView senderPhone;
    @BindView(R.id.senderAddress)
    TagTextView senderAddress;
    @BindView(R.id.visitTime)
    TextView visitTime;
    @BindView(R.id.addressLayout)
    LinearLayout addressLayout;
    @BindView(R.id.timeLayout)
    LinearLayout timeLayout;
    @BindView(R.id.confirmCommit)
    TextView confirmCommit;

    /**
     * Address source used whenever addressData is still null, both for the slot query and for the
     * submission.
     */
    private SenderInfoBean senderInfo;
    private String orderId;
    private String visitTimeStr;
    /**
     * Set only after an address is picked in AddressActivity; when non-null it replaces all sender
     * fields taken from senderInfo.
     */
    private AddressBean addressData;
    /**
     * Built on the first successful slot reply and reused by later taps; set back to null when the
     * address changes so the slots are fetched again.
     */
    private OptionsPickerView timePicker;
    //选择时间
    private VisitTimeBean leftSelectData;
    /**
     * The chosen day entry and its slot; both must be non-null before submitting, and the slot
     * label is split on '-' into start and end times.
     */
    private VisitTimeBean.ChildrenBean rightSelectData;
    /**
     * Created once from the request 226 reply and shown again on later unsupported-address
     * failures without another request.
     */
    private RecycleServiceQrDialog mServiceQrDialog;

    @Override
    protected RecycleModel setModel() {
        return new RecycleModel();
    }

    @Override
    protected void initView() {
        super.initView();
        title.setText("修改上门信息");
        // senderInfo is dereferenced just below, so the starting intent must carry it.
        senderInfo = (SenderInfoBean) getIntent().getSerializableExtra("senderInfo");
        orderId = getIntent().getStringExtra("orderId");
        visitTimeStr = getIntent().getStringExtra("visitTimeStr");
        //显示上门信息
        senderName.setText(senderInfo.getSenderName());
        senderPhone.setText(senderInfo.getSenderPhone());
        String province = senderInfo.getProvince();
        String city = senderInfo.getCity();
        String area = senderInfo.getArea();
        String address = senderInfo.getAddress();
        senderAddress.setText(TextUtils.concat(province, " ", city, " ", area, " ", address));
        visitTime.setText(visitTimeStr);
    }

    @Override
    protected void initListener() {
        super.initListener();
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
        //选择地址
        ClickUtil.click(addressLayout, new ClickUtil.OnClick() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Opens the address list in selection mode with request code 100; onActivityResult
                // accepts the reply only when the result code is also 100.
                Intent intent = new Intent(ChangeVisitActivity.this,AddressActivity.class);
                intent.putExtra("isSelectAddress",true);
                intent.putExtra("isShowDf",false);
                startActivityForResult(intent,100);
            }
        });
        //选择上门时间
        ClickUtil.click(timeLayout, new ClickUtil.OnClick() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (addressData == null && senderInfo == null)return;
                // An existing picker is reused; slots are requested only when none exists yet, and
                // the reply arrives in onSuccess case 154.
                if (timePicker != null) {
                    timePicker.show();
                } else {
                    String province = addressData != null ? addressData.getProvince() : senderInfo.getProvince();
                    String city = addressData != null ? addressData.getCity() : senderInfo.getCity();
                    String area = addressData != null ? addressData.getArea() : senderInfo.getArea();
                    String address = addressData != null ? addressData.getAddress() : senderInfo.getAddress();
                    Map<String, String> map = new HashMap<>();
                    map.put("province", province);
                    map.put("city", city);
                    map.put("area", area);
                    map.put("address", address);
                    showLoading();
                    mPresenter.getData(154, 0, map);
                }
            }
        });
        //提交信息
        ClickUtil.click(confirmCommit, new ClickUtil.OnClick() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (senderInfo == null) return;
                // Day and slot are set by the first slot reply, by the picker listener or by
                // selectTimeDialog's matching, so submitting first requires opening the time row
                // at least once.
                if (leftSelectData == null || rightSelectData == null) {
                    showToast("请选择上门时间");
                    return;
                }
                String senderName;
                String senderPhone;
                String address;
                String area;
                String city;
                String province;
                // A picked address replaces all six sender fields, name and phone included, not
                // just the location.
                if (addressData != null) {
                    senderName = addressData.getUsername();
                    senderPhone = addressData.getPhone();
                    address = addressData.getAddress();
                    area = addressData.getArea();
                    city = addressData.getCity();
                    province = addressData.getProvince();
                } else {
                    senderName = ChangeVisitActivity.this.senderInfo.getSenderName();
                    senderPhone = ChangeVisitActivity.this.senderInfo.getSenderPhone();
                    address = ChangeVisitActivity.this.senderInfo.getAddress();
                    area = ChangeVisitActivity.this.senderInfo.getArea();
                    city = ChangeVisitActivity.this.senderInfo.getCity();
                    province = ChangeVisitActivity.this.senderInfo.getProvince();
                }
                Map<String, String> map = new HashMap<>();
                map.put("orderId", orderId);
                map.put("collectInfo.senderName", senderName);
                map.put("collectInfo.senderPhone", senderPhone);
                map.put("collectInfo.address", address);
                map.put("collectInfo.area", area);
                map.put("collectInfo.city", city);
                map.put("collectInfo.province", province);
                String startTime;
                String endTime;
                if (leftSelectData != null && rightSelectData != null) {
                    // The label must contain '-' so that split yields two parts; with slot label
                    // 09:00-11:00 and day value V, startTime becomes "V 09:00" and endTime "V
                    // 11:00".
                    String[] split = rightSelectData.getLabel().split("-");
                    startTime = leftSelectData.getValue() + " " + split[0];
                    endTime = leftSelectData.getValue() + " " + split[1];
                } else {
                    startTime = getNewDate(ChangeVisitActivity.this.senderInfo.getStartTime());
                    endTime = getNewDate(ChangeVisitActivity.this.senderInfo.getEndTime());
                }
                map.put("collectInfo.startTime", startTime);
                map.put("collectInfo.endTime", endTime);
                mPresenter.getData(162, 0, map);
            }
        });
    }

    /**
     * Parses a stamp in the seconds format and prints it again without seconds, so a time part of
     * 10:30:45 becomes 10:30; null or empty input returns an empty string.
     */
    public String getNewDate(String oldStr) {
        if (TextUtils.isEmpty(oldStr))return "";
        String dateFormat1 = "yyyy-MM-dd HH:mm:ss";
        String dateFormat2 = "yyyy-MM-dd HH:mm";
        long time = TimeUtils.string2Millis(oldStr, dateFormat1);
        return TimeUtils.millis2String(time,dateFormat2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, result code or missing data leaves the current address and slot
        // unchanged.
        if (requestCode == 100 && resultCode == 100 && data != null) {
            addressData = (AddressBean) data.getSerializableExtra("addressData");
            CharSequence address = TextUtils.concat(addressData.getProvince(), " " + addressData.getCity(), " " + addressData.getArea(), " " + addressData.getAddress());
            senderName.setText(addressData.getUsername());
            senderPhone.setText(addressData.getPhone());
            // Status 1 shows the address with an extra tag; any other status shows plain text.
            if (addressData.getStatus() == 1){
                senderAddress.setContentAndTag(address, "默认");
            }else {
                senderAddress.setText(address);
            }
            // A new address invalidates the old slot: text, selection and picker are cleared, so
            // the next tap on the time row fetches slots for this address and submit is refused
            // until one is chosen.
            visitTime.setText("");
            leftSelectData = null;
            rightSelectData = null;
            timePicker = null;
        }
    }

    @Override
    public void onSuccess(int requestCode, int source, Object object) {
        switch (requestCode) {
            case 154:
                List<VisitTimeBean> visitTimeBeanList = (List<VisitTimeBean>) object;
                if (CollectionUtils.isEmpty(visitTimeBeanList)) return;
                // Keeps at most the first three day entries; a reply of five days leaves indices 0
                // to 2.
                if (visitTimeBeanList.size() > 3) {
                    visitTimeBeanList = visitTimeBeanList.subList(0, 3);
                }
                VisitTimeBean visitTimeBean1 = visitTimeBeanList.get(0);
                List<VisitTimeBean.ChildrenBean> children = visitTimeBean1.getChildren();
                if (CollectionUtils.isEmpty(children)) return;
                // The first slot of the first day is preselected, so submit works even if the
                // wheels are never moved. The text is filled only when empty, which keeps text
                // from the intent so selectTimeDialog can try to match it.
                leftSelectData = visitTimeBean1;
                rightSelectData = children.get(0);
                if (TextUtils.isEmpty(visitTime.getText().toString())) {
                    visitTime.setText(TextUtils.concat(leftSelectData.getLabel()," ",rightSelectData.getLabel()));
                }
                selectTimeDialog(visitTimeBeanList);
                break;
            case 162:
                // The change was saved, so the screen closes.
                showToast("修改成功");
                finish();
                break;
            case 226:
                try {
                    // optString yields empty text for a missing key; a parse error is printed and
                    // no dialog is created.
                    JSONObject jsonObject = new JSONObject(object.toString());
                    String text = jsonObject.optString("text");
                    String wechatImage = jsonObject.optString("wechatImage");
                    mServiceQrDialog = new RecycleServiceQrDialog(ChangeVisitActivity.this, text, wechatImage);
                    mServiceQrDialog.show();
                    VdsAgent.showDialog((Dialog) mServiceQrDialog);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onServiceFail(int requestCode, String msg) {
        // Only a 154 failure whose message equals this exact text opens the QR dialog; all other
        // failures are ignored here.
        if (requestCode == 154 && "抱歉，您的地址不支持上门收件，请更换地址".equals(msg)) {
            if (mServiceQrDialog != null) {
                mServiceQrDialog.show();
                VdsAgent.showDialog((Dialog) mServiceQrDialog);
            } else {
                mPresenter.getData(226, 0);
            }
        }
    }

    /**
     * Finds the day and slot whose labels occur in the current time text to set the initial wheel
     * positions, then builds and shows the picker. Example: with text "L2 S3", L2 at day index 1
     * and S3 at slot index 0 of that day, the selection is (1, 0) and those entries become the
     * selected data; with no match both indices stay 0.
     */
    private void selectTimeDialog(List<VisitTimeBean> visitTimeBeanList) {
        String timeStr = visitTime.getText().toString();
        int option1Index = 0;
        int option2Index = 0;
        for (int i = 0; i < visitTimeBeanList.size(); i++) {
            VisitTimeBean visitTimeBean = visitTimeBeanList.get(i);
            String label = visitTimeBean.getLabel();
            // Matching stops at the first day label found even if none of its slots match; then
            // option2Index stays 0 and the selected data keep their earlier values.
            if (timeStr.contains(label)) {
                option1Index = i;
                List<VisitTimeBean.ChildrenBean> children = visitTimeBean.getChildren();
                if (children != null) {
                    for (int j = 0; j < children.size(); j++) {
                        VisitTimeBean.ChildrenBean childrenBean = children.get(j);
                        String childrenBeanLabel = childrenBean.getLabel();
                        if (timeStr.contains(childrenBeanLabel)) {
                            option2Index = j;
                            leftSelectData = visitTimeBean;
                            rightSelectData = childrenBean;
                            break;
                        }
                    }
                }
                break;
            }
        }
        timePicker = new OptionsPickerBuilder(ChangeVisitActivity.this, null)
                .setLayoutRes(R.layout.dialog_visit_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        View btnCancel = v.findViewById(R.id.btnCancel);
                        View btnConfirm = v.findViewById(R.id.btnConfirm);
                        btnCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                VdsAgent.onClick(this, v);
                                timePicker.dismiss();
                            }
                        });
                        // Both buttons only dismiss, because the change listener has already
                        // stored the choice and updated the text.
                        btnConfirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                VdsAgent.onClick(this, v);
                                timePicker.dismiss();
                            }
                        });
                    }
                })
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                        try {
                            // Runs as the wheels move. Any index error is caught and printed,
                            // which leaves the earlier selection in place.
                            leftSelectData = visitTimeBeanList.get(options1);
                            rightSelectData = leftSelectData.getChildren().get(options2);
                            visitTime.setText(TextUtils.concat(leftSelectData.getLabel(), " ", rightSelectData.getLabel()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).setOutSideCancelable(false)
                .setTypeface(Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf"))
                .setContentTextSize(16).setItemVisibleCount(5).setLineSpacingMultiplier(3.5f)
                .setTextColorCenter(Color.parseColor("#1A1A1A"))
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.color_ee))
                .setSelectOptions(option1Index, option2Index)
                .isDialog(false)
                .build();
        // The second wheel gets each day's children in the same order as the days, so options2
        // indexes into the children of options1.
        ArrayList<List<VisitTimeBean.ChildrenBean>> list = new ArrayList<>();
        for (VisitTimeBean o : visitTimeBeanList) {
            list.add(o.getChildren());
        }
        timePicker.setPicker(visitTimeBeanList, list);
        timePicker.show();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_change_visit;
    }
}
