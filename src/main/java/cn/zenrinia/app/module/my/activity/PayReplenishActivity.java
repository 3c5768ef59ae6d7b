/*
 * Pays the supplementary price of an order, identified by an order id and a replenish sub-price
 * id. initData asks the model for the pay-channel flags and the price data; setReplenishData
 * stores the price, fills the UI and preselects WeChat. toPay branches on the selected channel:
 * WeChat either opens a mini-program path or asks the model for pay data, and Alipay always asks
 * for pay data. The model answers through wechatPay or alipayPay, and alipayPay either loads the
 * data as a page in the embedded AgentWeb or hands it to the model's SDK call. Success arrives
 * through alipayResp, a status re-check in onRestart or bus event 19, and each leads to
 * go2Success. The activity registers on the bus in initView and unregisters in onDestroy.
 */
package cn.zenrinia.app.module.my.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.LinearLayout;

import cn.zenrinia.app.R;
import cn.zenrinia.app.base.BaseActivity;
import cn.zenrinia.app.base.BindClick;
import cn.zenrinia.app.data.BusData;
import cn.zenrinia.app.databinding.ActivityPayReplenishBinding;
import cn.zenrinia.app.module.my.model.PayReplenishModel;
import cn.zenrinia.app.module.my.view.PayReplenishView;
import cn.zenrinia.app.module.other.CustomWebSetting;
import cn.zenrinia.app.module.other.activity.PaySuccessActivity;
import cn.zenrinia.app.module.other.bean.ReplenishPriceBean;
import cn.zenrinia.app.util.BusUtil;
import cn.zenrinia.app.util.FontUtil;
import cn.zenrinia.app.util.GlideUtil;
import cn.zenrinia.app.util.LogUtil;
import cn.zenrinia.app.util.NumberUtil;
import cn.zenrinia.app.util.WeChatUtil;

import com.blankj.utilcode.util.AppUtils;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebViewClient;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayReplenishActivity extends BaseActivity<ActivityPayReplenishBinding, PayReplenishModel> implements PayReplenishView {
    public static final String ORDER_ID = "order_id";
    public static final String REPLENISH_SUB_PRICE_ID = "replenish_sub_price_id";

    private String mOrderId;
    private String mReplenishSubPriceId;
    /**
     * Channel flags set by unionPayStatusResp; both stay false until that response arrives.
     */
    private boolean mWxPayStatus, mAliPayStatus;
    private AgentWeb mAgentWeb;
    /**
     * Null until setReplenishData runs; toPay does nothing while it is null.
     */
    private ReplenishPriceBean mReplenishData;

    /**
     * The sub-price id comes before the order id in the parameter list, which is the reverse of
     * the field order.
     */
    public static void start(Context context, String mReplenishSubPriceId, String orderId) {
        Intent intent = new Intent(context, PayReplenishActivity.class);
        intent.putExtra(PayReplenishActivity.ORDER_ID, orderId);
        intent.putExtra(PayReplenishActivity.REPLENISH_SUB_PRICE_ID, mReplenishSubPriceId);
        context.startActivity(intent);
    }

    @Override
    protected PayReplenishModel createModel() {
        return new PayReplenishModel(this);
    }

    @Override
    protected void initView() {
        BusUtil.register(this);
        mOrderId = getIntent().getStringExtra(ORDER_ID);
        mReplenishSubPriceId = getIntent().getStringExtra(REPLENISH_SUB_PRICE_ID);

        FontUtil.setLatoBoldTypeface(mViewBinding.goodsPrice);

        // The web view fills flAlipayWeb (-1 is MATCH_PARENT for both sizes) and uses
        // mWebViewClient, so page loads show and hide the loading dialog.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(mViewBinding.flAlipayWeb, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb 的父控件 ，如果父控件为 RelativeLayout ， 那么第二参数需要传入 RelativeLayout.LayoutParams时
                .closeIndicator()
                .setWebViewClient(mWebViewClient)
                .setAgentWebWebSettings(new CustomWebSetting())//自定义设置
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setSecurityType(AgentWeb.SecurityType.DEFAULT_CHECK)//校验
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DERECT) //打开第三方
                .interceptUnkownUrl()
                .createAgentWeb() //创建AgentWeb
                .get();
    }

    /**
     * Runs when the user returns from another app, so a payment finished outside is picked up by
     * payStatusResp.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        //重新获取支付状态,已支付则跳转到支付成功页面
        mModel.payReplenishPriceStatus(mOrderId, mReplenishSubPriceId);
    }

    @Override
    protected void onPause() {
        // Web view lifecycle calls are forwarded around the activity's own callbacks.
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void initData() {
        mModel.getUnionPayStatus();
        mModel.getReplenishData(mOrderId, mReplenishSubPriceId);
    }

    /**
     * Delivered on the main thread; only event 19 is handled, and it goes to the success screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiver(BusData data) {
        if (data.event == 19) {
            go2Success();
        }
    }

    @Override
    @BindClick({R.id.btn_pay, R.id.cl_alipay, R.id.cl_wechat})
    protected void onClickListener(View view) {
        int id = view.getId();
        if (id == R.id.btn_pay) {
            toPay();
        } else if (id == R.id.cl_alipay || id == R.id.cl_wechat) {
            setPaymentMethod(view);
        }
    }

    /**
     * If neither channel is selected, nothing happens.
     */
    private void toPay() {
        if (mReplenishData == null) {
            return;
        }
        if (mViewBinding.cbWechat.isSelected()) {
            //检查微信是否安装
            if (!WeChatUtil.isInstalled()) {
                showToast(R.string.pay_toast_install_wechat);
                return;
            }
            if (mWxPayStatus) {
                // The mini-program path carries the sub-price id and the total price as query
                // parameters.
                String path = "pages/packageB/pay/byApp/index?replenishSubPriceId=" + mReplenishSubPriceId + "&totalPrice=" + mReplenishData.getPrice();
                WeChatUtil.getInstance().startMini(path);
            } else {
                mModel.getPayData(mOrderId, mReplenishSubPriceId, String.valueOf(mReplenishData.getPrice()), "wx");
            }
        } else if (mViewBinding.cbAlipay.isSelected()) {
            //检查支付宝是否安装
            if (!AppUtils.isAppInstalled("com.eg.android.AlipayGphone")) {
                showToast(R.string.pay_toast_install_alipay);
                return;
            }
            mModel.getPayData(mOrderId, mReplenishSubPriceId, String.valueOf(mReplenishData.getPrice()), "ali");
        }
    }

    /**
     * Selects only the checkbox that matches the tapped row; any other view clears both.
     */
    private void setPaymentMethod(View view) {
        boolean wechatSetSelected = mViewBinding.clWechat == view;
        boolean alipaySetSelected = mViewBinding.clAlipay == view;
        mViewBinding.cbWechat.setSelected(wechatSetSelected);
        mViewBinding.cbAlipay.setSelected(alipaySetSelected);
    }

    @Override
    public void unionPayStatusResp(boolean wxPayStatus, boolean aliPayStatus) {
        mWxPayStatus = wxPayStatus;
        mAliPayStatus = aliPayStatus;
    }

    @Override
    public void setReplenishData(ReplenishPriceBean replenishPriceBean) {
        mReplenishData = replenishPriceBean;
        GlideUtil.load(this, replenishPriceBean.getPicThumbPath(), mViewBinding.imgGoods);
        // The price is converted with Double.valueOf and shown with no decimals, both in the price
        // label and in the pay button template.
        mViewBinding.goodsPrice.setText(NumberUtil.formatTo0decimal(Double.valueOf(replenishPriceBean.getPrice())));
        mViewBinding.btnPay.setText(getString(R.string.price_tag_hol_str, NumberUtil.formatTo0decimal(Double.valueOf(replenishPriceBean.getPrice()))));
        // WeChat is preselected once the price data is shown.
        setPaymentMethod(mViewBinding.clWechat);
    }

    //请求微信支付
    @Override
    public void wechatPay(PayReq payReq) {
        WeChatUtil.getInstance().getApi().sendReq(payReq);
    }

    @Override
    public void alipayPay(String data) {
        // In H5 mode the pay data is treated as a URL and loaded in the embedded web view;
        // otherwise the model's SDK call handles it.
        if (mAliPayStatus) {
            //如果为h5模式,直接加载一个订单信息的页面
            mAgentWeb.getUrlLoader().loadUrl(data);
        } else {
            mModel.alipayPay(this, data);
        }
    }

    @Override
    public void alipayResp(Map<String, String> content) {
        // A null result is ignored; resultStatus "9000" counts as paid, and any other status shows
        // the returned memo.
        if (content == null) return;
        if ("9000".equals(content.get("resultStatus"))) {
            go2Success();
        } else {
            showToast(content.get("memo"));
        }
    }

    @Override
    public void payStatusResp(Boolean data) {
        // True opens the success screen; false shows the "payment not done" toast.
        if (data) {
            go2Success();
        } else {
            showToast(R.string.pay_toast_pay_undone);
        }
    }

    /**
     * Posts event 22, then opens the success screen with the order id, the replenish flag, the
     * formatted price and the label of the selected channel (empty if none). It then finishes so
     * Back does not return here.
     */
    private void go2Success() {
        BusUtil.post(22);
        Intent intent = new Intent(this, PaySuccessActivity.class);
        intent.putExtra(PaySuccessActivity.ORDER_ID, mOrderId);
        intent.putExtra(PaySuccessActivity.IS_REPLENISH_PRICE, true);
        intent.putExtra(PaySuccessActivity.PAY_PRICE, NumberUtil.formatTo0decimal(Double.valueOf(mReplenishData.getPrice())));
        String type;
        if (mViewBinding.cbWechat.isSelected()) {
            type = getString(R.string.pay_success_pay_type_wechat);
        } else if (mViewBinding.cbAlipay.isSelected()) {
            type = getString(R.string.pay_success_pay_type_alipay);
        } else {
            type = "";
        }
        intent.putExtra(PaySuccessActivity.CHANNEL, type);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // The web view is destroyed before super.onDestroy, and the bus subscription is removed
        // after it.
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
        BusUtil.unregister(this);
    }

    /**
     * Logs each URL the page tries to open and keeps the loading dialog up from page start to page
     * finish.
     */
    private final WebViewClient mWebViewClient = new WebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            LogUtil.i(PayReplenishActivity.this.TAG, request.getUrl().toString());
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            showLoading("支付中...");
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            hideLoading();
        }
    };
}
