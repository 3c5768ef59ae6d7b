/*
 * Fetches one page of the market sort list and reports it to a ListSortView. The query is built
 * from a classify id plus an optional sort column and direction. dataType is passed through
 * unchanged, and data is null on failure.
 */
package cn.zenrinia.app.module.market.model;

import android.text.TextUtils;

import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.module.market.bean.ListSortBean;
import cn.zenrinia.app.module.market.view.ListSortView;
import cn.zenrinia.app.net.OnNetResult;

import java.util.HashMap;

public class ListSortModel extends BaseModel<ListSortView> {

    public ListSortModel(ListSortView view) {
        super(view);
    }

    /**
     * couponSId is sent as classifyId, ordersKey becomes column and modelSort becomes order.
     */
    public void getListData(final int dataType, String couponSId, String ordersKey, String modelSort, int page){
        HashMap<String, Object> queryMap = new HashMap<>();
        queryMap.put("classifyId", couponSId);
        // Empty or null sort values are left out of the query entirely instead of being sent
        // blank.
        if (!TextUtils.isEmpty(ordersKey)){
            queryMap.put("column", ordersKey);
        }
        if (!TextUtils.isEmpty(modelSort)){
            queryMap.put("order", modelSort);
        }
        queryMap.put("page", page);
        // Page size is fixed at 10.
        queryMap.put("pageSize", 10);
        mNetManger.doNetWork(mApiService.getMarketListSortList(queryMap),
                mDisposableList, new OnNetResult<ListSortBean>() {
                    @Override
                    public void onSuccess(ListSortBean data, String msg) {
                        mView.setSortList(data,dataType,true);
                    }

                    @Override
                    public void onServiceFail(int code, String msg) {
                        mView.setSortList(null,dataType,false);
                    }

                    @Override
                    public void onRequestFail(Throwable throwable) {
                        mView.setSortList(null,dataType,false);
                    }
                });
    }

}
