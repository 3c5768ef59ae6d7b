/*
 * Loads the recycle category page for RecycleClassView: rotating search hints, the category and
 * brand tree, and a paged goods list. Each call is an independent request through mNetManger with
 * mDisposableList. getGoodsList reports success or failure through one view method with a flag,
 * and echoes back dataType so the view can tell its list loads apart.
 */
package cn.zenrinia.app.module.recycle.model;

import cn.zenrinia.app.R;
import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.config.App;
import cn.zenrinia.app.module.recycle.bean.RcycleClassAndEnergyBean;
import cn.zenrinia.app.module.recycle.bean.RecycleClassGoodsBean;
import cn.zenrinia.app.module.recycle.view.RecycleClassView;
import cn.zenrinia.app.net.OnNetResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述: RecycleClass数据
 */
public class RecycleClassModel extends BaseModel<RecycleClassView> {

    public RecycleClassModel(RecycleClassView view) {
        super(view);
    }

    public void getLoopSearchData(String categoryId) {
        mNetManger.doNetWork(mApiService.getLoopSearch(categoryId), mDisposableList, new OnNetResult<List<String>>() {
            @Override
            public void onSuccess(List<String> data, String msg) {
                ArrayList<String> list = new ArrayList<>();
                for (String keyword : data) {
                    // Every comma in a keyword is replaced by the str_highest_recycle_price
                    // string. A keyword "a,b" becomes a, that text, then b.
                    String newKey = keyword.replace(",", App.sContext.getString(R.string.str_highest_recycle_price));
                    list.add(newKey);
                }
                mView.setLoopSearch(list);
            }
        });
    }

    public void getClassData() {
        mNetManger.doNetWork(mApiService.getRecycleClassData(), mDisposableList, new OnNetResult<RcycleClassAndEnergyBean>() {
            @Override
            public void onSuccess(RcycleClassAndEnergyBean data, String msg) {
                mView.setClassAndBrand(data);
            }
        });
    }

    public void getGoodsList(int dataType,int page, String categoryId,String brandId){
        Map<String,Object> map = new HashMap<>();
        map.put("categoryId",categoryId);
        map.put("brandId",brandId);
        map.put("page",page);
        // Page size is fixed at 20; page is passed through unchanged from the caller.
        map.put("pageSize",20);
        mNetManger.doNetWork(mApiService.getRecycleClassGoodsList(map), mDisposableList, new OnNetResult<BaseListBean<RecycleClassGoodsBean>>() {
            @Override
            public void onSuccess(BaseListBean<RecycleClassGoodsBean> data, String msg) {
                mView.setGoodsList(dataType,data,true);
            }

            // Both failure paths pass null data with false, so the view must handle a null list on
            // failure.
            @Override
            public void onServiceFail(int beCode, String message) {
                mView.setGoodsList(dataType,null,false);
            }

            @Override
            public void onRequestFail(Throwable e) {
                mView.setGoodsList(dataType, null, false);
            }
        });
    }

}
