/*
 * Searches recycle goods by keyword for a SearchDeviceView, one page of 20 at a time, and hands
 * each result or failure back to the view.
 */
package cn.zenrinia.app.module.my.model;

import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.module.my.view.SearchDeviceView;
import cn.zenrinia.app.module.recycle.bean.RecycleClassGoodsBean;
import cn.zenrinia.app.net.OnNetResult;

import java.util.HashMap;
import java.util.Map;

public class SearchDeviceModel extends BaseModel<SearchDeviceView> {
    public SearchDeviceModel(SearchDeviceView view) {
        super(view);
    }

    /**
     * Both kinds of failure report the same way, with null data and false, so the view cannot tell
     * a server error from a request error. dataType is not sent to the server and is only passed
     * back unchanged.
     */
    public void getGoodsList(int dataType, int page, String keyword) {
        Map<String, Object> map = new HashMap<>();
        map.put("keyword", keyword);
        map.put("page", page);
        map.put("pageSize", 20);
        mNetManger.doNetWork(mApiService.getRecycleClassGoodsList(map), mDisposableList, new OnNetResult<BaseListBean<RecycleClassGoodsBean>>() {
            @Override
            public void onSuccess(BaseListBean<RecycleClassGoodsBean> data, String msg) {
                mView.setGoodsList(dataType, data, true);
            }

            @Override
            public void onServiceFail(int errorCode, String msg) {
                mView.setGoodsList(dataType, null, false);
            }

            @Override
            public void onRequestFail(Throwable e) {
                mView.setGoodsList(dataType, null, false);
            }
        });
    }
}
