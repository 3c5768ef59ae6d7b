/*
 * Logs the user out on the server. On success it posts bus event 2 and then lets the view finish
 * the logout; on failure it only clears the loading state, showing the server's message when there
 * is one.
 */
package cn.zenrinia.app.module.my.model;

import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.module.my.view.PrivacySettingView;
import cn.zenrinia.app.net.OnNetResult;
import cn.zenrinia.app.util.BusUtil;

import io.reactivex.rxjava3.core.Observable;

public class PrivacySettingModel extends BaseModel<PrivacySettingView> {

    public PrivacySettingModel(PrivacySettingView view) {
        super(view);
    }

    /**
     * 退出登录
     */
    public void logout() {
        // A text loading state is shown, and each of the three callbacks below ends it.
        mView.showLoading("正在退出登录...");
        Observable observable = mApiService.logout();
        mNetManger.doNetWork(
                observable,
                mDisposableList,
                new OnNetResult<Object>() {

                    @Override
                    public void onSuccess(Object object, String msg) {
                        // The event is posted before hideLoading is called, so other listeners get
                        // it before logoutSuccess runs.
                        BusUtil.post(2);
                        // logoutSuccess runs from the callback given to hideLoading together with
                        // 500, not straight after this call.
                        mView.hideLoading(500, new Runnable() {
                            @Override
                            public void run() {
                                mView.logoutSuccess();
                            }
                        });
                    }

                    @Override
                    public void onServiceFail(int code, String msg) {
                        mView.showToast(msg);
                        mView.hideLoading();
                    }

                    @Override
                    public void onRequestFail(Throwable throwable) {
                        mView.hideLoading();
                    }
                }
        );
    }
}
