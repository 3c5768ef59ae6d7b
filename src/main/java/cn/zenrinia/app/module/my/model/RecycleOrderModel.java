/*
 * Loads and adjusts recycle orders for a RecycleOrderView. It pages the order list, runs a
 * repeating red-packet refresh timer, fetches check reports, changes an order's price with
 * coupons, and chooses between direct evaluation and an evaluation-options screen. Each request is
 * registered in mDisposableList, and most go through mNetManger.doNetWork with an OnNetResult
 * whose callbacks drive the view. checkGoodsLimit and the private directEvaluatePrice form a
 * two-step chain that shares one loading indicator.
 */
package cn.zenrinia.app.module.my.model;

import cn.zenrinia.app.base.BaseBean;
import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.data.OrderCouponBean;
import cn.zenrinia.app.module.my.bean.CheckReportBean;
import cn.zenrinia.app.module.my.bean.RecycleOrderListBean;
import cn.zenrinia.app.module.my.view.RecycleOrderView;
import cn.zenrinia.app.module.recycle.bean.CheckRecycleGoodsLimitBean;
import cn.zenrinia.app.module.recycle.bean.RecoveryGoodCheckReportRespBean;
import cn.zenrinia.app.net.OnNetResult;
import cn.zenrinia.app.util.CalcUtil;

import com.blankj.utilcode.util.CollectionUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class RecycleOrderModel extends BaseModel<RecycleOrderView> {
    /**
     * Handle of the running refresh timer. It is kept so that a later call to redPkgCountDown can
     * stop the previous timer before starting a new one.
     */
    private Disposable mRedPkgCountDown;

    public RecycleOrderModel(RecycleOrderView view) {
        super(view);
    }

    /**
     * Requests one page of 10 orders and, before delivering it, stores on each order the sum of
     * its deduction coupons. dataType is not sent to the server; it is only passed back unchanged
     * to setOrderList on both success and failure.
     */
    public void getOrderList(int dataType, int page, int type) {
        Disposable disposable = mApiService.getRecycleOrderList(page, type, 10)
                .map(new Function<BaseBean<BaseListBean<RecycleOrderListBean>>, BaseListBean<RecycleOrderListBean>>() {
                    @Override
                    public BaseListBean<RecycleOrderListBean> apply(BaseBean<BaseListBean<RecycleOrderListBean>> bean) throws Throwable {
                        // This step runs on the io scheduler set below, so the summing happens off
                        // the main thread.
                        BaseListBean<RecycleOrderListBean> data = bean.getData();
                        for (RecycleOrderListBean b : data.getList()) {
                            List<OrderCouponBean> list = b.getDeductionCouponList();
                            double total = 0;
                            if (list != null) {
                                // 最多累计3个回收抵扣券
                                for (int i = 0; i < list.size(); i++) {
                                    // Example: coupons priced 5, 10, 20 and 30 give a total of 35,
                                    // because the fourth coupon is skipped. An order with a null
                                    // coupon list keeps a total of 0.
                                    if (i < 3) {
                                        total = CalcUtil.add(total, list.get(i).getPrice());
                                    }
                                }
                            }
                            b.setDeductionTotalPrice(total);
                        }
                        return data;
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseListBean<RecycleOrderListBean>>() {
                    @Override
                    public void accept(BaseListBean<RecycleOrderListBean> bean) throws Throwable {
                        mView.setOrderList(dataType, bean, true);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // Any error ends here, including one thrown inside the summing step, and
                        // reports a failed load with no data.
                        mView.setOrderList(dataType, null, false);
                    }
                });
        mDisposableList.add(disposable);
    }

    /**
     * Starts a timer on the main thread that asks the view to refresh its red-packet display every
     * 100 ms, with the first tick after 100 ms. Any timer still running from an earlier call is
     * disposed first, so repeated calls do not stack parallel timers.
     */
    public void redPkgCountDown() {
        if (mRedPkgCountDown != null && !mRedPkgCountDown.isDisposed()) {
            mRedPkgCountDown.dispose();
        }
        mRedPkgCountDown = Observable.interval(100, 100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Throwable {
                        mView.setRedPkgInfo();
                    }
                });
        mDisposableList.add(mRedPkgCountDown);
    }

    /**
     * Shows loading and fetches the check reports for spuId. The popup is opened from the Runnable
     * handed to hideLoading rather than directly after it. Service errors are shown as a toast;
     * request errors only clear the loading state.
     */
    public void getGoodsCheckReport(String spuId) {
        mView.showLoading();
        mNetManger.doNetWork(mApiService.getGoodsCheckReportList(spuId), mDisposableList, new OnNetResult<List<CheckReportBean>>() {
            @Override
            public void onSuccess(List<CheckReportBean> data, String msg) {
                mView.hideLoading(new Runnable() {
                    @Override
                    public void run() {
                        mView.showCheckReportPopup(data);
                    }
                });
            }

            @Override
            public void onServiceFail(int errorCode, String msg) {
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
     * Asks the server to change an order's money. addCouponId is sent only when a coupon is being
     * added, and deductionCouponList only when the list has entries.
     */
    public void changeMoney(String orderId, OrderCouponBean addCouponBean, List<OrderCouponBean> list) {
        mView.showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        if (addCouponBean != null) {
            map.put("addCouponId", addCouponBean.getId());
        }
        if (CollectionUtils.isNotEmpty(list)) {
            // Joins the ids with commas: ids a and b build "a,b," and the substring drops the
            // final comma to give "a,b". The non-empty check above guarantees there is at least
            // one comma to remove.
            String ids = "";
            for (OrderCouponBean bean : list) {
                ids += bean.getId() + ",";
            }
            ids = ids.substring(0, ids.length() - 1);
            map.put("deductionCouponList", ids);
        }
        mNetManger.doNetWork(mApiService.recycleOrderChangeMoney(map), mDisposableList, new OnNetResult<Object>() {
            @Override
            public void onSuccess(Object data, String msg) {
                mView.hideLoading();
                mView.changeMoneySuccess();
            }

            @Override
            public void onServiceFail(int errorCode, String msg) {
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
     * First step of evaluation: asks the server whether these goods may be priced directly.
     */
    public void checkGoodsLimit(RecycleOrderListBean reqBean) {
        mView.showLoading();
        mNetManger.doNetWork(mApiService.checkRecycleGoodsLimit(reqBean.getGoodsId()), mDisposableList, new OnNetResult<CheckRecycleGoodsLimitBean>() {
            @Override
            public void onSuccess(CheckRecycleGoodsLimitBean data, String msg) {
                // On "Y" the loading indicator stays shown, because directEvaluatePrice hides it
                // in its own callbacks; the goods id used there comes from the response, not from
                // reqBean. Any other status hides the indicator here and hands the original order
                // to the options screen.
                if ("Y".equals(data.getStatus())) {
                    // 直接估价
                    directEvaluatePrice(data.getGoodsId());
                } else {
                    // 进入评估选项
                    mView.hideLoading();
                    mView.go2EvaluateOption(reqBean);
                }
            }

            @Override
            public void onServiceFail(int errorCode, String msg) {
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
     * Second step, reached only from checkGoodsLimit while its loading indicator is still shown.
     * Every outcome hides that indicator, and on success the evaluation result is passed to the
     * view.
     */
    private void directEvaluatePrice(String goodsId) {
        mNetManger.doNetWork(mApiService.directEvaluatePrice(goodsId), mDisposableList, new OnNetResult<RecoveryGoodCheckReportRespBean>() {
            @Override
            public void onSuccess(RecoveryGoodCheckReportRespBean data, String msg) {
                mView.hideLoading();
                mView.go2EvaluateResult(data);
            }

            @Override
            public void onServiceFail(int errorCode, String msg) {
                mView.hideLoading();
                mView.showToast(msg);
            }

            @Override
            public void onRequestFail(Throwable e) {
                mView.hideLoading();
            }
        });
    }
}
