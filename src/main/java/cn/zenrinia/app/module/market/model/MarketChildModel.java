/*
 * Market sub-category screen data: each public method sends one request from mApiService through
 * mNetManger.doNetWork, registering it in mDisposableList, and forwards the decoded response to
 * the MarketChildView held in mView. The class and tab lists reach the view only on success, goods
 * pages report success or failure with a flag, and the follow toggle wraps its request in a
 * loading indicator.
 */
package cn.zenrinia.app.module.market.model;

import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.module.market.bean.ChangeFocusBean;
import cn.zenrinia.app.module.market.bean.MarketClassBean;
import cn.zenrinia.app.module.market.bean.MarketGoodsBean;
import cn.zenrinia.app.module.market.bean.MarketTabBean;
import cn.zenrinia.app.module.market.view.MarketChildView;
import cn.zenrinia.app.net.OnNetResult;

import java.util.List;

/**
 * 市场二级条目model
 */
public class MarketChildModel extends BaseModel<MarketChildView> {

    public MarketChildModel(MarketChildView marketChild) {
        super(marketChild);
    }

    /**
     * 获取二级分类列表
     */
    public void getClassData(int typeId) {
        mNetManger.doNetWork(mApiService.getMarketClassData(typeId), mDisposableList, new OnNetResult<BaseListBean<MarketClassBean>>() {
            @Override
            public void onSuccess(BaseListBean<MarketClassBean> resp, String msg) {
                List<MarketClassBean> list = resp.getList();
                mView.setClassData(list);
            }
        });
    }

    /**
     * 获取tab列表
     */
    public void getTabData(String normalType) {
        mNetManger.doNetWork(mApiService.getMarketTabData(normalType), mDisposableList, new OnNetResult<BaseListBean<MarketTabBean>>() {
            @Override
            public void onSuccess(BaseListBean<MarketTabBean> resp, String msg) {
                List<MarketTabBean> list = resp.getList();
                mView.setTabData(list);
            }
        });
    }

    /**
     * 获取商品列表
     */
    public void getGoodsData(int refreshType, String typeId, int currPage) {
        // Pages are fixed at 10 items; refreshType is not used here but is handed back unchanged
        // with the result, so the view can match the result to its request.
        mNetManger.doNetWork(mApiService.getMarketGoodsData(typeId, currPage, 10), mDisposableList, new OnNetResult<BaseListBean<MarketGoodsBean>>() {
            @Override
            public void onSuccess(BaseListBean<MarketGoodsBean> resp, String msg) {
                mView.setGoodsData(resp, refreshType, true);
            }

            @Override
            public void onServiceFail(int code, String errMsg) {
                // Both failure paths give the view a null list with the false flag, so the view's
                // setGoodsData handling has to accept null.
                mView.setGoodsData(null, refreshType, false);
            }

            @Override
            public void onRequestFail(Throwable e) {
                mView.setGoodsData(null, refreshType, false);
            }
        });
    }

    public void changeFocus(int status, MarketGoodsBean goodsBean, int position) {
        mView.showLoading();
        // status is sent exactly as the caller gives it, so the caller decides whether this
        // follows or unfollows.
        mNetManger.doNetWork(mApiService.changeFocus(goodsBean.getId(), status), mDisposableList, new OnNetResult<ChangeFocusBean>() {
            @Override
            public void onSuccess(ChangeFocusBean bean, String msg) {
                // The bean is updated in place from the server's reply, so the row the view
                // redraws at position shows the confirmed counts rather than a local guess.
                goodsBean.setAllFollowCount(bean.getAllFollowCount());
                goodsBean.setMyFollowCount(bean.getStatus());
                mView.changeFocusResp(goodsBean, position);
                mView.hideLoading();
            }

            @Override
            public void onServiceFail(int code, String errMsg) {
                mView.showToast(errMsg);
                mView.hideLoading();
            }

            @Override
            public void onRequestFail(Throwable e) {
                // A network failure only dismisses the indicator; no message is shown and
                // goodsBean is left unchanged.
                mView.hideLoading();
            }
        });
    }
}
