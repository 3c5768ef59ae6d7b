/*
 * Drives paying a price difference. It checks which pay channels are open, loads the difference
 * details, fetches signed pay data and launches WeChat or Alipay, then queries the payment status.
 * getPayData builds either a WeChat PayReq or an Alipay order string and hands it to the view. The
 * view can then call alipayPay with that string. mAlipayObserve is the only state shared between
 * calls.
 */
package cn.zenrinia.app.module.my.model;

import android.app.Activity;

import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.module.my.view.PayReplenishView;
import cn.zenrinia.app.module.other.bean.ReplenishPriceBean;
import cn.zenrinia.app.net.OnNetResult;
import cn.zenrinia.app.util.LogUtil;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelpay.PayReq;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Map;
import java.util.concurrent.Callable;

import org.json.JSONObject;

public class PayReplenishModel extends BaseModel<PayReplenishView> {
    public PayReplenishModel(PayReplenishView view) {
        super(view);
    }
    /**
     * The most recent Alipay subscription, kept so a repeated alipayPay call can dispose the one
     * still running.
     */
    private Disposable mAlipayObserve;

    public void getUnionPayStatus(){
        mNetManger.doNetWork(
                mApiService.getUnionPayStatus(),
                mDisposableList,
                new OnNetResult<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject data, String msg) {
                        // Both flags are read straight from the response object and passed to the
                        // view unchanged.
                        boolean wxState = data.get("wxPayStatus").getAsBoolean();
                        boolean aliPayStatus = data.get("aliPayStatus").getAsBoolean();

                        mView.unionPayStatusResp(wxState,aliPayStatus);
                    }
                }
        );
    }

    /**
     * 获取补差额信息
     */
    public void getReplenishData(String uGmvCode, String maGmvCode){
        mNetManger.doNetWork(
                mApiService.getReplenishPriceData(uGmvCode,maGmvCode),
                mDisposableList,
                new OnNetResult<ReplenishPriceBean>() {

                    @Override
                    public void onSuccess(ReplenishPriceBean data, String msg) {
                        mView.setReplenishData(data);
                    }
                }
        );
    }

    /**
     * payType selects the branch in onSuccess: "wx" builds a WeChat request, "ali" forwards an
     * order string, and any other value only hides loading.
     */
    public void getPayData(String productId,String orderId,String couponGmvCode, String payType){
        mView.showLoading();
        mNetManger.doNetWork(mApiService.replenishPayData(productId,orderId,couponGmvCode,payType),
                mDisposableList, new OnNetResult<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject data, String msg) {
                        mView.hideLoading();
                        // The Gson object is turned into an org.json JSONObject through the
                        // inherited getJSONObject, so the opt methods below return defaults for
                        // missing fields.
                        JSONObject jsonObject = getJSONObject(data.toString());
                        if ("wx".equals(payType)) {
                            // For WeChat, every signing field is copied from the nested "result"
                            // object into a PayReq, and the view sends that request.
                            JSONObject resultObject = jsonObject.optJSONObject("result");
                            String sign = resultObject.optString("sign");
                            String prepayId = resultObject.optString("prepayId");
                            String partnerId = resultObject.optString("partnerId");
                            String WXAppId = resultObject.optString("appId");
                            String packageValue = resultObject.optString("packageValue");
                            String timeStamp = resultObject.optString("timeStamp");
                            String nonceStr = resultObject.optString("nonceStr");

                            PayReq request = new PayReq();
                            request.appId = WXAppId;
                            request.nonceStr = nonceStr;
                            request.packageValue = packageValue;
                            request.partnerId = partnerId;
                            request.prepayId = prepayId;
                            request.timeStamp = timeStamp;
                            request.sign = sign;
                            mView.wechatPay(request);
                        } else if ("ali".equals(payType)) {
                            // For Alipay, "result" is a plain string, the order info that
                            // alipayPay later passes to the SDK.
                            String result = jsonObject.optString("result");
                            mView.alipayPay(result);
                        }
                    }

                    @Override
                    public void onServiceFail(int code, String msg) {
                        mView.hideLoading();
                        mView.showToast(msg);
                    }

                    @Override
                    public void onRequestFail(Throwable throwable) {
                        mView.hideLoading();
                    }
                });



    }

    public void alipayPay(Activity activity, String orderInfo){
        // Disposing and clearing the earlier subscription means only the newest Alipay call can
        // deliver a result to the view.
        if (mAlipayObserve != null){
            mAlipayObserve.dispose();
            mAlipayObserve = null;
        }
        mAlipayObserve = Observable.fromCallable(new Callable<Map<String, String>>() {
            @Override
            public Map<String, String> call() throws Exception {
                // payV2 runs on an io thread because it blocks until the payment flow returns. Its
                // result map reaches the view on the main thread, and errors are only logged.
                PayTask aliPay = new PayTask(activity);
                return aliPay.payV2(orderInfo, true);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Map<String, String>>() {
                    @Override
                    public void accept(Map<String, String> stringStringMap) throws Throwable {
                        mView.alipayResp(stringStringMap);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        LogUtil.e("支付宝支付错误: " + throwable.getMessage());
                    }
                });
        mDisposableList.add(mAlipayObserve);
    }

    public void payReplenishPriceStatus(String transactionId,String number){
        mView.showLoading();
        mNetManger.doNetWork(
                mApiService.payReplenishPriceStatus(transactionId,number),
                mDisposableList,
                new OnNetResult<Boolean>() {

                    @Override
                    public void onSuccess(Boolean data, String msg) {
                        mView.hideLoading();
                        // The Boolean from the server is passed on as is; both failure callbacks
                        // hide loading with no message.
                        mView.payStatusResp(data);
                    }

                    @Override
                    public void onServiceFail(int code, String msg) {
                        mView.hideLoading();
                    }

                    @Override
                    public void onRequestFail(Throwable throwable) {
                        mView.hideLoading();
                    }
                });
    }
}
