/*
 * Fetches one page of cooperation entries and hands the whole list wrapper to the view. Only
 * success is handled, so a failure leaves the view as it was.
 */
package cn.zenrinia.app.module.my.model;

import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.module.my.bean.CooperationBean;
import cn.zenrinia.app.module.my.view.CooperationView;
import cn.zenrinia.app.net.OnNetResult;

public class CooperationModel extends BaseModel<CooperationView> {

    public CooperationModel(CooperationView iView) {
        super(iView);
    }

    public void getList() {
        // Always asks for page 1 with a size of 20, so entries past the twentieth are never
        // requested here.
        mNetManger.doNetWork(mApiService.getCooperationList(1, 20), mDisposableList,
                new OnNetResult<BaseListBean<CooperationBean>>() {
                    @Override
                    public void onSuccess(BaseListBean<CooperationBean> bean, String msg) {
                        mView.setList(bean);
                    }
                });
    }
}
