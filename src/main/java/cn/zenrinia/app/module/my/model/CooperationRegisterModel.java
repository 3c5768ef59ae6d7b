/*
 * Submits a cooperation registration made of name, phone, company and remark, and shows loading
 * until the request ends.
 */
package cn.zenrinia.app.module.my.model;

import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.module.my.view.CooperationRegisterView;
import cn.zenrinia.app.net.OnNetResult;

public class CooperationRegisterModel extends BaseModel<CooperationRegisterView> {

    public CooperationRegisterModel(CooperationRegisterView iView) {
        super(iView);
    }

    /**
     * Every outcome hides the loading, but only success reaches the view, through hideLoading's
     * callback. Neither failure path passes its message or error on to the view.
     */
    public void submit(String userName, String userPhone, String company, String remark) {
        mView.showLoading();
        mNetManger.doNetWork(mApiService.submitCooperationRegister(userName, userPhone, company,
                remark), mDisposableList, new OnNetResult<Object>() {
            @Override
            public void onSuccess(Object data, String msg) {
                mView.hideLoading(() -> mView.registerSuccess());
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
}
