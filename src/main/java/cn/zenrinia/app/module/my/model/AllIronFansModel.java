/*
 * Pages a fans list and toggles following a user, reporting results to AllIronFansView. List loads
 * call setList on every outcome with a success flag. The follow action wraps its request in
 * showLoading and hideLoading.
 */
package cn.zenrinia.app.module.my.model;

import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.module.my.bean.AllIronFansBean;
import cn.zenrinia.app.module.my.view.AllIronFansView;
import cn.zenrinia.app.net.OnNetResult;

public class AllIronFansModel extends BaseModel<AllIronFansView> {

    public AllIronFansModel(AllIronFansView view) {
        super(view);
    }

    /**
     * Page size is fixed at 10. dataType is not sent and only tells the view which load this
     * result answers. Both failures pass null and false.
     */
    public void getList(int dataType, int page) {
        mNetManger.doNetWork(mApiService.getAllIronFansList(page, 10), mDisposableList,
                new OnNetResult<BaseListBean<AllIronFansBean>>() {
                    @Override
                    public void onSuccess(BaseListBean<AllIronFansBean> data, String msg) {
                        mView.setList(dataType, data, true);
                    }

                    @Override
                    public void onServiceFail(int failCode, String msg) {
                        mView.setList(dataType, null, false);
                    }

                    @Override
                    public void onRequestFail(Throwable e) {
                        mView.setList(dataType, null, false);
                    }
                });
    }

    /**
     * operation and pos are echoed to focusUserSuccess so the view can update the entry at pos. A
     * failure only hides loading, plus a toast when a message comes back.
     */
    public void focusUser(String id, String operation, int pos) {
        mView.showLoading();
        mNetManger.doNetWork(mApiService.toFocusUser(id, operation), mDisposableList,
                new OnNetResult<Object>() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        mView.hideLoading();
                        mView.focusUserSuccess(operation, pos);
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
