/*
 * Loads the brand list and each brand's model list for choosing a device again, and uploads the
 * chosen model and spec ids. Every request goes through the shared network manager and registers
 * its subscription in mDisposableList. Results are pushed back to the view, and only the brand
 * request drives the loading indicator.
 */
package cn.zenrinia.app.module.my.model;

import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.module.my.bean.ChangeEvaluateBrandBean;
import cn.zenrinia.app.module.my.bean.ChangeEvaluateModelBean;
import cn.zenrinia.app.module.my.view.ChangeEvaluateResultView;
import cn.zenrinia.app.net.OnNetResult;

import java.util.List;

public class ChangeEvaluateResultModel extends BaseModel<ChangeEvaluateResultView> {

    public ChangeEvaluateResultModel(ChangeEvaluateResultView iView) {
        super(iView);
    }

    /**
     * Shows loading first, and each callback below hides it. Only a successful load opens the
     * reselect popup with the brands, and that popup is handed to hideLoading as a callback. A
     * service failure toasts the server message, and a transport failure just hides the loading.
     */
    public void getBrandList() {
        mView.showLoading();
        mNetManger.doNetWork(mApiService.getChangeModelEvaluateBrandList(), mDisposableList,
                new OnNetResult<List<ChangeEvaluateBrandBean>>() {
                    @Override
                    public void onSuccess(List<ChangeEvaluateBrandBean> list, String msg) {
                        mView.hideLoading(() -> mView.showReselectModelPopup(list));
                    }

                    @Override
                    public void onServiceFail(int code, String msg) {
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
     * Runs with no loading indicator and no failure handlers, so a failed request leaves the
     * view's model list as it was.
     */
    public void getModelList(String brandId) {
        mNetManger.doNetWork(mApiService.getChangeModelEvaluateModelList(brandId),
                mDisposableList, new OnNetResult<List<ChangeEvaluateModelBean>>() {
                    @Override
                    public void onSuccess(List<ChangeEvaluateModelBean> list, String msg) {
                        mView.setModelList(list);
                    }
                });
    }

    public void uploadChangeModelEvaluate(String modelId, String specId) {
        // Passes a null callback, so the outcome of the upload is never reported to the view.
        mNetManger.doNetWork(mApiService.uploadChangeModelEvaluate(modelId, specId), mDisposableList, null);
    }
}
