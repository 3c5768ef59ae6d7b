/*
 * Loads one recycle order's detail and drives its screen. getDetailData fetches the order, builds
 * the option summary and the price rows through getMoneyList, hands the bean to the view, and may
 * show a red packet popup once per order, remembered in SPUtils. The other methods each send one
 * request (cancel reasons, cancel, check reports, price change, coupons, firm info), usually
 * showing loading first and then reporting back through the view, or through a toast on service
 * failure. A CountDownTimer field holds the red packet countdown: starting a new one cancels the
 * old one, and onDestroy cancels it. getAddPriceCouponList expects a bean whose money list is
 * already set.
 */
package cn.zenrinia.app.module.my.model;

import android.os.CountDownTimer;
import android.text.TextUtils;

import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.data.OrderCancelReasonBean;
import cn.zenrinia.app.data.OrderCouponBean;
import cn.zenrinia.app.module.my.bean.CheckReportBean;
import cn.zenrinia.app.module.my.bean.RecycleOrderCouponBean;
import cn.zenrinia.app.module.my.bean.RecycleOrderDetailBean;
import cn.zenrinia.app.module.my.bean.RecycleOrderMoneyBean;
import cn.zenrinia.app.module.my.bean.RecycleOrderSenderInfoBean;
import cn.zenrinia.app.module.my.view.RecycleOrderDetailView;
import cn.zenrinia.app.module.recycle.bean.AddPriceCouponBean;
import cn.zenrinia.app.module.recycle.bean.CheckRecycleGoodsLimitBean;
import cn.zenrinia.app.module.recycle.bean.RecoveryGoodCheckReportRespBean;
import cn.zenrinia.app.net.OnNetResult;
import cn.zenrinia.app.util.BusUtil;
import cn.zenrinia.app.util.CalcUtil;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecycleOrderDetailModel extends BaseModel<RecycleOrderDetailView> {
    public RecycleOrderDetailModel(RecycleOrderDetailView view) {
        super(view);
    }

    public void getDetailData(String orderId) {
        // Requests go through mNetManger with mDisposableList, which BaseModel receives. Only
        // onSuccess is overridden here.
        mNetManger.doNetWork(mApiService.getRecycleOrderDetailData(orderId), mDisposableList, new OnNetResult<RecycleOrderDetailBean>() {
            @Override
            public void onSuccess(RecycleOrderDetailBean detailBean, String msg) {
                List<RecycleOrderDetailBean.EstimateChooseListBean> estimateChooseList = detailBean.getEstimateChooseList();
                if (CollectionUtils.isNotEmpty(estimateChooseList)) {
                    // Joins the option value names with a space after each one, including the
                    // last. When the list is null or empty the string is never set.
                    StringBuilder estimateChooseStr = new StringBuilder();
                    for (RecycleOrderDetailBean.EstimateChooseListBean option : estimateChooseList) {
                        estimateChooseStr.append(option.getOptionValueName()).append(" ");
                    }
                    detailBean.setEstimateChooseStr(estimateChooseStr.toString());
                }
                // 详情处理多个金额的集合
                detailBean.setMoneyList(getMoneyList(detailBean));
                mView.setDetailData(detailBean);
                // Runs after setDetailData, so the popup is decided from the same bean the view
                // has just shown.
                checkShowRedPkgPopup(detailBean);
            }
        });
    }

    /**
     * Order ids that have already shown the popup are kept as a JSON string array under one
     * SPUtils key. That key is shared by every order.
     */
    private void checkShowRedPkgPopup(RecycleOrderDetailBean orderDetail) {
        // 检查是否需要显示红包膨胀弹窗，每个订单只显示一次
        String status = orderDetail.getStatus();
        int envelopeStatus = orderDetail.getEnvelopeStatus();
        // Only envelopeStatus 3 qualifies. Any other value returns without reading or writing
        // storage.
        if (envelopeStatus != 3) {
            return;
        }

        // 仅在 wait_receive、wait_check、wait_audit、wait_deal 状态下显示
        if (!"wait_receive".equals(status) && !"wait_check".equals(status) && !"wait_audit".equals(status) && !"wait_deal".equals(status)) {
            return;
        }

        SPUtils sp = SPUtils.getInstance();

        String orderListJson = sp.getString("recycle_red_pkg_order_show");
        List<String> orderIdList;
        // A missing or empty stored value starts a fresh list.
        if (TextUtils.isEmpty(orderListJson)) {
            orderIdList = new ArrayList<>();
        } else {
            orderIdList = fromJsonList(orderListJson, String[].class);
        }
        if (orderIdList.contains(orderDetail.getId())) {// 当前订单已经显示过弹窗
            return;
        }
        // The id is saved before the popup is shown, so reopening this order never shows it again,
        // even if the popup was closed at once.
        orderIdList.add(orderDetail.getId());

        // 将当前订单存入缓存
        sp.put("recycle_red_pkg_order_show", toJson(orderIdList));
        mView.showRedPkgSwellPopup(status);
    }

    /*-------------- 处理回收单金额列表 -------------*/

    public List<RecycleOrderMoneyBean> getMoneyList(RecycleOrderDetailBean detail) {
        // Builds ordered display rows that end with a total. amount starts at the estimate. When a
        // report exists it is replaced, not increased, by the check price, and each later bonus
        // row adds to it. Example: estimate 100, report Y with check 90 and addPrice 10 gives 100;
        // envelope 5 gives 105; wait_deal with add coupon 8 gives 113; deduction coupons 3 and 2
        // give 118 as the last row.
        List<RecycleOrderMoneyBean> moneyList = new ArrayList<>();

        int envelopeStatus = detail.getEnvelopeStatus();
        double envelopePrice = detail.getEnvelopePrice();

        double amount;// 当前总金额

        // 预估回收
        amount = detail.getEvaluatePrice();
        moneyList.add(new RecycleOrderMoneyBean("预估回收价", amount));

        // Only the exact value "Y" counts. Otherwise the estimate row alone stands as the base
        // amount.
        boolean hadReportAmount = "Y".equals(detail.getReportStatus());
        if (hadReportAmount) { // 有质检回收价
            // 质检回收价
            amount = detail.getCheckPrice();// 质检回收价
            moneyList.add(new RecycleOrderMoneyBean("质检回收价", amount));

            // 加价福利
            double addPrice = detail.getAddPrice();
            // An add price of zero or less adds no row and leaves amount unchanged.
            if (addPrice > 0) {
                moneyList.add(new RecycleOrderMoneyBean("加价福利", addPrice));
                amount = CalcUtil.add(amount, addPrice);
            }
        }

        RecycleOrderSenderInfoBean sender = detail.getSenderInfo();
        // Door delivery skips the envelope row and every coupon row, so the total is just the
        // estimate, or the check price plus add price.
        if (sender != null && "door".equals(sender.getDeliveryType())) {
            // 选择上门，红包部分就不需要流程展示
        } else {
            // 膨胀红包
            if (envelopePrice > 0 && envelopeStatus != 4) {
                moneyList.add(new RecycleOrderMoneyBean("膨胀红包", envelopePrice));
                amount = CalcUtil.add(amount, envelopePrice);
            }

            String returnStatus = detail.getReturnStatus();
            String status = detail.getStatus();
            if ("no_return".equals(returnStatus) || "return_rejected".equals(returnStatus)) {// 不退货，或者逆向拒绝
                if ("wait_deal".equals(status) || "deal_success".equals(status)) {// 待处理、已完成显示加价优惠券
                    OrderCouponBean addCoupon = detail.getAddCouponResp();
                    // In wait_deal the coupon row always appears so the user can pick one. In
                    // deal_success it appears only if a coupon was applied.
                    if ("wait_deal".equals(status) || addCoupon != null) {
                        RecycleOrderMoneyBean moneyBean = new RecycleOrderMoneyBean();
                        moneyBean.setTitle("回收加价券");
                        if (addCoupon != null) {
                            moneyBean.setPrice(addCoupon.getPrice());
                            moneyBean.setOtherInfo(null);
                            amount = CalcUtil.add(amount, addCoupon.getPrice());
                        } else {
                            moneyBean.setPrice(0);
                            // With no coupon applied, the row shows price 0. It is labelled "无可用"
                            // while getAddCouponList is null or empty; that list is filled only by
                            // getAddPriceCouponList, so the label holds until that request
                            // succeeds and this method runs again.
                            moneyBean.setOtherInfo(CollectionUtils.isEmpty(detail.getAddCouponList()) ? "无可用" : null);
                        }
                        moneyList.add(moneyBean);
                    }

                    List<OrderCouponBean> deductionCouponList = detail.getDeductionList();
                    List<OrderCouponBean> deductionList = detail.getDeductionCouponResp();
                    // Mutates the passed bean: the first offered deduction coupon becomes the
                    // selected one, so later calls to getDeductionCouponResp return it.
                    if (deductionList == null && CollectionUtils.isNotEmpty(deductionCouponList)) {
                        // 没有已选的抵扣券时，默认选第一张
                        deductionList = new ArrayList<>();
                        deductionList.add(deductionCouponList.get(0));
                        detail.setDeductionCouponResp(deductionList);
                    }
                    // Any selected list adds a row, even an empty one, which sums to 0.
                    if (deductionList != null) {
                        double deductionPrice = 0;
                        for (OrderCouponBean coupon : deductionList) {
                            deductionPrice = CalcUtil.add(deductionPrice, coupon.getPrice());
                        }
                        moneyList.add(new RecycleOrderMoneyBean("叠加抵扣券", deductionPrice));
                        amount = CalcUtil.add(amount, deductionPrice);
                    }
                } else if ("wait_send".equals(status) ||
                        "wait_receive".equals(status) ||
                        "wait_check".equals(status) ||
                        "wait_audit".equals(status)) {
                    // In the pre-deal statuses, a coupon amount from the detail bean is shown and
                    // counted instead of a selected coupon.
                    double fakeRecoveryCouponPrice = detail.getFakeRecoveryCouponPrice();// 参与计算的假加价券
                    if (fakeRecoveryCouponPrice > 0) {
                        moneyList.add(new RecycleOrderMoneyBean("回收加价券", fakeRecoveryCouponPrice));
                        amount = CalcUtil.add(amount, fakeRecoveryCouponPrice);
                    }
                }
            }
        }

        // Always appended, so the list has at least two rows: the estimate and this total.
        moneyList.add(new RecycleOrderMoneyBean("共计可得", amount));

        return moneyList;
    }

    /*------------ 获取公司信息 ------------*/

    public void getFirmInfo() {
        // getDictData comes from BaseModel. The value is read as a comma-separated site name,
        // website URL and video URL.
        getDictData("COMPANY_INFO", new OnNetResult<String>() {
            @Override
            public void onSuccess(String dictValue, String msg) {
                if (TextUtils.isEmpty(dictValue)) {
                    // 没有数据
                    return;
                }
                String[] split = dictValue.split(",");
                // With fewer than three parts the view is left unchanged, and any extra parts are
                // ignored. String.split drops trailing empty fields, so "a,b," yields two parts
                // and returns here.
                if (split.length < 3) {
                    // 数据结构有误
                    return;
                }
                String websiteName = split[0];
                String websiteUrl = split[1];
                String videoUrl = split[2];
                mView.setFirmInfo(websiteName, websiteUrl, videoUrl);
            }
        });
    }

    /*-------------- 取消订单 --------------*/

    public void getOrderCancelReasonList(int type) {
        // Loading stays on screen until one of the three callbacks below hides it.
        mView.showLoading();
        mNetManger.doNetWork(mApiService.getOrderCancelOrderReasonList(type), mDisposableList, new OnNetResult<List<OrderCancelReasonBean>>() {

            @Override
            public void onSuccess(List<OrderCancelReasonBean> reasonList, String msg) {
                // The popup is passed to hideLoading as a Runnable instead of being shown right
                // after hideLoading returns.
                mView.hideLoading(new Runnable() {
                    @Override
                    public void run() {
                        mView.showOrderCancelPopup(reasonList);
                    }
                });
            }

            @Override
            public void onServiceFail(int errorCode, String msg) {
                mView.hideLoading();
                mView.showToast(msg);
            }

            @Override
            public void onRequestFail(Throwable err) {
                // A request failure only hides loading; no message is shown.
                mView.hideLoading();
            }
        });
    }

    public void cancelOrder(String orderId, String reason) {
        mView.showLoading();
        mNetManger.doNetWork(mApiService.cancelRecycleOrder(orderId, reason), mDisposableList, new OnNetResult<Object>() {
            @Override
            public void onSuccess(Object o, String msg) {
                mView.hideLoading();
                // No view method is called on success. Event 21 is posted through BusUtil for
                // whatever subscribes to it.
                BusUtil.post(21);
            }

            @Override
            public void onServiceFail(int errorCode, String msg) {
                mView.hideLoading();
                mView.showToast(msg);
            }

            @Override
            public void onRequestFail(Throwable err) {
                mView.hideLoading();
            }
        });
    }

    /*------------ 红包倒计时 ------------*/

    private CountDownTimer mRedPkgCountDown;

    /**
     * mRedPkgCountDown holds the only running countdown and is null when none is running. Calling
     * this when no timer exists does nothing.
     */
    public void cancelRedPkgCountDown() {
        if (mRedPkgCountDown != null) {
            mRedPkgCountDown.cancel();
            mRedPkgCountDown = null;
        }
    }

    public void redPkgCountDown(long countDownTime) {
        // Any previous timer is stopped first, so two countdowns never update the view at once.
        cancelRedPkgCountDown();

        // A time of zero or less leaves the old timer cancelled and never calls setRedPkgEndTime.
        if (countDownTime <= 0) {
            return;
        }

        // Ticks every 100 ms so that the tenths digit can change.
        mRedPkgCountDown = new CountDownTimer(countDownTime, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                long hour = millisUntilFinished / 1000 / 60 / 60;
                long minute = millisUntilFinished / 1000 / 60 % 60;
                long second = millisUntilFinished / 1000 % 60;
                // A single tenths-of-a-second digit. Example: 3725300 ms gives hour 1, minute 2,
                // second 5, tenths 3, formatted as "01:02:05.3". Hours of 100 or more print all
                // their digits.
                long ms = millisUntilFinished % 1000 / 100;
                String time = (hour < 10 ? "0" + hour : String.valueOf(hour)) + ":" +
                        (minute < 10 ? "0" + minute : String.valueOf(minute)) + ":" +
                        (second < 10 ? "0" + second : String.valueOf(second)) + "." +
                        String.valueOf(ms);
                mView.setRedPkgEndTime(time);
            }

            @Override
            public void onFinish() {
                // Passing null tells the view the countdown has ended.
                mView.setRedPkgEndTime(null);
            }
        };
        mRedPkgCountDown.start();
    }

    /*-------- 获取质检报告列表 --------*/

    public void getGoodsCheckReport(String orderId) {
        mView.showLoading();
        mNetManger.doNetWork(mApiService.getGoodsCheckReportList(orderId), mDisposableList, new OnNetResult<List<CheckReportBean>>() {
            @Override
            public void onSuccess(List<CheckReportBean> reportList, String msg) {
                mView.hideLoading();
                // A null list only hides loading; an empty list still opens the popup.
                if (reportList == null) {
                    return;
                }
                mView.showCheckReportPopup(reportList);
            }

            @Override
            public void onServiceFail(int errorCode, String msg) {
                mView.hideLoading();
                mView.showToast(msg);
            }

            @Override
            public void onRequestFail(Throwable err) {
                mView.hideLoading();
            }
        });
    }

    /*--------------- 改价 ---------------*/

    public void changeMoney(String orderId, OrderCouponBean addCoupon, List<OrderCouponBean> deductionCouponList) {
        mView.showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        // Without an add coupon the addCouponId key is left out of the request.
        if (addCoupon != null) {
            params.put("addCouponId", addCoupon.getId());
        }
        if (CollectionUtils.isNotEmpty(deductionCouponList)) {
            String deductionCouponIdStr = "";
            for (OrderCouponBean coupon : deductionCouponList) {
                deductionCouponIdStr += coupon.getId() + ",";
            }
            // Drops the trailing comma, so ids 7 and 9 become "7,9". This runs only for a
            // non-empty list, so the string always ends in a comma.
            deductionCouponIdStr = deductionCouponIdStr.substring(0, deductionCouponIdStr.length() - 1);
            params.put("deductionCouponList", deductionCouponIdStr);
        }
        mNetManger.doNetWork(mApiService.recycleOrderChangeMoney(params), mDisposableList, new OnNetResult<Object>() {
            @Override
            public void onSuccess(Object o, String msg) {
                mView.hideLoading();
                mView.changeMoneySuccess();
            }

            @Override
            public void onServiceFail(int errorCode, String msg) {
                mView.hideLoading();
                mView.showToast(msg);
            }

            @Override
            public void onRequestFail(Throwable err) {
                mView.hideLoading();
            }
        });
    }

    /*--------------- 重新估价前的检查 ----------------*/

    public void checkGoodsLimit(String goodsId) {
        mView.showLoading();
        mNetManger.doNetWork(mApiService.checkRecycleGoodsLimit(goodsId), mDisposableList, new OnNetResult<CheckRecycleGoodsLimitBean>() {
            @Override
            public void onSuccess(CheckRecycleGoodsLimitBean checkBean, String msg) {
                String status = checkBean.getStatus();
                // On "Y" loading is left showing, because directEvaluatePrice's callbacks hide it.
                // Any other status hides loading and opens option selection.
                if ("Y".equals(status)) {// 支持直接估价
                    directEvaluatePrice(checkBean.getGoodsId());
                } else {// 不支持，去估价项选择页面
                    mView.hideLoading();
                    mView.go2EvaluateOption();
                }
            }

            @Override
            public void onServiceFail(int errorCode, String msg) {
                mView.hideLoading();
                mView.showToast(msg);
            }

            @Override
            public void onRequestFail(Throwable err) {
                mView.hideLoading();
            }
        });
    }

    /**
     * 直接估价
     */
    private void directEvaluatePrice(String goodsId) {
        // Called only from checkGoodsLimit, which has already shown loading, so it does not show
        // it again.
        mNetManger.doNetWork(mApiService.directEvaluatePrice(goodsId), mDisposableList, new OnNetResult<RecoveryGoodCheckReportRespBean>() {
            @Override
            public void onSuccess(RecoveryGoodCheckReportRespBean checkBean, String msg) {
                mView.hideLoading();
                mView.go2EvaluateResult(checkBean);
            }

            @Override
            public void onServiceFail(int errorCode, String msg) {
                mView.hideLoading();
                mView.showToast(msg);
            }

            @Override
            public void onRequestFail(Throwable err) {
                mView.hideLoading();
            }
        });
    }

    /*------------------------ 回收订单优惠券 ---------------------*/

    public void getCouponList(String orderId) {
        // Only success is handled here; the view is not told about a failure.
        mNetManger.doNetWork(mApiService.getRecycleOrderCouponList(orderId), mDisposableList, new OnNetResult<List<RecycleOrderCouponBean>>() {
            @Override
            public void onSuccess(List<RecycleOrderCouponBean> couponList, String msg) {
                mView.setCouponList(couponList);
            }
        });
    }

    // 领取优惠券
    public void receiverCoupon(String id, int source, String recoveryOrderId) {
        mView.showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("source", source);
        params.put("recoveryOrderId", recoveryOrderId);
        mNetManger.doNetWork(mApiService.receiverCoupon(params), mDisposableList, new OnNetResult<Object>() {

            @Override
            public void onSuccess(Object o, String msg) {
                mView.hideLoading();
                // Passes the string form of the response object to the view.
                mView.receiverCouponResp(o.toString());
            }

            @Override
            public void onServiceFail(int errorCode, String msg) {
                mView.hideLoading();
                mView.showToast(msg);
            }

            @Override
            public void onRequestFail(Throwable err) {
                mView.hideLoading();
            }
        });
    }

    /**
     * 获取加价券
     */
    public void getAddPriceCouponList(String orderId, RecycleOrderDetailBean detailData) {
        // Continues only for no_return or return_rejected orders in wait_deal. This is the one
        // case in which getMoneyList builds the add coupon row from getAddCouponList.
        String returnStatus = detailData.getReturnStatus();
        String status = detailData.getStatus();
        if (!"no_return".equals(returnStatus) && !"return_rejected".equals(returnStatus)) {
            return;
        }
        if (!"wait_deal".equals(status)) {
            return;
        }

        List<RecycleOrderMoneyBean> moneyList = detailData.getMoneyList();
        // Needs a money list already set, as getDetailData sets it, so call this after the detail
        // has loaded.
        if (CollectionUtils.isEmpty(moneyList) || moneyList.size() < 1) {
            return;
        }

        mNetManger.doNetWork(mApiService.getRecycleAddPriceCouponList(orderId), mDisposableList, new OnNetResult<AddPriceCouponBean>() {
            @Override
            public void onSuccess(AddPriceCouponBean addPriceCouponBean, String msg) {
                // Only stores the list on the bean and does not notify the view. The "无可用" label
                // changes only when getMoneyList runs again.
                detailData.setAddCouponList(addPriceCouponBean.getCouponList());
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the timer so that no more ticks reach the view after it is destroyed.
        cancelRedPkgCountDown();
    }
}
