/*
 * Screen callbacks for changing the send method: the method data, receiver address, visit-time
 * choices, logistics firm details, a service QR popup and the final success.
 */
package cn.zenrinia.app.module.my.view;

import cn.zenrinia.app.base.IView;
import cn.zenrinia.app.data.UserAddressData;
import cn.zenrinia.app.module.my.bean.ChangeSendMethodBean;
import cn.zenrinia.app.module.recycle.bean.VisitTimeBean;

import com.google.gson.JsonObject;

import java.util.List;

import org.json.JSONObject;

public interface ChangeSendMethodView extends IView {
    void setSendMethodData(ChangeSendMethodBean data);
    void setReceiverAddress(UserAddressData data);
    void showVisitTimePopup(List<VisitTimeBean> data);
    void setVisitTimeList(List<VisitTimeBean> data);
    void changeSendMethodSuccess();
    /**
     * Takes the date as a VisitTimeBean and the time as its nested ChildrenBean type.
     */
    void setVisitTime(VisitTimeBean date, VisitTimeBean.ChildrenBean time);
    void showRecycleServiceQrPopup(JSONObject serviceQrObj);
    void setFirmInfo(String logisticsFirmName, String sendExpressNumber, String logisticsFirmPhone);
    /**
     * Receives the description data together with a sendType int.
     */
    void recycleDescResp(int sendType, JsonObject data);
}
