/*
 * Routes numbered requests from a presenter to network calls. getData picks a case by requestCode,
 * unpacks that case's arguments from objects by position and cast, asks getManager().getService()
 * for the matching Observable, and hands it to getManager().doNetWork with the presenter,
 * requestCode and which unchanged. The class keeps no state, so calls are independent and may come
 * in any order. Each code fixes its own argument types and positions: a wrong type fails with
 * ClassCastException and a too-short array with ArrayIndexOutOfBoundsException, before any request
 * is built.
 */
package cn.zenrinia.app.model;

import cn.zenrinia.beanlibrary.AddressBean;
import cn.zenrinia.beanlibrary.CancelOrderBean;
import cn.zenrinia.beanlibrary.ChangeMailDetailBean;
import cn.zenrinia.beanlibrary.CommitEstimateOptionBean;
import cn.zenrinia.app.data.CommonPopupBean;
import cn.zenrinia.beanlibrary.EstimateBean;
import cn.zenrinia.beanlibrary.GetRecycleRedPackageBean;
import cn.zenrinia.beanlibrary.ModelEvaluateBean;
import cn.zenrinia.beanlibrary.RecycleBannerAndPhone;
import cn.zenrinia.beanlibrary.RecycleClassificationBean;
import cn.zenrinia.beanlibrary.RecycleCommodityBean;
import cn.zenrinia.beanlibrary.RecycleDetailBean;
import cn.zenrinia.beanlibrary.RecycleDetailCouponBean;
import cn.zenrinia.beanlibrary.RecycleHomeBean;
import cn.zenrinia.beanlibrary.RecycleOrderBean;
import cn.zenrinia.beanlibrary.RecyclePriceHistoryBean;
import cn.zenrinia.beanlibrary.RecycleSuccessDemo;
import cn.zenrinia.beanlibrary.UserNowModelBean;
import cn.zenrinia.app.module.recycle.bean.VisitTimeBean;
import cn.zenrinia.app.base.BaseBean;
import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.commonframe.ICommonModel;
import cn.zenrinia.commonframe.ICommonPresenter;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Has no fields and no constructor of its own, so one instance can be shared and its getData calls
 * do not affect one another.
 */
public class RecycleModel implements ICommonModel {
    /**
     * The method returns nothing; results travel only through the observable given to doNetWork,
     * and which is never read here, only passed along. For example, getData(p, 161, w, new
     * Object[]{"42"}) casts "42" to a String and passes it to getRecycleOrderDetail.
     */
    @Override
    public void getData(ICommonPresenter iCommonPresenter, int requestCode, int which, Object[] objects) {
        // Each request code maps to one service call; unknown codes are ignored
        switch (requestCode) {
            case 58: {
                // objects[0] must be an Integer or null; a Long or Short holding the same number
                // fails this cast, since boxed types do not convert into each other.
                Integer type = (Integer) objects[0];
                Observable<BaseBean<List<CancelOrderBean>>> map = getManager().getService().getCancelOrderCause(type);
                getManager().doNetWork(map, iCommonPresenter, requestCode, which);
                // Each case ends with break; dropping one would let control fall into the next
                // case and send a second, unrelated request.
                break;
            }
            case 190: {
                // Only the first element is read; any extra elements in objects are ignored, as in
                // every single-argument case.
                String keyword = (String) objects[0];
                Observable<BaseBean<List<String>>> seekKeyword = getManager().getService().getSeekKeyword(keyword);
                getManager().doNetWork(seekKeyword, iCommonPresenter, requestCode, which);
                break;
            }
            case 187: {
                // gid is passed straight to the service without a check for null or empty text.
                String gid = (String) objects[0];
                Observable<BaseBean<List<RecycleDetailCouponBean>>> couponList = getManager().getService().getRecycleDetailCoupon(gid);
                getManager().doNetWork(couponList, iCommonPresenter, requestCode, which);
                break;
            }
            case 71: {
                Integer type = (Integer) objects[0];
                Observable<BaseBean<AddressBean>> map = getManager().getService().getDefaultAddress(type);
                getManager().doNetWork(map, iCommonPresenter, requestCode, which);
                break;
            }
            case 162: {
                // The cast checks only for HashMap, not its type arguments.
                HashMap<String, Object> stringStringHashMap = (HashMap<String, Object>) objects[0];
                // This method neither copies nor inspects the map's entries, so which keys reach
                // the service depends entirely on the caller.
                Observable<BaseBean> baseBeanObservable = getManager().getService().changeVisitInfo(stringStringHashMap);
                getManager().doNetWork(baseBeanObservable, iCommonPresenter, requestCode, which);
                break;
            }
            case 171: {
                HashMap<String, Object> stringStringHashMap = (HashMap<String, Object>) objects[0];
                // The observable uses the raw BaseBean type, so no payload type is checked at
                // compile time; cases 162, 163, 164 and 165 do the same.
                Observable<BaseBean> baseBeanObservable = getManager().getService().receiveCoupon(stringStringHashMap);
                getManager().doNetWork(baseBeanObservable, iCommonPresenter, requestCode, which);
                break;
            }
            case 83: {
                String parameter = (String) objects[0];
                Observable<BaseBean<String>> dictByCode = getManager().getService().getDictByCode(parameter);
                getManager().doNetWork(dictByCode, iCommonPresenter, requestCode, which);
                break;
            }
            case 163: {
                HashMap<String, Object> stringStringHashMap = (HashMap<String, Object>) objects[0];
                Observable<BaseBean> baseBeanObservable = getManager().getService().recycleCancelOrder(stringStringHashMap);
                getManager().doNetWork(baseBeanObservable, iCommonPresenter, requestCode, which);
                break;
            }
            case 164: {
                String parameter = (String) objects[0];
                // Arguments are read in a fixed order, a String at index 0 and a HashMap at index
                // 1; passing them swapped fails the first cast.
                HashMap<String, Object> stringStringHashMap = (HashMap<String, Object>) objects[1];
                Observable<BaseBean> baseBeanObservable = getManager().getService().recycleRequestReturn(parameter, stringStringHashMap);
                getManager().doNetWork(baseBeanObservable, iCommonPresenter, requestCode, which);
                break;
            }
            case 213: {
                String priceId = (String) objects[0];
                // The second argument is the fixed literal "android", so callers cannot choose it;
                // case 166 sends the same priceId and literal to a different service method,
                // estimateUserPhone.
                Observable<BaseBean<UserNowModelBean>> baseBeanObservable = getManager().getService().estimateUserPhone2(priceId, "android");
                getManager().doNetWork(baseBeanObservable, iCommonPresenter, requestCode, which);
                break;
            }
            case 165: {
                String deliveryOrderId = (String) objects[0];
                Observable<BaseBean> baseBeanObservable = getManager().getService().acceptOrder(deliveryOrderId);
                getManager().doNetWork(baseBeanObservable, iCommonPresenter, requestCode, which);
                break;
            }
            case 166: {
                String priceId = (String) objects[0];

                Observable<BaseBean<UserNowModelBean>> baseBeanObservable = getManager().getService().estimateUserPhone(priceId, "android");
                getManager().doNetWork(baseBeanObservable, iCommonPresenter, requestCode, which);
                break;
            }
            case 183: {
                HashMap<String, Object> map = (HashMap<String, Object>) objects[0];
                // This observable emits a bare JsonObject rather than a BaseBean wrapper, as do
                // cases 182, 156 and 159.
                Observable<JsonObject> baseBeanObservable = getManager().getService().commitRefundExpressNum(map);
                getManager().doNetWork(baseBeanObservable, iCommonPresenter, requestCode, which);
                break;
            }
            case 226: {
                // No element of objects is read, so the array may be empty or even null for this
                // code; the same holds for 158, 150, 149, 148, 211, 212 and 204.
                Observable<BaseBean<JsonObject>> recycleServiceQr = getManager().getService().recycleServiceQr();
                getManager().doNetWork(recycleServiceQr, iCommonPresenter, requestCode, which);
                break;
            }
            case 182: {
                // Same argument shape as case 183, a single HashMap, sent to
                // changeRecycleExpressNum instead of commitRefundExpressNum; case 159 shares it
                // too, with commitRecycleExpressNum.
                HashMap<String, Object> map = (HashMap<String, Object>) objects[0];
                Observable<JsonObject> baseBeanObservable = getManager().getService().changeRecycleExpressNum(map);
                getManager().doNetWork(baseBeanObservable, iCommonPresenter, requestCode, which);
                break;
            }
            case 156: {
                Integer type = (Integer) objects[0];
                Observable<JsonObject> baseBeanObservable = getManager().getService().platformPrompt(type);
                getManager().doNetWork(baseBeanObservable, iCommonPresenter, requestCode, which);
                break;
            }
            case 227: {
                String goodsInfo = (String) objects[0];
                Observable<BaseBean<JsonObject>> baseBeanObservable = getManager().getService().getRecycleGoodsInfo(goodsInfo);
                getManager().doNetWork(baseBeanObservable, iCommonPresenter, requestCode, which);
                break;
            }
            case 202: {
                // Request codes 202 and 203 pair up: 202 fetches a ChangeMailDetailBean by orderId
                // and 203 submits a HashMap, but this method does not make callers use one before
                // the other.
                String orderId = (String) objects[0];
                Observable<BaseBean<ChangeMailDetailBean>> retuenDetail = getManager().getService().getChangeMailDetail(orderId);
                getManager().doNetWork(retuenDetail, iCommonPresenter, requestCode, which);
                break;
            }
            case 203: {
                HashMap<String, Object> changeExpressNum = (HashMap<String, Object>) objects[0];
                // The payload type is Object, so the emitted BaseBean carries no declared payload
                // shape for this code.
                Observable<BaseBean<Object>> commitChangeMail = getManager().getService().commitChangeMail(changeExpressNum);
                getManager().doNetWork(commitChangeMail, iCommonPresenter, requestCode, which);
                break;
            }
            case 160: {
                String orderId = (String) objects[0];
                Observable<BaseBean<List<JsonObject>>> checkReport = getManager().getService().getCheckReport(orderId);
                getManager().doNetWork(checkReport, iCommonPresenter, requestCode, which);
                break;
            }
            case 158: {

                Observable<BaseBean<List<JsonObject>>> listObservable = getManager().getService().expressCompanyList();
                getManager().doNetWork(listObservable, iCommonPresenter, requestCode, which);
                break;
            }
            case 159: {
                HashMap<String, Object> map = (HashMap<String, Object>) objects[0];
                Observable<JsonObject> baseBeanObservable = getManager().getService().commitRecycleExpressNum(map);
                getManager().doNetWork(baseBeanObservable, iCommonPresenter, requestCode, which);
                break;
            }
            case 161: {
                String orderId = (String) objects[0];
                Observable<BaseBean<RecycleDetailBean>> baseBeanObservable = getManager().getService().getRecycleOrderDetail(orderId);
                getManager().doNetWork(baseBeanObservable, iCommonPresenter, requestCode, which);
                break;
            }
            case 157: {
                HashMap<String, Object> map = (HashMap<String, Object>) objects[0];
                // The payload is a BaseListBean of RecycleOrderBean, the same wrapper type that
                // cases 151 and 201 use for their own element types.
                Observable<BaseBean<BaseListBean<RecycleOrderBean>>> baseBeanObservable = getManager().getService().getRecycleOrderList(map);
                getManager().doNetWork(baseBeanObservable, iCommonPresenter, requestCode, which);
                break;
            }
            case 155: {
                HashMap<String, Object> map = (HashMap<String, Object>) objects[0];
                Observable<BaseBean<JsonObject>> resultObservable = getManager().getService().commitRecycleOrder(map);
                getManager().doNetWork(resultObservable, iCommonPresenter, requestCode, which);
                break;
            }
            case 154: {
                HashMap<String, Object> stringStringHashMap = (HashMap<String, Object>) objects[0];
                Observable<BaseBean<List<VisitTimeBean>>> optionBeanObservable = getManager().getService().visitTime(stringStringHashMap);
                getManager().doNetWork(optionBeanObservable, iCommonPresenter, requestCode, which);
                break;
            }
            case 207: {
                HashMap<String, Object> map = (HashMap<String, Object>) objects[0];
                // Returns the same CommitEstimateOptionBean payload type as case 153, but sends a
                // HashMap instead of a JSON body.
                Observable<BaseBean<CommitEstimateOptionBean>> baseBeanObservable = getManager().getService().recycleKeyEvaluate(map);
                getManager().doNetWork(baseBeanObservable, iCommonPresenter, requestCode, which);
                break;
            }
            case 153: {
                // objects[0] must already be the complete JSON text; it is neither built nor
                // validated here.
                String body = (String) objects[0];
                // RequestBody.create encodes the string with the charset named in the media type,
                // UTF-8 here, so the service gets this prebuilt body instead of a map as in the
                // HashMap cases.
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), body);
                Observable<BaseBean<CommitEstimateOptionBean>> baseBeanObservable = getManager().getService().commitEstimateOption(requestBody);
                getManager().doNetWork(baseBeanObservable, iCommonPresenter, requestCode, which);

                break;
            }
            case 152: {
                String channelId = (String) objects[0];
                String operates = (String) objects[1];
                // channelId and operates are both read by position, so an array with only one
                // element throws ArrayIndexOutOfBoundsException before the service is asked for
                // anything.
                Observable<BaseBean<EstimateBean>> beanObservable = getManager().getService().getEstimateOption(channelId, operates);
                getManager().doNetWork(beanObservable, iCommonPresenter, requestCode, which);

                break;
            }
            case 151: {
                HashMap<String, Object> stringStringHashMap = (HashMap<String, Object>) objects[0];
                Observable<BaseBean<BaseListBean<RecycleCommodityBean>>> baseBeanObservable = getManager().getService().getRecycleCommodityList(stringStringHashMap);
                getManager().doNetWork(baseBeanObservable, iCommonPresenter, requestCode, which);
                break;
            }
            case 150: {
                Observable<BaseBean<List<RecycleClassificationBean>>> listBaseBeanObservable = getManager().getService().getRecycleClassification();
                getManager().doNetWork(listBaseBeanObservable, iCommonPresenter, requestCode, which);
                break;
            }
            case 149: {
                Observable<BaseBean<RecycleBannerAndPhone>> baseBeanObservable = getManager().getService().getRecycleBannerAndPhone();
                getManager().doNetWork(baseBeanObservable, iCommonPresenter, requestCode, which);
                break;
            }
            case 148: {
                Observable<BaseBean<RecycleSuccessDemo>> baseBeanObservable = getManager().getService().getRecyclerSuccessDemo();
                getManager().doNetWork(baseBeanObservable, iCommonPresenter, requestCode, which);
                break;
            }
            //首页和品牌楼层精选点评
            case 206: {
                // brandId is passed as given; a null String casts without error and reaches the
                // service unchanged.
                String brandId = (String) objects[0];
                Observable<BaseBean<ModelEvaluateBean>> baseBeanObservable = getManager().getService().getModelEvaluateData(brandId);
                getManager().doNetWork(baseBeanObservable, iCommonPresenter, requestCode, which);
                break;
            }
            //详情领优惠券
            case 205: {
                // bdCaseId is the only argument; a non-String value in objects[0], such as a Long
                // id, fails the cast.
                String bdCaseId = (String) objects[0];
                Observable<BaseBean<GetRecycleRedPackageBean>> baseBeanObservable = getManager().getService().getRecycleRedPackage(bdCaseId);
                getManager().doNetWork(baseBeanObservable, iCommonPresenter, requestCode, which);
                break;
            }
            case 201: {
                // Cast to Map rather than HashMap, so this is the only case here that accepts a
                // Map which is not a HashMap, such as a TreeMap.
                Map<String, Object> map = (Map<String, Object>) objects[0];
                Observable<BaseBean<BaseListBean<RecyclePriceHistoryBean>>> listObservable = getManager().getService().getRecyclePriceHistory(map);
                getManager().doNetWork(listObservable, iCommonPresenter, requestCode, which);
                break;
            }
            //估价弹框
            case 208: {
                String title = (String) objects[0];
                Observable<BaseBean<CommonPopupBean>> baseBeanObservable = getManager().getService().getCommonPopup(title);
                getManager().doNetWork(baseBeanObservable, iCommonPresenter, requestCode, which);
                break;
            }
            case 224: {
                String cashUrl = (String) objects[0];
                // The body is built inline exactly as in case 153; the string named cashUrl is
                // sent unchanged as the entire body under the JSON media type, not as a field
                // inside a JSON object.
                Observable<BaseBean<JsonObject>> baseBeanObservable = getManager().getService().evaluateRedPkgWithdraw(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), cashUrl));
                getManager().doNetWork(baseBeanObservable, iCommonPresenter, requestCode, which);
                break;
            }
            //新首页，有机会吃鸡
            case 211: {
                // Cases 211 and 204 both emit a RecycleHomeBean payload but call different service
                // methods, getRecycleHomeCaseAndNumber and getRecycleHome.
                Observable<BaseBean<RecycleHomeBean>> baseBeanObservable = getManager().getService().getRecycleHomeCaseAndNumber();
                getManager().doNetWork(baseBeanObservable, iCommonPresenter, requestCode, which);
                break;
            }
            //新首页:品牌楼层
            case 212: {
                // Uses the same RecycleBannerAndPhone payload type as case 149 while calling
                // getRecycleHomeBrand instead of getRecycleBannerAndPhone.
                Observable<BaseBean<RecycleBannerAndPhone>> baseBeanObservable = getManager().getService().getRecycleHomeBrand();
                getManager().doNetWork(baseBeanObservable, iCommonPresenter, requestCode, which);
                break;
            }
            //新首页
            case 204: {
                Observable<BaseBean<RecycleHomeBean>> baseBeanObservable = getManager().getService().getRecycleHome();
                getManager().doNetWork(baseBeanObservable, iCommonPresenter, requestCode, which);
                break;
            }
        }
    }
}
