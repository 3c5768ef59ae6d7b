/*
 * Screen callbacks for changing visit info: a popup of visit times, a service QR popup built from
 * a JSONObject, and the success of the change.
 */
package cn.zenrinia.app.module.my.view;

import cn.zenrinia.app.base.IView;
import cn.zenrinia.app.module.recycle.bean.VisitTimeBean;

import java.util.List;

import org.json.JSONObject;

public interface ChangeVisitInfoView extends IView {
    void showVisitTimePopup(List<VisitTimeBean> data);

    void showRecycleServiceQrPopup(JSONObject serviceQrObj);

    void changeVisitSuccess();
}
