/*
 * Maps request codes to service calls for price and market detail screens, with the same dispatch
 * pattern as MarketModel. getData casts positional arguments, builds the Observable from the
 * service reached through getManager(), and hands it to doNetWork with presenter, code and tag
 * unchanged. Every case except 38 and 214 makes the same service call as the matching code in
 * MarketModel, so changing one copy leaves the other unchanged. The class holds no state.
 */
package cn.zenrinia.app.model;

import cn.zenrinia.beanlibrary.BuyDialogBean;
import cn.zenrinia.beanlibrary.IsFocusBean;
import cn.zenrinia.beanlibrary.MarketAddFocusBean;
import cn.zenrinia.beanlibrary.MarketDetailBean;
import cn.zenrinia.beanlibrary.MarketShowBean;
import cn.zenrinia.beanlibrary.PriceRemindSelPopupBean;
import cn.zenrinia.app.base.BaseBean;
import cn.zenrinia.commonframe.ICommonModel;
import cn.zenrinia.commonframe.ICommonPresenter;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.HashMap;

public class PriceModel implements ICommonModel {

    @Override
    public void getData(ICommonPresenter presenter, int code, int tag, Object[] objects) {
        switch (code) {
            case 41:
                //加收藏
                Observable<BaseBean<MarketAddFocusBean>> addFocusObservable = getManager().getService().addFocus((String) objects[0], (Integer) objects[1]);
                getManager().doNetWork(addFocusObservable, presenter, code, tag);
                break;
            case 35:
                // Requires a real HashMap instance. Any other Map type throws ClassCastException.
                HashMap<String, Object> hashMap2 = (HashMap<String, Object>) objects[0];
                Observable<MarketDetailBean> marketDetailBeanObservable = getManager().getService().getMarketDetail(hashMap2);
                getManager().doNetWork(marketDetailBeanObservable, presenter, code, tag);
                break;
            case 36:
                HashMap<String, Object> showMap = (HashMap<String, Object>) objects[0];
                Observable<MarketShowBean> marketShowBeanObservable = getManager().getService().getMarketShow(showMap);
                getManager().doNetWork(marketShowBeanObservable, presenter, code, tag);
                break;
            case 40:
                //是否收藏
                Observable<IsFocusBean> isFocusBeanObservable = getManager().getService().isFocus((String) objects[0]);
                getManager().doNetWork(isFocusBeanObservable, presenter, code, tag);
                break;
            case 38:
                //行情详情载入行情对话框数据
                HashMap<String, Object> codeMap1 = (HashMap<String, Object>) objects[0];
                Observable<BaseBean<BuyDialogBean>> buyDialogDataObservable = getManager().getService().getBuyDialogData(codeMap1);
                getManager().doNetWork(buyDialogDataObservable, presenter, code, tag);
                break;
            case 214:
                //价格提醒档位
                Observable<BaseBean<PriceRemindSelPopupBean>> priceRemindSelPopupBeanObservable = getManager().getService().getPriceRemindSelPopup((String) objects[0], (Integer) objects[1]);
                getManager().doNetWork(priceRemindSelPopupBeanObservable, presenter, code, tag);
                break;
            case 113:
                // Both elements must be Strings.
                Observable<JsonObject> observable113 = getManager().getService()
                        .floatingAd((String) objects[0], (String) objects[1]);
                getManager().doNetWork(observable113, presenter, code, tag);
                break;
            case 128:
                //上传截图
                Observable<BaseBean<String>> observable150 = getManager().getService()
                        .screenshotShare((String) objects[0], (String) objects[1], (String) objects[2]);
                getManager().doNetWork(observable150, presenter, code, tag);
                break;
            case 167: //服务端只获取可回收的本品
                Observable<BaseBean<JsonObject>> recycleGoodsIdObservable = getManager().getService().getRecycleGoodsId((String) objects[0]);
                getManager().doNetWork(recycleGoodsIdObservable, presenter, code, tag);
                break;
            case 25:
                //-------------------show点赞--------------
                Observable<BaseBean> likeObservable = getManager().getService().showLike((String) objects[0], (Integer) objects[1]);
                getManager().doNetWork(likeObservable, presenter, code, tag);
                break;
            case 28:
                //是否有趋势数据
                Observable<JsonObject> isHasTrend = getManager().getService().isHasTrend((String) objects[0]);
                getManager().doNetWork(isHasTrend, presenter, code, tag);
                break;
            case 210:
                // Returns with no request when fewer than two elements are given. Otherwise only
                // the first two are used, both cast to String.
                if (objects.length < 2) return;
                //用户行为上报
                Observable<BaseBean<Object>> observable210 = getManager().getService().uploadUserBehavior((String) objects[0], (String) objects[1]);
                getManager().doNetWork(observable210, presenter, code, tag);
                break;
        }
    }

}
