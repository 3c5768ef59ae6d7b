/*
 * Serves an article or game detail screen: it loads the detail, toggles its like, shields the
 * article and calls toFocusUser, each through mNetManger with mDisposableList. Every call shows
 * loading on the ArticleDetailView and hides it on every outcome. Service failures show the server
 * message as a toast, while request failures only hide loading.
 */
package cn.zenrinia.app.module.info.model;

import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.module.info.bean.InfoHomeDetailBean;
import cn.zenrinia.app.module.info.view.ArticleDetailView;
import cn.zenrinia.app.net.OnNetResult;
import cn.zenrinia.app.util.LoginUtil;

import io.reactivex.rxjava3.core.Observable;

public class ArticleDetailModel extends BaseModel<ArticleDetailView> {

    public ArticleDetailModel(ArticleDetailView view) {
        super(view);
    }

    public void getDetailData(String businessType, String id) {
        mView.showLoading();
        // Only "game" is kept; any other businessType, null included, asks for the "article"
        // detail type.
        String type = "game".equals(businessType) ? "game" : "article";
        mNetManger.doNetWork(mApiService.getInfoHomeDetail(id, type), mDisposableList,
                new OnNetResult<InfoHomeDetailBean>() {
                    @Override
                    public void onSuccess(InfoHomeDetailBean infoHomeDetailBean, String msg) {
                        // The detail reaches the view only through the runnable given to
                        // hideLoading together with 500L. The view therefore controls when
                        // setDetailData runs relative to closing the loading state.
                        mView.hideLoading(500L, new Runnable() {
                            @Override
                            public void run() {
                                mView.setDetailData(infoHomeDetailBean);
                            }
                        });
                    }

                    @Override
                    public void onServiceFail(int code, String msg) {
                        mView.hideLoading();
                        mView.showToast(msg);
                    }

                    @Override
                    public void onRequestFail(Throwable e) {
                        mView.hideLoading();
                    }
                });
    }

    public void toLike(String businessType, final InfoHomeDetailBean detailBean) {
        if (detailBean == null) {
            return;
        }
        // Checked after the null guard; a logged-out user is sent to login with no request and no
        // loading shown.
        if (LoginUtil.isLogout()) {
            LoginUtil.login();
            return;
        }
        mView.showLoading();
        String likeFlag = detailBean.getLikeFlag();
        // "N" sends "Y"; anything else, null included, sends "N".
        final String operation = "N".equals(likeFlag) ? "Y" : "N";
        Observable observable = mApiService.communityLike(
                detailBean.getId(), businessType, operation);
        mNetManger.doNetWork(observable, mDisposableList, new OnNetResult<Object>() {
            @Override
            public void onSuccess(Object data, String msg) {
                mView.hideLoading();
                // The bean is updated in place only on success, and Math.max keeps the count from
                // going below zero; for example "Y" with 3 likes becomes "N" with 2.
                detailBean.setLikeFlag(operation);
                int likeNum = detailBean.getLikeNum();
                if ("Y".equals(operation)) {
                    likeNum += 1;
                } else {
                    likeNum -= 1;
                }
                detailBean.setLikeNum(Math.max(likeNum, 0));
                mView.likeResponse(detailBean);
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

    public void shieldArticle(String id) {
        mView.showLoading();
        mNetManger.doNetWork(mApiService.shieldArticle(id), mDisposableList, new OnNetResult<Object>() {
            @Override
            public void onSuccess(Object data, String msg) {
                mView.hideLoading();
                mView.shieldSuccess();
            }

            @Override
            public void onServiceFail(int code, String msg) {
                mView.hideLoading();
                mView.showToast(msg);
            }

            @Override
            public void onRequestFail(Throwable e) {
                mView.hideLoading();
            }
        });
    }

    public void focusUser(final String userId, final String operation) {
        mView.showLoading();
        mNetManger.doNetWork(mApiService.toFocusUser(userId, operation), mDisposableList,
                new OnNetResult<Object>() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        mView.hideLoading();
                        // operation is echoed back so the view knows which operation the server
                        // just applied.
                        mView.focusUserSuccess(operation);
                    }

                    @Override
                    public void onServiceFail(int code, String msg) {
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
