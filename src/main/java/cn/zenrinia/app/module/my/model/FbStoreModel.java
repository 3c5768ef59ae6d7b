/*
 * Drives the coin store screen: it loads the usable balance, sign-in state, new-user tasks, the
 * rules text and the goods exchange link, and performs sign-in and task actions. Requests that
 * block the screen show loading first and close it on each of the outcomes they handle. Follow-up
 * UI such as popups or navigation runs in the hideLoading callback so it starts after the
 * indicator is gone. Every request is tracked in mDisposableList.
 */
package cn.zenrinia.app.module.my.model;

import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.module.my.bean.NewTaskBean;
import cn.zenrinia.app.module.my.bean.SignInfoBean;
import cn.zenrinia.app.module.my.view.FbStoreView;
import cn.zenrinia.app.net.OnNetResult;

import com.google.gson.JsonObject;

import java.util.List;

public class FbStoreModel extends BaseModel<FbStoreView> {

    public FbStoreModel(FbStoreView view) {
        super(view);
    }

    public void getFbNumber() {
        mNetManger.doNetWork(mApiService.getUserFbNumber(), mDisposableList, new OnNetResult<JsonObject>() {
            @Override
            public void onSuccess(JsonObject data, String message) {
                //总金币
                int number = data.get("total").getAsInt();
                //过期金币
                int expire = data.get("expire").getAsInt();
                // Same clamp as the detail screen: total minus expired, never below zero, so 40
                // total with 10 expired shows 30.
                int result = number - expire;
                mView.setFbNumber(result < 0 ? 0 : result);
            }
        });
    }

    public void getSignInfo() {
        // The balance, sign info and task list requests show no loading and have no failure
        // handlers, so a failed request leaves that part of the view as it was.
        mNetManger.doNetWork(mApiService.getSingInfo(), mDisposableList, new OnNetResult<SignInfoBean>() {
            @Override
            public void onSuccess(SignInfoBean data, String message) {
                mView.setSignInfo(data);
            }
        });
    }

    public void getNewTaskList() {
        mNetManger.doNetWork(mApiService.getNewTaskList(), mDisposableList, new OnNetResult<List<NewTaskBean>>() {
            @Override
            public void onSuccess(List<NewTaskBean> data, String message) {
                mView.setNewTask(data);
            }
        });
    }

    public void getFbDescData() {
        mView.showLoading();
        mNetManger.doNetWork(mApiService.getFbDescData(), mDisposableList, new OnNetResult<String>() {
            @Override
            public void onSuccess(String data, String message) {
                mView.hideLoading(() -> {
                    mView.showFbDescPopup(data == null ? "" : data);
                });
            }

            @Override
            public void onServiceFail(int errorCode, String message) {
                mView.hideLoading();
                mView.showToast(message);
            }

            @Override
            public void onRequestFail(Throwable t) {
                mView.hideLoading();
            }
        });
    }

    public void toSign() {
        mView.showLoading();
        mNetManger.doNetWork(mApiService.toSign(), mDisposableList, new OnNetResult<Long>() {
            @Override
            public void onSuccess(Long data, String message) {
                // The Long returned by the server is handed to signSuccess once loading has
                // closed.
                mView.hideLoading(() -> {
                    mView.signSuccess(data);
                });
            }

            @Override
            public void onServiceFail(int errorCode, String message) {
                mView.hideLoading();
                mView.showToast(message);
            }

            @Override
            public void onRequestFail(Throwable t) {
                mView.hideLoading();
            }
        });
    }

    public void getParamsId(String code) {
        mView.showLoading();
        mNetManger.doNetWork(mApiService.getTaskParamsId(code), mDisposableList, new OnNetResult<String>() {
            @Override
            public void onSuccess(String data, String message) {
                mView.hideLoading(() -> {
                    // Only PRICE_NOTIFY and SWITCH_VERSION navigate, to the trend and price
                    // screens respectively, passing the returned id; any other code just closes
                    // the loading indicator.
                    if ("PRICE_NOTIFY".equals(code)) mView.go2Trend(data);
                    else if ("SWITCH_VERSION".equals(code)) mView.go2Price(data);
                });
            }

            @Override
            public void onServiceFail(int errorCode, String message) {
                mView.hideLoading();
                mView.showToast(message);
            }

            @Override
            public void onRequestFail(Throwable t) {
                mView.hideLoading();
            }
        });
    }

    public void uploadTaskFinish(String taskCode) {
        // Passes null as the callback, so the view is not told whether the task was recorded.
        mNetManger.doNetWork(mApiService.uploadTaskFinish(taskCode), mDisposableList, null);
    }

    public void getExchangeGoodsUrl() {
        mView.showLoading();
        // Reads the INTEGRAL_GOODS entry of the STATIC_H5_URL dictionary; the returned string is
        // what go2ExchangeGoods receives.
        mNetManger.doNetWork(mApiService.getDictData("STATIC_H5_URL", "INTEGRAL_GOODS"), mDisposableList, new OnNetResult<String>() {
            @Override
            public void onSuccess(String data, String message) {
                mView.hideLoading(() -> {
                    mView.go2ExchangeGoods(data);
                });
            }

            @Override
            public void onServiceFail(int errorCode, String message) {
                // Unlike the other methods, both failure paths here run the interface's default
                // handling before closing the loading indicator.
                OnNetResult.super.onServiceFail(errorCode, message);
                mView.hideLoading();
            }

            @Override
            public void onRequestFail(Throwable t) {
                OnNetResult.super.onRequestFail(t);
                mView.hideLoading();
            }
        });
    }
}
