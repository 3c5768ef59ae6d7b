/*
 * Loads the keyword search results screen: paged result lists, the filter options for a keyword,
 * and a check of the typed search word. Each listing request rebuilds one reused parameter map
 * from the keyword, sort order, chosen model and price/spec filter, then sends it as a JSON body.
 * Each listing outcome hides the loading state and reports a result to the view. On failure the
 * view gets an empty BaseListBean, not null.
 */
package cn.zenrinia.app.module.shop.model;

import android.text.TextUtils;

import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.data.SearchWordBean;
import cn.zenrinia.app.module.shop.bean.GoodsClassBean;
import cn.zenrinia.app.module.shop.bean.GoodsFilterViewBean;
import cn.zenrinia.app.module.shop.bean.ShopSearchListBean;
import cn.zenrinia.app.module.shop.view.ShopSearchResultView;
import cn.zenrinia.app.net.OnNetResult;
import cn.zenrinia.app.popup.GoodsFilterPopup;

import java.util.HashMap;

public class ShopSearchResultModel extends BaseModel<ShopSearchResultView> {
    /**
     * Cleared and refilled on every getGoodsList call.
     */
    private HashMap<String, Object> mGoodsParamsMap;

    public ShopSearchResultModel(ShopSearchResultView view) {
        super(view);
    }

    /**
     * dataType is returned to the view unchanged. The page size is fixed at 10, and keyword is
     * always put, even when null.
     */
    public void getGoodsList(int dataType, int page, String order, String keyword, GoodsClassBean.ModelListBean modelBean, GoodsFilterPopup.SelBean selBean) {
        if (mGoodsParamsMap == null) {
            mGoodsParamsMap = new HashMap<>();
        }
        mGoodsParamsMap.clear();
        mGoodsParamsMap.put("page", page);
        mGoodsParamsMap.put("pageSize", 10);
        mGoodsParamsMap.put("keyword", keyword);
        // A sort order is sent only when non-empty, so an empty order leaves the server's default.
        if (!TextUtils.isEmpty(order)) {
            mGoodsParamsMap.put("order", order);
        }
        if (modelBean != null) {
            mGoodsParamsMap.put("modelId", modelBean.getModelId());
        }
        // Empty price bounds are left out; skuList is put whenever a filter bean exists.
        if (selBean != null) {
            if (!TextUtils.isEmpty(selBean.getMinPrice())) {
                mGoodsParamsMap.put("minPrice", selBean.getMinPrice());
            }
            if (!TextUtils.isEmpty(selBean.getMaxPrice())) {
                mGoodsParamsMap.put("maxPrice", selBean.getMaxPrice());
            }
            mGoodsParamsMap.put("skuList", selBean.getSelectedSpecList());
        }
        mNetManger.doNetWork(mApiService.getShopSearchList(createJsonBody(mGoodsParamsMap)), mDisposableList, new OnNetResult<BaseListBean<ShopSearchListBean>>() {
            @Override
            public void onSuccess(BaseListBean<ShopSearchListBean> data, String msg) {
                mView.hideLoading();
                mView.setGoodsData(dataType, data, true);
            }

            @Override
            public void onServiceFail(int code, String msg) {
                mView.hideLoading();
                // Failures pass a new empty BaseListBean with the flag false, so the view never
                // gets null here.
                mView.setGoodsData(dataType, new BaseListBean<>(), false);
            }

            @Override
            public void onRequestFail(Throwable throwable) {
                mView.hideLoading();
                mView.setGoodsData(dataType, new BaseListBean<>(), false);
            }
        });
    }

    /**
     * Loading is hidden on every outcome, and the popup opens only after hiding, and only for
     * non-null data. A service failure also shows its message.
     */
    public void getGoodsFilterView(String keyword) {
        mView.showLoading();
        mNetManger.doNetWork(mApiService.getGoodsFilterView(keyword), mDisposableList, new OnNetResult<GoodsFilterViewBean>() {
            @Override
            public void onSuccess(final GoodsFilterViewBean data, String msg) {
                if (data == null) {
                    mView.hideLoading();
                    return;
                }
                mView.hideLoading(new Runnable() {
                    @Override
                    public void run() {
                        mView.showGoodsFilterPopup(data);
                    }
                });
            }

            @Override
            public void onServiceFail(int code, String msg) {
                mView.showToast(msg);
                mView.hideLoading();
            }

            @Override
            public void onRequestFail(Throwable throwable) {
                mView.hideLoading();
            }
        });
    }

    /**
     * The response bean goes to searchWordResp. Either failure path falls back to searchGoods, so
     * a failed check still ends in a search.
     */
    public void checkSearchWord(String searchWord) {
        mView.showLoading();
        mNetManger.doNetWork(mApiService.checkSearchWord(searchWord), mDisposableList, new OnNetResult<SearchWordBean>() {
            @Override
            public void onSuccess(SearchWordBean data, String msg) {
                mView.searchWordResp(data);
            }

            @Override
            public void onServiceFail(int code, String msg) {
                mView.searchGoods();
            }

            @Override
            public void onRequestFail(Throwable throwable) {
                mView.searchGoods();
            }
        });
    }
}
