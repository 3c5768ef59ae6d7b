/*
 * Toggles the follow state of the item described by a TrendDataBean and reports the server's reply
 * to the ParamsDetailView in mView, with a loading indicator shown around the request.
 */
package cn.zenrinia.app.module.market.model;

import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.module.market.bean.TrendDataBean;
import cn.zenrinia.app.module.market.bean.TrendSkuFocusBean;
import cn.zenrinia.app.module.market.view.ParamsDetailView;
import cn.zenrinia.app.net.OnNetResult;

/**
 * 参数详情 model
 */
public class ParamsDetailModel extends BaseModel<ParamsDetailView> {

    public ParamsDetailModel(ParamsDetailView paramsDetailView) {
        super(paramsDetailView);
    }

    public void skuFocus(TrendDataBean trendDataBean) {
        // A null bean returns before the loading indicator is shown, so no hide call is needed.
        if(trendDataBean == null){
            return;
        }
        mView.showLoading();
        // The new status is the opposite of the current one: a skuCount of 0 sends 1, and any
        // other count, say 3, sends 0.
        int status = trendDataBean.getSkuCount() == 0 ? 1 : 0;
        mNetManger.doNetWork(mApiService.trendSkuFocus(trendDataBean.getOfferShowId(), status), mDisposableList, new OnNetResult<TrendSkuFocusBean>() {
            @Override
            public void onSuccess(TrendSkuFocusBean bean, String msg) {
                // The local count is set to the sent status only after success, so a failed
                // request leaves the toggle where it was.
                trendDataBean.setSkuCount(status);
                mView.skuFocusResp(bean);
                mView.hideLoading();
            }

            @Override
            public void onServiceFail(int code, String errMsg) {
                mView.showToast(errMsg);
                mView.hideLoading();
            }

            @Override
            public void onRequestFail(Throwable e) {
                mView.hideLoading();
            }
        });
    }

}
