/*
 * Fetches pages of a fan list and follows or unfollows users for the list view. Both requests are
 * tracked in mDisposableList and report back through FansListView, echoing the caller's arguments
 * so the view can place each result.
 */
package cn.zenrinia.app.module.my.model;

import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.module.my.bean.FansListBean;
import cn.zenrinia.app.module.my.view.FansListView;
import cn.zenrinia.app.net.OnNetResult;

public class FansListModel extends BaseModel<FansListView> {
    public FansListModel(FansListView view) {
        super(view);
    }

    /**
     * dataType is not sent to the server; it is handed back with the result so the view knows
     * which load this answers. Pages hold 10 items, and any failure reports null data with a false
     * flag, so the view gets a callback either way.
     */
    public void getList(int dataType, String type, int page) {
        mNetManger.doNetWork(mApiService.getFansList(type, page, 10), mDisposableList, new OnNetResult<BaseListBean<FansListBean>>() {
            @Override
            public void onSuccess(BaseListBean<FansListBean> data, String message) {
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

    /**
     * followAction and position are returned to focusUserSuccess so the view can update that item;
     * on a server error the toast shows the server's message.
     */
    public void focusUser(String userId, String followAction, int position) {
        mView.showLoading();
        mNetManger.doNetWork(mApiService.toFocusUser(userId, followAction), mDisposableList, new OnNetResult<Object>() {
            @Override
            public void onSuccess(Object data, String message) {
                mView.hideLoading();
                mView.focusUserSuccess(followAction, position);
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
