/*
 * Shows a phone's estimated recycle price and submits a recycle order for it, either by door
 * pickup or by sending it oneself. initView reads the extras and sets the defaults, and initData
 * loads the sender address and company info. Listeners then change the mode, courier, address,
 * time and source. Every server call goes through mPresenter.getData with a type and a request
 * number, and onSuccess branches on that type. Choosing an address or a courier clears the visit
 * time and fetches new slots, and commit checks the inputs before sending the order.
 */
package cn.zenrinia.app.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.zenrinia.app.BaseApplication;
import cn.zenrinia.app.R;
import cn.zenrinia.app.desing.EstimateResultSelView;
import cn.zenrinia.app.desing.SwitchImageButton;
import cn.zenrinia.app.model.RecycleModel;
import cn.zenrinia.beanlibrary.AddressBean;
import cn.zenrinia.beanlibrary.CommitEstimateOptionBean;
import cn.zenrinia.beanlibrary.GoodsLimitBean;
import cn.zenrinia.app.module.recycle.bean.VisitTimeBean;
import cn.zenrinia.commonframe.BaseActivity;
import cn.zenrinia.utils.ClickUtil;
import cn.zenrinia.utils.NumUtil;
import cn.zenrinia.view.roundview.RoundFrameLayout;
import cn.zenrinia.view.roundview.RoundTextView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Estimate result of a phone, and the recycle order for it: door pickup by courier (address,
 * courier, time) or sending it oneself (name, phone, the company's receiving address).
 * Extras: "estimateData" (CommitEstimateOptionBean), "goodsData" (GoodsLimitBean, may be absent).
 */
public class EstimatePriceResultActivity extends BaseActivity<RecycleModel> {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    ImageView back;
    /**
     * The selected state of visit versus voluntarily is the delivery mode: visit selected means
     * collect, otherwise self; commit and go2Success both read it.
     */
    @BindView(R.id.visit)
    RoundTextView visit;
    @BindView(R.id.voluntarily)
    RoundTextView voluntarily;
    @BindView(R.id.visitInfo)
    LinearLayout visitInfo;
    @BindView(R.id.voluntarilyInfo)
    LinearLayout voluntarilyInfo;
    @BindView(R.id.selectAddress)
    LinearLayout selectAddress;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.addressInfo)
    RelativeLayout addressInfo;
    @BindView(R.id.addAddressTv)
    TextView addAddressTv;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phoneNum)
    TextView phoneNum;
    @BindView(R.id.priceDesc)
    ImageView priceDesc;
    @BindView(R.id.modelSource)
    TextView modelSource;
    @BindView(R.id.price)
    TextView price;
    /**
     * Shows the chosen slot; go2Success passes this text on as the time extra, so clearTime
     * empties it together with startTime and endTime.
     */
    @BindView(R.id.selectTime)
    TextView selectTime;
    @BindView(R.id.editName)
    EditText editName;
    @BindView(R.id.editPhone)
    EditText editPhone;
    /**
     * Its selected state is the agreement flag; commit refuses to send while it is unselected.
     */
    @BindView(R.id.agreeRecycle)
    SwitchImageButton agreeRecycle;
    @BindView(R.id.recycleProtocol)
    TextView recycleProtocol;
    @BindView(R.id.freeDesc)
    View freeDesc;
    @BindView(R.id.receiverInfo)
    View receiverInfo;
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
    @BindView(R.id.protection)
    View protection;
    @BindView(R.id.goodsName)
    TextView goodsName;
    @BindView(R.id.mailIndex)
    ImageView mailIndex;
    @BindView(R.id.mailDesc)
    TextView mailDesc;
    @BindView(R.id.btnCommit)
    TextView btnCommit;
    @BindView(R.id.service)
    View service;
    @BindView(R.id.nextWeekDecrPrice)
    TextView nextWeekDecrPrice;
    @BindView(R.id.goodsEstimatePrice)
    TextView goodsEstimatePrice;
    @BindView(R.id.addPrice)
    TextView addPrice;
    @BindView(R.id.cashMoney)
    TextView cashMoney;
    @BindView(R.id.llAddPrice)
    View llAddPrice;
    @BindView(R.id.llCashMoney)
    View llCashMoney;
    @BindView(R.id.add1)
    View add1;
    @BindView(R.id.add2)
    View add2;
    @BindView(R.id.addPriceTimer)
    TextView addPriceTimer;
    @BindView(R.id.btnPerfect)
    TextView btnPerfect;
    @BindView(R.id.fallTriangle)
    View fallTriangle;
    @BindView(R.id.websitePrice)
    TextView websitePrice;
    @BindView(R.id.assuredSellImg)
    ImageView assuredSellImg;
    @BindView(R.id.selCenterView)
    EstimateResultSelView selCenterView;
    @BindView(R.id.llVisitMethod)
    View llVisitMethod;
    /**
     * Only the selected one of btnJd and btnSf counts: btnJd selected sends the JD code, and
     * anything else sends SF.
     */
    @BindView(R.id.btnJd)
    RoundFrameLayout btnJd;
    @BindView(R.id.btnSf)
    RoundFrameLayout btnSf;
    @BindView(R.id.tvJd)
    TextView tvJd;
    @BindView(R.id.tvSf)
    TextView tvSf;
    @BindView(R.id.sfMethod)
    View sfMethod;
    @BindView(R.id.jdMethod)
    View jdMethod;
    @BindView(R.id.tvVisitAddress)
    View tvVisitAddress;

    /**
     * Must be present: initView reads it at once for the names and amounts, and commit sends its
     * estimate result id.
     */
    private CommitEstimateOptionBean estimateData;
    private GoodsLimitBean goodsData;
    /**
     * Sender address for door pickup; null until one is loaded or chosen.
     */
    private AddressBean senderAddress;
    /**
     * Set together by setTime and cleared together by clearTime; in pickup mode commit requires
     * startTime to be non-empty.
     */
    private String startTime;
    private String endTime;
    /**
     * 0 bought oneself, 1 a gift, 2 from an event, as in the source list.
     */
    private int source;
    /**
     * "name,phone,address" of the company, from dictionary COMPANY_INFO.
     */
    private String receiverStr;

    @Override
    protected int getLayout() {
        return R.layout.activity_estimate_price_result;
    }

    @Override
    protected RecycleModel setModel() {
        return new RecycleModel();
    }

    /**
     * Reads both extras first, because every text set here comes from estimateData. Amounts show
     * as a yuan sign plus NumUtil.doubleTrans of the value. The extra-price and cash rows appear
     * only for amounts above zero, so an addPrice of 0 hides llAddPrice.
     */
    @Override
    protected void initView() {
        super.initView();
        title.setText("估价结果");
        estimateData = (CommitEstimateOptionBean) getIntent().getSerializableExtra("estimateData");
        goodsData = (GoodsLimitBean) getIntent().getSerializableExtra("goodsData");
        goodsName.setText(estimateData.getGoodsName());
        price.setText(estimateData.getPriceStr());
        goodsEstimatePrice.setText("¥" + NumUtil.doubleTrans(estimateData.getGoodsEstimatePrice()));
        addPrice.setText("¥" + NumUtil.doubleTrans(estimateData.getAddPrice()));
        cashMoney.setText("¥" + NumUtil.doubleTrans(estimateData.getCashMoney()));
        llAddPrice.setVisibility(estimateData.getAddPrice() > 0 ? View.VISIBLE : View.GONE);
        llCashMoney.setVisibility(estimateData.getCashMoney() > 0 ? View.VISIBLE : View.GONE);
        nextWeekDecrPrice.setText("¥" + NumUtil.doubleTrans(estimateData.getNextWeekDecrPrice()));
        websitePrice.setText("¥" + NumUtil.doubleTrans(estimateData.getOfficalPrice()));
        // The phone field is prefilled only when user info exists; otherwise it stays empty.
        if (BaseApplication.getUserInfo() != null) {
            editPhone.setText(BaseApplication.getUserInfo().getPhone());
        }
        // Defaults are agreement ticked, door pickup and the btnSf courier. setSelectTab and
        // setVisitMethod derive the texts, visibility and styling from these selections, so they
        // must run after the setSelected calls.
        agreeRecycle.setSelected(true);
        visit.setSelected(true);
        btnSf.setSelected(true);
        setSelectTab();
        setVisitMethod();
    }

    /**
     * Starts two lookups: type 71, whose result onSuccess hands to setSenderInfo, and type 83 with
     * key COMPANY_INFO, whose result becomes receiverStr.
     */
    @Override
    protected void initData() {
        super.initData();
        mPresenter.getData(71, 0, 1);
        mPresenter.getData(83, 0, "COMPANY_INFO");
    }

    @Override
    protected void initListener() {
        super.initListener();
        back.setOnClickListener(v -> finish());
        // Selects the clicked tab and deselects the other by comparing views, so exactly one is
        // selected; clicking the current tab only reapplies the same styling.
        View.OnClickListener tabListener = v -> {
            visit.setSelected(v == visit);
            voluntarily.setSelected(v == voluntarily);
            setSelectTab();
        };
        visit.setOnClickListener(tabListener);
        voluntarily.setOnClickListener(tabListener);
        View.OnClickListener courierListener = v -> {
            // Tapping the courier that is already chosen does nothing, which keeps the current
            // time slot.
            if (v.isSelected()) return;
            btnSf.setSelected(v == btnSf);
            btnJd.setSelected(v == btnJd);
            setVisitMethod();
            // Time slots depend on the courier.
            clearTime();
            // Request 200 makes onSuccess take the first slot of the first day instead of opening
            // the picker; with no address yet, getVisitTime only shows a toast.
            getVisitTime(200);
        };
        btnSf.setOnClickListener(courierListener);
        btnJd.setOnClickListener(courierListener);
        // Opens the address list in selection mode with request code 100; onActivityResult takes
        // the answer only when the result code is also 100.
        ClickUtil.click(selectAddress, v -> {
            Intent intent = new Intent(this, AddressActivity.class);
            intent.putExtra("isSelectAddress", true);
            startActivityForResult(intent, 100);
        });
        ClickUtil.click(selectTime, v -> getVisitTime(100));
        // The chosen index is stored directly as source, so the array order must match the source
        // codes. setSelectOptions(source) opens the picker on the current choice, for example the
        // first entry while source is still 0.
        ClickUtil.click(modelSource, v -> {
            String[] sources = {"自购", "他人赠送", "活动获取"};
            OptionsPickerView picker = new OptionsPickerBuilder(this, (o1, o2, o3, view) -> {
                source = o1;
                modelSource.setText(sources[o1]);
            }).setSelectOptions(source).build();
            List<String> list = new ArrayList<>();
            for (String s : sources) list.add(s);
            picker.setPicker(list);
            picker.show();
        });
        agreeRecycle.setOnClickListener(v -> agreeRecycle.setSelected(!agreeRecycle.isSelected()));
        // Copies the receiver's name, phone and address, one per line, as they are shown in the
        // three labels.
        ClickUtil.click(copy, v -> copyContent(TextUtils.concat(receiverName.getText(), "\n",
                receiverPhone.getText(), "\n", receiverAddress.getText())));
        // Platform texts: 13 free postage, 15 recycle agreement, 16 protection.
        ClickUtil.click(freeDesc, v -> mPresenter.getData(156, 13, 13));
        ClickUtil.click(recycleProtocol, v -> mPresenter.getData(156, 15, 15));
        ClickUtil.click(protection, v -> mPresenter.getData(156, 16, 16));
        ClickUtil.click(service, v -> MainActivity.consultService(this, "", "", null));
        ClickUtil.click(btnCommit, v -> commit());
    }

    /**
     * Asks for visit slots for the chosen address and courier. request is only passed through: 100
     * for the manual picker, 200 for the automatic first slot. Without a sender address nothing is
     * sent, and the loading shown here is hidden at the start of onSuccess.
     */
    private void getVisitTime(int request) {
        if (senderAddress == null) {
            showToast("请选择上门地址");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("province", senderAddress.getProvince());
        params.put("city", senderAddress.getCity());
        params.put("area", senderAddress.getArea());
        params.put("address", senderAddress.getAddress());
        params.put("expressCompany", btnJd.isSelected() ? "JD" : "SF");
        showLoading();
        mPresenter.getData(154, request, params);
    }

    /**
     * Validates in a fixed order and stops at the first failure with a toast: the agreement first,
     * then the fields of the current mode. Pickup sends the full sender address, the time window
     * and the courier under senderInfo keys. Self-send sends only the typed name and the phone,
     * and the phone is not checked. Both modes add source, platform and the estimate result id,
     * and the reply arrives as type 155.
     */
    private void commit() {
        if (!agreeRecycle.isSelected()) {
            showToast("请阅读并同意回收协议");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        if (visit.isSelected()) {
            if (senderAddress == null) {
                showToast("请选择上门地址");
                return;
            }
            if (TextUtils.isEmpty(startTime)) {
                showToast("请选择上门时间");
                return;
            }
            params.put("senderInfo.deliveryType", "collect");
            params.put("senderInfo.senderName", senderAddress.getUsername());
            params.put("senderInfo.senderPhone", senderAddress.getPhone());
            params.put("senderInfo.province", senderAddress.getProvince());
            params.put("senderInfo.city", senderAddress.getCity());
            params.put("senderInfo.area", senderAddress.getArea());
            params.put("senderInfo.address", senderAddress.getAddress());
            params.put("senderInfo.startTime", startTime);
            params.put("senderInfo.endTime", endTime);
            params.put("senderInfo.expressCompany", btnJd.isSelected() ? "JD" : "SF");
        } else {
            String name = getEditContent(editName);
            if (TextUtils.isEmpty(name)) {
                showToast("请输入收款人");
                return;
            }
            params.put("senderInfo.deliveryType", "self");
            params.put("senderInfo.senderName", name);
            params.put("senderInfo.senderPhone", getEditContent(editPhone));
        }
        params.put("source", String.valueOf(source));
        params.put("platform", "4");
        params.put("estimateResultId", estimateData.getEstimateResultId());
        showLoading();
        mPresenter.getData(155, 0, params);
    }

    /**
     * Hides the loading indicator for every type, including 71 and 83, which did not show one.
     */
    @Override
    public void onSuccess(int type, int request, Object result) {
        hideLoading();
        switch (type) {
            case 71:
                setSenderInfo((AddressBean) result);
                break;
            case 83:
                receiverStr = (String) result;
                // A null string gives an empty array, and fewer than three comma-separated pieces
                // leave the receiver labels untouched; for "A,B,C,D" only A, B and C are shown.
                String[] infos = receiverStr == null ? new String[0] : receiverStr.split(",");
                if (infos.length >= 3) {
                    titleInfo.setText("邮寄地址信息");
                    receiverName.setText(infos[0]);
                    receiverPhone.setText(infos[1]);
                    receiverAddress.setText(infos[2]);
                }
                break;
            case 154:
                List<VisitTimeBean> beans = (List<VisitTimeBean>) result;
                // Request 100 opens the picker. Any other request takes the first day's first
                // slot, and if the list is empty the time stays blank, because clearTime already
                // ran.
                if (request == 100) {
                    selectTimeDialog(beans);
                } else if (!beans.isEmpty()) {
                    setTime(beans.get(0), 0);
                }
                break;
            case 156:
                // Takes data.info from the reply as the page content; a missing or non-object
                // data, or a missing info, gives an empty string.
                JsonElement data = ((JsonObject) result).get("data");
                JsonElement info = data != null && data.isJsonObject() ? data.getAsJsonObject().get("info") : null;
                Intent web = new Intent(this, WebActivity.class);
                // The title follows the request sent with type 156: 13 and 15 each have their own
                // title, and any other value, such as 16, gets the third.
                web.putExtra("title", request == 13 ? "运费说明" : request == 15 ? "回收协议" : "保障说明");
                web.putExtra("h5Data", info == null ? "" : info.getAsString());
                startActivity(web);
                break;
            case 155:
                go2Success((JsonObject) result);
                break;
        }
    }

    /**
     * Hands the order to the success screen and finishes this one. deliveryType follows the same
     * visit rule as commit. addressData may be non-null in self-send mode, since the initial load
     * can set senderAddress.
     */
    private void go2Success(JsonObject result) {
        Intent intent = new Intent(this, RecycleCommitSuccessActivity.class);
        intent.putExtra("price", estimateData.getPriceStr());
        intent.putExtra("deliveryType", visit.isSelected() ? "collect" : "self");
        intent.putExtra("goodsData", goodsData);
        intent.putExtra("addressData", senderAddress);
        intent.putExtra("time", selectTime.getText().toString());
        intent.putExtra("receiverJson", receiverStr);
        if (result != null) {
            JsonElement orderId = result.get("orderId");
            intent.putExtra("orderId", orderId == null ? null : orderId.getAsString());
            // String.valueOf gives the element's JSON text, and for a missing key the text null.
            intent.putExtra("warmPromptList", String.valueOf(result.get("warmPromptList")));
            JsonElement envelope = result.get("recoveryOrderEnvelopeResp");
            intent.putExtra("recoveryOrderEnvelopeResp", envelope == null || envelope.isJsonNull() ? null : envelope.toString());
        }
        startActivity(intent);
        finish();
    }

    /**
     * Builds a two-level picker with days on the first wheel and, at the same index, that day's
     * children as slots; the callback passes the chosen day and slot index to setTime.
     */
    private void selectTimeDialog(List<VisitTimeBean> beans) {
        List<List<VisitTimeBean.ChildrenBean>> children = new ArrayList<>();
        for (VisitTimeBean bean : beans) {
            children.add(bean.getChildren());
        }
        OptionsPickerView picker = new OptionsPickerBuilder(this, (o1, o2, o3, v) -> setTime(beans.get(o1), o2)).build();
        picker.setPicker(beans, children);
        picker.show();
    }

    /**
     * A slot label "09:00-11:00" on a day value D gives start "D 09:00" and end "D 11:00".
     */
    private void setTime(VisitTimeBean day, int slot) {
        // Ignores a day with no children, or a slot index past the end, and keeps the previous
        // time.
        if (day.getChildren() == null || slot >= day.getChildren().size()) return;
        VisitTimeBean.ChildrenBean child = day.getChildren().get(slot);
        String[] ts = child.getLabel().split("-");
        if (ts.length < 2) return;
        startTime = day.getValue() + " " + ts[0];
        endTime = day.getValue() + " " + ts[1];
        selectTime.setText(TextUtils.concat(day.getLabel(), " ", child.getLabel()));
    }

    /**
     * Runs whenever the address or courier changes, because the slots depend on both; in pickup
     * mode commit then blocks until a new time is set.
     */
    private void clearTime() {
        startTime = null;
        endTime = null;
        selectTime.setText("");
    }

    /**
     * Serves both the initial load and the address picker. A null bean, or one without an id, is
     * ignored, and the current address and time stay. Otherwise it replaces the sender address,
     * swaps the add prompt for the address block, clears the time and requests slots with 200,
     * which selects the first one.
     */
    private void setSenderInfo(AddressBean bean) {
        if (bean == null || TextUtils.isEmpty(bean.getId())) return;
        senderAddress = bean;
        address.setText(TextUtils.concat(bean.getProvince(), " ", bean.getCity(), " ", bean.getArea(), " ", bean.getAddress()));
        name.setText(bean.getUsername());
        phoneNum.setText(bean.getPhone());
        addAddressTv.setVisibility(View.GONE);
        addressInfo.setVisibility(View.VISIBLE);
        clearTime();
        getVisitTime(200);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == 100 && data != null) {
            setSenderInfo((AddressBean) data.getSerializableExtra("addressData"));
        }
    }

    /**
     * The selected courier gets bold text, a black stroke and a visible method view. INVISIBLE
     * keeps the hidden view's space, so the layout does not shift when switching.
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
     * Drives everything from visit.isSelected(). Pickup shows visitInfo and llVisitMethod, while
     * self-send shows voluntarilyInfo and receiverInfo. The tab styles, selCenterView position and
     * index image follow the same flag.
     */
    private void setSelectTab() {
        boolean isVisit = visit.isSelected();
        mailDesc.setText(isVisit ? "免运费寄出 上门取件时选到付" : "免运费寄出 发件时选到付");
        visitInfo.setVisibility(isVisit ? View.VISIBLE : View.GONE);
        voluntarilyInfo.setVisibility(isVisit ? View.GONE : View.VISIBLE);
        receiverInfo.setVisibility(isVisit ? View.GONE : View.VISIBLE);
        llVisitMethod.setVisibility(isVisit ? View.VISIBLE : View.GONE);
        visit.getPaint().setFakeBoldText(isVisit);
        voluntarily.getPaint().setFakeBoldText(!isVisit);
        visit.setTextColor(Color.parseColor(isVisit ? "#000000" : "#666666"));
        voluntarily.setTextColor(Color.parseColor(isVisit ? "#666666" : "#000000"));
        visit.getDelegate().setBackgroundColor(Color.parseColor(isVisit ? "#FFFFFF" : "#F2F3F7"));
        voluntarily.getDelegate().setBackgroundColor(Color.parseColor(isVisit ? "#F2F3F7" : "#FFFFFF"));
        selCenterView.setPosition(isVisit ? 0 : 1);
        mailIndex.setImageResource(isVisit ? R.mipmap.ic_index_visit : R.mipmap.ic_index_voluntarily);
    }
}
