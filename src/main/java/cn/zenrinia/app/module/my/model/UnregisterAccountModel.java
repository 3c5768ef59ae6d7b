/*
 * Runs the account unregister check and the unregister request for an UnregisterAccountView. The
 * check reports its result without a loading indicator. The unregister call shows one and reports
 * success only through the Runnable handed to hideLoading.
 */
package cn.zenrinia.app.module.my.model;

import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.module.my.bean.UnregisterAccountCheckBean;
import cn.zenrinia.app.module.my.view.UnregisterAccountView;
import cn.zenrinia.app.net.OnNetResult;

public class UnregisterAccountModel extends BaseModel<UnregisterAccountView> {
    public UnregisterAccountModel(UnregisterAccountView view) {
        super(view);
    }

    /**
     * Only a success callback is given, so a failed check leaves the view with no response from
     * this method.
     */
    public void unregisterCheck() {
        mNetManger.doNetWork(mApiService.unregisterAccountCheck(), mDisposableList, new OnNetResult<UnregisterAccountCheckBean>() {
            @Override
            public void onSuccess(UnregisterAccountCheckBean data, String msg) {
                mView.checkResp(data);
            }
        });
    }

    public void unregisterAccount() {
        mView.showLoading();
        mNetManger.doNetWork(mApiService.unregisterAccount(), mDisposableList, new OnNetResult<Object>() {
            @Override
            public void onSuccess(Object data, String msg) {
                // unregisterSuccess is passed as a Runnable to hideLoading instead of being called
                // after it, the same pattern that logout uses.
                mView.hideLoading(new Runnable() {
                    @Override
                    public void run() {
                        mView.unregisterSuccess();
                    }
                });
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
