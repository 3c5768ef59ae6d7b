/*
 * Supports changing the pickup visit of an order. It loads pickup time slots for an address and
 * submits the changed visit details. The slot request is skipped when any address part is empty,
 * and on success the full slot list opens a popup. One exact server failure message redirects to
 * the QR popup from getRecycleServiceInfo, which shows no loading of its own and closes the
 * indicator the slot request opened.
 */
package cn.zenrinia.app.module.my.model;

import android.text.TextUtils;

import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.module.my.view.ChangeVisitInfoView;
import cn.zenrinia.app.module.recycle.bean.VisitTimeBean;
import cn.zenrinia.app.net.OnNetResult;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

public class ChangeVisitInfoModel extends BaseModel<ChangeVisitInfoView> {

    public ChangeVisitInfoModel(ChangeVisitInfoView iView) {
        super(iView);
    }

    public void getVisitTimeList(String province, String city, String area, String detailAddr) {
        if (TextUtils.isEmpty(province) || TextUtils.isEmpty(city) ||
                TextUtils.isEmpty(area) || TextUtils.isEmpty(detailAddr)) {
            return;
        }

        mView.showLoading();
        // The express company is fixed to "SF" and the last argument is empty, whereas
        // ChangeSendMethodModel takes the company from its bean.
        mNetManger.doNetWork(mApiService.getVisitTimeList(province, city, area,
                detailAddr, "SF", ""), mDisposableList,
                new OnNetResult<List<VisitTimeBean>>() {
                    @Override
                    public void onSuccess(List<VisitTimeBean> data, String msg) {
                        // Every returned day goes to the popup, with no three-day cut and no
                        // preselected slot, and it is shown through hideLoading's callback form.
                        mView.hideLoading(() -> mView.showVisitTimePopup(data));
                    }

                    @Override
                    public void onServiceFail(int code, String msg) {
                        // An exact match hands over to getRecycleServiceInfo without hiding the
                        // loading; any other message hides it and shows the toast.
                        if ("\u62b1\u6b49\uff0c\u60a8\u7684\u5730\u5740\u4e0d\u652f\u6301\u4e0a\u95e8\u6536\u4ef6\uff0c\u8bf7\u66f4\u6362\u5730\u5740"
                                .equals(msg)) {
                            getRecycleServiceInfo();
                        } else {
                            mView.hideLoading();
                            mView.showToast(msg);
                        }
                    }

                    @Override
                    public void onRequestFail(Throwable e) {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * Every callback here hides the loading that getVisitTimeList left open. On success, the JSON
     * is converted to text and passed through getJSONObject for the QR popup.
     */
    public void getRecycleServiceInfo() {
        mNetManger.doNetWork(mApiService.getRecycleServiceInfo(), mDisposableList,
                new OnNetResult<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject data, String msg) {
                        mView.hideLoading();
                        mView.showRecycleServiceQrPopup(getJSONObject(data.toString()));
                    }

                    @Override
                    public void onServiceFail(int code, String msg) {
                        mView.hideLoading();
                    }

                    @Override
                    public void onRequestFail(Throwable e) {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * The map built by the caller is passed unchanged. Success hides the loading before
     * changeVisitSuccess is called, and a service failure toasts the server message.
     */
    public void changeVisitInfo(Map<String, Object> map) {
        mView.showLoading();
        mNetManger.doNetWork(mApiService.changeVisitInfo(map), mDisposableList,
                new OnNetResult<Object>() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        mView.hideLoading();
                        mView.changeVisitSuccess();
                    }

                    @Override
                    public void onServiceFail(int code, String msg) {
                        mView.hideLoading();
                        mView.showToast(msg);
                    }

                    @Override
                    public void onRequestFail(Throwable e) {
                        mView.hideLoading();
                    }
                });
    }
}
