/*
 * Backs the recycle evaluation result screen. Most public methods start one or two network
 * requests, keep the subscription in the inherited disposable list, and pass the parsed result to
 * the view. Many of them pair showLoading with a hideLoading that takes a Runnable, so a popup or
 * callback runs only after loading is hidden. A 24-hour add-price countdown resumes from values
 * kept in shared preferences and updates the view every 100 ms. The WeChat payout is a three-step
 * chain: auth code to access token, token to user profile, then profile plus amount to the
 * red-packet extract request.
 */
package cn.zenrinia.app.module.recycle.model;

import android.os.CountDownTimer;
import android.text.TextUtils;

import cn.zenrinia.app.base.BaseBean;
import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.config.App;
import cn.zenrinia.app.data.RecycleGoodsInfo;
import cn.zenrinia.app.data.UserAddressData;
import cn.zenrinia.app.module.my.bean.AccessTokenBean;
import cn.zenrinia.app.module.my.bean.MyCouponBean;
import cn.zenrinia.app.module.my.bean.WeChatInfoBean;
import cn.zenrinia.app.module.recycle.bean.EvaluateResultCouponBean;
import cn.zenrinia.app.module.recycle.bean.RecycleShareBean;
import cn.zenrinia.app.module.recycle.bean.RecycleSubmitOrderBean;
import cn.zenrinia.app.module.recycle.bean.VisitTimeBean;
import cn.zenrinia.app.module.recycle.view.EvaluateResultView;
import cn.zenrinia.app.net.ApiService;
import cn.zenrinia.app.net.OnNetResult;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * mView, mApiService, mNetManger and mDisposableList come from BaseModel and are used by the
 * requests below.
 */
public class EvaluateResultModel extends BaseModel<EvaluateResultView> {

    /**
     * Remaining milliseconds of the add-price window. It is reloaded from preferences on each
     * addPriceCountDown call and overwritten on every tick, so the view always receives the live
     * value.
     */
    private long mAddPriceCountMs;
    /**
     * Only one timer is kept. It is replaced when the countdown restarts and cancelled in
     * onDestroy.
     */
    private CountDownTimer mAddPriceCountDown;
    /**
     * Second service bound to the WeChat host. It is created on first use by getAccessToken or
     * getWeChatInfo and reused after that.
     */
    private ApiService wxService;

    public EvaluateResultModel(EvaluateResultView view) {
        super(view);
    }

    /**
     * Resumes the countdown by taking the stored remaining time and subtracting the time since the
     * page last closed. Example: 3,600,000 ms stored, closed 600,000 ms ago, leaves 3,000,000 ms
     * (50 minutes).
     */
    public void addPriceCountDown() {
        mAddPriceCountMs = SPUtils.getInstance().getLong("add_price_count_ms");
        long pageLastCloseTime = SPUtils.getInstance().getLong("page_last_close_time");
        // The subtraction runs only when a positive close time is stored. onFinish writes 0, so a
        // finished run skips it.
        if (pageLastCloseTime > 0) {
            mAddPriceCountMs -= System.currentTimeMillis() - pageLastCloseTime;
        }
        // If the window has run out, or no positive value was stored, a fresh window starts at 24
        // × 3600 × 1000 = 86,400,000 ms.
        if (mAddPriceCountMs <= 0) {
            mAddPriceCountMs = 24 * 3600 * 1000;
        }
        // The old timer is cancelled first so that repeated calls never leave two timers pushing
        // text to the view.
        if (mAddPriceCountDown != null) {
            mAddPriceCountDown.cancel();
            mAddPriceCountDown = null;
        }
        // The 100 ms interval is what allows a tenths-of-a-second digit in the text.
        mAddPriceCountDown = new CountDownTimer(mAddPriceCountMs, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The field is updated before the guard below, so it keeps tracking remaining time
                // even on the last sub-second ticks.
                mAddPriceCountMs = millisUntilFinished;
                // Below one second the text is not refreshed; onFinish shows the final zero text
                // instead.
                if (millisUntilFinished < 1000) {
                    return;
                }
                //公式 时 = 某毫秒值/ (60 * 60 * 1000) ， 分 =某毫秒值 % (60 * 60 * 1000) / (60 * 1000)， 秒 = 某毫秒值 % (60 * 1000) / 1000
                long hour = millisUntilFinished / (60 * 60 * 1000);
                // Minutes come from the remainder within the current hour; seconds come from the
                // remainder within the current minute.
                long minute = millisUntilFinished % (60 * 60 * 1000) / (60 * 1000);
                long second = millisUntilFinished % (60 * 1000) / (1000);
                // Tenths digit from 0 to 9, appended without padding.
                long ms = millisUntilFinished % (1000) / (100);
                // Worked example: 3,723,456 ms gives hour 1, minute 2, second 3 and tenths 4, so
                // the text is "01:02:03.4". Each unit below 10 gets a leading zero.
                String endTime = (hour < 10 ? "0" + hour : String.valueOf(hour)) + ":" +
                        (minute < 10 ? "0" + minute : String.valueOf(minute)) + ":" +
                        (second < 10 ? "0" + second : String.valueOf(second)) + "." +
                        String.valueOf(ms);
                mView.setAddPriceEndTime(endTime, mAddPriceCountMs);
            }

            @Override
            public void onFinish() {
                // Zeroing both keys means the next addPriceCountDown finds no positive values and
                // starts a new 24-hour window.
                SPUtils.getInstance().put("add_price_count_ms", 0L);
                SPUtils.getInstance().put("page_last_close_time", 0L);
                // mAddPriceCountMs is not reset here, so it still holds the value from the last
                // tick.
                mView.setAddPriceEndTime("00:00:00", mAddPriceCountMs);
            }
        }.start();
    }

    /**
     * Fetches the user's default address (argument 1 is passed as is) and hands it to the view.
     * Only success is overridden, so failures use OnNetResult's own handling.
     */
    public void getDefaultAddress() {
        mNetManger.doNetWork(mApiService.getUserDefaultAddress(1), mDisposableList,
                new OnNetResult<UserAddressData>() {
                    @Override
                    public void onSuccess(UserAddressData data, String msg) {
                        mView.setReceiverAddress(data);
                    }
                });
    }

    /**
     * Loads pickup time slots for the given address. A null address returns before any loading is
     * shown. showSelPopup chooses between opening the slot chooser and silently preselecting the
     * first slot.
     */
    public void getVisitTimeList(boolean showSelPopup, UserAddressData addressData, String evaluateId, String evaluatePrice) {
        if (addressData == null) {
            return;
        }
        mView.showLoading();
        mNetManger.doNetWork(mApiService.getVisitTimeList(addressData.getProvince(), addressData.getCity(),
                        addressData.getArea(), addressData.getAddress(), evaluateId, evaluatePrice),
                mDisposableList, new OnNetResult<List<VisitTimeBean>>() {
                    @Override
                    public void onSuccess(List<VisitTimeBean> data, String msg) {
                        if (data == null) {
                            return;
                        }
                        // At most the first three day groups are kept. Example: five days returned
                        // means three are shown.
                        if (data.size() > 3) {
                            data = data.subList(0, 3);
                        }

                        mView.setVisitTimeList(data);

                        if (showSelPopup) {
                            // Copied into a local variable because data was reassigned above, and
                            // the Runnable can only capture an effectively final variable.
                            List<VisitTimeBean> newData = data;
                            // The chooser is opened from the hideLoading callback, so it appears
                            // only after loading has been hidden.
                            mView.hideLoading(new Runnable() {
                                @Override
                                public void run() {
                                    mView.showVisitTimePopup(newData);
                                }
                            });
                        } else {
                            mView.hideLoading();
                            // If there are no days, or the first day has no slots, nothing is
                            // preselected.
                            if (data.isEmpty()) {
                                return;
                            }
                            VisitTimeBean visitTimeBean = data.get(0);
                            List<VisitTimeBean.ChildrenBean> times = visitTimeBean.getChildren();
                            if (CollectionUtils.isEmpty(times)) {
                                return;
                            }
                            // The default choice is the first listed slot of the first day.
                            VisitTimeBean.ChildrenBean childrenBean = times.get(0);
                            mView.setVisitTime(visitTimeBean, childrenBean);
                        }
                    }

                    @Override
                    public void onServiceFail(int errCode, String errMsg) {
                        // For this one exact server message, which says the address does not
                        // support door pickup, no toast is shown. Loading stays visible, and
                        // getRecycleServiceInfo hides it and shows the service QR popup.
                        if ("抱歉，您的地址不支持上门收件，请更换地址".equals(errMsg)) {
                            getRecycleServiceInfo();
                        } else {
                            mView.hideLoading();
                            mView.showToast(errMsg);
                        }
                    }

                    @Override
                    public void onRequestFail(Throwable throwable) {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Converts the Gson JsonObject to org.json through its string form. Every outcome hides
     * loading, which lets it close the loading left open by getVisitTimeList.
     */
    public void getRecycleServiceInfo() {
        mNetManger.doNetWork(mApiService.getRecycleServiceInfo(), mDisposableList, new OnNetResult<JsonObject>() {
            @Override
            public void onSuccess(JsonObject data, String msg) {
                mView.hideLoading();
                mView.showRecycleServiceQrPopup(getJSONObject(data.toString()));
            }

            @Override
            public void onServiceFail(int errCode, String errMsg) {
                mView.hideLoading();
            }

            @Override
            public void onRequestFail(Throwable throwable) {
                mView.hideLoading();
            }
        });
    }

    /**
     * One dictionary entry supplies both the firm's contact details and the donation text.
     * optString keeps missing keys from throwing.
     */
    public void getFirmInfo() {
        mNetManger.doNetWork(mApiService.getDictData("RECOVERY_SETTING", "ADDRESS_SETTING"),
                mDisposableList, new OnNetResult<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        JSONObject jsonObject = getJSONObject(data);
                        String name = jsonObject.optString("companyName");
                        String phone = jsonObject.optString("phone");
                        String address = jsonObject.optString("address");
                        mView.setFirmInfo(name, phone, address);
                        mView.setAlipayDonation(jsonObject.optString("charityDesc"));
                    }
                });
    }

    /**
     * Fetches dictionary text for the price query popup. The popup opens only after loading hides.
     */
    public void getPriceQueryText() {
        mView.showLoading();
        mNetManger.doNetWork(mApiService.getDictData("RECOVERY_DOOR_SETTING", "RECOVERY_DOOR_DESC"),
                mDisposableList, new OnNetResult<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        mView.hideLoading(new Runnable() {
                            @Override
                            public void run() {
                                mView.showPriceQueryPopup(data);
                            }
                        });
                    }

                    @Override
                    public void onServiceFail(int errCode, String errMsg) {
                        // The super call keeps OnNetResult's default failure handling, and loading
                        // is hidden afterwards.
                        OnNetResult.super.onServiceFail(errCode, errMsg);
                        mView.hideLoading();
                    }

                    @Override
                    public void onRequestFail(Throwable throwable) {
                        OnNetResult.super.onRequestFail(throwable);
                        mView.hideLoading();
                    }
                });
    }

    /**
     * type is passed back to the view with the response, so one view callback can handle several
     * kinds of description.
     */
    public void getRecycleDesc(int type) {
        mView.showLoading();
        mNetManger.doNetWork(mApiService.getRecycleDesc(type), mDisposableList, new OnNetResult<JsonObject>() {
            @Override
            public void onSuccess(JsonObject data, String msg) {
                mView.hideLoading(new Runnable() {
                    @Override
                    public void run() {
                        mView.recycleDescResp(type, data);
                    }
                });
            }

            @Override
            public void onServiceFail(int errCode, String errMsg) {
                mView.hideLoading();
                mView.showToast(errMsg);
            }

            @Override
            public void onRequestFail(Throwable throwable) {
                mView.hideLoading();
            }
        });
    }

    /**
     * The parameter map is sent unchanged. The success callback waits until loading is hidden.
     */
    public void submitOrder(HashMap<String, Object> paramsHashMap) {
        mView.showLoading();
        mNetManger.doNetWork(mApiService.recycleSubmitOrder(paramsHashMap), mDisposableList,
                new OnNetResult<RecycleSubmitOrderBean>() {
                    @Override
                    public void onSuccess(RecycleSubmitOrderBean data, String msg) {
                        mView.hideLoading(new Runnable() {
                            @Override
                            public void run() {
                                mView.submitOrderSuccess(data);
                            }
                        });
                    }

                    @Override
                    public void onServiceFail(int errCode, String errMsg) {
                        mView.hideLoading();
                        mView.showToast(errMsg);
                    }

                    @Override
                    public void onRequestFail(Throwable throwable) {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * First step of the payout chain: exchanges a WeChat auth code for an access token. An empty
     * money value stops everything before loading is shown. Loading stays visible until
     * evaluateRedPkgExtract finishes or a request fails.
     */
    public void getAccessToken(String code, String money) {
        if (TextUtils.isEmpty(money)) {
            return;
        }
        mView.showLoading();
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("appid", "YOUR_WX_APP_ID");
        paramMap.put("secret", "YOUR_WX_APP_SECRET");
        paramMap.put("code", code);
        paramMap.put("grant_type", "authorization_code");

        // Built lazily with a different base address from mApiService.
        if (wxService == null) {
            wxService = mNetManger.getService("https://api.weixin.qq.com/");
        }
        Observable<AccessTokenBean> observable = wxService.getAccessToken(paramMap);
        // This doNetWork overload returns the Disposable instead of taking the list, so it is
        // added by hand below.
        Disposable disposable = mNetManger.doNetWork(observable, new OnNetResult<AccessTokenBean>() {
            @Override
            public void onSuccess(AccessTokenBean data, String msg) {
                getWeChatInfo(data, money);
            }

            @Override
            public void onRequestFail(Throwable throwable) {
                mView.hideLoading();
            }
        });

        // Registering it lets the pending request be disposed together with the other
        // subscriptions.
        mDisposableList.add(disposable);
    }

    /**
     * Second step: uses the token's access token and openid to fetch the profile. money is carried
     * through unchanged. tokenBean must not be null.
     */
    public void getWeChatInfo(AccessTokenBean tokenBean, String money) {
        if (wxService == null) {
            wxService = mNetManger.getService("https://api.weixin.qq.com/");
        }
        Observable<WeChatInfoBean> observable = wxService.getWeChatInfo(
                tokenBean.getAccess_token(), tokenBean.getOpenid());
        Disposable disposable = mNetManger.doNetWork(observable, new OnNetResult<WeChatInfoBean>() {
            @Override
            public void onSuccess(WeChatInfoBean data, String msg) {
                evaluateRedPkgExtract(data, money);
            }

            @Override
            public void onRequestFail(Throwable throwable) {
                mView.hideLoading();
            }
        });
        mDisposableList.add(disposable);
    }

    /**
     * Third step: sends the openid, avatar, nickname, amount and a fixed platform as a JSON body
     * built by createJsonBody. Both the response and the profile are passed to the view.
     */
    public void evaluateRedPkgExtract(WeChatInfoBean weChatInfoBean, String money) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("appOpenId", weChatInfoBean.getOpenid());
        paramMap.put("avatar", weChatInfoBean.getHeadimgurl());
        paramMap.put("money", money);
        paramMap.put("nickname", weChatInfoBean.getNickname());
        paramMap.put("platform", "android");
        mNetManger.doNetWork(mApiService.evaluateRedPkgExtract(createJsonBody(paramMap)), mDisposableList,
                new OnNetResult<JsonObject>() {

                    @Override
                    public void onSuccess(JsonObject data, String msg) {
                        mView.hideLoading();
                        mView.evaluateExtractResp(getJSONObject(data.toString()), weChatInfoBean);
                    }

                    @Override
                    public void onServiceFail(int errCode, String errMsg) {
                        mView.hideLoading();
                        mView.showToast(errMsg);
                    }

                    @Override
                    public void onRequestFail(Throwable throwable) {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * The goods info goes straight to the view. Failures use OnNetResult's own handling.
     */
    public void getGoodsInfo(String goodsId) {
        mNetManger.doNetWork(mApiService.getRecycleGoodsInfo(goodsId), mDisposableList,
                new OnNetResult<RecycleGoodsInfo>() {
                    @Override
                    public void onSuccess(RecycleGoodsInfo data, String msg) {
                        mView.setGoodsInfo(data);
                    }
                });
    }

    /**
     * The image is preloaded into Glide's cache using the application context, so it can show
     * without delay when the view displays it.
     */
    public void getQrData() {
        mNetManger.doNetWork(mApiService.getRecycleShare(), mDisposableList, new OnNetResult<RecycleShareBean>() {
            @Override
            public void onSuccess(RecycleShareBean data, String msg) {
                Glide.with(App.sContext).load(data.getCustomerImageUrl()).preload();
                mView.setServiceQr(data);
            }
        });
    }

    /**
     * Combines two coupon requests with zip, which emits once after both succeed. An error from
     * either one goes to the error consumer. The pending request asks for page 1 with 50 items and
     * type 2.
     */
    public void getCoupon(String goodsId, double price) {
        Map<String, Object> map = new HashMap<>();
        map.put("goodsId", goodsId);
        // The price is sent as a string. Example: 1299.5 becomes "1299.5".
        map.put("evaluatePrice", String.valueOf(price));
        map.put("type", 2);
        map.put("page", 1);
        map.put("pageSize", 50);
        Disposable disposable = Observable.zip(mApiService.getEvaluateResultAvailableCoupon(goodsId, String.valueOf(price)),
                        mApiService.getEvaluateResultPendingCoupon(map), new BiFunction<BaseBean<EvaluateResultCouponBean>, BaseBean<BaseListBean<MyCouponBean>>, EvaluateResultCouponBean>() {
                            @Override
                            public EvaluateResultCouponBean apply(BaseBean<EvaluateResultCouponBean> evaluateResultCouponBeanBaseBean, BaseBean<BaseListBean<MyCouponBean>> myCouponBeanBaseBean) throws Throwable {
                                EvaluateResultCouponBean evaluateResultCouponBean = evaluateResultCouponBeanBaseBean.getData();
                                // Ensures the bean and its coupon list are never null, so the view
                                // does not need to check them.
                                if (evaluateResultCouponBean == null) {
                                    evaluateResultCouponBean = new EvaluateResultCouponBean();
                                }
                                if (evaluateResultCouponBean.getCouponList() == null) {
                                    evaluateResultCouponBean.setCouponList(new ArrayList<>());
                                }
                                // The pending list is set only when the second response code is
                                // 200. Otherwise the bean keeps whatever pending list it already
                                // had.
                                int pendingCode = myCouponBeanBaseBean.getCode();
                                if (pendingCode == 200) {
                                    BaseListBean<MyCouponBean> listBean = myCouponBeanBaseBean.getData();
                                    List<MyCouponBean> pendingCouponList = listBean.getList();
                                    if (pendingCouponList != null) {
                                        evaluateResultCouponBean.setPendingCouponList(pendingCouponList);
                                    } else {
                                        evaluateResultCouponBean.setPendingCouponList(new ArrayList<>());
                                    }
                                }
                                return evaluateResultCouponBean;
                            }
                        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<EvaluateResultCouponBean>() {
                    @Override
                    public void accept(EvaluateResultCouponBean data) throws Throwable {
                        // Runs on the main thread because of observeOn, so the view can be updated
                        // directly.
                        mView.setCouponList(data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // The Throwable's message is shown as a toast. Loading is not involved
                        // because this request never shows it.
                        mView.showToast(throwable.getMessage());
                    }
                });
        // This zip does not go through mNetManger, so its subscription is added to the disposal
        // list here.
        mDisposableList.add(disposable);
    }

    /**
     * Claims one coupon by id with a fixed source value of 4. Both kinds of failure run the
     * default handling and then hide loading.
     */
    public void receiverCoupon(String couponId) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("id", couponId);
        paramsMap.put("source", 4);
        mView.showLoading();
        mNetManger.doNetWork(mApiService.receiverCoupon(paramsMap), mDisposableList, new OnNetResult<Object>() {

            @Override
            public void onSuccess(Object data, String msg) {
                mView.hideLoading();
                mView.receiverCouponSuccess();
            }

            @Override
            public void onServiceFail(int errCode, String errMsg) {
                OnNetResult.super.onServiceFail(errCode, errMsg);
                mView.hideLoading();
            }

            @Override
            public void onRequestFail(Throwable throwable) {
                OnNetResult.super.onRequestFail(throwable);
                mView.hideLoading();
            }
        });
    }

    /**
     * Fetches dictionary text for the door visit description popup. The popup opens only after
     * loading hides.
     */
    public void getVisitDescContent() {
        mView.showLoading();
        mNetManger.doNetWork(mApiService.getDictData("DOOR_SETTING", "DOOR_SETTING_VALUE"),
                mDisposableList, new OnNetResult<String>() {

                    @Override
                    public void onSuccess(String data, String msg) {
                        mView.hideLoading(new Runnable() {
                            @Override
                            public void run() {
                                mView.showVisitDescPopup(data);
                            }
                        });
                    }

                    @Override
                    public void onServiceFail(int errCode, String errMsg) {
                        OnNetResult.super.onServiceFail(errCode, errMsg);
                        mView.hideLoading();
                    }

                    @Override
                    public void onRequestFail(Throwable throwable) {
                        OnNetResult.super.onRequestFail(throwable);
                        mView.hideLoading();
                    }
                });
    }

    /**
     * The base cleanup runs first, then the timer is cancelled so that no tick can reach the view
     * after teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAddPriceCountDown != null) {
            mAddPriceCountDown.cancel();
            mAddPriceCountDown = null;
        }
    }
}
