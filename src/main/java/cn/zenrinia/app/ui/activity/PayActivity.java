/*
 * Lets the user pick one of four payment methods for an order and starts that payment. initData
 * fetches the union-pay switches and the channel flags, and only then requests the order info
 * (78). The reply to 78 in onSuccess fills the header, may request the instalment trials (109,
 * 114) and applies the current selection. The pay button dispatches on payType to a server request
 * (81, 82, 110, 115 or 129), and onSuccess hands each reply to WeChat, the Alipay AuthTask, the
 * Fenqile SDK or an alipays link. WeChat code 0, Alipay "9000", Fenqile code 0 and a true 130
 * reply all end in go2Success, which reads payData.
 */
package cn.zenrinia.app.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.desing.SwitchImageButton;
import cn.zenrinia.app.model.MyModel;
import cn.zenrinia.app.ui.adapter.OnItemClickListener;
import cn.zenrinia.app.ui.adapter.RlvFqNumAdapter;
import cn.zenrinia.app.util.AuthResult;
import cn.zenrinia.app.util.GIoUtil;
import cn.zenrinia.app.wxapi.WXPayEntryActivity;
import cn.zenrinia.beanlibrary.OrderPayInfo;
import cn.zenrinia.beanlibrary.WeChatPayInfoBean;
import cn.zenrinia.commonframe.BaseActivity;
import cn.zenrinia.commonframe.NetManger;
import cn.zenrinia.utils.ChannelUtil;
import cn.zenrinia.utils.CheckInstallUtil;
import cn.zenrinia.utils.ClickUtil;
import cn.zenrinia.utils.GlideUtil;
import cn.zenrinia.utils.MapUtil;
import cn.zenrinia.utils.NumUtil;
import cn.zenrinia.utils.WeChatUtil;

import com.alipay.sdk.app.AuthTask;
import com.fenqile.core.FqlPaySDK;
import com.fenqile.core.PayCallback;
import com.fenqile.core.PayRequest;
import com.fenqile.core.PayResult;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The codes passed first to mPresenter.getData are the same ones onSuccess switches on to handle
 * each reply.
 */
public class PayActivity extends BaseActivity<MyModel> {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.alipayPayLayout)
    ConstraintLayout alipayPayLayout;
    @BindView(R.id.alipaySelect)
    ImageView alipaySelect;
    @BindView(R.id.weChatPayLayout)
    ConstraintLayout weChatPayLayout;
    @BindView(R.id.weChatSelect)
    ImageView weChatSelect;
    @BindView(R.id.payBtn)
    TextView payBtn;
    @BindView(R.id.modelImage)
    ImageView modelImage;
    @BindView(R.id.modelTitle)
    TextView modelTitle;
    @BindView(R.id.nowPrice)
    TextView nowPrice;
    @BindView(R.id.countPrice)
    TextView countPrice;
    @BindView(R.id.fqlMarginView)
    View fqlMarginView;

    @BindView(R.id.alipayLine)
    View alipayLine;
    @BindView(R.id.huabeiyPayLayout)
    ConstraintLayout huabeiyPayLayout;
    @BindView(R.id.huabeiSelect)
    SwitchImageButton huabeiSelect;
    @BindView(R.id.huabeiLine)
    LinearLayout huabeiLine;
    @BindView(R.id.fqlPayLayout)
    ConstraintLayout fqlPayLayout;
    @BindView(R.id.fqlSelect)
    ImageView fqlSelect;
    @BindView(R.id.fqlLine)
    LinearLayout fqlLine;
    @BindView(R.id.huabeiSubTitle)
    TextView huabeiSubTitle;
    @BindView(R.id.fqlSubTitle)
    TextView fqlSubTitle;
    @BindView(R.id.huabeiTag)
    TextView huabeiTag;
    @BindView(R.id.fqlTag)
    TextView fqlTag;
    @BindView(R.id.fqlText)
    LinearLayout fqlText;
    @BindView(R.id.huabeiText)
    LinearLayout huabeiText;
    @BindView(R.id.huabeiMarginView)
    View huabeiMarginView;
    @BindView(R.id.fqlRlv)
    RecyclerView fqlRlv;
    @BindView(R.id.huabeiRlv)
    RecyclerView huabeiRlv;
    @BindView(R.id.fqlCountPrice)
    TextView fqlCountPrice;
    @BindView(R.id.huabeiCountPrice)
    TextView huabeiCountPrice;

    /**
     * Selected method: 1 is WeChat, 2 Alipay, 5 Fenqile and 6 huabei instalments, as mapped in
     * setPayType and the pay button. It starts at 1 to match weChatSelect being preselected in
     * initView.
     */
    private int payType = 1;

    /**
     * Order info from request 78. It is null until that reply arrives, which is why the pay
     * button, hbFq, alipay and weChatPay return early on null.
     */
    private OrderPayInfo payData;

    /**
     * Order id from the launching intent's "id" extra. It is sent as orderId in every payment
     * request and passed on to the success page.
     */
    private String id;

    //服务过来
    private boolean isServiceFrom;
    //是否从提交订单进入
    private boolean isCommitOrderFrom;
    //是否银联聚合支付
    private boolean isWxUseUnionPay;
    /**
     * Read from aliPayStatus. When true, both Alipay (2) and huabei (6) go through unionPay
     * instead of their direct requests.
     */
    private boolean isAliUseUnionPay;
    /**
     * Channel flags from getPayChannel. A true aliPayFlag hides alipayLine in initData.
     */
    private boolean wxPayFlag;
    private boolean aliPayFlag;
    /**
     * A true hbPayFlag or fenqilePayFlag skips the matching trial request (114 or 109) in
     * onSuccess. Only those replies make huabeiLine or fqlLine visible here.
     */
    private boolean hbPayFlag;
    private boolean fenqilePayFlag;
    /**
     * Each adapter holds the trial JSONArray, the selectPosition and the getFqNum value used when
     * paying.
     */
    private RlvFqNumAdapter rlvFqNumAdapter;
    private RlvFqNumAdapter rlvHbNumAdapter;

    @Override
    protected MyModel setModel() {
        return new MyModel();
    }

    @Override
    protected void initView() {
        super.initView();
        GIoUtil.setPageName(this, "待支付页");
        title.setText("请选择支付方式");
        payBtn.getPaint().setFakeBoldText(true);
        // Read before any request, because every later order request and getData call uses it.
        id = getIntent().getStringExtra("id");
        weChatSelect.setSelected(true);
        isCommitOrderFrom = getIntent().getBooleanExtra("isCommitOrderFrom", false);
        isServiceFrom = getIntent().getBooleanExtra("isServiceFrom", false);
        // A two-column grid whose layout manager refuses vertical scrolling, so the grid does not
        // scroll on its own.
        fqlRlv.setLayoutManager(new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rlvFqNumAdapter = new RlvFqNumAdapter();
        fqlRlv.setAdapter(rlvFqNumAdapter);


        huabeiRlv.setLayoutManager(new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rlvHbNumAdapter = new RlvFqNumAdapter();
        huabeiRlv.setAdapter(rlvHbNumAdapter);

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (payData != null && payType != 5) {
            if (isWxUseUnionPay || isAliUseUnionPay) {
                mPresenter.getData(130, 0, id, payData.getType());
            }

        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click is first reported to VdsAgent for tracking, and the same holds for
                // the other listeners below.
                VdsAgent.onClick(this, v);
                go2OrderList();
            }
        });
        ClickUtil.click(alipayPayLayout, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Tapping an already selected method does nothing. Otherwise setPayType moves the
                // selection and opens or closes the instalment panels.
                if (alipaySelect.isSelected()) {
                    return;
                }
                setPayType(2);
            }
        });
        ClickUtil.click(weChatPayLayout, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (weChatSelect.isSelected()) {
                    return;
                }
                setPayType(1);
            }
        });
        ClickUtil.click(huabeiyPayLayout, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (huabeiSelect.isSelected()) {
                    return;
                }
                setPayType(6);
            }
        });
        ClickUtil.click(fqlPayLayout, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (fqlSelect.isSelected()) {
                    return;
                }
                setPayType(5);

            }
        });
        ClickUtil.click(payBtn, new ClickUtil.OnClick() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Nothing can be paid before request 78 has filled payData.
                if (payData == null) {
                    return;
                }
                // Analytics label for the method. It stays empty for any payType other than 1, 2,
                // 5 or 6.
                String from = "";
                if (payType == 1) {
                    from = "微信";
                } else if (payType == 5) {
                    from = "分期乐";

                } else if (payType == 2) {
                    from = "支付宝";
                } else if (payType == 6) {
                    from = "花呗分期";
                }
                // buy_type is 商城 when getBuyType() is 2 and 代采 for any other value. The same rule
                // is used in onSuccess and go2Success.
                GIoUtil.track("P04_02", MapUtil.getInstance()
                        .put("brand", payData.getBrandName())
                        .put("classify", payData.getClassifyName())
                        .put("model_name", payData.getModelName())
                        .put("product_title", payData.getTitle())
                        .put("buy_type", payData.getBuyType() == 2 ? "商城" : "代采")
                        .put("payMethod", from)
                        .getMap());
                switch (payType) {
                    case 1:

                        // The install check comes before the union decision, so neither WeChat
                        // path starts without the app.
                        if (!CheckInstallUtil.isWeixinAvilible(PayActivity.this)) {
                            showToast("请安装微信");
                            return;
                        }
                        //走银联聚合支付
                        if (isWxUseUnionPay) {
                            // The mini-program path carries orderId, payment and type as query
                            // parameters. Its outcome is checked later through request 130 in
                            // onRestart.
                            String link = "pages/packageB/pay/byApp/index?orderId=" + payData.getOrderId() + "&payment=" + payData.getPayment() + "&type=" + payData.getType();
                            WeChatUtil.getInstance().startMini(link);
                        } else {
                            weChatPay();
                        }
                        break;
                    case 2:
                        if (!CheckInstallUtil.isAliPayInstalled(PayActivity.this)) {
                            showToast("请安装支付宝");
                            return;
                        }
                        //走银联聚合支付
                        if (isAliUseUnionPay) {
                            // Sends union payment with payType "2".
                            unionPay(payType);
                        } else {
                            alipay();
                        }
                        break;
                    case 5:
                        if (payData == null) {
                            return;
                        }
                        // A term count of 0 from the adapter stops the payment.
                        if (rlvFqNumAdapter.getFqNum() == 0) {
                            return;
                        }
                        fqPay();

                        break;
                    case 6:
                        // Huabei instalments also need the Alipay app, and they share the
                        // isAliUseUnionPay switch with plain Alipay.
                        if (!CheckInstallUtil.isAliPayInstalled(PayActivity.this)) {
                            showToast("请安装支付宝");
                            return;
                        }
                        if (isAliUseUnionPay) {
                            unionPay(payType);
                        } else {
                            hbFq();
                        }
                        break;
                }

            }
        }, 1000);
        // Tapping a term redraws the repayment total. For example, totalRepayFee "1200" with
        // lessHandleFee 30 gives 应还总额：¥ plus formatPrice("1200"), followed by (省¥
        // formatPrice("30.0")). A saving of exactly 0 adds no suffix.
        rlvFqNumAdapter.onItemClickListener = new OnItemClickListener() {
            @Override
            public void clickListener(int position) {
                JSONObject jsonObject = rlvFqNumAdapter.array.optJSONObject(position);
                String totalRepayFee = jsonObject.optString("totalRepayFee");
                double lessHandleFee = jsonObject.optDouble("lessHandleFee");
                String countPriceStr = "应还总额：¥" + NumUtil.formatPrice(totalRepayFee);
                if (lessHandleFee != 0) {
                    countPriceStr += ("(省¥" + NumUtil.formatPrice(lessHandleFee + "") + ")");
                }
                fqlCountPrice.setText(countPriceStr);
            }
        };
        // Works like the Fenqile grid listener but reads rlvHbNumAdapter and writes
        // huabeiCountPrice.
        rlvHbNumAdapter.onItemClickListener = new OnItemClickListener() {
            @Override
            public void clickListener(int position) {
                JSONObject jsonObject = rlvHbNumAdapter.array.optJSONObject(position);
                String totalRepayFee = jsonObject.optString("totalRepayFee");
                double lessHandleFee = jsonObject.optDouble("lessHandleFee");
                String countPriceStr = "应还总额：¥" + NumUtil.formatPrice(totalRepayFee);
                if (lessHandleFee != 0) {
                    countPriceStr += ("(省¥" + NumUtil.formatPrice(lessHandleFee + "") + ")");
                }
                huabeiCountPrice.setText(countPriceStr);
            }
        };
    }

    /**
     * 聚合支付
     */
    public void unionPay(int type) {
        // Builds the body of request 129. Its payUrl reply is opened as an alipays link in
        // onSuccess.
        Map<String, Object> map = new HashMap<>();

        map.put("orderId", id);
        map.put("payment", payData.getPaymentStr());
        map.put("type", payData.getType());
        //兼容分期类型
        if (type == 6) {
            // Type 6 is sent as payType "3" together with the huabei term count. Any other type is
            // sent as its own number, so 2 becomes "2".
            map.put("payType", "3");
        } else {
            map.put("payType", String.valueOf(type));
        }
        if (type == 6) {
            map.put("fqNum", rlvHbNumAdapter.getFqNum());
        }
        mPresenter.getData(129, 0, map);
    }

    /**
     * 分期乐
     */
    private void fqPay() {
        // Request 110 carries the chosen Fenqile term count, and its reply goes to toFqlPay.
        Map<String, Object> map = new HashMap<>();

        map.put("orderId", id);
        map.put("payment", payData.getPaymentStr());
        map.put("type", payData.getType());
        map.put("fqNum", rlvFqNumAdapter.getFqNum());
        mPresenter.getData(110, 0, map);
    }

    /**
     * 花呗分期
     */
    private void hbFq() {
        if (payData == null) {
            return;
        }
        if (rlvHbNumAdapter.getFqNum() == 0) {
            return;
        }
        // The reply to 115 goes to toAlipayPay, like the plain Alipay reply 82, because onSuccess
        // treats both as an order string.
        showLoading();
        Map<String, Object> map = new HashMap<>();

        map.put("orderId", id);
        map.put("payment", payData.getPaymentStr());
        map.put("type", payData.getType());
        map.put("fqNum", rlvHbNumAdapter.getFqNum());
        mPresenter.getData(115, 0, map);

    }

    /**
     * 支付宝
     */
    private void alipay() {

        if (payData == null) {
            return;
        }
        showLoading();
        Map<String, Object> map = new HashMap<>();

        map.put("orderId", id);
        map.put("payment", payData.getPaymentStr());
        map.put("type", payData.getType());
        // The reply to 82 is cast to String and handed to toAlipayPay.
        mPresenter.getData(82, 0, map);
    }

    /**
     * 微信
     */
    private void weChatPay() {
        if (payData == null) {
            return;
        }
        showLoading();
        Map<String, Object> map = new HashMap<>();

        map.put("orderId", id);
        map.put("payment", payData.getPaymentStr());
        map.put("type", payData.getType());
        // The reply to 81 is cast to WeChatPayInfoBean and passed to toWeChatPay.
        mPresenter.getData(81, 0, map);
    }

    @Override
    protected void initData() {
        super.initData();
        // The union switches and the channel flags are fetched in parallel. Only the channel call
        // chains request 78, so hbPayFlag and fenqilePayFlag are set before onSuccess reads them.
        // The union switches are read only when the user pays or returns to this page.
        NetManger.getInstance().doNetWork(mPresenter, NetManger.getInstance().getService().isUseUnionPay(), new NetManger.OnResponse() {
            @Override
            public void success(Object o) {
                try {
                    JSONObject jsonObject = new JSONObject(o.toString());
                    isWxUseUnionPay = jsonObject.optBoolean("wxPayStatus");
                    isAliUseUnionPay = jsonObject.optBoolean("aliPayStatus");
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        String channel = ChannelUtil.getChannelInfo(this);
        NetManger.getInstance().doNetWork(mPresenter, NetManger.getInstance().getService().getPayChannel(channel), new NetManger.OnResponse() {
            @Override
            public void success(Object o) {
                try {
                    JSONObject jsonObject = new JSONObject(o.toString());
                    wxPayFlag = jsonObject.optBoolean("wxPayFlag");
                    aliPayFlag = jsonObject.optBoolean("aliPayFlag");
                    hbPayFlag = jsonObject.optBoolean("hbPayFlag");
                    fenqilePayFlag = jsonObject.optBoolean("fenqilePayFlag");
                    // Each visibility change on this page is also reported to VdsAgent with the
                    // same value.
                    alipayLine.setVisibility(aliPayFlag ? View.GONE : View.VISIBLE);
                    VdsAgent.onSetViewVisibility(alipayLine, aliPayFlag ? View.GONE : View.VISIBLE);
                    // Request 78 is sent after success, parse failure and error alike, so the
                    // order always loads. On failure the channel flags stay false.
                    mPresenter.getData(78, 0, id, payType);
                } catch (JSONException e) {
                    e.printStackTrace();
                    mPresenter.getData(78, 0, id, payType);
                }
            }

            @Override
            public void error(String err) {
                mPresenter.getData(78, 0, id, payType);
            }
        });

    }

    @Override
    public void onSuccess(int method, int id, Object data) {
        switch (method) {
            case 78:
                payData = (OrderPayInfo) data;
                // The Fenqile trial (109) is requested only on API 23 or later, only for
                // non-deposit orders, and only when fenqilePayFlag is false.
                if (Build.VERSION.SDK_INT >= 23 && !"deposit".equals(payData.getType()) && !fenqilePayFlag) {
                    mPresenter.getData(109, 0, payData.getOrderId());

                }
                // The huabei trial (114) is requested for non-deposit orders unless hbPayFlag is
                // true, with no API level check.
                if (!"deposit".equals(payData.getType()) && !hbPayFlag) {
                    mPresenter.getData(114, 0, payData.getOrderId());
                }
                GlideUtil.loadImage(this, payData.getPicThumbPath(), modelImage);
                modelTitle.setText(payData.getTitle());
                nowPrice.setText(NumUtil.formatTo2decimal(payData.getPayment()));
                payBtn.setText("¥" + NumUtil.formatTo2decimal(payData.getPayment()));
                // countPrice remains visible only for orders of type "full".
                if (!"full".equals(payData.getType())) {
                    countPrice.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(countPrice, View.GONE);
                }
                // Reapplies payType so the selectors and instalment panels match it now that the
                // order is shown.
                setPayType(payType);
                GIoUtil.track("P04_01", MapUtil.getInstance()
                        .put("brand", payData.getBrandName())
                        .put("classify", payData.getClassifyName())
                        .put("model_name", payData.getModelName())
                        .put("product_title", payData.getTitle())
                        .put("buy_type", payData.getBuyType() == 2 ? "商城" : "代采")
                        .put("from", "按钮")
                        .getMap());
                break;
            case 81:
                toWeChatPay((WeChatPayInfoBean) data);
                break;
            case 82:
            case 115:
                toAlipayPay((String) data);
                break;
            case 129:
                try {
                    // The server's payUrl is URL-encoded as UTF-8 and placed as the qrcode
                    // parameter of an alipays link opened with ACTION_VIEW. Any exception,
                    // including having no app to open it, is caught and only printed.
                    String payUrl = new JSONObject(data.toString()).optString("payUrl");
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Uri uri = Uri.parse("alipays://platformapi/startapp?saId=10000007&qrcode=" + URLEncoder.encode(payUrl, "UTF-8"));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setData(uri);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 109:
                // Receiving a 109 reply at all makes the Fenqile row visible, even if the parsing
                // below fails.
                fqlLine.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(fqlLine, View.VISIBLE);
                try {
                    JSONObject jsonObject = new JSONObject(data.toString());
                    jsonObject = jsonObject.optJSONObject("data");
                    fqlSubTitle.setText(jsonObject.optString("subhead"));
                    String fenqileProfit = jsonObject.optString("profit");
                    // The profit tag is shown only for a non-empty profit string. Otherwise it
                    // keeps its layout visibility.
                    if (!TextUtils.isEmpty(fenqileProfit)) {
                        fqlTag.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(fqlTag, View.VISIBLE);
                        fqlTag.setText(fenqileProfit);
                    }
                    JSONArray array = jsonObject.optJSONArray("fenqileTrialFqNumResp");
                    // The adapter gets the array even when it is null. The total line is filled
                    // only for a non-empty array, at the adapter's current selectPosition, so it
                    // matches the highlighted cell.
                    rlvFqNumAdapter.array = array;
                    rlvFqNumAdapter.notifyDataSetChanged();
                    if (array != null && array.length() > 0) {
                        JSONObject jsonObject1 = array.optJSONObject(rlvFqNumAdapter.selectPosition);
                        String totalRepayFee = jsonObject1.optString("totalRepayFee");
                        double lessHandleFee = jsonObject1.optDouble("lessHandleFee");
                        String countPriceStr = "应还总额：¥" + NumUtil.formatPrice(totalRepayFee);
                        if (lessHandleFee != 0) {
                            countPriceStr += ("(省¥" + NumUtil.formatPrice(lessHandleFee + "") + ")");
                        }
                        fqlCountPrice.setText(countPriceStr);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
            case 114:
                // Same handling as 109, using the huabei views and the hbTrialFqNumList array.
                huabeiLine.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(huabeiLine, View.VISIBLE);
                try {
                    JSONObject jsonObject = new JSONObject(data.toString());
                    jsonObject = jsonObject.optJSONObject("data");
                    huabeiSubTitle.setText(jsonObject.optString("subhead"));
                    String hbProfit = jsonObject.optString("profit");
                    if (!TextUtils.isEmpty(hbProfit)) {
                        huabeiTag.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(huabeiTag, View.VISIBLE);
                        huabeiTag.setText(hbProfit);
                    }
                    JSONArray array = jsonObject.optJSONArray("hbTrialFqNumList");
                    rlvHbNumAdapter.array = array;
                    rlvHbNumAdapter.notifyDataSetChanged();
                    if (array != null && array.length() > 0) {
                        JSONObject jsonObject1 = array.optJSONObject(rlvHbNumAdapter.selectPosition);
                        String totalRepayFee = jsonObject1.optString("totalRepayFee");
                        double lessHandleFee = jsonObject1.optDouble("lessHandleFee");
                        String countPriceStr = "应还总额：¥" + NumUtil.formatPrice(totalRepayFee);
                        if (lessHandleFee != 0) {
                            countPriceStr += ("(省¥" + NumUtil.formatPrice(lessHandleFee + "") + ")");
                        }
                        huabeiCountPrice.setText(countPriceStr);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
            case 110:
                toFqlPay(data);
                break;
            case 130:
                // The reply to 130 is a Boolean. True opens the success page, and false shows a
                // toast saying payment is not finished.
                if ((Boolean) data) {
                    go2Success();
                } else {
                    showToast("您尚未完成支付");
                }
                break;
        }
    }


    /**
     * Registers the app with the WeChat API and sends a PayReq copied field by field from the
     * server's prepay info. It then sets the static listener that WXPayEntryActivity reports to: 0
     * means success, -1 shows a failure toast, -2 shows a cancel toast, and other codes are
     * ignored.
     */
    public void toWeChatPay(final WeChatPayInfoBean infoBean) {
        IWXAPI wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");

        wxApi.registerApp("YOUR_WECHAT_APP_ID");

        PayReq request = new PayReq();
        request.appId = infoBean.getAppId();
        request.nonceStr = infoBean.getNonceStr();
        request.packageValue = infoBean.getPackageValue();
        request.partnerId = infoBean.getPartnerId();
        request.prepayId = infoBean.getPrepayId();
        request.timeStamp = infoBean.getTimeStamp();
        request.sign = infoBean.getSign();
        wxApi.sendReq(request);

        WXPayEntryActivity.onPayListener = code -> {
            switch (code) {
                case 0:
                    go2Success();
                    break;
                case -1:
                    showToast("支付失败");
                    break;
                case -2:
                    showToast("取消支付");
                    break;
            }

        };
    }

    /**
     * The msg.what value for the Alipay result. handleMessage ignores any other value.
     */
    private static final int SDK_AUTH_FLAG = 2;

    /**
     * Created as a field during construction on the main thread, so handleMessage runs there and
     * can update views and start activities.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // resultStatus 为“9000”代表授权成功
                    if (TextUtils.equals(resultStatus, "9000")) {

                        go2Success();
                    } else {
                        // 其他状态值则为授权失败
                        showToast(authResult.getMemo());

                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * authV2 returns its result map only when the Alipay flow ends, so it runs on a new thread.
     * The map is posted to mHandler under SDK_AUTH_FLAG.
     */
    public void toAlipayPay(final String payData) {
        // 在子线程中调用
        Runnable authRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造AuthTask 对象
                AuthTask authTask = new AuthTask(PayActivity.this);
                // 调用授权接口，获取授权结果
                Map<String, String> result = authTask.authV2(payData, true);

                Message msg = new Message();
                msg.what = SDK_AUTH_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }

    public void toFqlPay(final Object data) {
        // Copies five fields from the reply's data object into the attach JSON. A JSONException
        // returns before the Fenqile SDK is called.
        JSONObject jsonObject1 = new JSONObject();
        try {
            JSONObject jsonObject = new JSONObject(data.toString());
            jsonObject = jsonObject.optJSONObject("data");

            jsonObject1.put("agent", jsonObject.optString("agent"));
            jsonObject1.put("channel", jsonObject.optString("channel"));
            jsonObject1.put("scene", jsonObject.optString("scene"));
            jsonObject1.put("third_uid", jsonObject.optString("third_uid"));
            jsonObject1.put("reserve_order_id", jsonObject.optString("reserve_order_id"));
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        // The redirect URL is empty. In the callback, 0 opens the success page, -1 shows the SDK
        // info in a toast, -2 shows a cancel toast, and other codes are ignored.
        FqlPaySDK.doFqlPay(new PayRequest().setRedirectUrl("").setAttach(jsonObject1), new PayCallback() {
            @Override
            public void onPayResult(PayResult payResult) {
                switch (payResult.getCode()) {
                    case 0:
                        go2Success();
                        break;
                    case -1:
                        showToast("支付失败:  " + payResult.getInfo());
                        break;
                    case -2:
                        showToast("取消支付");
                        break;
                }
            }

            @Override
            public void onOpenSuccess() {

            }
        });
    }

    /**
     * Selects exactly one selector for 1, 2, 5 or 6, and none for any other value. It opens only
     * the grid of the chosen instalment method and records the type read by the pay button,
     * onRestart and go2Success.
     */
    public void setPayType(int type) {
        weChatSelect.setSelected(type == 1);
        alipaySelect.setSelected(type == 2);
        fqlSelect.setSelected(type == 5);
        huabeiSelect.setSelected(type == 6);
        setHuabeiRlv(type == 6);
        setFqlRlv(type == 5);
        payType = type;
    }

    /**
     * Shows or hides the Fenqile term label, spacer and grid together.
     */
    public void setFqlRlv(boolean isOpen) {
        fqlText.setVisibility(isOpen ? View.VISIBLE : View.GONE);
        VdsAgent.onSetViewVisibility(fqlText, isOpen ? View.VISIBLE : View.GONE);
        fqlMarginView.setVisibility(isOpen ? View.VISIBLE : View.GONE);
        VdsAgent.onSetViewVisibility(fqlMarginView, isOpen ? View.VISIBLE : View.GONE);
        fqlRlv.setVisibility(isOpen ? View.VISIBLE : View.GONE);
        VdsAgent.onSetViewVisibility(fqlRlv, isOpen ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows or hides the huabei term label, spacer and grid together.
     */
    public void setHuabeiRlv(boolean isOpen) {
        huabeiText.setVisibility(isOpen ? View.VISIBLE : View.GONE);
        VdsAgent.onSetViewVisibility(huabeiText, isOpen ? View.VISIBLE : View.GONE);
        huabeiMarginView.setVisibility(isOpen ? View.VISIBLE : View.GONE);
        VdsAgent.onSetViewVisibility(huabeiMarginView, isOpen ? View.VISIBLE : View.GONE);
        huabeiRlv.setVisibility(isOpen ? View.VISIBLE : View.GONE);
        VdsAgent.onSetViewVisibility(huabeiRlv, isOpen ? View.VISIBLE : View.GONE);

    }

    @Override
    public void onBackPressed() {

        // The system back button behaves like the title back arrow.
        go2OrderList();
    }

    /**
     * 跳转到支付结果页面
     */
    public void go2Success() {
        // Reads payData, so it can only run after request 78 has returned. The payment flows that
        // call it all need payData already.
        Intent intent = new Intent(this, PaySuccessActivity.class);
        intent.putExtra("orderId", id);
        intent.putExtra("payType", payData.getType());
        intent.putExtra("price", payData.getPaymentStr());
        String channelStr = "";
        // Channel label for the success page. It stays empty for any payType other than 1, 2, 5 or
        // 6.
        switch (payType) {
            case 5:
                channelStr = "分期乐";
                break;
            case 6:
                channelStr = "花呗分期";
                break;
            case 1:
                channelStr = "微信";
                break;
            case 2:
                channelStr = "支付宝";
                break;
        }
        intent.putExtra("channel", channelStr);
        GIoUtil.track("P05_01", MapUtil.getInstance()
                .put("brand", payData.getBrandName())
                .put("classify", payData.getClassifyName())
                .put("model_name", payData.getModelName())
                .put("product_title", payData.getTitle())
                .put("buy_type", payData.getBuyType() == 2 ? "商城" : "代采")
                .getMap());
        startActivity(intent);
        // Finishing removes this page, so back from the success page does not return here.
        finish();
    }

    public void go2OrderList() {
        // Leaving opens the order list only when the page was entered from order submission or a
        // service page. In every case this page finishes.
        if (isCommitOrderFrom || isServiceFrom) {
            finishActivity(this);
            Intent intent = new Intent(this, MyOrderActivity.class);
            startActivity(intent);
        }
        finish();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_pay;
    }

}
