/*
 * Market search results: a keyword can be checked with checkSearchWord, results are fetched page
 * by page with getSearchData, and items can be followed or unfollowed with changeFocus. Every
 * request goes through mNetManger.doNetWork with mDisposableList, each method shows the loading
 * indicator before sending, and its callbacks report back to the MarketSearchResultView in mView.
 */
package cn.zenrinia.app.module.market.model;

import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.data.SearchWordBean;
import cn.zenrinia.app.module.market.bean.ChangeFocusBean;
import cn.zenrinia.app.module.market.view.MarketSearchResultView;
import cn.zenrinia.app.module.shop.bean.MarketSearchResultBean;
import cn.zenrinia.app.net.OnNetResult;

/**
 * 市场搜索结果页model
 */
public class MarketSearchResultModel extends BaseModel<MarketSearchResultView> {

    public MarketSearchResultModel(MarketSearchResultView marketSearchResultView) {
        super(marketSearchResultView);
    }

    public void getSearchData(int refreshType, int currPage, String keywords) {
        mView.showLoading();
        // Pages hold 30 items, and refreshType is returned untouched with the result.
        mNetManger.doNetWork(mApiService.getMarketSearchResult(currPage, 30, keywords), mDisposableList, new OnNetResult<BaseListBean<MarketSearchResultBean>>() {
            @Override
            public void onSuccess(BaseListBean<MarketSearchResultBean> bean, String msg) {
                mView.hideLoading();
                mView.setSearchResultList(refreshType, bean, true);
            }

            @Override
            public void onServiceFail(int code, String errMsg) {
                mView.hideLoading();
                // Failures pass an empty BaseListBean rather than null, together with false, so
                // the view can read the list without a null check and still tell a failed load
                // from an empty result.
                mView.setSearchResultList(refreshType, new BaseListBean<>(), false);
            }

            @Override
            public void onRequestFail(Throwable e) {
                mView.hideLoading();
                mView.setSearchResultList(refreshType, new BaseListBean<>(), false);
            }
        });
    }

    public void checkSearchWord(String keywords) {
        mView.showLoading();
        mNetManger.doNetWork(mApiService.checkSearchWord(keywords), mDisposableList, new OnNetResult<SearchWordBean>() {
            @Override
            public void onSuccess(SearchWordBean bean, String msg) {
                mView.searchWordResp(bean);
            }

            // Whether the server rejects the check or the request fails, the view falls back to
            // searchGoods, so a failed word check still leads to a goods search.
            @Override
            public void onServiceFail(int code, String errMsg) {
                mView.searchGoods();
            }

            @Override
            public void onRequestFail(Throwable e) {
                mView.searchGoods();
            }
        });
    }

    public void changeFocus(int status, MarketSearchResultBean goodsBean, int position) {
        mView.showLoading();
        mNetManger.doNetWork(mApiService.changeFocus(goodsBean.getId(), status), mDisposableList, new OnNetResult<ChangeFocusBean>() {
            @Override
            public void onSuccess(ChangeFocusBean bean, String msg) {
                // The indicator is hidden first; then the follow counts are copied from the reply
                // into goodsBean, the row at position is redrawn, and the confirmation popup gets
                // the raw reply.
                mView.hideLoading();
                goodsBean.setAllFollowCount(bean.getAllFollowCount());
                goodsBean.setMyFollowCount(bean.getStatus());
                mView.setFocusStatus(goodsBean, position);
                mView.showFocusSuccessPopup(bean);
            }

            @Override
            public void onServiceFail(int code, String errMsg) {
                mView.hideLoading();
                mView.showToast(errMsg);
            }

            @Override
            public void onRequestFail(Throwable e) {
                mView.hideLoading();
            }
        });
    }

}
