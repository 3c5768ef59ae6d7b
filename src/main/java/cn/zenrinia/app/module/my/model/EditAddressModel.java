/*
 * Saves, edits or deletes an address through the API, showing a loading state for the request and
 * reporting success or the server's error message to the EditAddressView.
 */
package cn.zenrinia.app.module.my.model;

import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.module.my.bean.SaveAddressBean;
import cn.zenrinia.app.module.my.view.EditAddressView;
import cn.zenrinia.app.net.OnNetResult;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

public class EditAddressModel extends BaseModel<EditAddressView> {
    public EditAddressModel(EditAddressView view) {
        super(view);
    }

    /**
     * Only the exact type "type_edit" routes to changeAddress. Because the constant is on the left
     * of equals, any other value, null included, sends the map to saveAddress as a new address.
     * Both endpoints feed the same SaveAddressBean callback.
     */
    public void saveAddress(Map<String, Object> map, String type) {
        mView.showLoading();
        Observable observable;
        if ("type_edit".equals(type)) {
            //修改地址
            observable = mApiService.changeAddress(map);
        } else {
            observable = mApiService.saveAddress(map);
        }
        mNetManger.doNetWork(observable, mDisposableList, new OnNetResult<SaveAddressBean>() {
            @Override
            public void onSuccess(SaveAddressBean bean, String msg) {
                mView.hideLoading();
                mView.saveAddressResp(bean);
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
     * Works like saveAddress: loading is hidden on every outcome, and the server message is shown
     * on a service failure. deleteAddressResp carries no data because the response body is
     * ignored.
     */
    public void deleteAddress(String id) {
        mView.showLoading();
        mNetManger.doNetWork(mApiService.deleteAddress(id), mDisposableList, new OnNetResult<Object>() {
            @Override
            public void onSuccess(Object o, String msg) {
                mView.hideLoading();
                mView.deleteAddressResp();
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
