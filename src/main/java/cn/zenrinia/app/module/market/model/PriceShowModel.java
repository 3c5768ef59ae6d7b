/*
 * Loads pages of buyer-show posts for a product model and toggles likes on them, reporting each
 * outcome to PriceShowView.
 */
package cn.zenrinia.app.module.market.model;

import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.data.BuyerShowListBean;
import cn.zenrinia.app.module.market.view.PriceShowView;
import cn.zenrinia.app.net.OnNetResult;

import io.reactivex.rxjava3.core.Observable;

public class PriceShowModel extends BaseModel<PriceShowView> {

    public PriceShowModel(PriceShowView view) {
        super(view);
    }

    public void getShowData(String modelId, int page) {
        // Pages are fixed at 10 items. The boolean tells the view whether the load succeeded, and
        // both failure paths pass null with false.
        mNetManger.doNetWork(mApiService.getPriceBuyerShowList(modelId, page, 10), mDisposableList, new OnNetResult<BaseListBean<BuyerShowListBean>>() {
            @Override
            public void onSuccess(BaseListBean<BuyerShowListBean> data, String message) {
                mView.setShowList(data, true);
            }

            @Override
            public void onServiceFail(int code, String message) {
                mView.setShowList(null, false);
            }

            @Override
            public void onRequestFail(Throwable e) {
                mView.setShowList(null, false);
            }
        });
    }

    /**
     * 晒单点赞
     *
     * @param resp
     */
    public void toLike(final BuyerShowListBean resp, final int position) {
        if (resp == null) {
            return;
        }
        mView.showLoading();
        // Only an isLike of exactly 1 counts as liked and sends 0; any other value sends 1.
        final int status;
        if (resp.getIsLike() == 1) {
            status = 0;
        } else {
            status = 1;
        }
        Observable observable = mApiService.toLike(resp.getId(), status);
        mNetManger.doNetWork(observable, mDisposableList, new OnNetResult<Object>() {
            @Override
            public void onSuccess(Object data, String message) {
                // resp is changed in place only after the server accepts, then handed back with
                // its position so the view can refresh that item.
                resp.setIsLike(status);
                int likeNum = resp.getLikeNum();
                if (status == 1) {
                    likeNum++;
                } else {
                    likeNum--;
                }
                // The count is clamped at zero: unliking a post whose count is already 0 gives -1,
                // which is stored as 0.
                resp.setLikeNum(Math.max(likeNum, 0));
                mView.likeResponse(resp, position);
                mView.hideLoading();
            }

            @Override
            public void onServiceFail(int code, String message) {
                mView.showToast(message);
                mView.hideLoading();
            }

            @Override
            public void onRequestFail(Throwable e) {
                mView.hideLoading();
            }
        });
    }

}
