/*
 * Loads the user's device list in one unpaged request and passes it straight to the view.
 */
package cn.zenrinia.app.module.my.model;

import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.module.my.bean.MyDeviceBean;
import cn.zenrinia.app.module.my.view.MyDeviceView;
import cn.zenrinia.app.net.OnNetResult;

import java.util.List;

public class MyDeviceModel extends BaseModel<MyDeviceView> {

    public MyDeviceModel(MyDeviceView view) {
        super(view);
    }

    /**
     * Only onSuccess is overridden, so the view hears nothing from this model when the request
     * fails.
     */
    public void getDeviceList() {
        mNetManger.doNetWork(mApiService.getMyDeviceList(), mDisposableList,
                new OnNetResult<List<MyDeviceBean>>() {
                    @Override
                    public void onSuccess(List<MyDeviceBean> list, String msg) {
                        mView.setList(list);
                    }
                });
    }
}
