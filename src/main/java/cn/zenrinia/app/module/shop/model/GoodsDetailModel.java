/*
 * Drives the goods detail screen. It requests detail, coupon, promotion image, visitor ticker,
 * spec options and parameter data through mNetManger and mApiService, reshapes each response, and
 * passes the result to the GoodsDetailView given to the constructor. Every request registers in
 * mDisposableList, and the visitor ticker's Rx subscription joins that same list. Four timers are
 * held in fields: a coupon expiry countdown, a seckill start trigger, a seckill end countdown and
 * a page-close delay. The three countdown setters cancel their previous timer before making a new
 * one, and onDestroy cancels all four after the base teardown.
 */
package cn.zenrinia.app.module.shop.model;

import android.os.CountDownTimer;
import android.text.TextUtils;

import cn.zenrinia.app.R;
import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.config.App;
import cn.zenrinia.app.module.market.bean.ParamsDetailBean;
import cn.zenrinia.app.module.shop.bean.GoodsDetailBean;
import cn.zenrinia.app.module.shop.bean.GoodsDetailCouponBean;
import cn.zenrinia.app.module.shop.bean.GoodsDetailUserBean;
import cn.zenrinia.app.module.shop.bean.GoodsSelSpecBean;
import cn.zenrinia.app.module.shop.bean.NewGoodsDetailUserBean;
import cn.zenrinia.app.module.shop.view.GoodsDetailView;
import cn.zenrinia.app.net.OnNetResult;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

public class GoodsDetailModel extends BaseModel<GoodsDetailView> {

    /**
     * Index of the next entry the visitor ticker will show; getUserData resets it to 0 and the
     * ticker advances it and wraps it.
     */
    private int mUserPosition;
    private CountDownTimer mCouponCloseTimer;
    private Timer mSeckillStartTimer;
    private CountDownTimer mSeckillEndTimer;
    /**
     * Set only when the detail request is refused by the service; it closes the page two seconds
     * later unless onDestroy cancels it first.
     */
    private Timer mClosePageTimer;

    public GoodsDetailModel(GoodsDetailView view) {
        super(view);
    }

    /**
     * produceType picks the businessType. 0 gives "command", or "sale" plus saleProductId when
     * that id is non-empty, because the second put overwrites the first. 1 gives "seckill" with
     * the session product id. Any other value sends no businessType at all.
     */
    public void getDetailData(String offerShowId, String sessionProductId, String saleProductId, int produceType) {
        mView.showLoading();
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(offerShowId)) {
            map.put("offerShowId", offerShowId);
        }
        if (produceType == 0) {
            map.put("businessType", "command");
            if (!TextUtils.isEmpty(saleProductId)) {
                map.put("businessType", "sale");
                map.put("saleProductId", saleProductId);
            }
        } else if (produceType == 1) {
            map.put("businessType", "seckill");
            map.put("seckillSessionProductId", sessionProductId);
        }
        // On success the spinner is dismissed with hideLoading(); both failure paths use the
        // hideLoading(0) overload instead.
        mNetManger.doNetWork(mApiService.getGoodsDetailData(map), mDisposableList, new OnNetResult<GoodsDetailBean>() {
            @Override
            public void onSuccess(GoodsDetailBean data, String msg) {
                mView.hideLoading();
                //买家秀只展示两条
                if (data.getBuyShowList().size() > 2) {
                    // subList keeps only the first two entries, so a list of five reaches the view
                    // as entries 0 and 1.
                    data.setBuyShowList(data.getBuyShowList().subList(0, 2));
                }
                mView.setDetailData(data);
            }

            @Override
            public void onServiceFail(int code, String msg) {
                mView.hideLoading(0);
                mView.showToast(msg);
                //服务拒绝则自动关闭当前页面
                mClosePageTimer = new Timer();
                mClosePageTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        mView.finishCurrentPage();
                    }
                }, 2000);
            }

            @Override
            public void onRequestFail(Throwable e) {
                mView.hideLoading(0);
            }
        });
    }

    /**
     * Seckill goods (produceType 1) get no coupon request. Type 0 sends buyType 2 without a
     * product id, or buyType 4 with productId. Every other type sends buyType 3. offerShowId is
     * added in all these cases.
     */
    public void getCouponData(String offerShowId, int produceType, String productId) {
        if (produceType == 1) return;
        HashMap<String, Object> map = new HashMap<>();
        if (produceType == 0) {
            if (TextUtils.isEmpty(productId)) {
                map.put("buyType", 2);
            } else {
                map.put("buyType", 4);
                map.put("productId", productId);
            }
        } else {
            map.put("buyType", 3);
        }
        map.put("offerShowId", offerShowId);
        // Only success is handled here; failures fall to OnNetResult's own handling, and the view
        // is not told.
        mNetManger.doNetWork(mApiService.getGoodsDetailCouponData(map), mDisposableList, new OnNetResult<GoodsDetailCouponBean>() {
            @Override
            public void onSuccess(GoodsDetailCouponBean data, String msg) {
                mView.setCouponData(data);
            }
        });
    }

    //商品详情活动广告
    public void getRecommendImage(String offerShowId, int produceType) {
        // Seckill goods skip the promotion image as well, matching getCouponData.
        if (produceType == 1) return;
        mNetManger.doNetWork(mApiService.getGoodsRecommendData(offerShowId), mDisposableList, new OnNetResult<JsonObject>() {
            @Override
            public void onSuccess(JsonObject data, String msg) {
                // The response must carry "type", "img" and "info"; each is read directly and
                // passed to the view unchanged.
                int type = data.get("type").getAsInt();
                String image = data.get("img").getAsString();
                String info = data.get("info").getAsString();
                mView.setRecommendImage(type, image, info);
            }
        });
    }

    public void getUserData() {
        mNetManger.doNetWork(mApiService.getGoodsUserData(), mDisposableList, new OnNetResult<GoodsDetailUserBean>() {
            @Override
            public void onSuccess(GoodsDetailUserBean data, String msg) {
                // Builds three ticker entries, then a fourth only when stock tips are present.
                // Each of the first three pairs a count with a localized suffix and an avatar
                // list. The stock tip entry has text only.
                List<NewGoodsDetailUserBean> userList = new ArrayList<>();
                int visitNum = data.getVisitNum();
                List<String> visitUserList = data.getVisitAvatar();
                userList.add(new NewGoodsDetailUserBean(visitNum + App.sContext.getString(R.string.goods_detail_user_loop_1), visitUserList));

                int commitOrderNum = data.getCommitOrderMinute();
                List<String> commitOrderUserList = data.getCommitOrderAvatar();
                userList.add(new NewGoodsDetailUserBean(commitOrderNum + App.sContext.getString(R.string.goods_detail_user_loop_2), commitOrderUserList));

                int praiseNum = data.getPraiseMinute();
                List<String> praiseUserList = data.getPraiseAvatar();
                userList.add(new NewGoodsDetailUserBean(praiseNum + App.sContext.getString(R.string.goods_detail_user_loop_3), praiseUserList));

                if (!TextUtils.isEmpty(data.getStockTips())) {
                    userList.add(new NewGoodsDetailUserBean(data.getStockTips(), null));
                }

                mView.setUserData(userList);

                mUserPosition = 0;
                // The first entry is shown at once and the index moves to 1, so the timed stream
                // below continues from the second entry.
                mView.userShow(userList.get(mUserPosition++));

                // The first tick comes at 3 s and later ticks every 4 s. Each tick hides the
                // current entry and shows the next one 1 s later. With four entries, index 0 shows
                // at 0 s, 1 at 4 s, 2 at 8 s, 3 at 12 s, and 0 again at 16 s.
                Disposable disposable = Observable.interval(3000, 4000, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Throwable {
                                mView.userHide();
                            }
                        })
                        .delay(1000, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Throwable {
                                // Wraps the index before use, so after the last entry the ticker
                                // restarts at entry 0.
                                if (mUserPosition >= userList.size()) {
                                    mUserPosition = 0;
                                }
                                mView.userShow(userList.get(mUserPosition++));
                            }
                        });
                // Added to mDisposableList, the list the network calls use, so the ticker is
                // disposed together with them.
                mDisposableList.add(disposable);
            }
        });
    }

    /**
     * The title is brand, model, color, memory, info, version and info item, joined by single
     * spaces with no trailing space. The brand is left out when it matches "Apple" or "苹果" in any
     * letter case.
     */
    public String getTitle(GoodsDetailBean data) {
        StringBuilder builder = new StringBuilder();
        String brandName = data.getBrandName();
        if (!"Apple".equalsIgnoreCase(brandName) && !"苹果".equalsIgnoreCase(brandName)) {
            builder.append(data.getBrandName()).append(" ");
        }
        builder.append(data.getModelName()).append(" ")
                .append(data.getColor()).append(" ")
                .append(data.getMemory()).append(" ")
                .append(data.getInfo()).append(" ")
                .append(data.getVersion()).append(" ")
                .append(data.getInfoItem());
        return builder.toString();
    }

    /**
     * Cancels any running coupon countdown first, so at most one is active. It then starts none if
     * the end time is empty or already past, or if the coupon amount is zero or less.
     */
    public void couponCloseTimer(String endTime, double amount) {
        if (mCouponCloseTimer != null) {
            mCouponCloseTimer.cancel();
            mCouponCloseTimer = null;
        }
        if (TextUtils.isEmpty(endTime)) return;
        // The end time is parsed as "yyyy-MM-dd HH:mm:ss" in local time, and the gap to now in
        // milliseconds becomes the countdown length.
        long diff = TimeUtils.string2Millis(endTime, "yyyy-MM-dd HH:mm:ss") - System.currentTimeMillis();
        if (diff <= 0) return;
        if (amount <= 0.0) return;
        // CountDownTimer calls onTick about once a second until diff runs out, then calls
        // onFinish; start() returns the timer, so the field holds the running instance.
        mCouponCloseTimer = new CountDownTimer(diff, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long timeDiff = millisUntilFinished / 1000;
                if (timeDiff < 0) {
                    timeDiff = 0;
                }
                // With 90061 s left: day = 1, hour = (90061 − 86400) / 3600 = 1, minute = 61 / 60
                // = 1, second = 1. The view gets "1天", "01", "01", "01". The day text stays empty
                // when less than a day is left.
                long day = timeDiff / (24 * 3600);
                long hour = (timeDiff - day * 3600 * 24) / 3600;
                long minute = timeDiff % 3600 / 60;
                long second = timeDiff % 60;
                String dayTxt = day > 0 ? day + "天" : "";
                String hourTxt = hour < 10 ? "0" + hour : String.valueOf(hour);
                String minuteTxt = minute < 10 ? "0" + minute : String.valueOf(minute);
                String secondTxt = second < 10 ? "0" + second : String.valueOf(second);
                mView.setCouponCloseTime(dayTxt, hourTxt, minuteTxt, secondTxt);
            }

            @Override
            public void onFinish() {
                // When the countdown ends, the coupon data is cleared by passing null to the view.
                mView.setCouponData(null);
            }
        }.start();
    }

    /**
     * If the start time has already passed, the view is told "ing" at once and no timer is kept.
     * Otherwise a one-shot Timer fires "ing" after the remaining milliseconds. An empty time does
     * nothing beyond cancelling the old timer.
     */
    public void setSeckillStartTimer(String time) {
        if (mSeckillStartTimer != null) {
            mSeckillStartTimer.cancel();
            mSeckillStartTimer = null;
        }
        if (TextUtils.isEmpty(time)) return;
        long diff = TimeUtils.string2Millis(time, "yyyy-MM-dd HH:mm:ss") - System.currentTimeMillis();
        if (diff <= 0) {
            mView.secKillStatusChangeResp("ing");
            return;
        }
        mSeckillStartTimer = new Timer();
        mSeckillStartTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                mView.secKillStatusChangeResp("ing");
            }
        }, diff);
    }

    /**
     * Works like the start timer, but it sends "end" and shows a live hour:minute:second countdown
     * until then.
     */
    public void setSeckillEndTimer(String time) {
        if (mSeckillEndTimer != null) {
            mSeckillEndTimer.cancel();
            mSeckillEndTimer = null;
        }
        if (TextUtils.isEmpty(time)) return;
        long diff = TimeUtils.string2Millis(time, "yyyy-MM-dd HH:mm:ss") - System.currentTimeMillis();
        if (diff <= 0) {
            mView.secKillStatusChangeResp("end");
            return;
        }
        mSeckillEndTimer = new CountDownTimer(diff, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long timeDiff = millisUntilFinished / 1000;
                if (timeDiff < 0) {
                    timeDiff = 0;
                }
                // Hours are not split into days here, so 90061 s left shows as "25", "01", "01".
                long hour = timeDiff / 3600;
                long minute = timeDiff % 3600 / 60;
                long second = timeDiff % 60;
                String hourTxt = hour < 10 ? "0" + hour : String.valueOf(hour);
                String minuteTxt = minute < 10 ? "0" + minute : String.valueOf(minute);
                String secondTxt = second < 10 ? "0" + second : String.valueOf(second);
                mView.setSeckillEndTv(hourTxt, minuteTxt, secondTxt);
            }

            @Override
            public void onFinish() {
                mView.secKillStatusChangeResp("end");
            }
        }.start();
    }

    /**
     * The five sections are added in a fixed order: base, facade, camera, hardware and other. The
     * flat list is stored on the bean and handed to the popup once loading is hidden.
     */
    public void getGoodsParams(String offerShowId) {
        mView.showLoading();
        mNetManger.doNetWork(mApiService.getParamsDetail(offerShowId), mDisposableList, new OnNetResult<ParamsDetailBean>() {
            @Override
            public void onSuccess(ParamsDetailBean data, String msg) {
                List<ParamsDetailBean.ItemBean> list = new ArrayList<>();
                list.addAll(getItemList(App.sContext.getString(R.string.params_detail_base_info), data.getBaseInfo()));
                list.addAll(getItemList(App.sContext.getString(R.string.params_detail_facade_info), data.getFacadeInfo()));
                list.addAll(getItemList(App.sContext.getString(R.string.params_detail_camera_info), data.getCameraInfo()));
                list.addAll(getItemList(App.sContext.getString(R.string.params_detail_hardware_info), data.getHardwareInfo()));
                list.addAll(getItemList(App.sContext.getString(R.string.params_detail_other_info), data.getOtherInfo()));

                data.setParamsList(list);
                // The popup is opened from the Runnable given to hideLoading, not straight after
                // it.
                mView.hideLoading(new Runnable() {
                    @Override
                    public void run() {
                        mView.showParamsPopup(list);
                    }
                });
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
     * Returns an empty list for an empty section, so that section leaves out its header too.
     * Otherwise it returns a type-1 header item named by title, followed by the items parsed from
     * the section's JSON array through fromJsonList.
     */
    private List<ParamsDetailBean.ItemBean> getItemList(String title, String json) {
        List<ParamsDetailBean.ItemBean> itemList = new ArrayList<>();
        if (TextUtils.isEmpty(json)) return itemList;
        ParamsDetailBean.ItemBean itemBean = new ParamsDetailBean.ItemBean();
        itemBean.setName(title);
        itemBean.setType(1);
        itemList.add(itemBean);
        itemList.addAll(fromJsonList(json, ParamsDetailBean.ItemBean[].class));
        return itemList;
    }

    /**
     * Sends the coupon id, its source and the offer id; on success the view is told through
     * receiverCouponResp, and on a service refusal the server message is shown.
     */
    public void receiverCoupon(String couponId, int couponSource, String offerShowId) {
        mView.showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("id", couponId);
        map.put("source", couponSource);
        map.put("offerShowId", offerShowId);
        mNetManger.doNetWork(mApiService.receiverCoupon(map), mDisposableList,
                new OnNetResult<Object>() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        mView.hideLoading();
                        mView.receiverCouponResp();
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
     * With no offerShowId nothing is requested and no loading state is shown. productId is
     * optional and only sent when present.
     */
    public void getSelSpecPopupData(String offerShowId, String productId) {
        if (TextUtils.isEmpty(offerShowId)) return;
        Map<String, Object> map = new HashMap<>();
        map.put("offerShowId", offerShowId);
        if (!TextUtils.isEmpty(productId))
            map.put("productId", productId);
        mView.showLoading();
        mNetManger.doNetWork(mApiService.getGoodsSelSpecPopupData(map), mDisposableList,
                new OnNetResult<GoodsSelSpecBean>() {
                    @Override
                    public void onSuccess(GoodsSelSpecBean data, String msg) {
                        // Maps each color name to its image value for lookup by the popup; a
                        // repeated name keeps the last value, and no images gives an empty map
                        // rather than null.
                        HashMap<String, String> colorMap = new HashMap<>();
                        if (CollectionUtils.isNotEmpty(data.getColorImages())) {
                            for (GoodsSelSpecBean.ColorImagesBean colorImageBean : data.getColorImages()) {
                                colorMap.put(colorImageBean.getName(), colorImageBean.getValue());
                            }
                        }
                        data.setColorMap(colorMap);
                        mView.hideLoading(new Runnable() {
                            @Override
                            public void run() {
                                mView.showSelectSpecPopup(data);
                            }
                        });
                    }

                    @Override
                    public void onServiceFail(int code, String msg) {
                        mView.showToast(msg);
                        mView.hideLoading();
                    }

                    @Override
                    public void onRequestFail(Throwable e) {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * opt and both ids are passed straight to the API; the view learns of success through
     * secKillNotifyResp.
     */
    public void setSecKillNotify(int opt, String offerShowId, String seckillSessionProductId) {
        mView.showLoading();
        mNetManger.doNetWork(mApiService.setSecKillNotify(opt, offerShowId, seckillSessionProductId), mDisposableList,
                new OnNetResult<Object>() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        mView.secKillNotifyResp();
                        mView.hideLoading();
                    }

                    @Override
                    public void onServiceFail(int code, String msg) {
                        mView.showToast(msg);
                        mView.hideLoading();
                    }

                    @Override
                    public void onRequestFail(Throwable e) {
                        mView.hideLoading();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mCouponCloseTimer != null) {
            mCouponCloseTimer.cancel();
            mCouponCloseTimer = null;
        }
        if (mSeckillStartTimer != null) {
            mSeckillStartTimer.cancel();
            mSeckillStartTimer = null;
        }
        if (mSeckillEndTimer != null) {
            mSeckillEndTimer.cancel();
            mSeckillEndTimer = null;
        }
        if (mClosePageTimer != null) {
            mClosePageTimer.cancel();
            mClosePageTimer = null;
        }
    }
}
