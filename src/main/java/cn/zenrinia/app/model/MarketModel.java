/*
 * Turns a numeric request code and a positional argument array into one backend call for the
 * market, trend, commodity-detail, coupon and device-change screens. getData switches on code,
 * reads and casts the arguments that case needs from objects, asks the service reached through
 * getManager() for an Observable, and hands that Observable to doNetWork with the presenter, code
 * and tag passed through unchanged. No state is kept between calls. Each invocation builds and
 * hands off at most one Observable: none for an unmatched code, and none for code 210 with a short
 * array.
 */
package cn.zenrinia.app.model;

import cn.zenrinia.beanlibrary.ChangeModelBrandBean;
import cn.zenrinia.beanlibrary.ChangeModelModelBean;
import cn.zenrinia.beanlibrary.ChangeModelSelSpecBean;
import cn.zenrinia.beanlibrary.CommodityBean;
import cn.zenrinia.beanlibrary.CommodityDetailBean;
import cn.zenrinia.beanlibrary.CommodityDetailCouponBean;
import cn.zenrinia.beanlibrary.CommodityDetailSelectBean;
import cn.zenrinia.beanlibrary.DownPriceHintBean;
import cn.zenrinia.beanlibrary.FocusBrandBean;
import cn.zenrinia.beanlibrary.IsFocusBean;
import cn.zenrinia.beanlibrary.MarketAddFocusBean;
import cn.zenrinia.beanlibrary.MarketDetailBean;
import cn.zenrinia.beanlibrary.MarketShowBean;
import cn.zenrinia.beanlibrary.NullDataBean;
import cn.zenrinia.beanlibrary.OfferShowIdBean;
import cn.zenrinia.beanlibrary.ShowListBean;
import cn.zenrinia.beanlibrary.TrendDataBean;
import cn.zenrinia.beanlibrary.TrendDetailBean;
import cn.zenrinia.beanlibrary.TrendRlvBean;
import cn.zenrinia.beanlibrary.TrendShowPopBean;
import cn.zenrinia.beanlibrary.UpDownBean;
import cn.zenrinia.beanlibrary.UserBannerBean;
import cn.zenrinia.app.base.BaseBean;
import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.commonframe.ICommonModel;
import cn.zenrinia.commonframe.ICommonPresenter;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Has no fields. Every case fetches the service and doNetWork through getManager() at the moment
 * it runs.
 */
public class MarketModel implements ICommonModel {

    /**
     * The objects array is read by position, and each case fixes the element types it expects. A
     * wrong type throws ClassCastException. Too few elements throws
     * ArrayIndexOutOfBoundsException, except in case 210, which checks the length first. A null
     * array fails on the first access.
     */
    @Override
    public void getData(ICommonPresenter presenter, int code, int tag, Object[] objects) {
        // The switch has no default, so a code without a case (for example 38 or 42) builds
        // nothing and never reaches doNetWork.
        switch (code) {

            case 28:
                // Expects objects[0] to be a String. The response stays a raw JsonObject instead
                // of being mapped to a bean, so the receiver has to read its fields by hand.
                Observable<JsonObject> isHasTrend = getManager().getService().isHasTrend((String) objects[0]);
                getManager().doNetWork(isHasTrend, presenter, code, tag);
                break;

            case 29:
                // The cast needs an actual HashMap instance. Another Map implementation throws
                // ClassCastException here, unlike cases 112 and 223, which accept any Map. The
                // generic types are unchecked, so the keys and values are not verified.
                HashMap<String, Object> hashMap = (HashMap<String, Object>) objects[0];
                Observable<BaseBean<TrendDataBean>> observable = getManager().getService().getTrendData(hashMap);
                getManager().doNetWork(observable, presenter, code, tag);
                break;

            case 30:
                HashMap<String, Object> hashMap1 = (HashMap<String, Object>) objects[0];
                Observable<TrendRlvBean> trendRlv = getManager().getService().getTrendRlv(hashMap1);
                getManager().doNetWork(trendRlv, presenter, code, tag);
                break;

            case 31:
                //趋势关注
                Observable<JsonObject> observable1 = getManager().getService().trendFocus((String) objects[0], (Integer) objects[1]);
                getManager().doNetWork(observable1, presenter, code, tag);
                break;

            case 32:
                // Only objects[0] is read, as a String. Any extra elements are ignored.
                Observable<TrendShowPopBean> trendShowPopBeanObservable = getManager().getService().trendShowPop((String) objects[0]);
                getManager().doNetWork(trendShowPopBeanObservable, presenter, code, tag);
                break;

            case 33:
                HashMap<String, Object> objectMap = (HashMap<String, Object>) objects[0];
                // Same HashMap-only rule as case 29. The map is passed straight to downPriceHint
                // without being copied or checked.
                Observable<BaseBean<DownPriceHintBean>> observable2 = getManager().getService().downPriceHint(objectMap);
                getManager().doNetWork(observable2, presenter, code, tag);
                break;

            case 34:
                Observable<TrendDetailBean> trendDetailBeanObservable = getManager().getService().getTrendDetail((String) objects[0]);
                getManager().doNetWork(trendDetailBeanObservable, presenter, code, tag);
                break;
            //----集合-----
            case 35:
                HashMap<String, Object> hashMap2 = (HashMap<String, Object>) objects[0];
                // PriceModel handles codes 35 and 36 with the same service calls, so changing the
                // map expected here does not change requests routed through PriceModel.
                Observable<MarketDetailBean> marketDetailBeanObservable = getManager().getService().getMarketDetail(hashMap2);
                getManager().doNetWork(marketDetailBeanObservable, presenter, code, tag);
                break;
            case 36:
                HashMap<String, Object> showMap = (HashMap<String, Object>) objects[0];
                Observable<MarketShowBean> marketShowBeanObservable = getManager().getService().getMarketShow(showMap);
                getManager().doNetWork(marketShowBeanObservable, presenter, code, tag);
                break;
            case 37:
                HashMap<String, Object> codeMap = (HashMap<String, Object>) objects[0];
                // The map goes to getMarketUpDown as it is. Only the HashMap cast constrains its
                // contents.
                Observable<UpDownBean> upDownBeanObservable = getManager().getService().getMarketUpDown(codeMap);
                getManager().doNetWork(upDownBeanObservable, presenter, code, tag);
                break;

            case 39:
                //根据上架id获取 showId
                HashMap<String, Object> upMap = (HashMap<String, Object>) objects[0];
                // Like the other map cases, a non-HashMap argument fails the cast before any
                // request is built.
                Observable<OfferShowIdBean> offerShowIdBeanObservable = getManager().getService().getOfferShowId(upMap);
                getManager().doNetWork(offerShowIdBeanObservable, presenter, code, tag);
                break;
            case 40:
                //是否收藏
                Observable<IsFocusBean> isFocusBeanObservable = getManager().getService().isFocus((String) objects[0]);
                getManager().doNetWork(isFocusBeanObservable, presenter, code, tag);
                break;
            case 41:
                //加收藏
                Observable<BaseBean<MarketAddFocusBean>> addFocusObservable = getManager().getService().addFocus((String) objects[0], (Integer) objects[1]);
                getManager().doNetWork(addFocusObservable, presenter, code, tag);
                break;

            case 43:  //查询关注品牌
                // Only objects[0] (an Integer) comes from the caller. The second argument is
                // always 10, so objects {3} becomes getFocusBrand(3, 10).
                Observable<FocusBrandBean> focusBrandBeanObservable = getManager().getService().getFocusBrand((Integer) objects[0], 10);
                getManager().doNetWork(focusBrandBeanObservable, presenter, code, tag);
                break;
            case 44: //查询关注机型
                // Uses the same pattern as case 43: objects {1} becomes getCommodityList(1, 10).
                Observable<CommodityBean> commodityBeanObservable = getManager().getService().getCommodityList((Integer) objects[0], 10);
                getManager().doNetWork(commodityBeanObservable, presenter, code, tag);
                break;
            case 45: //范围内取消关注
                // Takes a single String, and the reply is a NullDataBean. Case 46 has the same
                // shape but calls rangeCancelFocusBrand.
                Observable<NullDataBean> nullDataBeanObservable = getManager().getService().rangeCancelFocus((String) objects[0]);
                getManager().doNetWork(nullDataBeanObservable, presenter, code, tag);
                break;
            case 46: //指定取消品牌
                Observable<NullDataBean> nullDataBeanObservable1 = getManager().getService().rangeCancelFocusBrand((String) objects[0]);
                getManager().doNetWork(nullDataBeanObservable1, presenter, code, tag);
                break;
            case 111:
                //商品详情 新
                HashMap<String, Object> map111 = (HashMap<String, Object>) objects[0];
                // This cast requires a HashMap, not just any Map.
                Observable<BaseBean<CommodityDetailBean>> commodityDetailBeanObservable = getManager().getService()
                        .getCommodityDetail(map111);
                getManager().doNetWork(commodityDetailBeanObservable, presenter, code, tag);
                break;
            case 112:
                //商品详情 获取规格列表
                Map<String, Object> map = (Map<String, Object>) objects[0];
                Observable<BaseBean<CommodityDetailSelectBean>> observable112 = getManager().getService()
                        .getSelectModelData(map);
                getManager().doNetWork(observable112, presenter, code, tag);
                break;
            case 113:
                //浮窗广告
                Observable<JsonObject> observable113 = getManager().getService()
                        .floatingAd((String) objects[0], (String) objects[1]);
                getManager().doNetWork(observable113, presenter, code, tag);
                break;
            case 123:
                //获取用户横幅
                Observable<BaseBean<UserBannerBean>> observable123 = getManager().getService()
                        .getUserBanner();
                getManager().doNetWork(observable123, presenter, code, tag);
                break;
            case 124:
                //规格选择页面 获取买卖说的列表
                HashMap<String, Object> mapData = (HashMap<String, Object>) objects[0];
                Observable<BaseBean<BaseListBean<ShowListBean>>> observable124 = getManager().getService()
                        .getCommodityComment(mapData);
                getManager().doNetWork(observable124, presenter, code, tag);
                break;
            case 125:
                //规格选择页面 获取好评率
                Observable<BaseBean<Double>> observable125 = getManager().getService()
                        .getPraiseRate((String) objects[0]);
                getManager().doNetWork(observable125, presenter, code, tag);
                break;
            case 128:
                //上传截图
                Observable<BaseBean<String>> observable150 = getManager().getService()
                        .screenshotShare((String) objects[0], (String) objects[1], (String) objects[2]);
                getManager().doNetWork(observable150, presenter, code, tag);
                break;
            case 167: //服务端只获取可回收的本品
                // Takes a single String, and the reply is a generic JsonObject inside BaseBean.
                Observable<BaseBean<JsonObject>> recycleGoodsIdObservable = getManager().getService().getRecycleGoodsId((String) objects[0]);
                getManager().doNetWork(recycleGoodsIdObservable, presenter, code, tag);
                break;
            case 170://领取优惠券详情
                Observable<BaseBean<CommodityDetailCouponBean>> CommodityDetailCouponBean = getManager().getService()
                        .commodityDetailCoupon((HashMap<String, Object>) objects[0]);
                getManager().doNetWork(CommodityDetailCouponBean, presenter, code, tag);
                break;
            case 171://领取优惠券
                Observable<BaseBean> BaseBean = getManager().getService()
                        .receiveCoupon((HashMap<String, Object>) objects[0]);
                getManager().doNetWork(BaseBean, presenter, code, tag);
                break;
            // Case labels can appear in any order, so this code sits below larger ones without
            // changing which branch matches. The value of code alone decides the branch.
            case 25:
                //-------------------show点赞--------------
                Observable<BaseBean> likeObservable = getManager().getService().showLike((String) objects[0], (Integer) objects[1]);
                getManager().doNetWork(likeObservable, presenter, code, tag);
                break;
            case 185:
                //我猜评估结果
                Observable<BaseBean<JsonObject>> map185 = getManager().getService()
                        .commodityDetailRecommend((String) objects[0]);
                getManager().doNetWork(map185, presenter, code, tag);
                break;
            case 190:
                //获取搜索词
                Observable<BaseBean<List<String>>> listObservable = getManager().getService().getSeekKeyword((String) objects[0]);
                getManager().doNetWork(listObservable, presenter, code, tag);
                break;
            case 200:
                //设置秒杀提醒
                Observable<BaseBean<Object>> observableOnly = getManager().getService().setSecKillNotify((Integer) objects[0], (String) objects[1], (String) objects[2]);
                getManager().doNetWork(observableOnly, presenter, code, tag);
                break;
            case 210:
                // The only case that tolerates a short array. With objects {"a"} it returns before
                // any cast and nothing is requested. With two or more elements, only the first two
                // are used. Null elements are not checked.
                if (objects.length<2) return;
                //用户行为上报
                Observable<BaseBean<Object>> observable210 = getManager().getService().uploadUserBehavior((String) objects[0],(String) objects[1]);
                getManager().doNetWork(observable210, presenter, code, tag);
                break;
            case 223:
                //换机上传数据
                Observable<BaseBean<Object>> observable223 = getManager().getService().uploadChangeModel((Map<String, Object>) objects[0]);
                getManager().doNetWork(observable223, presenter, code, tag);
                break;
            case 217://品牌列表
                // Takes no arguments from objects.
                Observable<BaseBean<List<ChangeModelBrandBean>>> brandListBeanObservable = getManager().getService().getChangeModelBrandList();
                getManager().doNetWork(brandListBeanObservable, presenter, code, tag);
                break;
            case 218://机型列表
                // objects[0] must be a String.
                Observable<BaseBean<List<ChangeModelModelBean>>> modelListBeanObservable = getManager().getService().getChangeModelModelList((String) objects[0]);
                getManager().doNetWork(modelListBeanObservable, presenter, code, tag);
                break;
            case 219://查询默认规格
                // Takes a single String, and the reply wraps one ChangeModelSelSpecBean.
                Observable<BaseBean<ChangeModelSelSpecBean>> changeModelSelSpecBeanObservable = getManager().getService().getChangeModelSelSpec((String)objects[0]);
                getManager().doNetWork(changeModelSelSpecBeanObservable, presenter, code, tag);
                break;
        }
    }
}
