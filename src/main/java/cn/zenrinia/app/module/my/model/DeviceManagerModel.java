/*
 * Requests the user's device list, the recycle categories, paged goods for a category and brand,
 * and a user-info submission, each through mNetManger with mDisposableList, and forwards results
 * to the DeviceManagerView. The calls are independent: none reads state left by another, and the
 * view decides their order.
 */
package cn.zenrinia.app.module.my.model;

import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.module.my.bean.MyDeviceBean;
import cn.zenrinia.app.module.my.view.DeviceManagerView;
import cn.zenrinia.app.module.recycle.bean.RecycleClassBean;
import cn.zenrinia.app.module.recycle.bean.RecycleClassGoodsBean;
import cn.zenrinia.app.net.OnNetResult;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeviceManagerModel extends BaseModel<DeviceManagerView> {
    public DeviceManagerModel(DeviceManagerView view) {
        super(view);
    }

    /**
     * Only onSuccess is overridden here and in getClassData, so service and request failures fall
     * to OnNetResult's default handling and the view gets no callback.
     */
    public void getDeviceList() {
        mNetManger.doNetWork(mApiService.getMyDeviceList(), mDisposableList, new OnNetResult<List<MyDeviceBean>>() {
            @Override
            public void onSuccess(List<MyDeviceBean> beanList, String msg) {
                mView.setDeviceList(beanList);
            }
        });
    }

    public void getClassData() {
        mNetManger.doNetWork(mApiService.getRecycleClass(), mDisposableList, new OnNetResult<List<RecycleClassBean>>() {
            @Override
            public void onSuccess(List<RecycleClassBean> beanList, String msg) {
                mView.setClassAndBrand(beanList);
            }
        });
    }

    /**
     * Page size is fixed at 20. categoryId and brandId go into the map as given, null included,
     * since HashMap allows null values. dataType is not sent; it is returned to setGoodsList with
     * the bean and true on success, or with null and false on either failure.
     */
    public void getGoodsList(int dataType, int page, String categoryId, String brandId) {
        Map<String, Object> map = new HashMap<>();
        map.put("categoryId", categoryId);
        map.put("brandId", brandId);
        map.put("page", page);
        map.put("pageSize", 20);
        mNetManger.doNetWork(mApiService.getRecycleClassGoodsList(map), mDisposableList, new OnNetResult<BaseListBean<RecycleClassGoodsBean>>() {
            @Override
            public void onSuccess(BaseListBean<RecycleClassGoodsBean> bean, String msg) {
                mView.setGoodsList(dataType, bean, true);
            }

            @Override
            public void onServiceFail(int code, String msg) {
                mView.setGoodsList(dataType, null, false);
            }

            @Override
            public void onRequestFail(Throwable e) {
                mView.setGoodsList(dataType, null, false);
            }
        });
    }


    /**
     * The loading state shown first is hidden in every callback. A service failure also shows the
     * server's message, while a request failure shows nothing more. The map is sent as the caller
     * built it.
     */
    public void submitInfo(Map<String, Object> map) {
        mView.showLoading();
        mNetManger.doNetWork(mApiService.submitUserInfo(map), mDisposableList, new OnNetResult<JsonObject>() {
            @Override
            public void onSuccess(JsonObject jsonObject, String msg) {
                mView.hideLoading();
                mView.SubmitResp(jsonObject);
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
