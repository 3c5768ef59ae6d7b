/*
 * Pages battery items within one category and reports each outcome to BatteryListView through
 * setList with a success flag.
 */
package cn.zenrinia.app.module.my.model;

import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.module.my.bean.BatteryListBean;
import cn.zenrinia.app.module.my.view.BatteryListView;
import cn.zenrinia.app.net.OnNetResult;

public class BatteryListModel extends BaseModel<BatteryListView> {

    public BatteryListModel(BatteryListView view) {
        super(view);
    }

    /**
     * typeId selects the category and the page size is fixed at 10. dataType is not sent but is
     * returned to the view. Both failure paths pass null and false so the view can end its loading
     * state.
     */
    public void getList(int dataType, int page, String typeId) {
        mNetManger.doNetWork(mApiService.getBatteryList(typeId, page, 10), mDisposableList,
                new OnNetResult<BaseListBean<BatteryListBean>>() {
                    @Override
                    public void onSuccess(BaseListBean<BatteryListBean> data, String msg) {
                        mView.setList(dataType, data, true);
                    }

                    @Override
                    public void onServiceFail(int failCode, String msg) {
                        mView.setList(dataType, null, false);
                    }

                    @Override
                    public void onRequestFail(Throwable e) {
                        mView.setList(dataType, null, false);
                    }
                });
    }
}
