/*
 * Drives recycle search results for RecycleSearchResultView. checkSearchWord first sends the
 * keyword for checking. If that check fails, the view falls back to searchGoods, and getGoodsList
 * loads paged goods for the keyword. Loading shown in checkSearchWord is left up on all of its
 * paths, and getGoodsList hides it in all three callbacks.
 */
package cn.zenrinia.app.module.recycle.model;

import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.data.SearchWordBean;
import cn.zenrinia.app.module.recycle.bean.RecycleClassGoodsBean;
import cn.zenrinia.app.module.recycle.view.RecycleSearchResultView;
import cn.zenrinia.app.net.OnNetResult;

import java.util.HashMap;

/**
 * 描述: RecycleSearchResult数据
 */
public class RecycleSearchResultModel extends BaseModel<RecycleSearchResultView> {

    public RecycleSearchResultModel(RecycleSearchResultView view) {
        super(view);
    }


    public void checkSearchWord(String keyword) {
        // The indicator stays visible after every checkSearchWord callback, so the follow-up goods
        // search runs under the same loading state.
        mView.showLoading();
        mNetManger.doNetWork(mApiService.checkSearchWord(keyword), mDisposableList, new OnNetResult<SearchWordBean>() {
            @Override
            public void onSuccess(SearchWordBean data, String msg) {
                mView.searchWordResp(data);
            }

            // Whether the check fails at the server or on the network, it falls back to a plain
            // goods search rather than reporting an error.
            @Override
            public void onServiceFail(int beCode, String message) {
                mView.searchGoods();
            }

            @Override
            public void onRequestFail(Throwable e) {
                mView.searchGoods();
            }
        });
    }

    /**
     * 获取回收商品列表
     */
    public void getGoodsList(int dataType, int page,String keyword) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("keyword", keyword);
        map.put("page", page);
        // Reuses the category goods endpoint, filtering by keyword instead of category and brand,
        // at a fixed 20 items per page.
        map.put("pageSize", 20);
        mNetManger.doNetWork(mApiService.getRecycleClassGoodsList(map), mDisposableList, new OnNetResult<BaseListBean<RecycleClassGoodsBean>>() {
            @Override
            public void onSuccess(BaseListBean<RecycleClassGoodsBean> data, String msg) {
                mView.hideLoading();
                mView.setGoodsList(dataType, data, true);
            }

            @Override
            public void onServiceFail(int beCode, String message) {
                mView.hideLoading();
                // Failures pass an empty BaseListBean instead of null along with false, so the
                // view always receives a non-null list object.
                mView.setGoodsList(dataType, new BaseListBean<>(), false);
            }

            @Override
            public void onRequestFail(Throwable e) {
                mView.hideLoading();
                mView.setGoodsList(dataType, new BaseListBean<>(), false);
            }
        });
    }


}
