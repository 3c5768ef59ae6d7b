/*
 * Submits a recycle return request for a RecycleReturnView, showing a loading indicator during the
 * call and reporting success or the server message afterwards.
 */
package cn.zenrinia.app.module.my.model;

import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.module.my.view.RecycleReturnView;
import cn.zenrinia.app.net.OnNetResult;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public class RecycleReturnModel extends BaseModel<RecycleReturnView> {
    public RecycleReturnModel(RecycleReturnView view) {
        super(view);
    }

    /**
     * The change flag picks the endpoint: true sends the map to the change-request API, and false
     * sends it to the new-request API. Both use the same callbacks, so the view reacts identically
     * to either.
     */
    public void submitReturnRequest(boolean change, Map<String, Object> map) {
        mView.showLoading();
        Observable observable = change ? mApiService.changeRecycleReturnRequest(map)
                : mApiService.submitRecycleReturnRequest(map);
        mNetManger.doNetWork(observable, mDisposableList, new OnNetResult<Object>() {
            @Override
            public void onSuccess(Object data, String msg) {
                mView.hideLoading();
                mView.submitReturnRequestSuccess();
            }

            @Override
            public void onServiceFail(int errorCode, String msg) {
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
