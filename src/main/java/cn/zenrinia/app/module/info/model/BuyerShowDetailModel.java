/*
 * Serves a buyer-show detail screen: it loads the detail, toggles its like, calls toFocusUser,
 * votes and shields the post, each through mNetManger with mDisposableList. Every call shows
 * loading on the BuyerShowDetailView and hides it on every outcome. The detail load and vote hand
 * failures to the default OnNetResult handlers. Like, focus and shield instead toast the server
 * message on service failure and stay silent on request failure.
 */
package cn.zenrinia.app.module.info.model;

import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.module.info.bean.InfoHomeDetailBean;
import cn.zenrinia.app.module.info.bean.InfoHomeListBean;
import cn.zenrinia.app.module.info.view.BuyerShowDetailView;
import cn.zenrinia.app.net.OnNetResult;
import cn.zenrinia.app.util.LoginUtil;

import io.reactivex.rxjava3.core.Observable;

public class BuyerShowDetailModel extends BaseModel<BuyerShowDetailView> {

    public BuyerShowDetailModel(BuyerShowDetailView buyerShowDetailView) {
        super(buyerShowDetailView);
    }

    /**
     * type is passed to the detail request as given, with no mapping.
     */
    public void getShowDetailData(String id, String type) {
        mView.showLoading();
        mNetManger.doNetWork(mApiService.getInfoHomeDetail(id, type), mDisposableList,
                new OnNetResult<InfoHomeDetailBean>() {
                    @Override
                    public void onSuccess(InfoHomeDetailBean infoHomeDetailBean, String msg) {
                        // setDetailData runs only inside the runnable given to hideLoading with
                        // 500L, so the view decides when the data appears relative to the loading
                        // state closing.
                        mView.hideLoading(500L, new Runnable() {
                            @Override
                            public void run() {
                                mView.setDetailData(infoHomeDetailBean);
                            }
                        });
                    }

                    @Override
                    public void onServiceFail(int code, String msg) {
                        // Loading is hidden before the default OnNetResult handling runs here;
                        // vote below uses the reverse order.
                        mView.hideLoading();
                        OnNetResult.super.onServiceFail(code, msg);
                    }

                    @Override
                    public void onRequestFail(Throwable e) {
                        mView.hideLoading();
                        OnNetResult.super.onRequestFail(e);
                    }
                });
    }

    public void toLike(final InfoHomeDetailBean detailBean, String businessType) {
        if (detailBean == null) {
            return;
        }
        // A logged-out user is sent to login; nothing is sent and loading is never shown.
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
                // The bean changes only once the server accepts; for example "N" with 0 likes
                // becomes "Y" with 1, and Math.max keeps an unlike from taking the count below 0.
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

    public void focusUser(final String userId, final String operation) {
        mView.showLoading();
        mNetManger.doNetWork(mApiService.toFocusUser(userId, operation), mDisposableList,
                new OnNetResult<Object>() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        mView.hideLoading();
                        // The requested operation is echoed so the view can show the state the
                        // server accepted.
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

    public void vote(String id) {
        if (LoginUtil.isLogout()) {
            LoginUtil.login();
            return;
        }
        mView.showLoading();
        // The view gets the item the server returns rather than a locally adjusted bean.
        mNetManger.doNetWork(mApiService.vote(id), mDisposableList, new OnNetResult<InfoHomeListBean>() {
            @Override
            public void onSuccess(InfoHomeListBean data, String msg) {
                mView.hideLoading();
                mView.voteResp(data);
            }

            @Override
            public void onServiceFail(int code, String msg) {
                OnNetResult.super.onServiceFail(code, msg);
                mView.hideLoading();
            }

            @Override
            public void onRequestFail(Throwable e) {
                OnNetResult.super.onRequestFail(e);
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
                // shieldSuccess carries no data; the view decides what to do with the shielded
                // post.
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

}
