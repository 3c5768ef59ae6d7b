/*
 * Pages the user's address list and submits two actions, a members order and a treasure exchange,
 * each ending in a view callback. List requests report every outcome to setAddressList, so the
 * view can finish its load either way. The submit actions show loading first, hide it on every
 * outcome, and toast only the failure that carries a message.
 */
package cn.zenrinia.app.module.my.model;

import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.data.UserAddressData;
import cn.zenrinia.app.module.my.view.AddressListView;
import cn.zenrinia.app.net.OnNetResult;

import java.util.Map;

public class AddressListModel extends BaseModel<AddressListView> {

    public AddressListModel(AddressListView view) {
        super(view);
    }

    /**
     * Requests the given page with a fixed size of 10. dataType is never sent to the server; it is
     * handed back unchanged so the view can match the result to the load it started.
     */
    public void getAddressList(int dataType, int page) {
        mNetManger.doNetWork(mApiService.getAddressList(page, 10), mDisposableList,
                new OnNetResult<BaseListBean<UserAddressData>>() {
                    @Override
                    public void onSuccess(BaseListBean<UserAddressData> data, String msg) {
                        mView.hideLoading();
                        mView.setAddressList(dataType, data, true);
                    }

                    @Override
                    public void onServiceFail(int failCode, String msg) {
                        mView.hideLoading();
                        mView.showToast(msg);
                        // Even on failure the view gets a call, with null data and false, so it
                        // can end its refresh or load-more state.
                        mView.setAddressList(dataType, null, false);
                    }

                    @Override
                    public void onRequestFail(Throwable e) {
                        mView.hideLoading();
                        mView.setAddressList(dataType, null, false);
                    }
                });
    }

    /**
     * The map is passed unchanged to the request. Success calls membersPermissionSuccess.
     */
    public void effectMembersOrder(Map<String, Object> map) {
        mView.showLoading();
        mNetManger.doNetWork(mApiService.effectMembersOrder(map), mDisposableList,
                new OnNetResult<Object>() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        mView.hideLoading();
                        mView.membersPermissionSuccess();
                    }

                    @Override
                    public void onServiceFail(int failCode, String msg) {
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
     * Sends the chosen prize and address ids. Loading is handled the same way as in
     * effectMembersOrder.
     */
    public void treasureExchange(String prizeId, String addressId) {
        mView.showLoading();
        mNetManger.doNetWork(mApiService.treasureExchange(prizeId, addressId), mDisposableList,
                new OnNetResult<Object>() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        mView.hideLoading();
                        mView.treasureExchangeSuccess();
                    }

                    @Override
                    public void onServiceFail(int failCode, String msg) {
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
