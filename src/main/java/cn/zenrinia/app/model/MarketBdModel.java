/*
 * Maps market board request codes 1, 2, 10, 11 and 28 to service calls. These fetch the banner,
 * the horizontal list, the look-price list and the fall/rise data, and call isHasTrend. Instead of
 * calling getManager(), it keeps one NetManger from getInstance and uses it for both getService
 * and doNetWork. Unmatched codes start no request.
 */
package cn.zenrinia.app.model;

import cn.zenrinia.beanlibrary.FallRiseBean;
import cn.zenrinia.beanlibrary.MarketBannerBean;
import cn.zenrinia.beanlibrary.MarketHRlvBean;
import cn.zenrinia.beanlibrary.MarketLookPriceBean;
import cn.zenrinia.app.base.BaseBean;
import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.commonframe.ICommonModel;
import cn.zenrinia.commonframe.ICommonPresenter;
import cn.zenrinia.commonframe.NetManger;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class MarketBdModel implements ICommonModel {

    /**
     * Taken once when the model is created; every case below goes through this same manager.
     */
    private NetManger manager = NetManger.getInstance();

    @Override
    public void getData(ICommonPresenter presenter, int requestCode, int requestId, Object[] requests) {
        switch (requestCode){
            case 2:
                String catName = (String) requests[0];
                Observable<BaseBean<BaseListBean<MarketHRlvBean>>> marketHRlv = manager.getService().getMarketHRlv(catName);
                manager.doNetWork(marketHRlv, presenter, requestCode, requestId);
                break;
            case 1:
                String url = (String) requests[0];
                // Code 1 needs a String url and then an Integer width; a null width throws on
                // unboxing before the call.
                int width = (int) requests[1];
                Observable<BaseBean<List<MarketBannerBean>>> marketBanner = manager.getService().getMarketBanner(url, width);
                manager.doNetWork(marketBanner, presenter, requestCode, requestId);
                break;
            case 11:
                // The raw map is forwarded unchanged to getFallRise.
                HashMap map = (HashMap) requests[0];
                Observable<FallRiseBean> fallRise = manager.getService().getFallRise(map);
                manager.doNetWork(fallRise, presenter, requestCode, requestId);
                break;
            case 10:
                String row = (String) requests[0];
                // Code 10 takes a String row and an Integer color; the page size passed to the
                // service is fixed at 10.
                int color = (int) requests[1];
                Observable<MarketLookPriceBean> marketLookPrice = manager.getService().getMarketLookPrice(row, color, 10);
                manager.doNetWork(marketLookPrice, presenter, requestCode, requestId);
                break;
            case 28:
                String productId = (String) requests[0];
                Observable<JsonObject> hasTrend = manager.getService().isHasTrend(productId);
                manager.doNetWork(hasTrend, presenter, requestCode, requestId);
                break;
        }
    }
}
