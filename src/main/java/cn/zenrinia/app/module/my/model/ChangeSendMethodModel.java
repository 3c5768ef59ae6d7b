/*
 * Backs the screen for changing how a trade-in order's device is sent. It loads the order's
 * current sending data, the company contact info, the user's default address, pickup time slots
 * and description texts, and then submits the change. The slot request needs the province, city,
 * area and address already held in the ChangeSendMethodBean passed in; if any of them is missing,
 * it returns without a request. When the slot request fails with one exact server message, the
 * flow moves on to getRecycleServiceInfo, which shows a QR popup and closes the loading left open
 * by the slot request.
 */
package cn.zenrinia.app.module.my.model;

import android.text.TextUtils;

import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.data.UserAddressData;
import cn.zenrinia.app.module.my.bean.ChangeSendMethodBean;
import cn.zenrinia.app.module.my.view.ChangeSendMethodView;
import cn.zenrinia.app.module.recycle.bean.VisitTimeBean;
import cn.zenrinia.app.net.OnNetResult;

import com.blankj.utilcode.util.CollectionUtils;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

public class ChangeSendMethodModel extends BaseModel<ChangeSendMethodView> {

    public ChangeSendMethodModel(ChangeSendMethodView iView) {
        super(iView);
    }

    /**
     * 获取以旧换新订单更换寄送方式信息
     *
     * @param changeRecycleNo 以旧换新订单编号
     */
    public void getSendMethodData(String changeRecycleNo) {
        mNetManger.doNetWork(mApiService.getChangeSendMethodData(changeRecycleNo), mDisposableList,
                new OnNetResult<ChangeSendMethodBean>() {
                    @Override
                    public void onSuccess(ChangeSendMethodBean bean, String msg) {
                        mView.setSendMethodData(bean);
                    }
                });
    }

    /**
     * Reads the COMPANY_INFO dictionary entry as one comma-separated string. For example, "A,B,C"
     * gives company A, address B and phone C, and any parts after the third are ignored. An empty
     * value, or one with fewer than three parts, returns without calling the view.
     */
    public void getFirmInfo() {
        getDictData("COMPANY_INFO", new OnNetResult<String>() {
            @Override
            public void onSuccess(String info, String msg) {
                if (TextUtils.isEmpty(info)) return;
                String[] infos = info.split(",");
                if (infos.length < 3) return;
                String company = infos[0];
                String address = infos[1];
                String phone = infos[2];
                mView.setFirmInfo(company, address, phone);
            }
        });
    }

    public void getDefaultAddress() {
        // Only success is handled, so a failed lookup leaves the receiver address on the view
        // unchanged.
        mNetManger.doNetWork(mApiService.getUserDefaultAddress(1), mDisposableList,
                new OnNetResult<UserAddressData>() {
                    @Override
                    public void onSuccess(UserAddressData data, String msg) {
                        mView.setReceiverAddress(data);
                    }
                });
    }

    /**
     * showSelPopup picks what happens with the result: true opens the slot popup, and false
     * quietly preselects the first slot of the first day. A null bean or any empty address part
     * returns before showLoading, so no indicator is left open.
     */
    public void getVisitTimeList(boolean showSelPopup,
                                 ChangeSendMethodBean sendMethodBean) {
        if (sendMethodBean == null) return;
        String province = sendMethodBean.getProvince();
        String city = sendMethodBean.getCity();
        String area = sendMethodBean.getArea();
        String detailAddr = sendMethodBean.getAddress();
        if (TextUtils.isEmpty(province) || TextUtils.isEmpty(city) ||
                TextUtils.isEmpty(area) || TextUtils.isEmpty(detailAddr)) {
            return;
        }

        mView.showLoading();
        // The express company comes from the bean, and the last argument is always an empty
        // string.
        mNetManger.doNetWork(mApiService.getVisitTimeList(province, city, area,
                detailAddr, sendMethodBean.getExpressCompany(), ""), mDisposableList,
                new OnNetResult<List<VisitTimeBean>>() {
                    @Override
                    public void onSuccess(List<VisitTimeBean> data, String msg) {
                        // A null list only closes the loading; the view receives no slots.
                        if (data == null) {
                            mView.hideLoading();
                            return;
                        }

                        // 只显示3天
                        if (data.size() > 3) {
                            // subList keeps only the first three entries; for example, five
                            // returned days become days one to three, and the rest are never
                            // passed to the view.
                            data = data.subList(0, 3);
                        }

                        // The trimmed list is stored on the view in both branches, before the
                        // popup or the preselection.
                        mView.setVisitTimeList(data);

                        if (showSelPopup) {
                            // data is reassigned above, so the lambda needs this effectively final
                            // copy in order to capture it.
                            List<VisitTimeBean> newData = data;
                            mView.hideLoading(() -> mView.showVisitTimePopup(newData));
                        } else {
                            mView.hideLoading();
                            // An empty list, or a first day with no time children, leaves the slot
                            // unselected instead of failing on get(0).
                            if (data.isEmpty()) return;
                            VisitTimeBean firstVisitTime = data.get(0);
                            List<VisitTimeBean.ChildrenBean> children = firstVisitTime.getChildren();
                            if (CollectionUtils.isEmpty(children)) return;
                            VisitTimeBean.ChildrenBean firstTime = children.get(0);
                            mView.setVisitTime(firstVisitTime, firstTime);
                        }
                    }

                    @Override
                    public void onServiceFail(int code, String msg) {
                        // Only this exact server message switches to the QR flow, and the loading
                        // stays shown for getRecycleServiceInfo to hide. Any other message hides
                        // the loading and is toasted.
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
     * Does not show loading itself; each of its callbacks hides the loading opened by
     * getVisitTimeList. The JSON response is turned into text and passed through the inherited
     * getJSONObject before it reaches the QR popup.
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
     * Shows loading, then passes itemType to recycleDescResp along with the raw JSON response
     * through hideLoading's callback form.
     */
    public void getRecycleDesc(int itemType) {
        mView.showLoading();
        mNetManger.doNetWork(mApiService.getRecycleDesc(itemType), mDisposableList,
                new OnNetResult<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject data, String msg) {
                        mView.hideLoading(() -> mView.recycleDescResp(itemType, data));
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

    /**
     * The map built by the caller is passed unchanged to the submit request; this model adds no
     * fields.
     */
    public void changeSendMethod(Map<String, Object> map) {
        mView.showLoading();
        mNetManger.doNetWork(mApiService.changeChangeSendMethodSubmit(map), mDisposableList,
                new OnNetResult<Object>() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        mView.hideLoading();
                        mView.changeSendMethodSuccess();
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
