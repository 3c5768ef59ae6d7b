/*
 * Model that loads paged comments for one business item, toggles a comment's like and posts new
 * comments or replies, and reports each outcome to the bound CommentView. Paged loads and likes go
 * through mNetManger.doNetWork. Sending a comment builds its own RxJava chain that first resolves
 * any attached image, then posts, and delivers the result on the main thread. Every subscription
 * is added to mDisposableList, shared with the BaseModel base.
 */
package cn.zenrinia.app.module.info.model;

import cn.zenrinia.app.base.BaseBean;
import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.impl.UploadBase64FunctionImpl;
import cn.zenrinia.app.module.info.adapter.CommentAdapter;
import cn.zenrinia.app.module.info.adapter.CommentChildAdapter;
import cn.zenrinia.app.module.info.bean.CommentListBean;
import cn.zenrinia.app.module.info.view.CommentView;
import cn.zenrinia.app.net.OnNetResult;
import cn.zenrinia.app.util.LoginUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Map;

public class CommentModel extends BaseModel<CommentView> {

    public CommentModel(CommentView view) {
        super(view);
    }

    /**
     * dataType is passed back to the view unchanged with each result. On success the view gets the
     * page and true; on either failure path it gets null and false.
     */
    public void getList(int dataType, int page, String businessId, String businessType) {
        // Page size is fixed at 10 here. Callers step page themselves.
        Observable commentList = mApiService.getCommentList(businessId,
                businessType, page, 10);
        mNetManger.doNetWork(commentList, mDisposableList, new OnNetResult<BaseListBean<CommentListBean>>() {
            @Override
            public void onSuccess(BaseListBean<CommentListBean> data, String msg) {
                mView.addListData(dataType, data, true);
            }

            @Override
            public void onServiceFail(int code, String msg) {
                mView.addListData(dataType, null, false);
            }

            @Override
            public void onRequestFail(Throwable e) {
                mView.addListData(dataType, null, false);
            }
        });
    }

    /**
     * Flips the like state of the comment at position and updates its count locally only after the
     * server accepts the change. A null likeFlag or adapter does nothing.
     */
    public void toLike(String id, String likeFlag, BaseQuickAdapter<CommentListBean, ?> adapter, int position) {
        if (likeFlag == null || adapter == null) {
            return;
        }
        // A logged-out user is sent to LoginUtil.login() and no request is made.
        if (LoginUtil.isLogout()) {
            LoginUtil.login();
            return;
        }
        mView.showLoading();
        // Any flag other than "N" is treated as liked, so it is unliked. For example, "N" sends
        // "Y" and "Y" sends "N".
        String operation = "N".equals(likeFlag) ? "Y" : "N";
        mNetManger.doNetWork(mApiService.communityLike(id, "comment", operation),
                mDisposableList, new OnNetResult<Object>() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        mView.hideLoading();
                        // The item is read again when the response arrives, so position must still
                        // point at the same row. Otherwise the wrong comment is changed.
                        CommentListBean item = adapter.getItem(position);
                        item.setLikeFlag(operation);
                        int likeNum = item.getLikeNum();
                        // For example, a count of 3 becomes 4 on like. On unlike, 3 becomes 2 and
                        // 0 stays 0 because of Math.max.
                        if ("Y".equals(operation)) {
                            item.setLikeNum(++likeNum);
                        } else {
                            item.setLikeNum(Math.max(--likeNum, 0));
                        }
                        mView.likeResponse(adapter, position);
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

    /**
     * Posts a comment built from map. position -1 or a null adapter posts a top-level comment;
     * otherwise the row at position is the reply target. The caller may put a LocalMedia under
     * "localMedia" to attach an image.
     */
    public void sendComment(Map<String, Object> map, BaseQuickAdapter<CommentListBean, BaseViewHolder> adapter, int position) {
        if (map == null) {
            return;
        }
        mView.showLoading();
        if (adapter != null && position != -1) {
            // Replying to a row in the top-level list makes that row the parent.
            if (adapter instanceof CommentAdapter) {
                CommentAdapter commentAdapter = (CommentAdapter) adapter;
                CommentListBean item = commentAdapter.getItem(position);
                map.put("parentId", item.getId());
            } else if (adapter instanceof CommentChildAdapter) {
                CommentChildAdapter childAdapter = (CommentChildAdapter) adapter;
                CommentListBean item = childAdapter.getItem(position);
                CommentListBean parentCommentData = childAdapter.getParentCommentData();
                map.put("parentId", parentCommentData.getId());
                map.put("replyId", item.getId());
            }
        }
        // The media entry is pulled out of map before map is used as the request body, so it is
        // not sent as a field.
        Object localMedia = map.get("localMedia");
        map.remove("localMedia");
        Disposable disposable = Observable.just((LocalMedia) localMedia)
                .concatMap(new Function<LocalMedia, ObservableSource<BaseBean<CommentListBean>>>() {
                    @Override
                    public ObservableSource<BaseBean<CommentListBean>> apply(LocalMedia localMedia) throws Throwable {
                        // customData picks the image path. null sends the comment without an
                        // image. "emoji" sends the media path as the image as is. Any other value
                        // uploads the file first.
                        String customData = localMedia.getCustomData();
                        if (customData == null) {
                            return mApiService.sendComment(map);
                        } else if ("emoji".equals(customData)) {
                            map.put("image", localMedia.getPath());
                            return mApiService.sendComment(map);
                        } else {
                            // The upload result is unwrapped to a URL. Only code 200 continues;
                            // any other code raises an error that skips the post.
                            return Observable.just(localMedia).concatMap(new UploadBase64FunctionImpl(mApiService))
                                    .map(new Function<BaseBean<String>, String>() {
                                        @Override
                                        public String apply(BaseBean<String> response) throws Throwable {
                                            if (response.getCode() == 200) {
                                                return response.getData();
                                            } else {
                                                throw new Throwable();
                                            }
                                        }
                                    }).concatMap(new Function<String, ObservableSource<BaseBean<CommentListBean>>>() {
                                        @Override
                                        public ObservableSource<BaseBean<CommentListBean>> apply(String imageUrl) throws Throwable {
                                            map.put("image", imageUrl);
                                            return mApiService.sendComment(map);
                                        }
                                    });
                        }
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseBean<CommentListBean>>() {
                    @Override
                    public void accept(BaseBean<CommentListBean> response) throws Throwable {
                        mView.hideLoading();
                        // A post the server rejects shows its message as a toast. Only code 200
                        // reaches sendCommentSuccess, with the same adapter and position.
                        if (response.getCode() == 200) {
                            mView.sendCommentSuccess(response.getData(), adapter, position);
                        } else {
                            mView.showToast(response.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // Upload failures and request errors end here. Loading is hidden and no
                        // message is shown.
                        mView.hideLoading();
                    }
                });
        // Kept so BaseModel's shared disposable list owns this subscription as well.
        mDisposableList.add(disposable);
    }

}
