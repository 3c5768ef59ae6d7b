/*
 * Manages the user's goods-comparison list against the server: load, add, delete, and check items
 * before opening the comparison detail. Each call shows loading and sends its request through the
 * inherited network helpers. Several success and failure paths end by calling getListData again,
 * whose callbacks hide loading and push a fresh list, so the screen is re-synced with the server
 * state. deleteGoods and checkGoodsClass send the same four fields per item as a JSON body.
 */
package cn.zenrinia.app.module.other.model;

import android.text.TextUtils;

import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.module.other.bean.ContrastPriceBean;
import cn.zenrinia.app.module.other.view.ContrastListView;
import cn.zenrinia.app.net.OnNetResult;

import com.blankj.utilcode.util.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContrastListModel extends BaseModel<ContrastListView> {
    public ContrastListModel(ContrastListView view) {
        super(view);
    }

    //取出所有对比的商品信息
    public void getListData() {
        // Each outcome hides the loading state; only a server rejection also shows its message.
        mView.showLoading();
        mNetManger.doNetWork(mApiService.getContrastGoodsList(),mDisposableList,new OnNetResult<ContrastPriceBean>() {
            @Override
            public void onSuccess(ContrastPriceBean data, String msg) {
                mView.hideLoading();
                mView.setListData(data);
            }

            @Override
            public void onServiceFail(int code, String msg) {
                mView.hideLoading();
                mView.showToast(msg);
            }

            @Override
            public void onRequestFail(Throwable error) {
                mView.hideLoading();
            }
        });
    }

    //添加对比商品
    public void addGoods(int source, String skuId, String areaOfferId) {
        mView.showLoading();
        HashMap<String, Object> map = new HashMap<>();
        map.put("buyType", source);
        map.put("offerShowId", skuId);
        // areaOfferId is sent under the key productId, and only when it is non-empty.
        if (!TextUtils.isEmpty(areaOfferId)) {
            map.put("productId", areaOfferId);
        }

        mNetManger.doNetWork(mApiService.addContrastGoods(map),mDisposableList,new OnNetResult<ContrastPriceBean.ModelBean>() {
            @Override
            public void onSuccess(ContrastPriceBean.ModelBean data, String msg) {
                // On success the loading state is not hidden in this callback; the added item is
                // handed to the view to handle.
                mView.addGoodsSuccess(data);
            }

            @Override
            public void onServiceFail(int code, String msg) {
                // After a rejection the whole list is reloaded, which also hides loading, so the
                // screen matches the server again before the message is shown.
                getListData();
                mView.showToast(msg);
            }

            @Override
            public void onRequestFail(Throwable error) {
                mView.hideLoading();
            }
        });
    }

    public void deleteGoods(List<ContrastPriceBean.ModelBean> list) {
        // A null or empty selection returns before loading is shown, so no request is sent.
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        // Each selected item becomes one map with businessType, buyTypeFlag, offerShowId (from
        // getSkuId) and productId, and the list goes into a JSON body.
        List<Map<String, Object>> goodsMap = new ArrayList<>();
        for (ContrastPriceBean.ModelBean bean : list) {
            Map<String, Object> map = new HashMap<>();
            map.put("businessType", bean.getBusinessType());
            map.put("buyTypeFlag", bean.getBuyTypeFlag());
            map.put("offerShowId", bean.getSkuId());
            map.put("productId", bean.getProductId());
            goodsMap.add(map);
        }
        mView.showLoading();
        mNetManger.doNetWork(mApiService.deleteContrastGoods(createJsonBody(goodsMap)),mDisposableList,new OnNetResult<Object>() {
            @Override
            public void onSuccess(Object data, String msg) {
                // Loading stays visible until the reload finishes; deleteSuccess is called
                // straight away and does not wait for the new list.
                getListData();
                mView.deleteSuccess();
            }

            @Override
            public void onServiceFail(int code, String msg) {
                mView.hideLoading();
                mView.showToast(msg);
            }

            @Override
            public void onRequestFail(Throwable error) {
                mView.hideLoading();
            }
        });
    }

    /**
     * Checks that the selected goods can be compared before the detail screen opens. An empty or
     * null selection does nothing.
     */
    public void checkGoodsClass(List<ContrastPriceBean.ModelBean> list) {
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        // It is final because the success callback serializes this same list, so the detail screen
        // receives exactly the items the server accepted.
        final List<Map<String, Object>> goodsMap = new ArrayList<>();
        for (ContrastPriceBean.ModelBean bean : list) {
            Map<String, Object> map = new HashMap<>();
            map.put("businessType", bean.getBusinessType());
            map.put("buyTypeFlag", bean.getBuyTypeFlag());
            map.put("offerShowId", bean.getSkuId());
            map.put("productId", bean.getProductId());
            goodsMap.add(map);
        }
        mView.showLoading();
        mNetManger.doNetWork(mApiService.checkGoodsClass(createJsonBody(goodsMap)),mDisposableList,new OnNetResult<Object>() {
            @Override
            public void onSuccess(Object data, String msg) {
                mView.hideLoading();
                mView.go2ContrastDetail(toJson(goodsMap));
            }

            @Override
            public void onServiceFail(int code, String msg) {
                mView.hideLoading();
                mView.showToast(msg);
            }

            @Override
            public void onRequestFail(Throwable error) {
                mView.hideLoading();
            }
        });
    }
}
