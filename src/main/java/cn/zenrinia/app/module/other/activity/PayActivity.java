/*
 * Drives the checkout screen for one order, from loading its payment details to handing off to a
 * payment app and opening the success screen. `start` passes the order id, `initView` reads it and
 * builds an embedded web view, and `initData` asks the model for the union-pay flags and the
 * payment channels. The model answers through the `PayView` callbacks, which fill the shared
 * fields `mPayData`, `mWxPayStatus`, `mAliPayStatus` and `mHbAdapter`. The user's choice of method
 * then decides whether `toPay` uses a mini program, the cashier plugin or a direct WeChat or
 * Alipay request. Success can come from bus event 19, a positive status check after the user
 * returns, or an Alipay result of 9000, and each of these leads to `go2Success`.
 */
package cn.zenrinia.app.module.other.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.zenrinia.app.R;
import cn.zenrinia.app.base.BaseActivity;
import cn.zenrinia.app.base.BindClick;
import cn.zenrinia.app.data.BusData;
import cn.zenrinia.app.databinding.ActivityPayBinding;
import cn.zenrinia.app.module.other.CustomWebSetting;
import cn.zenrinia.app.module.other.adapter.FqNumberAdapter;
import cn.zenrinia.app.module.other.bean.FqNumListBean;
import cn.zenrinia.app.module.other.bean.HbFqNumberBean;
import cn.zenrinia.app.module.other.bean.PayChannelBean;
import cn.zenrinia.app.module.other.bean.PayDetailBean;
import cn.zenrinia.app.module.other.bean.UnionPayPayBean;
import cn.zenrinia.app.module.other.bean.WechatPayBean;
import cn.zenrinia.app.module.other.model.PayModel;
import cn.zenrinia.app.module.other.view.PayView;
import cn.zenrinia.app.util.BusUtil;
import cn.zenrinia.app.util.CalcUtil;
import cn.zenrinia.app.util.FontUtil;
import cn.zenrinia.app.util.GIOUtil;
import cn.zenrinia.app.util.GlideUtil;
import cn.zenrinia.app.util.LogUtil;
import cn.zenrinia.app.util.MapUtil;
import cn.zenrinia.app.util.NumberUtil;
import cn.zenrinia.app.util.WeChatUtil;
import cn.zenrinia.app.widget.SpaceItemDecoration;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gnete.upbc.cashier.GnetePayChannel;
import com.gnete.upbc.cashier.GnetePayPlugin;
import com.gnete.upbc.cashier.GnetePayRequest;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebViewClient;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayActivity extends BaseActivity<ActivityPayBinding, PayModel> implements PayView,
    OnItemClickListener {

  /**
   * Puts a web page inside `flAlipayWeb`; `onPause`, `onResume` and `onDestroy` pass their
   * lifecycle events on to it.
   */
  private AgentWeb mAgentWeb;

  public static final String ORDER_ID = "order_id";

  /**
   * Read from the launching intent and sent with every model request, then passed on to the
   * success screen.
   */
  private String mOrderId;

  /**
   * Stays null until `setDetailData` runs, and `checkPayStatus`, `toPay` and `setPaymentMethod`
   * return early while it is null, so taps made before the details load do nothing.
   */
  private PayDetailBean mPayData;

  /**
   * Set only by `unionPayStatusResp` and false until then. While a flag is true, that app's
   * payments go through the mini program or the cashier plugin instead of a direct SDK request.
   */
  private boolean mWxPayStatus;
  private boolean mAliPayStatus;

  /**
   * Created on the first `setHbFqNumber` call and null before it; the Huabei branches of `toPay`
   * and `getUnionPayData` read its selected term.
   */
  private FqNumberAdapter mHbAdapter;

  @Override
  protected PayModel createModel() {
    return new PayModel(this);
  }

  public static void start(Context context, String orderId) {
    Intent starter = new Intent(context, PayActivity.class);
    starter.putExtra(ORDER_ID, orderId);
    context.startActivity(starter);
  }

  /**
   * 初始化View
   */
  @Override
  protected void initView() {
    GIOUtil.setPageName(this, "待支付页");
    BusUtil.register(this);
    mOrderId = getIntent().getStringExtra(ORDER_ID);
    FontUtil.setLatoBoldTypeface(mViewBinding.goodsPrice);

    // The web view fills its parent, shows no progress bar and reports each page load through
    // `mWebViewClient`.
    mAgentWeb = AgentWeb.with(this)//传入Activity or Fragment
        .setAgentWebParent(mViewBinding.flAlipayWeb,
            new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb的父控件
        .closeIndicator() //关闭进度条
        .setWebViewClient(mWebViewClient) //设置 WebViewClient
        .setAgentWebWebSettings(new CustomWebSetting()) //设置 WebSettings
        .setMainFrameErrorView(R.layout.agentweb_error_page, -1) //页面错误
        .setSecurityType(AgentWeb.SecurityType.DEFAULT_CHECK)
        .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DERECT)
        .interceptUnkownUrl() //拦截找不到相关页面的Scheme
        .createAgentWeb()//创建AgentWeb
        .get(); //得到 AgentWeb
  }

  @Override
  protected void onRestart() {
    super.onRestart();
    // Coming back from the WeChat or Alipay app restarts this activity, which is when the server
    // is asked whether the order has been paid.
    checkPayStatus();
  }

  @Override
  protected void onPause() {
    mAgentWeb.getWebLifeCycle().onPause();
    super.onPause();
  }

  @Override
  protected void onResume() {
    mAgentWeb.getWebLifeCycle().onResume();
    super.onResume();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void receiver(BusData busData) {
    // Bus event 19 counts as a finished payment and goes straight to the success screen.
    if (busData.event == 19) {
      go2Success();
    }
  }

  @Override
  protected void initData() {
    // Both requests start together and nothing makes `toPay` wait for the flags, so a payment made
    // before `unionPayStatusResp` arrives uses the direct paths.
    mModel.getUnionPayStatus();
    mModel.getPayChannel(mOrderId);
  }

  @BindClick({
      R.id.cl_wechat,
      R.id.cl_alipay,
      R.id.cl_hb,
      R.id.btn_pay
  })
  @Override
  protected void onClickListener(View view) {
    // All three method rows share one handler that moves the selection, and only the pay button
    // starts a payment.
    switch (view.getId()) {
      case R.id.cl_wechat:
      case R.id.cl_alipay:
      case R.id.cl_hb:
        setPaymentMethod(view);
        break;
      case R.id.btn_pay:
        toPay();
        break;
      default:
    }
  }

  /**
   * 已跳转到微信或者支付宝支付时，返回当前页面检查用户是否已支付订单
   */
  private void checkPayStatus() {
    // Without union-pay routing there is nothing to poll, because direct SDK payments report back
    // through `wechatPay`/`alipayResp` or the bus.
    if (mPayData == null || (!mWxPayStatus && !mAliPayStatus)) {
      return;
    }
    mModel.checkPayStatus(mOrderId, mPayData.getType());
  }

  /**
   * 去支付
   */
  private void toPay() {
    if (mPayData == null) {
      return;
    }
    String payTag = null;
    if (mViewBinding.cbWechat.isSelected()) {
      if (!WeChatUtil.isInstalled()) {
        showToast(R.string.pay_toast_install_wechat);
        return;
      }
      if (mWxPayStatus) {
        // 跳入小程序，并跳转到指定小程序页面
        String bizSignData =
            "pages/packageB/pay/byApp/index?orderId=" + mPayData.getOrderId() + "&payment="
                + mViewBinding.btnPay.getText().toString().replace("¥", "") + "&type=" + mPayData
                .getType();
        LogUtil.i(bizSignData);
        WeChatUtil.getInstance().startMini(bizSignData);
      } else {
        mModel.getWechatPayData(mOrderId, mPayData.getPayment(), mPayData.getType());
      }
      payTag = "微信";
    } else if (mViewBinding.cbAlipay.isSelected()) {
      // Huabei instalments are paid through Alipay, so both branches need the Alipay app
      // installed.
      if (!AppUtils.isAppInstalled("com.eg.android.AlipayGphone")) {
        showToast(R.string.pay_toast_install_alipay);
        return;
      }
      if (mAliPayStatus) {
        getUnionPayData(2);
      } else {
        mModel.getAlipayPayData(mOrderId, mPayData.getPayment(), mPayData.getType());
      }
      payTag = "支付宝";
    } else if (mViewBinding.cbHb.isSelected()) {
      if (!AppUtils.isAppInstalled("com.eg.android.AlipayGphone")) {
        showToast(R.string.pay_toast_install_alipay);
        return;
      }

      if (mAliPayStatus) {
        getUnionPayData(3);
      } else {
        // The term the user highlighted in the instalment grid supplies the `fqNum` sent to the
        // server.
        FqNumListBean fqNumListBean = mHbAdapter.getItem(mHbAdapter.getSelectPosition());
        mModel.getHbFqPayData(mOrderId, mPayData.getPayment(), mPayData.getType(),
            fqNumListBean.getFqNum());
      }
      payTag = "花呗分期";
    }
    // Tracked right after the request is sent, before any result is known, and skipped only by the
    // early returns above.
    GIOUtil.track("P04_02", MapUtil.getInstance()
        .put("brand", mPayData.getBrandName())
        .put("classify", mPayData.getClassifyName())
        .put("model_name", mPayData.getModelName())
        .put("product_title", mPayData.getTitle())
        .put("buy_type", mPayData.getBuyType() == 2 ? "商城" : "代采")
        .put("payMethod", payTag)
        .getMap());
  }

  /**
   * 获取银联支付数据，payType 2 为支付宝，3 为花呗分期
   */
  private void getUnionPayData(int payType) {
    Map<String, Object> params = new HashMap<>();
    params.put("orderId", mOrderId);
    params.put("payment", mPayData.getPayment());
    params.put("type", mPayData.getType());
    // `payType` is sent in the body and also passed separately so `unionPay` can choose its
    // handling when the response comes back.
    params.put("payType", payType);
    // Only instalment payments carry the selected term count.
    if (payType == 3) {
      FqNumListBean fqNumListBean = mHbAdapter.getItem(mHbAdapter.getSelectPosition());
      params.put("fqNum", fqNumListBean.getFqNum());
    }
    mModel.getUnionPayData(payType, params);
  }

  /**
   * 设置支付方式
   *
   * @param view 被点击的支付方式
   */
  private void setPaymentMethod(View view) {
    if (mPayData == null) {
      return;
    }
    // The clicked row is identified by reference, so exactly one checkbox ends up selected and the
    // other two are cleared.
    boolean isWechat = mViewBinding.clWechat == view;
    boolean isAlipay = mViewBinding.clAlipay == view;
    boolean isHb = mViewBinding.clHb == view;
    mViewBinding.cbWechat.setSelected(isWechat);
    mViewBinding.cbAlipay.setSelected(isAlipay);
    mViewBinding.cbHb.setSelected(isHb);

    // The instalment panel and the price both follow the new selection.
    setHbFqVisibility();
    setTotalPayPrice(view);
  }

  /**
   * 设置总支付金额
   *
   * @param view 选中的支付方式，微信支付需加上手续费
   */
  private void setTotalPayPrice(View view) {
    // `getPayment()` is a string, so a value that is not numeric would throw
    // `NumberFormatException` here.
    double payPrice = Double.parseDouble(mPayData.getPayment());
    double totalPrice = payPrice;
    // Only WeChat adds a fee equal to the price times `getWxPayFee()`. For example, a price of 100
    // with a fee rate of 0.006 gives 100 + 0.6 = 100.6, shown as "100.60".
    if (view == mViewBinding.clWechat) {
      totalPrice = CalcUtil.add(payPrice,
          CalcUtil.multiply(payPrice, mPayData.getWxPayFee()));
    }
    DecimalFormat df = new DecimalFormat("0.00");
    // The total is truncated, not rounded, so 100.678 shows as "100.67".
    df.setRoundingMode(RoundingMode.DOWN);
    String totalPriceStr = df.format(totalPrice);
    mViewBinding.goodsPrice.setText(totalPriceStr);
    mViewBinding.btnPay.setText(getString(R.string.price_tag_hol_str, totalPriceStr));
  }

  @Override
  public void setDetailData(PayDetailBean payDetailBean, PayChannelBean payChannelBean) {
    mPayData = payDetailBean;
    GIOUtil.track("P04_01", MapUtil.getInstance()
        .put("brand", payDetailBean.getBrandName())
        .put("classify", payDetailBean.getClassifyName())
        .put("model_name", payDetailBean.getModelName())
        .put("product_title", payDetailBean.getTitle())
        .put("buy_type", payDetailBean.getBuyType() == 2 ? "商城" : "代采")
        .put("from", "按钮")
        .getMap());
    GlideUtil.load(this, payDetailBean.getPicThumbPath(), mViewBinding.imgGoods);
    mViewBinding.goodsName.setText(payDetailBean.getTitle());
    // The Alipay row is hidden when `isAliPayFlag()` is true.
    mViewBinding.clAlipay.setVisibility(payChannelBean.isAliPayFlag() ? View.GONE : View.VISIBLE);
    // Alipay is the default selection, which also sets the first displayed price.
    setPaymentMethod(mViewBinding.clAlipay);
  }

  @Override
  public void unionPayStatusResp(boolean wxPayStatus, boolean aliPayStatus) {
    mWxPayStatus = wxPayStatus;
    mAliPayStatus = aliPayStatus;
  }

  /**
   * 检查支付状态接口回调
   */
  @Override
  public void payStatusResp(Boolean isPaySuccess) {
    if (isPaySuccess) {
      go2Success();
    } else {
      showToast(R.string.pay_toast_pay_undone);
    }
  }

  @Override
  public void setHbFqNumber(HbFqNumberBean hbFqNumberBean) {
    mViewBinding.clHb.setVisibility(View.VISIBLE);
    // The tag is only ever shown here; an empty profit leaves its earlier state as it was.
    if (!TextUtils.isEmpty(hbFqNumberBean.getProfit())) {
      mViewBinding.tagHb.setText(hbFqNumberBean.getProfit());
      mViewBinding.tagHb.setVisibility(View.VISIBLE);
    }
    mViewBinding.hbSubtitle.setText(hbFqNumberBean.getSubhead());
    // The layout, spacing and adapter are set up once, and later calls only replace the list of
    // terms.
    if (mViewBinding.rlvHbFqNum.getAdapter() == null) {
      // Two columns with vertical scrolling turned off, so the grid lays out every term inside the
      // page.
      mViewBinding.rlvHbFqNum.setLayoutManager(new GridLayoutManager(this, 2) {
        @Override
        public boolean canScrollVertically() {
          return false;
        }
      });
      mViewBinding.rlvHbFqNum.addItemDecoration(new SpaceItemDecoration(10));
      mHbAdapter = new FqNumberAdapter();
      mViewBinding.rlvHbFqNum.setAdapter(mHbAdapter);
      mHbAdapter.setOnItemClickListener(this);
    }
    List<FqNumListBean> hbTrialFqNumList = hbFqNumberBean.getHbTrialFqNumList();
    mHbAdapter.setList(hbTrialFqNumList);
    // The summary is refreshed for whichever term is selected after the new list is loaded.
    setHbHqTotalPrice();
  }

  @Override
  public void unionPay(int payType, UnionPayPayBean payBean) {
    // Only the Alipay (2) and Huabei (3) union-pay responses are acted on, and both open the
    // cashier plugin with the returned URL.
    if (payType == 2 || payType == 3) {
      unionAlipayPay(payBean.getPayUrl());
    }
  }

  private void unionAlipayPay(String payUrl) {
    GnetePayRequest request = new GnetePayRequest();
    request.chnlUrl = payUrl;
    request.payChannel = GnetePayChannel.ALIPAY;
    GnetePayPlugin.sendPayRequest(this, request);
  }

  @Override
  public void wechatPay(WechatPayBean payBean) {
    // Each field of the WeChat request is copied unchanged from the server's prepay response.
    IWXAPI api = WeChatUtil.getInstance().getApi();
    PayReq req = new PayReq();
    req.appId = payBean.getAppId();
    req.nonceStr = payBean.getNonceStr();
    req.packageValue = payBean.getPackageValue();
    req.partnerId = payBean.getPartnerId();
    req.prepayId = payBean.getPrepayId();
    req.timeStamp = payBean.getTimeStamp();
    req.sign = payBean.getSign();
    api.sendReq(req);
  }

  @Override
  public void alipayPay(String payInfo) {
    mModel.alipayPay(this, payInfo);
  }

  @Override
  public void alipayResp(Map<String, String> payInfo) {
    if (payInfo == null) {
      return;
    }
    String resultStatus = payInfo.get("resultStatus");
    // Only status "9000" counts as success; any other status shows the returned memo and leaves
    // the user on this page.
    if ("9000".equals(resultStatus)) {
      go2Success();
    } else {
      showToast(payInfo.get("memo"));
    }
  }

  private void setHbHqTotalPrice() {
    // Does nothing while the term list is empty. For example, a total of 1023.5 and a fee saving
    // of 12 give the total text followed by the saving text, and a saving of 0 shows only the
    // total.
    if (CollectionUtils.isNotEmpty(mHbAdapter.getData())) {
      FqNumListBean fqNumListBean = mHbAdapter.getItem(mHbAdapter.getSelectPosition());
      double totalRepayFee = fqNumListBean.getTotalRepayFee();
      double lessHandleFee = fqNumListBean.getLessHandleFee();
      String text = getString(R.string.pay_fq_total_price,
          NumberUtil.formatTo2decimal(totalRepayFee));
      if (lessHandleFee > 0) {
        text += getString(R.string.pay_fq_save_price, NumberUtil.formatTo2decimal(lessHandleFee));
      }
      mViewBinding.hbFqTotalPrice.setText(text);
    }
  }

  /**
   * 设置花呗分期信息的显示/隐藏
   */
  private void setHbFqVisibility() {
    // The term panel and grid are shown only while the Huabei checkbox is selected.
    boolean isSelected = mViewBinding.cbHb.isSelected();
    mViewBinding.llHbFqInfo.setVisibility(isSelected ? View.VISIBLE : View.GONE);
    mViewBinding.rlvHbFqNum.setVisibility(isSelected ? View.VISIBLE : View.GONE);
  }

  @Override
  public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
    // Only taps in the instalment grid move the selection and update the total.
    if (adapter == mHbAdapter) {
      mHbAdapter.setSelectPosition(position);
      setHbHqTotalPrice();
    }
  }

  /**
   * 支付宝WEB支付，页面加载回调
   */
  private final WebViewClient mWebViewClient = new WebViewClient() {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
      // Logs each URL and keeps the default handling; a loading dialog covers the time from page
      // start to page finish.
      LogUtil.i(TAG, request.getUrl().toString());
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

  private void go2Success() {
    // Posts bus event 22 before this screen closes.
    BusUtil.post(22);
    GIOUtil.track("P05_01", MapUtil.getInstance()
        .put("brand", mPayData.getBrandName())
        .put("classify", mPayData.getClassifyName())
        .put("model_name", mPayData.getModelName())
        .put("product_title", mPayData.getTitle())
        .put("buy_type", mPayData.getBuyType() == 2 ? "商城" : "代采")
        .getMap());
    Intent intent = new Intent(this, PaySuccessActivity.class);
    intent.putExtra(PaySuccessActivity.ORDER_ID, mOrderId);
    intent.putExtra(PaySuccessActivity.PAY_TYPE, mPayData.getType());
    intent.putExtra(PaySuccessActivity.PAY_PRICE,
        NumberUtil.formatTo0decimal(Double.parseDouble(mPayData.getPayment())));
    // The channel label comes from whichever checkbox is still selected and stays empty if none
    // is.
    String channel = "";
    if (mViewBinding.cbWechat.isSelected()) {
      channel = getString(R.string.pay_success_pay_type_wechat);
    } else if (mViewBinding.cbAlipay.isSelected()) {
      channel = getString(R.string.pay_success_pay_type_alipay);
    } else if (mViewBinding.cbHb.isSelected()) {
      channel = getString(R.string.pay_success_pay_type_hb);
    }

    intent.putExtra(PaySuccessActivity.CHANNEL, channel);
    startActivity(intent);
    // This page closes so the user cannot return to it and pay the same order again.
    finish();
  }

  @Override
  protected void onDestroy() {
    // The web view is destroyed before `super.onDestroy()`, and the bus subscription is dropped
    // last.
    mAgentWeb.getWebLifeCycle().onDestroy();
    super.onDestroy();
    BusUtil.unregister(this);
  }

}
