/*
 * Decides whether a recycle item can be priced at once or needs the option form. checkGoodsLimit
 * asks the server for the item's limit status. A status of "Y" chains into directEvaluatePrice,
 * which requires a login and then fetches the price report; any other status sends the view to the
 * evaluation option screen. Every outcome ends by hiding the loading indicator. Service failures
 * also show the server message, and request failures only hide it.
 */
package cn.zenrinia.app.module.recycle.model;

import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.listener.OnLoginListener;
import cn.zenrinia.app.module.recycle.bean.CheckRecycleGoodsLimitBean;
import cn.zenrinia.app.module.recycle.bean.RecoveryGoodCheckReportRespBean;
import cn.zenrinia.app.module.recycle.view.CheckGoodsLimitView;
import cn.zenrinia.app.net.OnNetResult;
import cn.zenrinia.app.util.LoginUtil;

public class CheckGoodsLimitModel extends BaseModel<CheckGoodsLimitView> {
    public CheckGoodsLimitModel(CheckGoodsLimitView checkGoodsLimitView) {
        super(checkGoodsLimitView);
    }

    /**
     * The loading shown here is not hidden on the "Y" branch, so it stays up into
     * directEvaluatePrice, which either hides it before login or shows it again for its own
     * request.
     */
    public void checkGoodsLimit(String goodsId) {
        mView.showLoading();
        mNetManger.doNetWork(mApiService.checkRecycleGoodsLimit(goodsId),
                mDisposableList, new OnNetResult<CheckRecycleGoodsLimitBean>() {
                    @Override
                    public void onSuccess(CheckRecycleGoodsLimitBean object, String msg) {
                        // Only the exact string "Y" counts, so null or any other status leads to
                        // the option screen. The id passed on is the one in the response, not the
                        // goodsId argument.
                        if ("Y".equals(object.getStatus())) {
                            directEvaluatePrice(object.getGoodsId());
                        } else {
                            mView.hideLoading(0L);
                            mView.go2EvaluateOption();
                        }
                    }

                    @Override
                    public void onServiceFail(int errCode, String errorMsg) {
                        mView.hideLoading();
                        mView.showToast(errorMsg);
                    }

                    @Override
                    public void onRequestFail(Throwable throwable) {
                        mView.hideLoading();
                    }
                });
    }

    private void directEvaluatePrice(String goodsId) {
        // When logged out, loading is hidden before the login flow starts. The listener then
        // re-enters this method with the same goodsId, which checks the login state again before
        // sending the price request.
        if (LoginUtil.isLogout()) {
            mView.hideLoading(0L);
            LoginUtil.login(new OnLoginListener() {
                @Override
                public void onLogin() {
                    directEvaluatePrice(goodsId);
                }
            });
        } else {
            mView.showLoading();
            mNetManger.doNetWork(mApiService.directEvaluatePrice(goodsId), mDisposableList,
                    new OnNetResult<RecoveryGoodCheckReportRespBean>() {
                        @Override
                        public void onSuccess(RecoveryGoodCheckReportRespBean object, String msg) {
                            mView.hideLoading();
                            mView.go2EvaluateResult(object);
                        }

                        @Override
                        public void onServiceFail(int errCode, String errorMsg) {
                            mView.hideLoading();
                            mView.showToast(errorMsg);
                        }

                        @Override
                        public void onRequestFail(Throwable throwable) {
                            mView.hideLoading();
                        }
                    });
        }
    }
}
