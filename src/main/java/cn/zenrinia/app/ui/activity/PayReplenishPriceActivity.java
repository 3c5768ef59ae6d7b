/*
 * Shows one supplementary-price item and lets the user pay it through WeChat or Alipay. initData
 * asks the presenter for the item (request 177), and NetManger returns two flags that choose, per
 * channel, whether payment goes through a union-pay route. onSuccess receives presenter replies by
 * request code. Tapping pay first checks that the chosen app is installed. toPay then either opens
 * a WeChat mini program or requests an order (178), whose reply starts the WeChat SDK, an Alipay
 * deep link, or an Alipay AuthTask on a background thread. Confirmations from the WeChat listener,
 * the Alipay handler or the status query (179) run after onRestart, and each one leads to
 * go2Success.
 */
package cn.zenrinia.app.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.zenrinia.app.R;
import cn.zenrinia.app.desing.SwitchImageButton;
import cn.zenrinia.app.model.MyModel;
import cn.zenrinia.app.util.AuthResult;
import cn.zenrinia.app.wxapi.WXPayEntryActivity;
import cn.zenrinia.beanlibrary.ReplenishPriceBean;
import cn.zenrinia.commonframe.BaseActivity;
import cn.zenrinia.commonframe.NetManger;
import cn.zenrinia.utils.CheckInstallUtil;
import cn.zenrinia.utils.ClickUtil;
import cn.zenrinia.utils.GlideUtil;
import cn.zenrinia.utils.NumUtil;
import cn.zenrinia.utils.WeChatUtil;

import com.alipay.sdk.app.AuthTask;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class PayReplenishPriceActivity extends BaseActivity<MyModel> {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.modelImage)
    ImageView modelImage;
    @BindView(R.id.modelTitle)
    TextView modelTitle;
    @BindView(R.id.nowPrice)
    TextView nowPrice;
    @BindView(R.id.payBtn)
    TextView payBtn;
    @BindView(R.id.weChatSelect)
    SwitchImageButton weChatSelect;
    @BindView(R.id.alipaySelect)
    SwitchImageButton alipaySelect;
    @BindView(R.id.weChatPayLayout)
    View weChatPayLayout;
    @BindView(R.id.alipayPayLayout)
    View alipayPayLayout;

    /**
     * Sent as the "channel" parameter. It starts as "wx" to match weChatSelect being selected in
     * initView, and the two layout listeners keep it in step with the switch states.
     */
    private String payChannel = "wx";

    /**
     * Read from the launching intent. It identifies the item in requests 177, 178 and 179 and in
     * the mini program path.
     */
    private String replenishSubPriceId;
    private String orderId;

    /**
     * Null until request 177 succeeds. While it is null, toPay returns at once, so the pay button
     * does nothing before the price loads.
     */
    private ReplenishPriceBean replenishPriceData;


    @Override
    protected int getLayout() {
        return R.layout.activity_pay_replenish_price;
    }

    @Override
    protected MyModel setModel() {
        return new MyModel();
    }

    @Override
    protected void initView() {
        super.initView();
        title.setText("待支付");
        replenishSubPriceId = getIntent().getStringExtra("replenishSubPriceId");
        getIntent().getStringExtra("title");
        orderId = getIntent().getStringExtra("orderId");
        // Selects WeChat by default, matching the initial value of payChannel.
        weChatSelect.setSelected(true);

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Each time the activity comes back to the front, for example after the external payment
        // app closes, request 179 re-checks whether payment went through. Its boolean reply is
        // handled in onSuccess.
        mPresenter.getData(179,0,replenishSubPriceId);
    }

    @Override
    protected void initData() {
        super.initData();
        mPresenter.getData(177,0,replenishSubPriceId);

        NetManger netManger = NetManger.getInstance();        //使用网络访问管理类访问网络
        // Both flags stay false unless this reply arrives and parses, because optBoolean yields
        // false for a missing key. With false flags, both channels use the direct SDK routes.
        netManger.doNetWork(mPresenter, netManger.getService().isUseUnionPay(), new NetManger.OnResponse() {
            @Override
            public void success(Object data) {
                try {
                    JSONObject object = new JSONObject(data.toString());
                    isWxUseUnionPay = object.optBoolean("wxPayStatus");
                    isAliUseUnionPay = object.optBoolean("aliPayStatus");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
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
        weChatPayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                weChatSelect.setSelected(true);
                alipaySelect.setSelected(false);
                payChannel = "wx";
            }
        });
        alipayPayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alipaySelect.setSelected(true);
                weChatSelect.setSelected(false);
                payChannel = "ali";
            }
        });
        ClickUtil.click(payBtn, new ClickUtil.OnClick() {
            @Override
            public void onClick(View view) {
                // The install checks block the order request, so no order is created for an app
                // that cannot open it.
                if ("wx".equals(payChannel) && !CheckInstallUtil.isWeixinAvilible(PayReplenishPriceActivity.this)) {
                    showToast("请安装微信");
                    return;
                }
                if ("ali".equals(payChannel) && !CheckInstallUtil.isAliPayInstalled(PayReplenishPriceActivity.this)) {
                    showToast("请安装支付宝");
                    return;
                }
                toPay(payChannel);
            }
        });
    }

    @Override
    public void onSuccess(int code, int id, Object obj) {
        // code is the request id given to mPresenter.getData, and obj is that request's reply.
        switch (code) {
            case 177:
                replenishPriceData = (ReplenishPriceBean) obj;
                GlideUtil.loadImage(this, replenishPriceData.getPicThumbPath(), modelImage);
                // The same price is formatted by NumUtil.doubleTrans for both the label and the
                // button, and the button adds a ¥ prefix.
                nowPrice.setText(NumUtil.doubleTrans(replenishPriceData.getPrice()));
                payBtn.setText(TextUtils.concat("¥", NumUtil.doubleTrans(replenishPriceData.getPrice())));
                break;
            case 178:
                try {
                    JSONObject object = new JSONObject(obj.toString());
                    object.optBoolean("unionpayMerchantsFlag");
                    // The branch follows payChannel as it is when this reply arrives.
                    if ("wx".equals(payChannel)) {
                        // The WeChat reply nests a "result" object whose seven fields are copied
                        // unchanged into the SDK PayReq.
                        JSONObject result = object.optJSONObject("result");
                        String val_sign = result.optString("sign");
                        String val_prepayid = result.optString("prepayId");
                        String val_partnerId = result.optString("partnerId");
                        String val_appid = result.optString("appId");
                        String val_packageValue = result.optString("packageValue");
                        String val_nonceStr = result.optString("nonceStr");
                        String val_timeStamp = result.optString("timeStamp");
                        toWeChatPay(val_appid, val_nonceStr, val_packageValue, val_partnerId, val_prepayid, val_timeStamp, val_sign);
                    } else if ("ali".equals(payChannel)) {
                        JSONObject object1 = new JSONObject(obj.toString());
                        // For Alipay, "result" is a plain string. It is passed to the SDK as is
                        // or, on the union-pay route, becomes the qrcode query value. URLEncoder
                        // encodes it with UTF-8 so that characters such as & or = inside it do not
                        // split the URI query.
                        String result = object1.optString("result");
                        if (isAliUseUnionPay) {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            Uri uri = Uri.parse("alipays://platformapi/startapp?saId=10000007&qrcode=" + URLEncoder.encode(result, "UTF-8"));
                            // Needed for a launch that may go to another app's task.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setData(uri);
                            startActivity(intent);
                        } else {
                            toAlipayPay(result);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 179:
                // The reply for 179 is a boxed Boolean, and the cast unboxes it. False only shows
                // a toast, so the user stays on this page.
                boolean paySuccessStatus = (boolean) obj;
                if(paySuccessStatus){
                    go2Success();
                }else{
                    showToast("您尚未完成支付");
                }
                break;
        }
    }
    public void toPay(String payChannel) {
        if (replenishPriceData == null) {
            return;
        }

        // The mini program check reads the field, while the request below uses the parameter. The
        // click handler passes the field, so both hold the same value.
        if("wx".equals(this.payChannel)&&isWxUseUnionPay){
            // The id and the unformatted price are appended as query parameters, and no order
            // request is sent on this path.
            WeChatUtil.getInstance().startMini("pages/packageB/pay/byApp/index?replenishSubPriceId="+replenishSubPriceId+"&totalPrice="+replenishPriceData.getPrice());
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("channel", payChannel);
        params.put("replenishSubPriceId", replenishSubPriceId);
        params.put("totalPrice", replenishPriceData.getPrice());
        // The reply comes back to onSuccess as code 178.
        mPresenter.getData(178, 0, params);
    }

    public void toWeChatPay(String appid, String nonceStr, String packageValue, String partnerId, String prepayId, String timeStamp, String sign) {
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        api.registerApp("YOUR_WX_APP_ID");
        PayReq req = new PayReq();
        req.appId = appid;
        req.nonceStr = nonceStr;
        req.packageValue = packageValue;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.timeStamp = timeStamp;
        req.sign = sign;
        api.sendReq(req);
        // The listener is a static field on WXPayEntryActivity, set after sendReq and overwritten
        // on each payment. Error codes other than the three handled here are ignored.
        WXPayEntryActivity.onPayListener = errCode -> {
            switch (errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    go2Success();
                    break;
                case BaseResp.ErrCode.ERR_COMM:
                    showToast("支付失败");
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    showToast("取消支付");
                    break;
            }
        };
    }

    public void toAlipayPay(String payInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                AuthTask alipay = new AuthTask(PayReplenishPriceActivity.this);
                // authV2 blocks until Alipay returns, which is why it runs on a separate thread.
                // The result map is posted to mHandler so that UI work runs on the main thread.
                Map<String, String> result = alipay.authV2(payInfo, true);
                Message msg = new Message();
                msg.what = SDK_AUTH_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Tags the message carrying the Alipay result so handleMessage can tell it apart.
     */
    private static final int SDK_AUTH_FLAG = 2;

    private boolean isWxUseUnionPay;

    private boolean isAliUseUnionPay;

    /**
     * Created without a Looper argument, the Handler binds to the thread that constructs the
     * activity, which is the main thread here.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SDK_AUTH_FLAG) {
                @SuppressWarnings("unchecked")
                AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                String resultStatus = authResult.getResultStatus();
                // Only result status "9000" counts as success. Any other status shows the memo
                // text from AuthResult.
                if (TextUtils.equals(resultStatus, "9000")) {
                    go2Success();
                } else {
                    showToast(authResult.getMemo());
                }
            }
        }
    };

    public void go2Success(){
        Intent intent = new Intent(this, PaySuccessActivity.class);
        intent.putExtra("isReplenishPrice",true);
        intent.putExtra("orderId", orderId);
        intent.putExtra("price", NumUtil.doubleTrans(replenishPriceData.getPrice()));
        // The channel label comes from the WeChat switch state, not from payChannel. It is "微信"
        // when WeChat is selected and "支付宝" otherwise.
        intent.putExtra("channel", weChatSelect.isSelected() ? "微信" : "支付宝");
        startActivity(intent);
        // Finishing removes this page, so going back from the success page skips it.
        finish();
    }
}
