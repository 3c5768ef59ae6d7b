/*
 * Handles logout and update checks for a SettingView. Both calls show a loading indicator and
 * clear it in every callback.
 */
package cn.zenrinia.app.module.my.model;

import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.data.NewVersionBean;
import cn.zenrinia.app.module.my.view.SettingView;
import cn.zenrinia.app.net.OnNetResult;
import cn.zenrinia.app.util.BusUtil;

import io.reactivex.rxjava3.core.Observable;

public class SettingModel extends BaseModel<SettingView> {
    public SettingModel(SettingView view) {
        super(view);
    }

    /**
     * Logs out on the server. On success, an event with value 2 is posted through BusUtil before
     * loading is hidden, and logoutSuccess runs from the Runnable given to hideLoading. On a
     * server error, the message is shown as a toast before the loading indicator is hidden.
     */
    public void logout() {
        mView.showLoading();
        Observable observable = mApiService.logout();

        mNetManger.doNetWork(observable, mDisposableList, new OnNetResult<Object>() {

            @Override
            public void onSuccess(Object data, String msg) {
                BusUtil.post(2);
                mView.hideLoading(new Runnable() {
                    @Override
                    public void run() {
                        mView.logoutSuccess();
                    }
                });
            }

            @Override
            public void onServiceFail(int errorCode, String msg) {
                mView.showToast(msg);
                mView.hideLoading();
            }

            @Override
            public void onRequestFail(Throwable e) {
                mView.hideLoading();
            }
        });
    }

    /**
     * Sends the constant 2650 with the platform name and compares the returned version against the
     * same constant, so both places must change together. Example: a returned version of 2651
     * opens the popup, while 2650 or lower does not.
     */
    public void checkNewVersion(boolean check) {
        mView.showLoading();
        mNetManger.doNetWork(mApiService.checkNewVersion("android", 2650),
                mDisposableList, new OnNetResult<NewVersionBean>() {
                    @Override
                    public void onSuccess(NewVersionBean data, String msg) {
                        mView.hideLoading();
                        // A null result only hides loading and shows nothing.
                        if (data == null) return;
                        if (data.getVersion() > 2650) {
                            mView.showNewVersionPopup(data, check);
                        } else {
                            // When check is true, a toast also says the version is current; when
                            // it is false, nothing is shown. Server and request failures are
                            // likewise silent apart from hiding the loading indicator.
                            if (check) {
                                mView.showToast("当前版本为最新版本");
                            }
                        }
                    }

                    @Override
                    public void onServiceFail(int errorCode, String msg) {
                        mView.hideLoading();
                    }

                    @Override
                    public void onRequestFail(Throwable e) {
                        mView.hideLoading();
                    }
                });
    }
}
