/*
 * Loads the data for the shop screen and passes each response to the ShopView callbacks, trimming
 * or defaulting some of it first. Most methods send one request through the inherited network
 * manager and register it in the shared disposable list. Two seckill timers both end by calling
 * getAssuredAndRmd again, so the assured-buy and recommend cards are fetched anew once a countdown
 * runs out. The three timers and the reusable goods-request map are fields. Each timer setter
 * cancels the timer it replaces, and onDestroy cancels all three and clears the map.
 */
package cn.zenrinia.app.module.shop.model;

import android.app.Activity;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.FrameLayout;

import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.data.HomeBannerAndResourceBitBean;
import cn.zenrinia.app.module.market.bean.ShopGoodsBean;
import cn.zenrinia.app.module.my.bean.SignInfoBean;
import cn.zenrinia.app.module.shop.bean.AssuredAndRmdBean;
import cn.zenrinia.app.module.shop.bean.GoodsClassBean;
import cn.zenrinia.app.module.shop.bean.GoodsFilterViewBean;
import cn.zenrinia.app.module.shop.bean.RecommendBean;
import cn.zenrinia.app.module.shop.bean.ShopTabBean;
import cn.zenrinia.app.module.shop.bean.TodayMarketBean;
import cn.zenrinia.app.module.shop.view.ShopView;
import cn.zenrinia.app.net.OnNetResult;
import cn.zenrinia.app.popup.GoodsFilterPopup;
import cn.zenrinia.app.util.LoginUtil;

import com.blankj.utilcode.util.TimeUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

public class ShopModel extends BaseModel<ShopView> {
    /**
     * Counts down to the seckill end time and drives the HH:mm:ss label; it is rebuilt on every
     * secKillEndTimer call.
     */
    private CountDownTimer mSeckillEndTimer;
    /**
     * One-shot java.util.Timer that waits for the seckill start; its task runs on the Timer's own
     * background thread, not the main thread.
     */
    private Timer mSeckStartTimer;
    /**
     * Interval subscription that triggers the goods animation; it is null whenever no animation is
     * ticking.
     */
    private Disposable mGoodsAnimTimer;
    /**
     * Reused by every getGoodsData call and cleared before each fill, so keys from an earlier
     * filter do not carry into the next request.
     */
    private HashMap<String, Object> mGoodsParamsMap;

    public ShopModel(ShopView view) {
        super(view);
    }

    /**
     * Also called from both seckill timers when they expire, to reload the cards.
     */
    public void getAssuredAndRmd() {
        mNetManger.doNetWork(mApiService.getAssuredAndCmd(Build.MODEL), mDisposableList, new OnNetResult<AssuredAndRmdBean>() {
            @Override
            public void onSuccess(AssuredAndRmdBean data, String msg) {
                mView.setAssuredBuy(data.getMarketImage(), data.getOpenBuyStatus());

                List<AssuredAndRmdBean.RecommendPositionListBean> list = data.getRecommendPositionList();
                // Keeps at most the first two positions; for example, five entries become indices
                // 0 and 1. subList returns a view backed by the original list.
                if (list != null && list.size() > 2) {
                    list = list.subList(0, 2);
                }
                // The list can still be null here if the response had none; the view gets it as it
                // is.
                mView.setCardRmd(list, data.getOpenRecommendStatus());
            }
        });
    }

    public void getLoopSearchData(String path) {
        mNetManger.doNetWork(mApiService.getLoopSearch(path), mDisposableList, new OnNetResult<List<String>>() {
            @Override
            public void onSuccess(List<String> data, String msg) {
                mView.setLoopSearch(data);
            }
        });
    }

    /**
     * A type of 1 fills the top banner; any other value goes to the brand area. Both use the same
     * "SPEED" channel.
     */
    public void getShopBannerAndResourceBit(int type) {
        mNetManger.doNetWork(mApiService.getShopBannerAndResourceBit("SPEED", type), mDisposableList, new OnNetResult<List<HomeBannerAndResourceBitBean>>() {
            @Override
            public void onSuccess(List<HomeBannerAndResourceBitBean> data, String msg) {
                if (type == 1) {
                    mView.setTopBannerData(data);
                } else {
                    mView.setBrandData(data);
                }
            }
        });
    }

    public void getRecommend() {
        mNetManger.doNetWork(mApiService.getShopRecommend(), mDisposableList, new OnNetResult<RecommendBean>() {
            @Override
            public void onSuccess(RecommendBean data, String msg) {
                RecommendBean.NewbieRecommendRespBean respBean = data.getNewbieRecommendResp();
                if (respBean != null) {
                    List<RecommendBean.NewbieRecommendRespBean.ProductListBean> list = respBean.getProductList();
                    // A missing product list becomes an empty one, so whenever the newbie bean
                    // exists, the view sees a non-null list capped at two.
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    if (list.size() > 2) {
                        list = list.subList(0, 2);
                    }
                    respBean.setProductList(list);
                }
                // respBean may be null and is passed on unchanged; the normal recommendation is
                // set on every success.
                mView.setNewbieWelfare(respBean);
                mView.setRecommend(data.getNormalRecommendResp());
            }
        });
    }

    public void getBannerAdData(Activity activity, FrameLayout mAdContainer) {

    }

    /**
     * Only the two failure paths end the pull-to-refresh (with false); a successful load leaves
     * ending it to the view.
     */
    public void getTabData() {
        mNetManger.doNetWork(mApiService.getShopTab("SPEED"), mDisposableList, new OnNetResult<List<ShopTabBean>>() {
            @Override
            public void onSuccess(List<ShopTabBean> data, String msg) {
                mView.setTab(data);
            }

            @Override
            public void onServiceFail(int code, String msg) {
                mView.finishRefresh(false);
            }

            @Override
            public void onRequestFail(Throwable throwable) {
                mView.finishRefresh(false);
            }
        });
    }

    /**
     * The page size is fixed at 10, and type is returned to the view unchanged so it can tell
     * which load the result belongs to.
     */
    public void getGoodsData(int type, int page, String classifyId, GoodsClassBean.ModelListBean modelBean, GoodsFilterPopup.SelBean filterBean) {
        if (mGoodsParamsMap == null) {
            mGoodsParamsMap = new HashMap<>();
        }
        mGoodsParamsMap.clear();
        mGoodsParamsMap.put("classifyId", classifyId);
        mGoodsParamsMap.put("page", page);
        mGoodsParamsMap.put("pageSize", 10);
        // modelId is sent only when a model is selected.
        if (modelBean != null) {
            mGoodsParamsMap.put("modelId", modelBean.getModelId());
        }
        if (filterBean != null) {
            // Empty price bounds are left out, but skuList is always put whenever a filter bean
            // exists, even if its spec list is empty or null.
            if (!TextUtils.isEmpty(filterBean.getMinPrice())) {
                mGoodsParamsMap.put("minPrice", filterBean.getMinPrice());
            }
            if (!TextUtils.isEmpty(filterBean.getMaxPrice())) {
                mGoodsParamsMap.put("maxPrice", filterBean.getMaxPrice());
            }
            mGoodsParamsMap.put("skuList", filterBean.getSelectedSpecList());
        }
        mNetManger.doNetWork(mApiService.getShopGoods(createJsonBody(mGoodsParamsMap)), mDisposableList, new OnNetResult<BaseListBean<ShopGoodsBean>>() {
            @Override
            public void onSuccess(BaseListBean<ShopGoodsBean> data, String msg) {
                mView.setGoods(type, data, true);
            }

            // Both failure paths hand the view null data with the success flag false.
            @Override
            public void onServiceFail(int code, String msg) {
                mView.setGoods(type, null, false);
            }

            @Override
            public void onRequestFail(Throwable throwable) {
                mView.setGoods(type, null, false);
            }
        });
    }

    /**
     * Parses the end time with the pattern yyyy-MM-dd HH:mm:ss and counts down to it once per
     * second.
     */
    public void secKillEndTimer(String endTimeStr) {
        // Cancels any earlier countdown so only one timer writes the label.
        if (mSeckillEndTimer != null) {
            mSeckillEndTimer.cancel();
            mSeckillEndTimer = null;
        }

        // A missing end time blanks the label; an end time already past shows zeros and starts no
        // timer.
        if (TextUtils.isEmpty(endTimeStr)) {
            mView.setSeckillTimeTv("");
            return;
        }

        long endTime = TimeUtils.string2Millis(endTimeStr, "yyyy-MM-dd HH:mm:ss");
        long temp = endTime - System.currentTimeMillis();
        if (temp <= 0) {
            mView.setSeckillTimeTv("00:00:00");
            return;
        }

        // The extra 1500 ms moves onFinish to 1.5 s after the parsed end time and raises each
        // displayed value by that margin.
        mSeckillEndTimer = new CountDownTimer(temp + 1500, 1000) {
            @Override
            public void onTick(long time) {
                // Converts to whole seconds by truncation. For example, 3,662,500 ms becomes 3662
                // s, so h=1, m=1, s=2, shown as "01:01:02". Hours are not capped, so 100 or more
                // show three digits.
                time = time / 1000;
                if (time < 0) {
                    time = 0;
                }
                long h = time / 3600;
                long m = (time % 3600) / 60;
                long s = time % 60;
                String hourStr = h < 10 ? "0" + h : String.valueOf(h);
                String minuteStr = m < 10 ? "0" + m : String.valueOf(m);
                String secondStr = s < 10 ? "0" + s : String.valueOf(s);
                mView.setSeckillTimeTv(hourStr + ":" + minuteStr + ":" + secondStr);
            }

            @Override
            public void onFinish() {
                // When the countdown expires, the cards are requested again.
                getAssuredAndRmd();
            }
        }.start();
    }

    /**
     * time is a delay in milliseconds; zero or less only cancels the previous timer and schedules
     * nothing.
     */
    public void setSeckStartTimer(long time) {
        if (mSeckStartTimer != null) {
            mSeckStartTimer.cancel();
            mSeckStartTimer = null;
        }
        if (time <= 0) {
            return;
        }
        mSeckStartTimer = new Timer();
        // Fires once, 1500 ms after the given delay, and is not repeated.
        mSeckStartTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                getAssuredAndRmd();
            }
        }, time + 1500);
    }

    /**
     * Every call first stops the running ticker, so a size of two or less leaves no animation.
     * Otherwise startGoodsAnim runs on the main thread after 4 s and then every 4 s.
     */
    public void goodsAnimTimer(int size) {
        cancelAnimTimer();
        if (size > 2) {
            mGoodsAnimTimer = Observable.interval(4, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> mView.startGoodsAnim());
        }
    }

    /**
     * A repeat call does nothing, because the field is null after the first dispose.
     */
    public void cancelAnimTimer() {
        if (mGoodsAnimTimer != null) {
            mGoodsAnimTimer.dispose();
            mGoodsAnimTimer = null;
        }
    }

    /**
     * Loading is shown before the request and hidden on every outcome. The popup opens only
     * through the Runnable given to hideLoading, and only for non-null data.
     */
    public void getGoodsFilterView(String classifyId) {
        mView.showLoading();
        mNetManger.doNetWork(mApiService.getGoodsFilterView(classifyId), mDisposableList, new OnNetResult<GoodsFilterViewBean>() {
            @Override
            public void onSuccess(final GoodsFilterViewBean data, String msg) {
                if (data == null) {
                    mView.hideLoading();
                    return;
                }
                mView.hideLoading(new Runnable() {
                    @Override
                    public void run() {
                        mView.showGoodsFilterPopup(data);
                    }
                });
            }

            @Override
            public void onServiceFail(int code, String msg) {
                // A service failure also shows the server message; a request failure just hides
                // the loading.
                mView.showToast(msg);
                mView.hideLoading();
            }

            @Override
            public void onRequestFail(Throwable throwable) {
                mView.hideLoading();
            }
        });
    }

    public void getTodayMarket() {
        mNetManger.doNetWork(mApiService.getTodayMarketData(), mDisposableList, new OnNetResult<List<TodayMarketBean>>() {
            @Override
            public void onSuccess(List<TodayMarketBean> data, String msg) {
                mView.showTodayMarket(data);
            }
        });
    }

    /**
     * A logged-out user gets the unsigned image without a request; either failure path also falls
     * back to false.
     */
    public void getSignInfo() {
        if (LoginUtil.isLogout()) {
            mView.setSignImage(false);
            return;
        }
        mNetManger.doNetWork(mApiService.getSingInfo(), mDisposableList, new OnNetResult<SignInfoBean>() {
            @Override
            public void onSuccess(SignInfoBean data, String msg) {
                mView.setSignImage(data.isSignFlag());
            }

            @Override
            public void onServiceFail(int code, String msg) {
                mView.setSignImage(false);
            }

            @Override
            public void onRequestFail(Throwable throwable) {
                mView.setSignImage(false);
            }
        });
    }

    /**
     * Calls super first, then stops all three timers and empties the request map.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mSeckillEndTimer != null) {
            mSeckillEndTimer.cancel();
            mSeckillEndTimer = null;
        }
        if (mSeckStartTimer != null) {
            mSeckStartTimer.cancel();
            mSeckStartTimer = null;
        }
        cancelAnimTimer();
        if (mGoodsParamsMap != null) {
            mGoodsParamsMap.clear();
        }
    }
}
