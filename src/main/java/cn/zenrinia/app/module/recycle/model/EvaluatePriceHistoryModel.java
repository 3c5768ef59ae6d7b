/*
 * Fetches one page of the user's evaluation price history for the device's Build.MODEL, ten items
 * per page. It reports every outcome to the view through setHistoryList, with a success flag.
 */
package cn.zenrinia.app.module.recycle.model;

import android.os.Build;

import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.module.recycle.bean.EvaluatePriceHistoryBean;
import cn.zenrinia.app.module.recycle.view.EvaluatePriceHistoryView;
import cn.zenrinia.app.net.OnNetResult;

public class EvaluatePriceHistoryModel extends BaseModel<EvaluatePriceHistoryView> {

    public EvaluatePriceHistoryModel(EvaluatePriceHistoryView view) {
        super(view);
    }

    /**
     * 获取估价历史列表
     *
     * @param dataType 原样回传给视图
     */
    public void getHistoryList(int dataType, int page) {
        mView.showLoading();
        // The page size is fixed at 10, and page is sent as given without any range check.
        mNetManger.doNetWork(mApiService.getEvaluatePriceHistoryList(page, 10, Build.MODEL), mDisposableList,
                new OnNetResult<BaseListBean<EvaluatePriceHistoryBean>>() {
                    @Override
                    public void onSuccess(BaseListBean<EvaluatePriceHistoryBean> object, String msg) {
                        mView.hideLoading();
                        mView.setHistoryList(dataType, object, true);
                    }

                    // Both failure paths pass a null list with false, so the view must tell
                    // failure from success by the flag rather than expect an empty list.
                    @Override
                    public void onServiceFail(int code, String msg) {
                        mView.hideLoading();
                        mView.setHistoryList(dataType, null, false);
                    }

                    @Override
                    public void onRequestFail(Throwable e) {
                        mView.hideLoading();
                        mView.setHistoryList(dataType, null, false);
                    }
                });
    }
}
