/*
 * Supplies the coin detail screen with the usable coin balance, paged coin records and the coin
 * rules text. Each request is tracked in mDisposableList and answered through FbDetailView.
 */
package cn.zenrinia.app.module.my.model;

import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.module.my.bean.FbDetailBean;
import cn.zenrinia.app.module.my.view.FbDetailView;
import cn.zenrinia.app.net.OnNetResult;

import com.google.gson.JsonObject;

public class FbDetailModel extends BaseModel<FbDetailView> {

    public FbDetailModel(FbDetailView view) {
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
                // Usable balance is total minus expired, floored at zero: total 120 with expire 30
                // gives 90, while total 20 with expire 50 gives 0.
                int result = number - expire;
                mView.setFbNumber(result < 0 ? 0 : result);
            }
        });
    }

    /**
     * lastId and page go to the server with a page size of 10; dataType is only echoed back to
     * setList. Both kinds of failure call setList with null and false.
     */
    public void getList(int dataType, int lastId, int page) {
        mNetManger.doNetWork(mApiService.getFbDetailList(lastId, page, 10), mDisposableList, new OnNetResult<BaseListBean<FbDetailBean>>() {
            @Override
            public void onSuccess(BaseListBean<FbDetailBean> data, String message) {
                mView.setList(dataType, data, true);
            }

            @Override
            public void onServiceFail(int errorCode, String message) {
                mView.setList(dataType, null, false);
            }

            @Override
            public void onRequestFail(Throwable t) {
                mView.setList(dataType, null, false);
            }
        });
    }

    public void getFbDescData() {
        mView.showLoading();
        mNetManger.doNetWork(mApiService.getFbDescData(), mDisposableList, new OnNetResult<String>() {
            @Override
            public void onSuccess(String data, String message) {
                // The popup is opened from the hideLoading callback so it appears only after the
                // loading indicator closes; null text becomes an empty string.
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
}
