/*
 * Makes the network calls for the followed-models screen, a paged list and a batch cancel, and
 * reports to a FocusModelView. The list call echoes the caller's dataType back with the result. On
 * either kind of failure it passes null data and false.
 */
package cn.zenrinia.app.module.market.model;

import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.module.market.bean.FocusModelBean;
import cn.zenrinia.app.module.market.view.FocusModelView;
import cn.zenrinia.app.net.OnNetResult;

public class FocusModelModel extends BaseModel<FocusModelView> {
    public FocusModelModel(FocusModelView view) {
        super(view);
    }

    /**
     * Page size is fixed at 10, and dataType is never sent to the server.
     */
    public void getFocusModelList(int dataType, int page){
        mNetManger.doNetWork(mApiService.getFocusModelList(page, 10),
                mDisposableList, new OnNetResult<BaseListBean<FocusModelBean>>() {
                    @Override
                    public void onSuccess(BaseListBean<FocusModelBean> data, String msg) {
                        mView.setFocusModelList(dataType,data,true);
                    }

                    @Override
                    public void onServiceFail(int code, String msg) {
                        mView.setFocusModelList(dataType,null,false);
                    }

                    @Override
                    public void onRequestFail(Throwable throwable) {
                        mView.setFocusModelList(dataType,null,false);
                    }
                });
    }

    public void cancelFocus(String ids){
        // Loading is shown before the request and hidden on every outcome, but only success
        // reaches cancelFocusResp; failures give the view no other signal.
        mView.showLoading();
        mNetManger.doNetWork(mApiService.batchCancelModel(ids),
                mDisposableList, new OnNetResult<Object>() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        mView.cancelFocusResp(true);
                        mView.hideLoading();
                    }

                    @Override
                    public void onServiceFail(int code, String msg) {
                        mView.hideLoading();
                    }

                    @Override
                    public void onRequestFail(Throwable throwable) {
                        mView.hideLoading();
                    }
                });
    }
}
