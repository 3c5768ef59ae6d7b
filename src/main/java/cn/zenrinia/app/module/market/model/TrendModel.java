/*
 * Loads and updates the data behind the trend page. Each public method builds its request
 * parameters and issues one call through the network manager and API service inherited from
 * BaseModel, registering it in mDisposableList. It then passes the result to the matching
 * TrendView callback. Every method that shows the loader hides it again in each callback it
 * overrides. The class's own state is the page-closing timer started by a failed detail load,
 * which onDestroy cancels. skuFocus writes the new follow state back into the TrendDataBean it is
 * given, so the next call toggles the other way.
 */
package cn.zenrinia.app.module.market.model;

import android.text.TextUtils;

import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.module.market.bean.FloatingAdBean;
import cn.zenrinia.app.module.market.bean.PriceRemindBean;
import cn.zenrinia.app.module.market.bean.TrendDataBean;
import cn.zenrinia.app.module.market.bean.TrendPriceListBean;
import cn.zenrinia.app.module.market.bean.TrendSkuFocusBean;
import cn.zenrinia.app.module.market.view.TrendView;
import cn.zenrinia.app.net.OnNetResult;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class TrendModel extends BaseModel<TrendView> {
    /**
     * Created only when getData hits a service-level failure. onDestroy cancels it so the delayed
     * finishCurrentPage does not fire after the screen is gone.
     */
    private Timer mClosePageTimer;
    public TrendModel(TrendView view) {
        super(view);
    }

    /**
     * 获取详情页数据
     */
    public void getData(String offerShowId, String timeStr, String color, String provinceCode) {
        mView.showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("offerShowId", offerShowId);
        params.put("timeStr", timeStr);
        // offerShowId and timeStr are always sent, even when null. color and provinceCode are
        // added only when non-empty, so both null and "" leave the key out and the request carries
        // just two or three keys.
        if (!TextUtils.isEmpty(color)) {
            params.put("color", color);
        }
        if (!TextUtils.isEmpty(provinceCode)) {
            params.put("provinceCode", provinceCode);
        }
        mNetManger.doNetWork(mApiService.getTrendData(params), mDisposableList, new OnNetResult<TrendDataBean>() {
            @Override
            public void onSuccess(TrendDataBean data, String msg) {
                mView.hideLoading();
                mView.setData(data);
            }

            @Override
            public void onServiceFail(int code, String msg) {
                mView.hideLoading();
                mView.showToast(msg);
                // A service-level failure closes the page: the toast is shown first, and after
                // 2000 ms finishCurrentPage runs. A transport failure in onRequestFail only hides
                // the loader and keeps the page open.
                mClosePageTimer = new Timer();
                mClosePageTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        mView.finishCurrentPage();
                    }
                }, 2000);
            }

            @Override
            public void onRequestFail(Throwable throwable) {
                mView.hideLoading();
            }
        });
    }

    /**
     * 获取详情页价格列表
     */
    public void getPriceList(HashMap<String, Object> params, int dataType) {
        mNetManger.doNetWork(mApiService.getTrendPriceList(params), mDisposableList, new OnNetResult<BaseListBean<TrendPriceListBean>>() {
            @Override
            public void onSuccess(BaseListBean<TrendPriceListBean> data, String msg) {
                // dataType is not used for the request; it is handed back untouched so the view
                // can tell which list a response belongs to. Both failure paths report null data
                // with isSuccess false.
                mView.setPriceList(data, dataType, true);
            }

            @Override
            public void onServiceFail(int code, String msg) {
                mView.setPriceList(null, dataType, false);
            }

            @Override
            public void onRequestFail(Throwable throwable) {
                mView.setPriceList(null, dataType, false);
            }
        });
    }

    /**
     * 获取浮窗广告
     */
    public void getFloatingAd(String offerShowId) {
        // The page tag "trend" is fixed here. Only a successful response reaches the view, and a
        // service failure leaves it untouched.
        mNetManger.doNetWork(mApiService.getFloatingAd(offerShowId, "trend"), mDisposableList, new OnNetResult<FloatingAdBean>() {
            @Override
            public void onSuccess(FloatingAdBean data, String msg) {
                mView.setFloatingAd(data);
            }

            @Override
            public void onServiceFail(int code, String msg) {
            }
        });
    }

    /**
     * sku关注
     */
    public void skuFocus(String offerShowId, TrendDataBean trendData) {
        if (trendData == null) return;
        mView.showLoading();
        // 1：关注，0：取消关注
        int status = trendData.getSkuCount() == 0 ? 1 : 0;
        // The status sent is the inverse of the current state: a skuCount of 0 sends 1, and any
        // other count, for example 3, sends 0.
        mNetManger.doNetWork(mApiService.trendSkuFocus(offerShowId, status), mDisposableList, new OnNetResult<TrendSkuFocusBean>() {
            @Override
            public void onSuccess(TrendSkuFocusBean data, String msg) {
                // The bean is updated only on success, and before skuFocusResp, so the view
                // already sees the new count. The next skuFocus call then sends the opposite
                // status, for example 1 on this call and 0 on the next. On failure the count stays
                // as it was.
                trendData.setSkuCount(status);
                mView.skuFocusResp(data);
                mView.hideLoading();
            }

            @Override
            public void onServiceFail(int code, String msg) {
                mView.showToast(msg);
                mView.hideLoading();
            }

            @Override
            public void onRequestFail(Throwable throwable) {
                mView.hideLoading();
            }
        });
    }

    /**
     * 获取分享
     */
    public void getShareImage(String offerShowId, String url) {
        mView.showLoading();
        // The page url goes out with the fixed source tag "TREND_PAGE". The returned string is
        // passed to showSharePopup as the image url, and failures only close the loader, with no
        // message.
        mNetManger.doNetWork(mApiService.getScreenshotShare(offerShowId, url, "TREND_PAGE"),
                mDisposableList, new OnNetResult<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                mView.showSharePopup(data);
                mView.hideLoading();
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

    /**
     * 获取提醒查看弹窗数据
     */
    public void getPriceRemindData(String offerShowId) {
        mView.showLoading();
        mNetManger.doNetWork(mApiService.getPriceRemindData(offerShowId), mDisposableList, new OnNetResult<PriceRemindBean>() {
            @Override
            public void onSuccess(final PriceRemindBean data, String msg) {
                // 弹窗需要等待加载动画关闭后再出现
                mView.hideLoading(new Runnable() {
                    @Override
                    public void run() {
                        mView.showPriceRemindPopup(data);
                    }
                });
            }

            @Override
            public void onServiceFail(int code, String msg) {
                // The failure paths use the plain hideLoading, since there is no popup to hold
                // back until the loader is gone.
                mView.showToast(msg);
                mView.hideLoading();
            }

            @Override
            public void onRequestFail(Throwable throwable) {
                mView.hideLoading();
            }
        });
    }

    /**
     * 设置降价提醒
     */
    public void setPriceRemind(String offerShowId, double offerValuePrice, int remindPrice, String id) {
        mView.showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("offerShowId", offerShowId);
        params.put("offerValue", offerValuePrice);
        // 填写提醒的目标价格
        params.put("price", remindPrice);
        // id is sent only when non-empty. A null or blank id gives a request with just
        // offerShowId, offerValue and price.
        if (!TextUtils.isEmpty(id)) {
            params.put("id", id);
        }
        mNetManger.doNetWork(mApiService.setPriceRemindData(params), mDisposableList, new OnNetResult<PriceRemindBean>() {
            @Override
            public void onSuccess(PriceRemindBean data, String msg) {
                mView.onPriceRemindResp(data);
                mView.hideLoading();
            }

            @Override
            public void onServiceFail(int code, String msg) {
                mView.showToast(msg);
                mView.hideLoading();
            }

            @Override
            public void onRequestFail(Throwable throwable) {
                mView.hideLoading();
            }
        });
    }

    /**
     * 涨跌价页切换颜色或日期事件上报
     */
    public void uploadUserBehavior() {
        // No loader is shown and no result callback is passed, so no view method is called. Both
        // strings are fixed event tags for this page.
        mNetManger.doNetWork(mApiService.uploadUserBehavior("trend", "switch_color_or_date"),
                mDisposableList, null);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first. Then any pending close-page timer is cancelled and dropped,
        // so a 2000 ms task scheduled by getData cannot finish the page afterwards.
        super.onDestroy();
        if (mClosePageTimer != null) {
            mClosePageTimer.cancel();
            mClosePageTimer = null;
        }
    }
}
