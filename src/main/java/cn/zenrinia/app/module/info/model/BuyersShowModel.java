/*
 * Loads pages of buyer-show posts for one tag and toggles the like on a single post, reporting to
 * the BuyersShowView. Both calls go through mNetManger with mDisposableList. The list load shows
 * no loading state and turns every failure into a null page. The like shows loading and toasts the
 * server message on service failure.
 */
package cn.zenrinia.app.module.info.model;

import android.text.TextUtils;

import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.module.info.bean.InfoHomeListBean;
import cn.zenrinia.app.module.info.view.BuyersShowView;
import cn.zenrinia.app.net.OnNetResult;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.Map;

public class BuyersShowModel extends BaseModel<BuyersShowView> {

    public BuyersShowModel(BuyersShowView view) {
        super(view);
    }

    /**
     * dataType is not sent; it is passed back to setShowList so the view can match the page to its
     * request. sourceUserId is added only for a non-empty userId.
     */
    public void getShowList(int dataType, String buyerShowTag, int page, String source, String userId) {
        Map<String, Object> params = new HashMap<>();
        params.put("businessType", "buyer_show");
        params.put("buyerShowTag", buyerShowTag);
        params.put("page", page);
        params.put("pageSize", 10);
        params.put("source", source);
        if (!TextUtils.isEmpty(userId)) {
            params.put("sourceUserId", userId);
        }
        mNetManger.doNetWork(mApiService.getInfoHomeList(params), mDisposableList,
                new OnNetResult<BaseListBean<InfoHomeListBean>>() {
                    @Override
                    public void onSuccess(BaseListBean<InfoHomeListBean> infoHomeListBeanBaseListBean, String msg) {
                        // Each item's images string is parsed as a JSON string array into
                        // imageList before the page reaches the view.
                        for (InfoHomeListBean bean : infoHomeListBeanBaseListBean.getList()) {
                            bean.setImageList(fromJsonList(bean.getImages(), String[].class));
                        }
                        mView.setShowList(infoHomeListBeanBaseListBean, dataType, true);
                    }

                    @Override
                    public void onServiceFail(int code, String msg) {
                        // Service and request failures both report a null list with the false flag
                        // and no message.
                        mView.setShowList(null, dataType, false);
                    }

                    @Override
                    public void onRequestFail(Throwable e) {
                        mView.setShowList(null, dataType, false);
                    }
                });
    }

    public void toLike(final InfoHomeListBean listBean, final int position) {
        if (listBean == null) {
            return;
        }
        mView.showLoading();
        String likeFlag = listBean.getLikeFlag();
        // A flag of "N" sends "Y"; anything else, null included, sends "N".
        final String operation = "N".equals(likeFlag) ? "Y" : "N";
        Observable observable = mApiService.communityLike(
                listBean.getId(), "buyer_show", operation);
        mNetManger.doNetWork(observable, mDisposableList, new OnNetResult<Object>() {
            @Override
            public void onSuccess(Object data, String msg) {
                mView.hideLoading();
                // Updated only after success; for example "Y" with 1 like becomes "N" with 0, and
                // Math.max keeps the count at 0 or above.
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
