/*
 * Maps market request codes 12, 13, 14 and 41 to service calls. These fetch the vertical tabs, the
 * horizontal tabs and the market list, and call addFocus. Each Observable goes to the manager's
 * doNetWork along with the presenter, request code and request id. Any other code falls through
 * the switch and starts no request.
 */
package cn.zenrinia.app.model;

import cn.zenrinia.beanlibrary.MarketAddFocusBean;
import cn.zenrinia.beanlibrary.MarketHTabBean;
import cn.zenrinia.beanlibrary.MarketListBean;
import cn.zenrinia.beanlibrary.MarketVTabBean;
import cn.zenrinia.app.base.BaseBean;
import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.commonframe.ICommonModel;
import cn.zenrinia.commonframe.ICommonPresenter;

import io.reactivex.Observable;

public class ChildMarketModel implements ICommonModel {
    @Override
    public void getData(ICommonPresenter presenter, int requestCode, int requestId, Object[] requests) {
        switch (requestCode){
            case 12:
                Integer type = (Integer) requests[0];
                Observable<BaseBean<BaseListBean<MarketVTabBean>>> marketVTab = getManager().getService().getMarketVTab(type);
                getManager().doNetWork(marketVTab, presenter, requestCode, requestId);
                break;
            case 13:
                String catName = (String) requests[0];
                Observable<BaseBean<BaseListBean<MarketHTabBean>>> marketHTab = getManager().getService().getMarketHTab(catName);
                getManager().doNetWork(marketHTab, presenter, requestCode, requestId);
                break;
            case 14:
                // Code 14 reads a String category id and then an Integer brand id from requests,
                // in that order; the list page size is fixed at 10.
                String catID = (String) requests[0];
                Integer brandID = (Integer) requests[1];
                Observable<MarketListBean> marketList = getManager().getService().getMarketList(catID, brandID, 10);
                getManager().doNetWork(marketList, presenter, requestCode, requestId);
                break;
            case 41:
                String productId = (String) requests[0];
                // The second element is unboxed to int, so a null or non-Integer value throws
                // before any request is built.
                int addrece = (int) requests[1];
                Observable<BaseBean<MarketAddFocusBean>> rx = getManager().getService().addFocus(productId, addrece);
                getManager().doNetWork(rx, presenter, requestCode, requestId);
                break;
        }
    }
}
