/*
 * Backs the order-confirmation screen. It loads the default address, the order preview, the usable
 * coupons and the buy-guide popup, and it submits the order; each result goes to CommitOrderView.
 * The requests go through the inherited mNetManger and mApiService and are tracked in
 * mDisposableList. getCouponList needs the CommitOrderInfo that getOrderData delivered, because
 * setCouponData decides from it whether coupons are shown at all and whether a synthetic
 * purchase-fee coupon is put first.
 */
package cn.zenrinia.app.module.other.model;

import android.text.TextUtils;

import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.config.App;
import cn.zenrinia.app.config.UrlConfig;
import cn.zenrinia.app.data.CommonPopupBean;
import cn.zenrinia.app.data.OrderCouponBean;
import cn.zenrinia.app.data.UserAddressData;
import cn.zenrinia.app.module.other.bean.CommitOrderCouponBean;
import cn.zenrinia.app.module.other.bean.CommitOrderInfo;
import cn.zenrinia.app.module.other.view.CommitOrderView;
import cn.zenrinia.app.net.OnNetResult;
import cn.zenrinia.app.util.NumberUtil;

import com.blankj.utilcode.util.CollectionUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommitOrderModel extends BaseModel<CommitOrderView> {

    public CommitOrderModel(CommitOrderView view) {
        super(view);
    }

    /**
     * 获取默认收货地址
     */
    public void getDefaultAddress() {
        // Only the success callback is overridden here, so only a successful response updates the
        // address on the view.
        mNetManger.doNetWork(mApiService.getUserDefaultAddress(1),mDisposableList,new OnNetResult<UserAddressData>() {
            @Override
            public void onSuccess(UserAddressData data, String msg) {
                mView.setReceiverAddress(data);
            }
        });
    }

    /**
     * 获取提交订单信息
     * @param buyType 购买类型
     * @param couponFlag 为 Y 时请求优惠券
     */
    public void getOrderData(int buyType, String offerShowId, String goodId,String couponFlag,String adOfferId) {
        // Every callback below hides the loading state again, whether the server rejects the
        // request or the request fails.
        mView.showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("buyType", buyType);
        // Optional parameters are sent only when non-empty, so the server sees an absent key
        // instead of a blank value.
        if (!TextUtils.isEmpty(goodId)) {
            map.put("saleProductId", goodId);
        }
        if (!TextUtils.isEmpty(offerShowId)) {
            map.put("offerShowId", offerShowId);
        }

        if (!TextUtils.isEmpty(adOfferId)) {
            map.put("areaOfferId", adOfferId);
        }
        // couponFlag is sent only when it is exactly "Y"; any other value, including null, omits
        // it.
        if ("Y".equals(couponFlag)) {
            map.put("couponFlag", couponFlag);
        }

        mNetManger.doNetWork(mApiService.getCommitOrderInfo(map),mDisposableList,new OnNetResult<CommitOrderInfo>() {
            @Override
            public void onSuccess(CommitOrderInfo data, String msg) {
                mView.hideLoading();
                mView.setData(data);
            }

            @Override
            public void onServiceFail(int code, String msg) {
                mView.hideLoading();
                mView.showToast(msg);
            }

            @Override
            public void onRequestFail(Throwable error) {
                mView.hideLoading();
            }
        });
    }

    /**
     * 获取提交订单可用的优惠券
     * @param buyType 购买类型
     */
    public void getCouponList(final CommitOrderInfo commitOrderInfo, final int buyType, String goodId, String productId){
        // Without the order info, no coupon decision can be made, so no request is sent.
        if (commitOrderInfo == null) return;
        Map<String, Object> map = new HashMap<>();
        // goodId is sent as offerShowId and productId keeps its own key, which differs from the
        // key mapping in getOrderData.
        map.put("buyType", buyType);
        if (!TextUtils.isEmpty(productId)) {
            map.put("productId", productId);
        }
        if (!TextUtils.isEmpty(goodId)) {
            map.put("offerShowId", goodId);
        }
        mNetManger.doNetWork(mApiService.getCommitOrderCouponList(map),mDisposableList,new OnNetResult<CommitOrderCouponBean>() {
            @Override
            public void onSuccess(CommitOrderCouponBean data, String msg) {
                // Regular coupons go through the eligibility rules in setCouponData. Deduction
                // coupons are passed on only when the list is non-empty.
                setCouponData(commitOrderInfo,buyType,data.getCouponList());
                List<OrderCouponBean> deductionCouponList = data.getDeductionCouponList();
                if (CollectionUtils.isNotEmpty(deductionCouponList)){
                    mView.setDeduction(deductionCouponList);
                }
            }

            @Override
            public void onServiceFail(int code, String msg) {
            }
        });
    }

    /**
     * Calls setCoupon only when coupons are allowed ("Y"), buyType is not 3, and for buyType 1
     * only when the service charge is positive. Other buy types receive the server list unchanged,
     * which may be null.
     */
    private void setCouponData(CommitOrderInfo commitOrderInfo,int buyType,List<OrderCouponBean> couponList){
        if (!"Y".equals(commitOrderInfo.getCanUseCouponStatus())) {
            return;
        }
        if (buyType == 3) {
            return;
        }
        if (buyType == 1 && commitOrderInfo.getBuyServiceCharge() <= 0) {
            return;
        }
        // If buyType 1 has a positive charge but buyNum is 0 or less, no synthetic coupon is added
        // and the server list is passed on as it is.
        if (commitOrderInfo.getBuyServiceCharge() > 0 && commitOrderInfo.getBuyNum() > 0) {
            if (buyType == 1) {
                OrderCouponBean orderCouponBean = new OrderCouponBean();
                // The deduction is capped at 100: a charge of 150 gives 100, and a charge of 30
                // gives 30, shown with buyNum 5 as "共5次代采数，此订单可使用1次，减免30元".
                double price = 100;
                if (commitOrderInfo.getBuyServiceCharge() <= 100) {
                    price = commitOrderInfo.getBuyServiceCharge();
                }
                orderCouponBean.setPrice(price);
                orderCouponBean.setBuy(true);
                orderCouponBean.setName("共" + commitOrderInfo.getBuyNum() + "次代采数，此订单可使用1次，减免" + NumberUtil.formatTo0decimal(price) + "元");
                // A null server list is replaced so that the synthetic coupon can still be offered
                // alone.
                if (couponList == null) {
                    couponList = new ArrayList<>();
                }
                // Inserting at index 0 puts the purchase-fee coupon first, and it changes the list
                // taken from the response.
                couponList.add(0, orderCouponBean);
            }
        }
        mView.setCoupon(couponList);
    }

    public void createOrder(Map<String, Object> map) {
        mView.showLoading();
        mNetManger.doNetWork(mApiService.commitOrder(map),mDisposableList,new OnNetResult<String>() {
            @Override
            public void onSuccess(final String data, String msg) {
                // The order response is passed through the Runnable given to hideLoading instead
                // of being delivered straight after it, so the view decides when commitOrderResp
                // runs.
                mView.hideLoading(new Runnable() {
                    @Override
                    public void run() {
                        mView.commitOrderResp(data);
                    }
                });
            }

            @Override
            public void onServiceFail(int code, String msg) {
                mView.hideLoading();
                mView.showToast(msg);
            }

            @Override
            public void onRequestFail(Throwable error) {
                mView.hideLoading();
            }
        });
    }


    /**
     * 获取购买攻略弹窗
     *
     * @param buyType
     */
    public void getBuyRaidersPopup(int buyType) {
        // Only buyType 1 has a buy-guide popup; every other type returns without a request.
        if (buyType != 1) {
            return;
        }
        mNetManger.doNetWork(mApiService.getCommonPopupData("commitBuyOrderReturn"),mDisposableList,new OnNetResult<CommonPopupBean>() {
            @Override
            public void onSuccess(CommonPopupBean data, String msg) {
                // Preloading the image into Glide's cache through the application context lets the
                // popup show it without waiting on a second download.
                Glide.with(App.sContext)
                        .load(UrlConfig.sImgUrl + data.getContent())
                        .preload();
                mView.setBuyRaidersData(data);
            }
        });
    }
}
