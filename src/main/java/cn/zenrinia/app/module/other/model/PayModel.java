/*
 * Drives the payment screen. It loads the pay channels and then the order's pay detail, which is
 * combined with the WeChat fee rate. It requests payment parameters for WeChat, Alipay, union pay
 * and the installment-style paths, and it launches the Alipay SDK. getPayChannel always ends in
 * getDetailData: on any failure it passes an empty PayChannelBean instead of stopping.
 * getDetailData may in turn call getHbFqNumber. Every request is registered in mDisposableList
 * from BaseModel, and results reach the screen only through PayView callbacks.
 */
package cn.zenrinia.app.module.other.model;

import android.app.Activity;

import cn.zenrinia.app.base.BaseBean;
import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.module.other.bean.FqlPayBean;
import cn.zenrinia.app.module.other.bean.HbFqNumberBean;
import cn.zenrinia.app.module.other.bean.PayChannelBean;
import cn.zenrinia.app.module.other.bean.PayDetailBean;
import cn.zenrinia.app.module.other.bean.UnionPayPayBean;
import cn.zenrinia.app.module.other.bean.WechatPayBean;
import cn.zenrinia.app.module.other.view.PayView;
import cn.zenrinia.app.net.OnNetResult;
import cn.zenrinia.app.util.ChannelUtil;
import cn.zenrinia.app.util.LogUtil;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Map;
import java.util.concurrent.Callable;

public class PayModel extends BaseModel<PayView> {

    /**
     * Holds the Alipay SDK subscription that is currently running, so that a new alipayPay call
     * can dispose the previous one before it starts.
     */
    private Disposable mAlipayObserve;

    public PayModel(PayView view) {
        super(view);
    }

    /**
     * Fetches the channels for the app's distribution channel. A success, a service failure and a
     * request failure all continue into getDetailData, so the detail view loads even when no
     * channel info arrives.
     */
    public void getPayChannel(String orderSn) {
        mNetManger.doNetWork(mApiService.getPayChannel(ChannelUtil.getChannel()),
                mDisposableList, new OnNetResult<PayChannelBean>() {
                    @Override
                    public void onSuccess(PayChannelBean data, String msg) {
                        getDetailData(orderSn, data);
                    }

                    @Override
                    public void onServiceFail(int code, String msg) {
                        getDetailData(orderSn, new PayChannelBean());
                    }

                    @Override
                    public void onRequestFail(Throwable e) {
                        getDetailData(orderSn, new PayChannelBean());
                    }
                });
    }

    /**
     * Reads wxPayStatus and aliPayStatus from the raw JSON and passes them to the view in that
     * order, WeChat first. Service failures are ignored, so the view keeps whatever state it had.
     */
    public void getUnionPayStatus() {
        mNetManger.doNetWork(mApiService.getUnionPayStatus(), mDisposableList, new OnNetResult<JsonObject>() {
            @Override
            public void onSuccess(JsonObject data, String msg) {
                boolean weChatUnion = data.get("wxPayStatus").getAsBoolean();
                boolean aliPayUnion = data.get("aliPayStatus").getAsBoolean();
                mView.unionPayStatusResp(weChatUnion, aliPayUnion);
            }

            @Override
            public void onServiceFail(int code, String msg) {

            }
        });
    }

    /**
     * Every outcome hides the loader shown here, but only a success reaches payStatusResp. After a
     * failure the view receives no status at all.
     */
    public void checkPayStatus(String orderSn, String payMethod) {
        mView.showLoading();
        mNetManger.doNetWork(mApiService.checkPayStatus(orderSn, payMethod),
                mDisposableList, new OnNetResult<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data, String msg) {
                        mView.hideLoading();
                        mView.payStatusResp(data);
                    }

                    @Override
                    public void onServiceFail(int code, String msg) {
                        mView.hideLoading();
                    }

                    @Override
                    public void onRequestFail(Throwable e) {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Runs the pay-detail request and the fee-rate dictionary request together with zipWith, so
     * the view gets nothing until both have answered. A non-200 code from either one becomes an
     * error, and that error ends up as a toast.
     */
    public void getDetailData(String orderSn, PayChannelBean bean) {
        Disposable observe = mApiService.getPayDetailData(orderSn)
                .zipWith(mApiService.getDictData("PAY_SERVICE_FEE_RATE", "WX_PAY_SERVICE_FEE_RATE"),
                        new BiFunction<BaseBean<PayDetailBean>, BaseBean<String>, PayDetailBean>() {
                            @Override
                            public PayDetailBean apply(BaseBean<PayDetailBean> detailBeanBaseBean, BaseBean<String> dictRateBean) throws Throwable {
                                // The rate response is checked first. If both responses fail, the
                                // toast therefore shows the rate error rather than the detail
                                // error.
                                if (dictRateBean.getCode() != 200) {
                                    throw new Throwable("微信支付费率获取失败: " + dictRateBean.getMessage());
                                }
                                // An unparsable or null rate leaves wxRate at 0 instead of failing
                                // the whole load. For example, "0.006" gives 0.006 and "abc" gives
                                // 0.
                                double wxRate = 0;
                                try {
                                    wxRate = Double.parseDouble(dictRateBean.getData());
                                } catch (Exception ignore) {
                                }
                                if (detailBeanBaseBean.getCode() != 200) {
                                    throw new Throwable(detailBeanBaseBean.getMessage());
                                }
                                PayDetailBean data = detailBeanBaseBean.getData();
                                // The parsed rate is stored on the detail bean, so the view reads
                                // the WeChat fee from PayDetailBean together with the rest of the
                                // detail.
                                data.setWxPayFee(wxRate);
                                return data;
                            }
                        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    // Installment counts are fetched only for orders whose type is not deposit and
                    // whose channel bean has isHbPayFlag false. setDetailData runs straight after,
                    // so setHbFqNumber may reach the view later.
                    if (!"deposit".equals(data.getType()) && !bean.isHbPayFlag()) {
                        getHbFqNumber(orderSn);
                    }
                    mView.setDetailData(data, bean);
                }, throwable -> mView.showToast(throwable.getMessage()));
        // Added to the same list as the doNetWork requests, because this zipped stream is
        // subscribed directly rather than through mNetManger.
        mDisposableList.add(observe);
    }

    /**
     * Failures are silent, and the view hears back only on success.
     */
    public void getHbFqNumber(String orderSn) {
        mNetManger.doNetWork(mApiService.getHbFqNumber(orderSn),
                mDisposableList, new OnNetResult<HbFqNumberBean>() {
                    @Override
                    public void onSuccess(HbFqNumberBean data, String msg) {
                        mView.setHbFqNumber(data);
                    }

                    @Override
                    public void onServiceFail(int code, String msg) {

                    }
                });
    }

    /**
     * payType is not sent to the server. It is only carried through to unionPay, so the view knows
     * which flow the returned data belongs to.
     */
    public void getUnionPayData(int payType, Map<String, Object> params) {
        mView.showLoading();
        mNetManger.doNetWork(mApiService.getUnionPayData(params),
                mDisposableList, new OnNetResult<UnionPayPayBean>() {
                    @Override
                    public void onSuccess(UnionPayPayBean data, String msg) {
                        mView.hideLoading();
                        mView.unionPay(payType, data);
                    }

                    @Override
                    public void onServiceFail(int code, String msg) {
                        mView.hideLoading();
                        mView.showToast(msg);
                    }

                    @Override
                    public void onRequestFail(Throwable e) {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Follows the same pattern as the other pay-data calls: every outcome hides the loader,
     * service failures also toast the server message, and request failures only hide the loader.
     */
    public void getWechatPayData(String orderSn, String payType, String payMethod) {
        mView.showLoading();
        mNetManger.doNetWork(mApiService.getWechatPayData(orderSn, payType, payMethod),
                mDisposableList, new OnNetResult<WechatPayBean>() {
                    @Override
                    public void onSuccess(WechatPayBean data, String msg) {
                        mView.hideLoading();
                        mView.wechatPay(data);
                    }

                    @Override
                    public void onServiceFail(int code, String msg) {
                        mView.hideLoading();
                        mView.showToast(msg);
                    }

                    @Override
                    public void onRequestFail(Throwable e) {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Sends the chosen number of periods along with the order. Every outcome hides the loader, and
     * service failures also toast the message.
     */
    public void getFqlPayData(String orderSn, String payType, String payMethod, int periods) {
        mView.showLoading();
        mNetManger.doNetWork(mApiService.getFqlPayData(orderSn, payType, payMethod, periods),
                mDisposableList, new OnNetResult<FqlPayBean>() {
                    @Override
                    public void onSuccess(FqlPayBean data, String msg) {
                        mView.hideLoading();
                    }

                    @Override
                    public void onServiceFail(int code, String msg) {
                        mView.hideLoading();
                        mView.showToast(msg);
                    }

                    @Override
                    public void onRequestFail(Throwable e) {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * On success the server's response string is passed to the view's alipayPay.
     */
    public void getAlipayPayData(String orderSn, String payType, String payMethod) {
        mView.showLoading();
        mNetManger.doNetWork(mApiService.getAlipayPayData(orderSn, payType, payMethod),
                mDisposableList, new OnNetResult<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        mView.hideLoading();
                        mView.alipayPay(data);
                    }

                    @Override
                    public void onServiceFail(int code, String msg) {
                        mView.hideLoading();
                        mView.showToast(msg);
                    }

                    @Override
                    public void onRequestFail(Throwable e) {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Uses the same view callback, alipayPay, as getAlipayPayData, so both paths lead the view
     * into one Alipay launch. periods is sent with the request.
     */
    public void getHbFqPayData(String orderSn, String payType, String payMethod, int periods) {
        mView.showLoading();
        mNetManger.doNetWork(mApiService.getHbPayData(orderSn, payType, payMethod, periods),
                mDisposableList, new OnNetResult<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        mView.hideLoading();
                        mView.alipayPay(data);
                    }

                    @Override
                    public void onServiceFail(int code, String msg) {
                        mView.hideLoading();
                        mView.showToast(msg);
                    }

                    @Override
                    public void onRequestFail(Throwable e) {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * payV2 blocks until the Alipay flow ends. It therefore runs on the io scheduler, and the
     * result map is delivered to alipayResp on the main thread. Errors are only logged.
     */
    public void alipayPay(Activity activity, String orderInfo) {
        // Disposing any earlier call first keeps at most one Alipay subscription alive, so a stale
        // result cannot reach alipayResp after a retry.
        if (mAlipayObserve != null) {
            mAlipayObserve.dispose();
            mAlipayObserve = null;
        }
        mAlipayObserve = Observable.fromCallable(new Callable<Map<String, String>>() {
            @Override
            public Map<String, String> call() throws Exception {
                PayTask alipay = new PayTask(activity);
                return alipay.payV2(orderInfo, true);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultMap -> mView.alipayResp(resultMap), throwable ->
                        LogUtil.e("支付宝支付错误: " + throwable.getMessage()));
        mDisposableList.add(mAlipayObserve);
    }

    public void getWxPayFee() {
        mNetManger.doNetWork(
                mApiService.getDictData("PAY_SERVICE_FEE_RATE", "WX_PAY_SERVICE_FEE_RATE"),
                mDisposableList, new OnNetResult<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        Double.parseDouble(data);
                    }
                });
    }

}
