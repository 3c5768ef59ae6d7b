/*
 * Runs the goods comment screen's network calls and reports results back to GoodsCommentView. Each
 * method shows the view's loading state before its request and hides it again in every callback,
 * while the early returns skip showing it at all. It fetches paged comment lists, toggles a like
 * on a buyer-show entry, loads the spec-selection popup data and sets a flash-sale reminder. All
 * requests share BaseModel's disposable list.
 */
package cn.zenrinia.app.module.shop.model;

import android.text.TextUtils;

import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.data.BuyerShowListBean;
import cn.zenrinia.app.module.shop.bean.GoodsSelSpecBean;
import cn.zenrinia.app.module.shop.view.GoodsCommentView;
import cn.zenrinia.app.net.OnNetResult;

import com.blankj.utilcode.util.CollectionUtils;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.Map;

public class GoodsCommentModel extends BaseModel<GoodsCommentView> {

    public GoodsCommentModel(GoodsCommentView view) {
        super(view);
    }

    /**
     * Page size is fixed at 10, and evaType is not sent to the server but echoed back to
     * setCommentList so the view can route the result. Both failure paths pass a null list with
     * false, so the view gets exactly one setCommentList call per request whatever the outcome.
     */
    public void getCommentList(int evaType, int page, String modelId, String orderType, boolean shopOrderFlag) {
        mView.showLoading();
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", 10);
        map.put("modelId", modelId);
        map.put("tab", orderType);
        map.put("shopOrderFlag", shopOrderFlag);
        mNetManger.doNetWork(mApiService.getGoodsCommentList(map), mDisposableList, new OnNetResult<BaseListBean<BuyerShowListBean>>() {
            @Override
            public void onSuccess(BaseListBean<BuyerShowListBean> resp, String msg) {
                mView.hideLoading();
                mView.setCommentList(evaType, resp, true);
            }

            @Override
            public void onServiceFail(int code, String msg) {
                mView.hideLoading();
                mView.setCommentList(evaType, null, false);
            }

            @Override
            public void onRequestFail(Throwable t) {
                mView.hideLoading();
                mView.setCommentList(evaType, null, false);
            }
        });
    }

    public void toLike(BuyerShowListBean resp, int position) {
        if (resp == null) {
            return;
        }
        mView.showLoading();
        // Requests the opposite of the current state: 1 likes an unliked entry, 0 removes an
        // existing like.
        int likeFlag = !resp.isLikeFlag() ? 1 : 0;
        Observable likeObs = mApiService.toLike(resp.getId(), likeFlag);
        mNetManger.doNetWork(likeObs, mDisposableList, new OnNetResult<Object>() {
            @Override
            public void onSuccess(Object resp1, String msg) {
                // The local bean changes only after the server accepts the toggle, so a failed
                // request leaves the shown like state and count as they were.
                resp.setLikeFlag(likeFlag == 1);
                int likeNum;
                if (likeFlag == 1) {
                    likeNum = resp.getLikeNum() + 1;
                } else {
                    likeNum = resp.getLikeNum() - 1;
                }
                // Keeps the count from going negative; unliking an entry whose count is 0 gives
                // -1, which is clamped to 0.
                likeNum = Math.max(likeNum, 0);
                resp.setLikeNum(likeNum);
                mView.likeResponse(resp, position);
                mView.hideLoading();
            }

            @Override
            public void onServiceFail(int code, String msg) {
                mView.showToast(msg);
                mView.hideLoading();
            }

            @Override
            public void onRequestFail(Throwable t) {
                mView.hideLoading();
            }
        });
    }

    public void getSelSpecPopupData(String offerShowVersionId, String offerShowProductId) {
        // Without a version id nothing is requested and loading is never shown; productId is
        // optional and sent only when non-empty.
        if (TextUtils.isEmpty(offerShowVersionId)) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("offerShowId", offerShowVersionId);
        if (!TextUtils.isEmpty(offerShowProductId)) {
            map.put("productId", offerShowProductId);
        }
        mView.showLoading();
        mNetManger.doNetWork(mApiService.getGoodsSelSpecPopupData(map), mDisposableList, new OnNetResult<GoodsSelSpecBean>() {
            @Override
            public void onSuccess(GoodsSelSpecBean resp, String msg) {
                // Builds a lookup from colour name to image value; a repeated name keeps the value
                // of its last entry.
                HashMap<String, String> colorMap = new HashMap<>();
                if (CollectionUtils.isNotEmpty(resp.getColorImages())) {
                    for (GoodsSelSpecBean.ColorImagesBean imagesBean : resp.getColorImages()) {
                        colorMap.put(imagesBean.getName(), imagesBean.getValue());
                    }
                }
                resp.setColorMap(colorMap);
                // The popup is opened from the Runnable handed to hideLoading rather than
                // directly.
                mView.hideLoading(new Runnable() {
                    @Override
                    public void run() {
                        mView.showSelectSpecPopup(resp);
                    }
                });
            }

            @Override
            public void onServiceFail(int code, String msg) {
                mView.showToast(msg);
                mView.hideLoading();
            }

            @Override
            public void onRequestFail(Throwable t) {
                mView.hideLoading();
            }
        });
    }

    /**
     * state, modelId and offerShowVersionId are forwarded unchanged; the view is told of success
     * before loading is hidden.
     */
    public void setSecKillNotify(int state, String modelId, String offerShowVersionId) {
        mView.showLoading();
        mNetManger.doNetWork(mApiService.setSecKillNotify(state, modelId, offerShowVersionId), mDisposableList, new OnNetResult<Object>() {
            @Override
            public void onSuccess(Object resp, String msg) {
                mView.secKillNotifyResp();
                mView.hideLoading();
            }

            @Override
            public void onServiceFail(int code, String msg) {
                mView.showToast(msg);
                mView.hideLoading();
            }

            @Override
            public void onRequestFail(Throwable t) {
                mView.hideLoading();
            }
        });
    }
}
