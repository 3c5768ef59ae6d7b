/*
 * Drives the recommendation feed: fetching feed or community search pages, toggling likes, opening
 * an article detail and voting, with results sent to a RecommendView. The two list loaders use
 * RxJava chains whose response check and mappers run on the io thread. Back on the main thread,
 * they fill each item's image list before calling setList. The other calls go through mNetManger,
 * bracketed by showLoading and hideLoading, and receive the same mDisposableList that the list
 * loaders add to.
 */
package cn.zenrinia.app.module.info.model;

import android.text.TextUtils;

import cn.zenrinia.app.base.BaseBean;
import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.impl.CommunityFilterImpl;
import cn.zenrinia.app.impl.RmdAdHanlerMapImpl;
import cn.zenrinia.app.module.info.bean.ComunnitySearchBean;
import cn.zenrinia.app.module.info.bean.InfoHomeDetailBean;
import cn.zenrinia.app.module.info.bean.InfoHomeListBean;
import cn.zenrinia.app.module.info.bean.RecommendListBean;
import cn.zenrinia.app.module.info.view.RecommendView;
import cn.zenrinia.app.net.OnNetResult;
import cn.zenrinia.app.util.LoginUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

/**
 * @Description 首页推荐
 */
public class RecommendModel extends BaseModel<RecommendView> {
    
    public RecommendModel(RecommendView view) {
        super(view);
    }
    
    /**
     * 获取推荐列表
     */
    public void getRecommendList(int type, int pageNum, int pageSize) {
        // Page size is fixed at 10 in the request; pageSize reaches only RmdAdHanlerMapImpl, and
        // type is not sent, only echoed back to setList.
        Disposable disposable = mApiService.getRecommendList(pageNum, 10)
                .map(new Function<BaseBean<BaseListBean<RecommendListBean>>, BaseListBean<RecommendListBean>>() {
                    @Override
                    public BaseListBean<RecommendListBean> apply(BaseBean<BaseListBean<RecommendListBean>> listBaseBean) throws Throwable {
                        // Any code other than 200 becomes an error, which skips the later mappers
                        // and ends in the error consumer with a null list.
                        if (listBaseBean.getCode() != 200) {
                            throw new Throwable();
                        }
                        return listBaseBean.getData();
                    }
               })
               .map(new RmdAdHanlerMapImpl(pageSize))
               .map(new CommunityFilterImpl())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseListBean<RecommendListBean>>() {
                    @Override
                    public void accept(BaseListBean<RecommendListBean> baseListBean) throws Throwable {
                        // Runs on the main thread after observeOn and fills image lists in place
                        // before the view receives the page.
                        handlerListData(baseListBean);
                        mView.setList(baseListBean, type, true);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // Any failure gives a null list and false: the network call, a non-200
                        // code, or an exception in a mapper or in handlerListData. Success passes
                        // true.
                        mView.setList(null, type,  false);
                    }
                });
        mDisposableList.add(disposable);
    }
    
    /**
     * 获取搜索列表
     */
    public void getSearchList(int dataType, int pageNum, String searchKey) {
        // Search pages are also fixed at 10, dataType is only echoed back, and this chain skips
        // RmdAdHanlerMapImpl.
        Disposable disposable = mApiService.getCommunitySearchList(pageNum, 10, searchKey)
                .map(new Function<BaseBean<ComunnitySearchBean>, BaseListBean<RecommendListBean>>() {
                    @Override
                    public BaseListBean<RecommendListBean> apply(BaseBean<ComunnitySearchBean> bean) throws Throwable {
                        if (bean.getCode() != 200) {
                            throw new Throwable();
                        }
                        return bean.getData().getCommunityResp();
                    }
                })
                .map(new CommunityFilterImpl())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseListBean<RecommendListBean>>() {
                    @Override
                    public void accept(BaseListBean<RecommendListBean> baseListBean) throws Throwable {
                        handlerListData(baseListBean);
                        mView.setList(baseListBean, dataType, true);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        mView.setList(null, dataType,  false);
                    }
                });
        mDisposableList.add(disposable);
    }
    
    /**
     * Type 1 items take images from the dynamic detail and type 2 from the buyer-show detail;
     * other types and null details are skipped. The beans are changed in place, so the list passed
     * to setList afterwards carries the converted images.
     */
    private void handlerListData(BaseListBean<RecommendListBean> data) {
        List<RecommendListBean> list = data.getList();
        for (RecommendListBean bean : list) {
            int itemType = bean.getItemType();
            InfoHomeListBean dataBean = null;
            if (itemType == 1) {
                dataBean = bean.getDynamicDetail();
            } else if (itemType == 2) {
                dataBean = bean.getBuyerShowDetail();
            }
            // TextUtils.isEmpty covers null and zero length, so only a non-empty images string is
            // converted; otherwise any existing image list stays.
            if (dataBean != null && !TextUtils.isEmpty(dataBean.getImages())) {
                dataBean.setImageList(fromJsonList(dataBean.getImages(), String[].class));
            }
        }
    }
    
    /**
     * A null item, an item type other than 1 or 2, or a missing detail returns before the loading
     * indicator is shown.
     */
    public void toLike(RecommendListBean dataBean, int position) {
        if (dataBean == null) return;
        InfoHomeListBean detailBean = null;
        String operateType = null;
        int dataType = dataBean.getItemType();
        // 1-动态 2-晒单
        if (dataType == 2) {
            detailBean = dataBean.getBuyerShowDetail();
            operateType = "buyer_show";
        } else if (dataType == 1){
            detailBean = dataBean.getDynamicDetail();
            operateType = "dynamic";
        }
        if (detailBean == null)  return;
        mView.showLoading();
        String likeFlag = detailBean.getLikeFlag();
        // The request asks for the opposite state: only a flag of exactly N sends Y, and Y, null
        // or anything else sends N.
        String operation = "N";
        if ("N".equals(likeFlag)) {
            operation = "Y";
        }
        Observable observable = mApiService.communityLike(detailBean.getId(), operateType, operation);
        // Copies are needed because the anonymous callback can capture only effectively final
        // locals, and detailBean and operation are reassigned above.
        InfoHomeListBean finalDetailBean = detailBean;
        String finalOperation = operation;
        mNetManger.doNetWork(observable, mDisposableList, new OnNetResult<Object>() {
            @Override
            public void onSuccess(Object data, String desc) {
                finalDetailBean.setLikeFlag(finalOperation);
                int likeNum = finalDetailBean.getLikeNum();
                if ("Y".equals(finalOperation)) {
                    likeNum++;
                } else {
                    likeNum--;
                }
                // Flag and count change only after the server accepts. Example: flag N with 5
                // likes sends Y and becomes Y with 6; unliking at a count of 0 yields -1, stored
                // as 0.
                finalDetailBean.setLikeNum(Math.max(likeNum, 0));
                mView.likeResponse(finalDetailBean, position);
                mView.hideLoading();
            }
    
            @Override
            public void onServiceFail(int code, String desc) {
                mView.showToast(desc);
                mView.hideLoading();
            }
    
            @Override
            public void onRequestFail(Throwable throwable) {
                mView.hideLoading();
            }
        });
    }
    
    public void getDetailData(String articleId) {
        mView.showLoading();
        mNetManger.doNetWork(mApiService.getInfoHomeDetail(articleId, "article"), mDisposableList, new OnNetResult<InfoHomeDetailBean>() {
            @Override
            public void onSuccess(InfoHomeDetailBean data, String desc) {
                // go2InfoDetail is handed to hideLoading as a Runnable instead of being called
                // after it, so the view controls when navigation runs.
                mView.hideLoading(new Runnable() {
                    @Override
                    public void run() {
                        mView.go2InfoDetail(data);
                    }
                });
            }
    
            @Override
            public void onServiceFail(int code, String desc) {
                mView.hideLoading();
                mView.showToast(desc);
            }
    
            @Override
            public void onRequestFail(Throwable throwable) {
                mView.hideLoading();
            }
        });
    }
    
    public void vote(String id, int position) {
        // A logged-out user is sent to login, and no request or loading indicator starts.
        if (LoginUtil.isLogout()) {
            LoginUtil.login();
            return;
        }
        mView.showLoading();
        mNetManger.doNetWork(mApiService.vote(id), mDisposableList, new OnNetResult<InfoHomeListBean>() {
            @Override
            public void onSuccess(InfoHomeListBean data, String desc) {
                mView.hideLoading();
                mView.voteResp(data, position);
            }
    
            @Override
            public void onServiceFail(int code, String desc) {
                // The interface's default failure handling runs before the indicator is hidden;
                // unlike toLike, no toast is shown here directly.
                OnNetResult.super.onServiceFail(code, desc);
                mView.hideLoading();
            }
    
            @Override
            public void onRequestFail(Throwable throwable) {
                OnNetResult.super.onRequestFail(throwable);
                mView.hideLoading();
            }
        });
    }
}
