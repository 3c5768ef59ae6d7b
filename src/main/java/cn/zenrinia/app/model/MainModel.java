/*
 * Dispatches the main screen's request codes to service calls. These cover the token check,
 * popups, a dictionary lookup, use time, channel info, new version info and pay orders. Every
 * Observable is handed to the manager's doNetWork with the presenter, request code and request id.
 * Several calls return a raw JsonObject instead of a typed bean, which leaves the parsing to
 * whoever receives the response. Codes not listed in the switch start no request.
 */
package cn.zenrinia.app.model;

import cn.zenrinia.app.data.CommonPopupBean;
import cn.zenrinia.app.data.NewVersionBean;
import cn.zenrinia.beanlibrary.NullDataBean;
import cn.zenrinia.beanlibrary.WaitPayOrderBean;
import cn.zenrinia.app.base.BaseBean;
import cn.zenrinia.commonframe.ICommonModel;
import cn.zenrinia.commonframe.ICommonPresenter;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

public class MainModel implements ICommonModel {
    @Override
    public void getData(ICommonPresenter presenter, int requestCode, int requestId, Object[] requests) {
        switch (requestCode){
            case 16:
                // Codes 16, 107, 116, 126 and 209 never read requests, so for them the array may
                // be empty or null.
                Observable<NullDataBean> rx = getManager().getService().checkToken();
                getManager().doNetWork(rx, presenter, requestCode, requestId);
                break;
            case 107:
                Observable<JsonObject> popup = getManager().getService().getPopup();
                getManager().doNetWork(popup, presenter, requestCode, requestId);
                break;
            case 83:
                String code = (String) requests[0];
                Observable<BaseBean<String>> dictByCode = getManager().getService().getDictByCode(code);
                getManager().doNetWork(dictByCode, presenter, requestCode, requestId);
                break;
            case 104:
                // requests[0] is unboxed to int, so it must be a non-null Integer. The second
                // useTime argument is always 4.
                int dic = (int) requests[0];
                Observable<JsonObject> useTime = getManager().getService().useTime(dic,4);
                getManager().doNetWork(useTime, presenter, requestCode, requestId);
                break;
            case 116:
                Observable<JsonObject> rxC = getManager().getService().getUserChannelInfo();
                getManager().doNetWork(rxC, presenter, requestCode, requestId);
                break;
            case 121:
                // Code 121 reads a String channel sign and then an Integer version code, in that
                // order; a null version code throws on unboxing.
                String channelSign = (String) requests[0];
                int versionCode = (int) requests[1];
                Observable<BaseBean<NewVersionBean>> newVersion = getManager().getService().getNewVersionInfo(channelSign, versionCode);
                getManager().doNetWork(newVersion, presenter, requestCode, requestId);
                break;
            case 225:
                // Codes 225, 127 and 208 each read a single String from requests[0] and pass it to
                // the service as is.
                String orderId = (String) requests[0];
                Observable<BaseBean<Object>> rx1 = getManager().getService().closeRecycleTips(orderId);
                getManager().doNetWork(rx1, presenter, requestCode, requestId);
                break;
            case 126:
                Observable<BaseBean<WaitPayOrderBean>> rx2 = getManager().getService().servicePayOrder();
                getManager().doNetWork(rx2, presenter, requestCode, requestId);
                break;
            case 127:
                String recycle_no = (String) requests[0];
                Observable<BaseBean> rx3 = getManager().getService().closePayOrder(recycle_no);
                getManager().doNetWork(rx3, presenter, requestCode, requestId);
                break;
            case 208:
                String tag = (String) requests[0];
                Observable<BaseBean<CommonPopupBean>> rx4 = getManager().getService().getCommonPopup(tag);
                getManager().doNetWork(rx4, presenter, requestCode, requestId);
                break;
            case 209:
                Observable<BaseBean<JsonObject>> rxN = getManager().getService().getNotifyPopup();
                getManager().doNetWork(rxN, presenter, requestCode, requestId);
                break;
        }
    }
}
