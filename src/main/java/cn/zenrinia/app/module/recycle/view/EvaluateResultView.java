/*
 * View contract for the evaluation result screen, covering firm contact info, a service QR code
 * and its popup, goods info, coupons and their receipt, the add-price deadline, visit time and
 * address choice, order submission and several explanatory popups.
 */
package cn.zenrinia.app.module.recycle.view;

import cn.zenrinia.app.base.IView;
import cn.zenrinia.app.data.RecycleGoodsInfo;
import cn.zenrinia.app.data.UserAddressData;
import cn.zenrinia.app.module.my.bean.WeChatInfoBean;
import cn.zenrinia.app.module.recycle.bean.EvaluateResultCouponBean;
import cn.zenrinia.app.module.recycle.bean.RecycleShareBean;
import cn.zenrinia.app.module.recycle.bean.RecycleSubmitOrderBean;
import cn.zenrinia.app.module.recycle.bean.VisitTimeBean;

import com.google.gson.JsonObject;

import java.util.List;

import org.json.JSONObject;

public interface EvaluateResultView extends IView {

    void setFirmInfo(String phone, String orderCode, String appId);

    void setServiceQr(RecycleShareBean shareBean);

    /**
     * Takes an org.json JSONObject, while recycleDescResp takes a Gson JsonObject; the two types
     * are not interchangeable, so callers must build the matching one.
     */
    void showRecycleServiceQrPopup(JSONObject baseShareInfo);

    void setGoodsInfo(RecycleGoodsInfo data);

    void setVisitTimeList(List<VisitTimeBean> visitTimeList);

    void setCouponList(EvaluateResultCouponBean couponList);

    void setAddPriceEndTime(String addPriceDuration, long curTime);

    void receiverCouponSuccess();

    void evaluateExtractResp(JSONObject jsonObject, WeChatInfoBean weChatInfoBean);

    void submitOrderSuccess(RecycleSubmitOrderBean submitOrderBean);

    void setAlipayDonation(String content);

    void recycleDescResp(int hours, JsonObject jsonObject);

    void showVisitTimePopup(List<VisitTimeBean> visitTimeList);

    /**
     * Receives the chosen visit entry together with one of its nested VisitTimeBean.ChildrenBean
     * entries.
     */
    void setVisitTime(VisitTimeBean parentNode, VisitTimeBean.ChildrenBean childNode);

    void setReceiverAddress(UserAddressData addressData);

    void showVisitDescPopup(String desc);

    void showPriceQueryPopup(String priceQueryDesc);

}
