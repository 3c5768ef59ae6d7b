/*
 * Presenter-side model for one goods order's detail screen: it fetches the order from one of three
 * endpoints, reshapes the returned bean in place, and then hands it to GoodsOrderDetailView. It
 * also drives the order actions (cancel, confirm receipt, change address, claim or switch coupons)
 * and a one-second payment countdown. Each request goes through mNetManger with mDisposableList,
 * and results come back as view callbacks. Most actions pair showLoading with a hideLoading on
 * every outcome. The countdown timer is the only state the model holds itself, and onDestroy
 * cancels it.
 */
package cn.zenrinia.app.module.my.model;

import android.os.CountDownTimer;
import android.text.TextUtils;

import cn.zenrinia.app.R;
import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.config.App;
import cn.zenrinia.app.data.CommonPopupBean;
import cn.zenrinia.app.data.GoodsCheckReportBean;
import cn.zenrinia.app.data.OrderCancelReasonBean;
import cn.zenrinia.app.data.OrderCouponBean;
import cn.zenrinia.app.data.UserAddressData;
import cn.zenrinia.app.module.my.bean.GoodsOrderDetailBean;
import cn.zenrinia.app.module.my.bean.GoodsOrderMoneyBean;
import cn.zenrinia.app.module.my.bean.OrderAlternativeListBean;
import cn.zenrinia.app.module.my.bean.OrderDetailRmdGoodsBean;
import cn.zenrinia.app.module.my.view.GoodsOrderDetailView;
import cn.zenrinia.app.net.OnNetResult;
import cn.zenrinia.app.util.BusUtil;

import com.blankj.utilcode.util.CollectionUtils;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class GoodsOrderDetailModel extends BaseModel<GoodsOrderDetailView> {

    /**
     * The single active payment countdown, or null; payCountdown replaces it and
     * cancelPayCountdown clears it.
     */
    private CountDownTimer mPayCountdown;

    public GoodsOrderDetailModel(GoodsOrderDetailView view) {
        super(view);
    }

    public void getAlternativeList(String orderId) {
        // Only onSuccess is overridden, so on a failed request setAlternativeList is not called
        // here.
        mNetManger.doNetWork(mApiService.getOrderAlternativeListList(orderId), mDisposableList,
                new OnNetResult<List<OrderAlternativeListBean>>() {
                    @Override
                    public void onSuccess(List<OrderAlternativeListBean> list, String message) {
                        mView.setAlternativeList(list);
                    }
                });
    }

    /**
     * from picks the endpoint: "type_members" and "type_treasure" get their own detail APIs, and
     * anything else, including null as passed by changeUseCoupon, uses the default goods detail
     * API.
     */
    public void getDetailData(String offerShowId, String from) {
        Observable observable;
        if ("type_members".equals(from)) {
            observable = mApiService.getGoodsMembersOrderDetailData(offerShowId);
        } else if ("type_treasure".equals(from)) {
            observable = mApiService.getTreasureOrderDetail(offerShowId);
        } else {
            observable = mApiService.getGoodsOrderDetailData(offerShowId);
        }
        mNetManger.doNetWork(observable, mDisposableList,
                new OnNetResult<GoodsOrderDetailBean>() {
                    @Override
                    public void onSuccess(GoodsOrderDetailBean data, String message) {
                        // The three helpers change the bean in place, so they must run before
                        // setDetailData; otherwise the view would get unparsed image strings, no
                        // synthesized timeline and an unordered payment list.
                        handlerCheckResult(data);
                        handlerTimeNode(data);
                        paymentMoney(data);
                        mView.setDetailData(data);
                    }
                });
    }

    /**
     * Reorders the payment-info JSON list so the "优惠券" row comes after the other rows, followed by
     * the "叠加抵扣券" row when there is one. It does this only for orders in "wait_balance_due" with
     * non-empty paymentInfo. For example, [叠加抵扣券, A, 优惠券, B] becomes [A, B, 优惠券, 叠加抵扣券]. Only the
     * first match of each name is moved, and the result is written back as JSON.
     */
    private void paymentMoney(GoodsOrderDetailBean detail) {
        String paymentInfo = detail.getPaymentInfo();
        if (TextUtils.isEmpty(paymentInfo) || !"wait_balance_due".equals(detail.getStatus())) {
            return;
        }
        List<GoodsOrderMoneyBean> beans = fromJsonList(paymentInfo, GoodsOrderMoneyBean[].class);
        // 检测列表中是否已经有优惠券
        int couponIndex = -1, deductionIndex = -1;
        for (int i = 0; i < beans.size(); i++) {
            if ("优惠券".equals(beans.get(i).getName())) {
                couponIndex = i;
                break;
            }
        }
        // If the list has no "优惠券" row, one is always created, so the coupon row is present after
        // this step even when the server left it out.
        GoodsOrderMoneyBean couponBean;
        if (couponIndex != -1) {
            // 优惠券
            couponBean = beans.get(couponIndex);
            // 先移除再重新添加到尾部
            beans.remove(couponIndex);
        } else {
            couponBean = new GoodsOrderMoneyBean();
            couponBean.setName("优惠券");
            // 可用优惠券列表为空，展示无可用，否则留空
            couponBean.setValue(CollectionUtils.isEmpty(detail.getCanUseCouponList()) ? "无可用" : null);
        }
        beans.add(couponBean);
        // The search runs after the coupon row has been appended, so the index found here is into
        // the already reordered list.
        for (int i = 0; i < beans.size(); i++) {
            if ("叠加抵扣券".equals(beans.get(i).getName())) {
                deductionIndex = i;
                break;
            }
        }
        GoodsOrderMoneyBean deductionBean = null;
        List<OrderCouponBean> canUseDeductionCouponList = detail.getCanUseDeductionCouponList();
        if (deductionIndex != -1) {
            // 有抵扣券
            deductionBean = beans.get(deductionIndex);
            beans.remove(deductionIndex);
        } else if (CollectionUtils.isNotEmpty(canUseDeductionCouponList)) {
            deductionBean = new GoodsOrderMoneyBean();
            deductionBean.setName("叠加抵扣券");
            deductionBean.setValue(null);
        }
        if (deductionBean != null) {
            beans.add(deductionBean);
        }
        detail.setPaymentInfo(toJson(beans));
    }

    /**
     * Turns the three image JSON strings of the check report into URL lists (aisi, facade,
     * battery). An order with no report is left unchanged.
     */
    private void handlerCheckResult(GoodsOrderDetailBean detail) {
        GoodsCheckReportBean report = detail.getCheckReport();
        if (report == null) {
            return;
        }
        List<String> aisi = getCheckImage(report.getAisiImgs());
        report.setAisiList(aisi);
        List<String> facade = getCheckImage(report.getFacadeImgs());
        report.setFacadeList(facade);
        List<String> battery = getCheckImage(report.getBatteryInfo());
        report.setBatteryList(battery);
    }

    /**
     * When orderTypeStatus is 0 and timesList has entries, this builds orderNodeList from
     * timesList and replaces whatever the server sent. Each entry keeps its time, and types 1 to 5
     * map to a stage label; any other type gets a null name. In every other case, each existing
     * node's img JSON array is parsed into its imgList.
     */
    private void handlerTimeNode(GoodsOrderDetailBean detail) {
        int orderTypeStatus = detail.getOrderTypeStatus();
        List<GoodsOrderDetailBean.TimesListBean> timesList = detail.getTimesList();
        if (orderTypeStatus == 0 && CollectionUtils.isNotEmpty(timesList)) {
            List<GoodsOrderDetailBean.OrderNodeListBean> nodeList = new ArrayList<>();
            for (GoodsOrderDetailBean.TimesListBean bean : timesList) {
                GoodsOrderDetailBean.OrderNodeListBean nodeListBean = new GoodsOrderDetailBean.OrderNodeListBean();
                nodeListBean.setCreateTime(bean.getTime());
                String name = null;
                switch (bean.getType()) {
                    case 1:
                        name = "已支付";
                        break;
                    case 2:
                        name = "已采购";
                        break;
                    case 3:
                        name = "已质检";
                        break;
                    case 4:
                        name = "已发货";
                        break;
                    case 5:
                        name = "已评价";
                        break;
                }
                nodeListBean.setName(name);
                nodeList.add(nodeListBean);
            }
            detail.setOrderNodeList(nodeList);
        } else {
            List<GoodsOrderDetailBean.OrderNodeListBean> orderNodeList = detail.getOrderNodeList();
            if (CollectionUtils.isNotEmpty(orderNodeList)) {
                for (GoodsOrderDetailBean.OrderNodeListBean listBean : orderNodeList) {
                    listBean.setImgList(fromJsonList(listBean.getImg(), String[].class));
                }
            }
        }
    }

    /**
     * Expects a JSON array of objects and collects each object's "value" string, skipping empty
     * ones. An empty or null input gives an empty list, never null.
     */
    private List<String> getCheckImage(String imgs) {
        List<String> list = new ArrayList<>();
        if (TextUtils.isEmpty(imgs)) {
            return list;
        }
        JSONArray jsonArray = getJSONArray(imgs);
        for (int i = 0; i < jsonArray.length(); i++) {
            String img = jsonArray.optJSONObject(i).optString("value");
            if (!TextUtils.isEmpty(img)) {
                list.add(img);
            }
        }
        return list;
    }

    /**
     * Maps the server status code to the label shown on the page, and returns null for an empty or
     * unknown status. Two codes depend on another field: "finish_order" reads as a completed
     * exchange when type is "change", and "wait_buy" reads as failed inspection when checkStatus
     * is "failure".
     */
    public String getOrderStatus(GoodsOrderDetailBean detail) {
        String status = detail.getStatus();
        String checkStatus = detail.getCheckStatus();
        String type = detail.getType();
        if (TextUtils.isEmpty(status)) {
            return null;
        }
        String statusStr = null;
        switch (status) {
            case "wait_pay":
                statusStr = "待支付";
                break;
            case "wait_receive":
                statusStr = "待收货";
                break;
            case "wait_comment":
                statusStr = "待评价";
                break;
            case "finish_order":
                statusStr = "change".equals(type) ? "更换完成" : "订单完成";
                break;
            case "finish_change":
                statusStr = "更换完成";
                break;
            case "cancel_order":
                statusStr = "订单取消";
                break;
            case "wait_refund":
                statusStr = "退款中";
                break;
            case "finish_refund":
                statusStr = "退款成功";
                break;
            case "finish_close":
                statusStr = "已关闭";
                break;
            case "wait_buy":
                statusStr = "failure".equals(checkStatus) ? "不合格" : "待采购";
                break;
            case "wait_check":
                statusStr = "待质检";
                break;
            case "wait_post":
                statusStr = "待发货";
                break;
            case "wait_pay_deposit":
                statusStr = "待支付定金";
                break;
            case "wait_balance_due":
                statusStr = "待支付尾款";
                break;
            case "wait_change":
                statusStr = "更换中";
                break;
        }
        return statusStr;
    }

    /**
     * Safe to call repeatedly: it cancels and drops the timer only if one exists.
     */
    public void cancelPayCountdown() {
        if (mPayCountdown != null) {
            mPayCountdown.cancel();
            mPayCountdown = null;
        }
    }

    /**
     * orderDeadline is used as the remaining time in milliseconds, not as an absolute time. Any
     * earlier timer is cancelled first, so ticks from two countdowns never reach the view at once.
     */
    public void payCountdown(long orderDeadline) {
        cancelPayCountdown();
        mPayCountdown = new CountDownTimer(orderDeadline, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Example for 3,723,000 ms: hour = 1, minute = 3,723,000 % 3,600,000 = 123,000 →
                // 2, second = 3,723,000 % 60,000 = 3,000 → 3, formatted as "01", "02", "03". Hours
                // are not wrapped at 24, so 100 hours shows as "100".
                long hour = millisUntilFinished / 1000 / 60 / 60;// 剩余时
                long minute = millisUntilFinished % (60 * 60 * 1000) / 1000 / 60;// 剩余分
                long second = millisUntilFinished % (60 * 1000) / 1000;// 剩余秒
                String hourStr = hour < 10 ? ("0" + hour) : String.valueOf(hour);
                String minuteStr = minute < 10 ? ("0" + minute) : String.valueOf(minute);
                String secondStr = second < 10 ? ("0" + second) : String.valueOf(second);
                String content = App.sContext.getString(R.string.goods_order_detail_pay_time, hourStr, minuteStr, secondStr);
                mView.setPayRemainingTime(content);
            }

            @Override
            public void onFinish() {
                // null tells the view the countdown has run out.
                mView.setPayRemainingTime(null);
            }
        };
        mPayCountdown.start();
    }

    public void getRmdGoods(String orderId) {
        // Only onSuccess is overridden; the recommended goods list is not updated on failure.
        mNetManger.doNetWork(mApiService.getOrderDetailRmdGoodsList(orderId), mDisposableList,
                new OnNetResult<List<OrderDetailRmdGoodsBean>>() {
                    @Override
                    public void onSuccess(List<OrderDetailRmdGoodsBean> data, String message) {
                        mView.setRmdGoods(data);
                    }
                });
    }

    /**
     * Whatever the outcome, the view navigates to go2GoodsOrder for offerShowId. On success the
     * response's string form is passed, and on a service or request failure null is passed.
     * position is sent to the server as "source".
     */
    public void receiverCoupon(String offerShowId, String orderId, String couponId, String orderItemId, int position) {
        mView.showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("id", couponId);
        map.put("productRecommendId", orderItemId);
        map.put("source", position);
        mNetManger.doNetWork(mApiService.receiverCoupon(map), mDisposableList, new OnNetResult<Object>() {
            @Override
            public void onSuccess(Object data, String message) {
                mView.hideLoading();
                mView.go2GoodsOrder(offerShowId, data.toString());
            }

            @Override
            public void onServiceFail(int code, String message) {
                mView.hideLoading();
                mView.go2GoodsOrder(offerShowId, null);
            }

            @Override
            public void onRequestFail(Throwable e) {
                mView.hideLoading();
                mView.go2GoodsOrder(offerShowId, null);
            }
        });
    }

    public void getOrderCancelReasonList(int buttonType) {
        mView.showLoading();
        mNetManger.doNetWork(mApiService.getOrderCancelOrderReasonList(buttonType), mDisposableList, new OnNetResult<List<OrderCancelReasonBean>>() {
            @Override
            public void onSuccess(List<OrderCancelReasonBean> data, String message) {
                // The popup is shown from the hideLoading callback, so it appears only after the
                // loading dialog has closed.
                mView.hideLoading(() -> mView.showOrderCancelPopup(data));
            }

            @Override
            public void onServiceFail(int code, String message) {
                mView.hideLoading();
                mView.showToast(message);
            }

            @Override
            public void onRequestFail(Throwable t) {
                mView.hideLoading();
            }
        });
    }

    /**
     * On success, event 22 is posted on the bus. When buttonType is 1, loading stays up and
     * getBuyRaiderPopupData closes it. Any other value closes it here. On failure the server
     * message is shown as a toast.
     */
    public void cancelOrder(int buttonType, String orderId, String cancelCause) {
        mView.showLoading();
        mNetManger.doNetWork(mApiService.cancelGoodsOrder(orderId, cancelCause), mDisposableList, new OnNetResult<Object>() {
            @Override
            public void onSuccess(Object data, String message) {
                BusUtil.post(22);
                if (buttonType == 1) {
                    // 求购订单取消
                    getBuyRaiderPopupData();
                } else {
                    mView.hideLoading();
                }
            }

            @Override
            public void onServiceFail(int code, String message) {
                mView.hideLoading();
                mView.showToast(message);
            }

            @Override
            public void onRequestFail(Throwable t) {
                mView.hideLoading();
            }
        });
    }

    /**
     * Sends every field of addressData together with orderId. On success the same addressData
     * object is given to the view, so the page updates without another fetch.
     */
    public void changeOrderAddress(String orderId, UserAddressData addressData) {
        mView.showLoading();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("orderId", orderId);
        hashMap.put("address", addressData.getAddress());
        hashMap.put("area", addressData.getArea());
        hashMap.put("city", addressData.getCity());
        hashMap.put("phone", addressData.getPhone());
        hashMap.put("province", addressData.getProvince());
        hashMap.put("status", addressData.getStatus());
        hashMap.put("username", addressData.getUsername());
        mNetManger.doNetWork(mApiService.changeOrderAddress(hashMap), mDisposableList, new OnNetResult<Object>() {
            @Override
            public void onSuccess(Object data, String message) {
                mView.hideLoading();
                mView.setChangeAddress(addressData);
            }

            @Override
            public void onServiceFail(int code, String message) {
                mView.hideLoading();
                mView.showToast(message);
            }

            @Override
            public void onRequestFail(Throwable e) {
                mView.hideLoading();
            }
        });
    }

    /**
     * Chooses the endpoint by from in the same way as getDetailData. The default endpoint is
     * always asked to move the order to "wait_comment". On success no view method is called; only
     * bus event 22 is posted.
     */
    public void receiverOrder(String offerOrderId, String from) {
        Observable observable;
        if ("type_members".equals(from)) {
            observable = mApiService.receiverMembersOrder(offerOrderId);
        } else if ("type_treasure".equals(from)) {
            observable = mApiService.receiverTreasureOrder(offerOrderId);
        } else {
            observable = mApiService.receiverOrder(offerOrderId, "wait_comment");
        }
        mView.showLoading();
        mNetManger.doNetWork(observable, mDisposableList, new OnNetResult<Object>() {
            @Override
            public void onSuccess(Object data, String message) {
                mView.hideLoading();
                BusUtil.post(22);
            }

            @Override
            public void onServiceFail(int code, String message) {
                mView.hideLoading();
                mView.showToast(message);
            }

            @Override
            public void onRequestFail(Throwable t) {
                mView.hideLoading();
            }
        });
    }

    /**
     * Closes the loading dialog that cancelOrder left open. The popup is shown only after hiding,
     * and on failure loading is just hidden with no message.
     */
    public void getBuyRaiderPopupData() {
        mNetManger.doNetWork(mApiService.getCommonPopupData("cancelBuyOrder"), mDisposableList, new OnNetResult<CommonPopupBean>() {
            @Override
            public void onSuccess(CommonPopupBean data, String message) {
                mView.hideLoading(() -> mView.showBuyRaidersPopup(data));
            }

            @Override
            public void onServiceFail(int code, String message) {
                mView.hideLoading();
            }

            @Override
            public void onRequestFail(Throwable e) {
                mView.hideLoading();
            }
        });
    }

    /**
     * type and offerShowId are sent as "type" and "orderId". couponIdList is added only when
     * overlayCouponIds is non-empty. On success, event 51 is posted and the detail is fetched
     * again with a null from, which always uses the default goods detail endpoint.
     */
    public void changeUseCoupon(String offerShowId, int type, String overlayCouponIds) {
        mView.showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", offerShowId);
        map.put("type", type);
        if (!TextUtils.isEmpty(overlayCouponIds)) {
            map.put("couponIdList", overlayCouponIds);
        }
        mNetManger.doNetWork(mApiService.changeOrderUseCoupon(map), mDisposableList, new OnNetResult<Object>() {
            @Override
            public void onSuccess(Object data, String message) {
                mView.hideLoading();
                BusUtil.post(51);
                getDetailData(offerShowId, null);
            }

            @Override
            public void onServiceFail(int code, String message) {
                mView.hideLoading();
                mView.showToast(message);
            }

            @Override
            public void onRequestFail(Throwable e) {
                mView.hideLoading();
            }
        });
    }

    /**
     * The timer is cancelled here because the base teardown does not hold it, so without this a
     * running countdown would keep calling the view after the screen is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelPayCountdown();
    }
}
