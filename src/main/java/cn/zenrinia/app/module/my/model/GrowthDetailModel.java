/*
 * Loads one page of growth-detail records, 10 at a time, for a paged list. Whether the request
 * succeeds or fails, the result goes back through setList.
 */
package cn.zenrinia.app.module.my.model;

import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.module.my.bean.GrowthDetailBean;
import cn.zenrinia.app.module.my.view.GrowthDetailView;
import cn.zenrinia.app.net.OnNetResult;

public class GrowthDetailModel extends BaseModel<GrowthDetailView> {

    public GrowthDetailModel(GrowthDetailView view) {
        super(view);
    }

    /**
     * dataType is not sent in the request; it is returned to the view with the data so the caller
     * can tell which load finished.
     */
    public void getList(int dataType, int page) {
        mNetManger.doNetWork(mApiService.getGrowthDetail(page, 10), mDisposableList,
                new OnNetResult<GrowthDetailBean>() {
                    @Override
                    public void onSuccess(GrowthDetailBean data, String message) {
                        mView.setList(dataType, data, true);
                    }

                    @Override
                    public void onServiceFail(int code, String message) {
                        // A service or request failure gives setList null data and false.
                        mView.setList(dataType, null, false);
                    }

                    @Override
                    public void onRequestFail(Throwable e) {
                        mView.setList(dataType, null, false);
                    }
                });
    }
}
