/*
 * Fetches the list of battery categories as GoodsClassBean items and hands them to
 * BatteryClassView.
 */
package cn.zenrinia.app.module.my.model;

import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.module.my.view.BatteryClassView;
import cn.zenrinia.app.module.shop.bean.GoodsClassBean;
import cn.zenrinia.app.net.OnNetResult;

import java.util.List;

public class BatteryClassModel extends BaseModel<BatteryClassView> {

    public BatteryClassModel(BatteryClassView view) {
        super(view);
    }

    /**
     * No loading indicator is shown, and a failure produces no view call here.
     */
    public void getData() {
        mNetManger.doNetWork(mApiService.getBatteryClass(), mDisposableList,
                new OnNetResult<List<GoodsClassBean>>() {
                    @Override
                    public void onSuccess(List<GoodsClassBean> data, String msg) {
                        mView.setData(data);
                    }
                });
    }
}
