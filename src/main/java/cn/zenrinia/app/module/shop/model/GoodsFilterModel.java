/*
 * Builds paged goods-list queries for a filter screen and returns each result to the view through
 * setGoodsData, along with the caller's dataType. The goods list can be queried by a model id, and
 * the recommendation list by a sku id. Both list methods clear and refill the single shared
 * mGoodsParamsMap, so each call replaces the previous call's parameters. Both then pass through
 * addSelParams to append the popup's price range and spec selections. getMoreRmdList converts
 * recommendation items into ShopSearchListBean, so the view handles both sources as one type.
 * getGoodsFilterView fetches the filter options and opens the filter popup only after the loading
 * indicator is dismissed.
 */
package cn.zenrinia.app.module.shop.model;

import android.text.TextUtils;

import cn.zenrinia.app.base.BaseBean;
import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.module.shop.bean.GoodsClassBean;
import cn.zenrinia.app.module.shop.bean.GoodsFilterViewBean;
import cn.zenrinia.app.module.shop.bean.MoreRmdGoodsListBean;
import cn.zenrinia.app.module.shop.bean.ShopSearchListBean;
import cn.zenrinia.app.module.shop.view.GoodsFilterView;
import cn.zenrinia.app.net.OnNetResult;
import cn.zenrinia.app.popup.GoodsFilterPopup;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsFilterModel extends BaseModel<GoodsFilterView> {

    /**
     * Request parameters shared by getGoodsList and getMoreRmdList. It is cleared at the start of
     * each call so that keys such as order, column or minPrice from an earlier query are not sent
     * with the next one.
     */
    private final Map<String, Object> mGoodsParamsMap = new HashMap<>();

    public GoodsFilterModel(GoodsFilterView goodsFilterView) {
        super(goodsFilterView);
    }

    /**
     * 获取商品列表
     *
     * @param dataType 数据类型
     * @param page     页数
     * @param order    排序方式
     * @param bean     商品数据（品牌+型号）
     * @param selBean  筛选数据
     */
    public void getGoodsList(int dataType, int page, String order, GoodsClassBean.ModelListBean bean, GoodsFilterPopup.SelBean selBean) {
        // Without a model bean there is no modelId to query by. The method returns before any
        // request, so the view gets no setGoodsData callback at all.
        if (bean == null) {
            return;
        }
        mGoodsParamsMap.clear();
        mGoodsParamsMap.put("modelId", bean.getModelId());
        mGoodsParamsMap.put("page", page);
        // Both list endpoints use a fixed page size of 10.
        mGoodsParamsMap.put("pageSize", 10);
        // The order key is sent only when it is non-empty; this endpoint receives no column key.
        if (!TextUtils.isEmpty(order)) {
            mGoodsParamsMap.put("order", order);
        }
        addSelParams(selBean);
        mNetManger.doNetWork(mApiService.getShopSearchList(createJsonBody(mGoodsParamsMap)),
                mDisposableList, new OnNetResult<BaseListBean<ShopSearchListBean>>() {
                    @Override
                    public void onSuccess(BaseListBean<ShopSearchListBean> baseListBean, String msg) {
                        // dataType is handed back unchanged so the view can tell which load this
                        // result belongs to. Success passes the list with true, and both failure
                        // paths pass null with false.
                        mView.setGoodsData(dataType, baseListBean, true);
                    }

                    @Override
                    public void onServiceFail(int code, String msg) {
                        mView.setGoodsData(dataType, null, false);
                    }

                    @Override
                    public void onRequestFail(Throwable e) {
                        mView.setGoodsData(dataType, null, false);
                    }
                });
    }

    /**
     * 获取商品筛选视图内容
     *
     * @param modelId 型号id
     */
    public void getGoodsFilterView(String modelId) {
        mView.showLoading();
        mNetManger.doNetWork(mApiService.getGoodsFilterView(modelId), mDisposableList,
                new OnNetResult<GoodsFilterViewBean>() {
                    @Override
                    public void onSuccess(GoodsFilterViewBean data, String msg) {
                        // A null payload only dismisses loading: no popup and no message are
                        // shown.
                        if (data == null) {
                            mView.hideLoading();
                            return;
                        }
                        // The popup is opened from the hideLoading callback, so it appears after
                        // the loading indicator has gone.
                        mView.hideLoading(new Runnable() {
                            @Override
                            public void run() {
                                mView.showGoodsFilterPopup(data);
                            }
                        });
                    }

                    @Override
                    public void onServiceFail(int code, String msg) {
                        // A service failure shows the server message, while a request failure only
                        // hides loading.
                        mView.showToast(msg);
                        mView.hideLoading();
                    }

                    @Override
                    public void onRequestFail(Throwable e) {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * 获取商品更多推荐列表
     *
     * @param dataType 数据类型
     * @param page     页数
     * @param order    排序方式
     * @param skuId    商品skuId
     * @param modelId  型号id
     * @param selBean  筛选数据
     */
    public void getMoreRmdList(int dataType, int page, String order, String skuId, String modelId, GoodsFilterPopup.SelBean selBean) {
        mGoodsParamsMap.clear();
        mGoodsParamsMap.put("skuId", skuId);
        mGoodsParamsMap.put("page", page);
        mGoodsParamsMap.put("pageSize", 10);
        if (!TextUtils.isEmpty(order)) {
            mGoodsParamsMap.put("order", order);
            // Whenever an order is given, the column is fixed to "price", so this endpoint only
            // sorts by price.
            mGoodsParamsMap.put("column", "price");
        }
        // modelId is optional here and narrows the recommendations only when it is non-empty.
        if (!TextUtils.isEmpty(modelId)) {
            mGoodsParamsMap.put("modelId", modelId);
        }
        addSelParams(selBean);
        // The request is built with RxJava directly rather than through mNetManger because the
        // response must be reshaped first. The mapping runs on the io scheduler, and both
        // consumers run on the Android main thread.
        Disposable disposable = mApiService.getMoreRmdGoodsList(mGoodsParamsMap)
                .map(new Function<BaseBean<BaseListBean<MoreRmdGoodsListBean>>, BaseListBean<ShopSearchListBean>>() {
                    @Override
                    public BaseListBean<ShopSearchListBean> apply(BaseBean<BaseListBean<MoreRmdGoodsListBean>> baseBean) throws Throwable {
                        // Any code other than 200 is thrown as a Throwable. This sends it to the
                        // error consumer, which reports null and false; the server message is not
                        // shown.
                        if (baseBean.getCode() != 200) {
                            throw new Throwable(baseBean.getMessage());
                        }
                        BaseListBean<MoreRmdGoodsListBean> bean = baseBean.getData();
                        BaseListBean<ShopSearchListBean> response = new BaseListBean<>();
                        // The paging fields are copied as they are, so pagination on this list
                        // works the same as on search results.
                        response.setCurrentPage(bean.getCurrentPage());
                        response.setHasNextPage(bean.isHasNextPage());
                        response.setSize(bean.getSize());
                        response.setTotalCount(bean.getTotalCount());
                        response.setTotalPages(bean.getTotalPages());
                        List<ShopSearchListBean> list = new ArrayList<>();
                        for (MoreRmdGoodsListBean moreRmdGoodsListBean : bean.getList()) {
                            ShopSearchListBean shopSearchListBean = new ShopSearchListBean();
                            // Only a couponFlag of exactly "Y" maps to 1. Any other value,
                            // including null, maps to 0.
                            shopSearchListBean.setIsCoupon("Y".equals(moreRmdGoodsListBean.getCouponFlag()) ? 1 : 0);
                            shopSearchListBean.setImage(moreRmdGoodsListBean.getImage());
                            shopSearchListBean.setPrice(moreRmdGoodsListBean.getPrice());
                            shopSearchListBean.setName(moreRmdGoodsListBean.getTitle());
                            shopSearchListBean.setId(moreRmdGoodsListBean.getSkuId());
                            // Every converted recommendation item is marked purchasable.
                            shopSearchListBean.setPurchaseFlag(true);
                            shopSearchListBean.setLabelList(moreRmdGoodsListBean.getLabelList());
                            list.add(shopSearchListBean);
                        }
                        response.setList(list);
                        return response;
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseListBean<ShopSearchListBean>>() {
                    @Override
                    public void accept(BaseListBean<ShopSearchListBean> baseListBean) throws Throwable {
                        mView.setGoodsData(dataType, baseListBean, true);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        mView.setGoodsData(dataType, null, false);
                    }
                });
        // The subscription is kept with the others in mDisposableList so it is disposed together
        // with them.
        mDisposableList.add(disposable);
    }

    /**
     * A null selBean adds nothing. Each price bound is sent only when non-empty, so minPrice "100"
     * with maxPrice "" sends only minPrice. skuList is always put, whatever the selected spec list
     * holds.
     */
    private void addSelParams(GoodsFilterPopup.SelBean selBean) {
        if (selBean == null) {
            return;
        }
        if (!TextUtils.isEmpty(selBean.getMinPrice())) {
            mGoodsParamsMap.put("minPrice", selBean.getMinPrice());
        }
        if (!TextUtils.isEmpty(selBean.getMaxPrice())) {
            mGoodsParamsMap.put("maxPrice", selBean.getMaxPrice());
        }
        mGoodsParamsMap.put("skuList", selBean.getSelectedSpecList());
    }
}
