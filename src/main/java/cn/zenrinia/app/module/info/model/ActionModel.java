/*
 * Loads pages of dynamic-type feed posts and applies like and vote actions to single posts,
 * reporting each outcome to the ActionView kept by the base model. The list request is its own
 * RxJava chain. It unwraps a code-200 response, may filter it, runs on the io scheduler and
 * delivers on the main thread. Likes and votes go through the shared mNetManger. Each request's
 * disposable ends up in mDisposableList with the model's other requests.
 */
package cn.zenrinia.app.module.info.model;

import android.text.TextUtils;

import cn.zenrinia.app.base.BaseBean;
import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.module.info.bean.InfoHomeListBean;
import cn.zenrinia.app.module.info.view.ActionView;
import cn.zenrinia.app.module.other.activity.MainActivity;
import cn.zenrinia.app.net.OnNetResult;
import cn.zenrinia.app.util.LoginUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

public class ActionModel extends BaseModel<ActionView> {

    public ActionModel(ActionView actionView) {
        super(actionView);
    }

    /**
     * dataType is never sent to the server; it is only handed back to setList so the view can
     * match the result to the load that asked for it.
     */
    public void getActionList(int dataType, int page, String source, String userId) {
        Map<String, Object> params = new HashMap<>();
        params.put("businessType", "dynamic");
        params.put("page", page);
        params.put("pageSize", 10);
        params.put("source", source);
        if (!TextUtils.isEmpty(userId)) {
            params.put("sourceUserId", userId);
        }
        Disposable disposable = mApiService.getInfoHomeList(params)
                .map(new Function<BaseBean<BaseListBean<InfoHomeListBean>>, BaseListBean<InfoHomeListBean>>() {
                    @Override
                    public BaseListBean<InfoHomeListBean> apply(BaseBean<BaseListBean<InfoHomeListBean>> response) throws Throwable {
                        // Any code other than 200 becomes an error, so the failure consumer
                        // reports a null list instead of passing the data on.
                        if (response.getCode() == 200) {
                            return response.getData();
                        } else {
                            throw new Throwable();
                        }
                    }
                })
                .map(new Function<BaseListBean<InfoHomeListBean>, BaseListBean<InfoHomeListBean>>() {
                    @Override
                    public BaseListBean<InfoHomeListBean> apply(BaseListBean<InfoHomeListBean> baseListBean) throws Throwable {
                        // With sAppStoreStatus false the page passes unchanged. With it true,
                        // items whose editionAuditHide is exactly "Y" are dropped, so a page of 10
                        // items with 2 marked "Y" reaches the view as 8.
                        if (!MainActivity.sAppStoreStatus) {
                            return baseListBean;
                        }
                        baseListBean.setList(baseListBean.getList().stream()
                                .filter(bean -> !"Y".equals(bean.getEditionAuditHide()))
                                .collect(Collectors.toList()));
                        return baseListBean;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseListBean<InfoHomeListBean>>() {
                    @Override
                    public void accept(BaseListBean<InfoHomeListBean> baseListBean) throws Throwable {
                        // Runs on the main thread after observeOn; each item's images string is
                        // parsed as a JSON string array into imageList before the view gets the
                        // page.
                        for (InfoHomeListBean bean : baseListBean.getList()) {
                            bean.setImageList(fromJsonList(bean.getImages(), String[].class));
                        }
                        mView.setList(dataType, baseListBean, true);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // Network errors and the non-200 case above both arrive here; the view
                        // gets no message, only a null list with the false flag.
                        mView.setList(dataType, null, false);
                    }
                });
        mDisposableList.add(disposable);
    }

    public void toLike(final InfoHomeListBean listBean, final int position) {
        if (listBean == null) {
            return;
        }
        mView.showLoading();
        String likeFlag = listBean.getLikeFlag();
        // A flag of "N" sends "Y"; any other flag, null included, sends "N".
        final String operation = "N".equals(likeFlag) ? "Y" : "N";
        Observable observable = mApiService.communityLike(
                listBean.getId(), "dynamic", operation);
        mNetManger.doNetWork(observable, mDisposableList, new OnNetResult<Object>() {
            @Override
            public void onSuccess(Object data, String msg) {
                mView.hideLoading();
                // Local state changes only after the server accepts, so a failed call leaves the
                // item as it was. Example: "N" with likeNum 4 becomes "Y" with 5; "Y" with likeNum
                // 0 gives -1, which Math.max holds at 0.
                listBean.setLikeFlag(operation);
                int likeNum = listBean.getLikeNum();
                if ("Y".equals(operation)) {
                    likeNum += 1;
                } else {
                    likeNum -= 1;
                }
                listBean.setLikeNum(Math.max(likeNum, 0));
                mView.likeResponse(listBean, position);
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

    public void vote(String id, int position) {
        // A logged-out user is sent to login and no request is made. On success the server's
        // returned item goes to voteResp with the caller's position.
        if (LoginUtil.isLogout()) {
            LoginUtil.login();
            return;
        }
        mView.showLoading();
        mNetManger.doNetWork(mApiService.vote(id), mDisposableList, new OnNetResult<InfoHomeListBean>() {
            @Override
            public void onSuccess(InfoHomeListBean data, String msg) {
                mView.hideLoading();
                mView.voteResp(data, position);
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

}
