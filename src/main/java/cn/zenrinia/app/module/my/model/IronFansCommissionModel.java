/*
 * Loads one page of commission records for a given user and hands the outcome to the bound view
 * through setList, along with the caller's dataType and a success flag.
 */
package cn.zenrinia.app.module.my.model;

import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.module.my.bean.IronFansCommissionBean;
import cn.zenrinia.app.module.my.view.IronFansCommissionView;
import cn.zenrinia.app.net.OnNetResult;

public class IronFansCommissionModel extends BaseModel<IronFansCommissionView> {

    public IronFansCommissionModel(IronFansCommissionView view) {
        super(view);
    }

    /**
     * Always asks for pages of 10 items. dataType is not sent to the server. It is only echoed
     * back to setList so the view can match the answer to the call that started it.
     */
    public void getList(final int dataType, int page, String userId) {
        mNetManger.doNetWork(mApiService.getIronFansCommissionList(userId, page, 10), mDisposableList,
                new OnNetResult<BaseListBean<IronFansCommissionBean>>() {
                    @Override
                    public void onSuccess(BaseListBean<IronFansCommissionBean> bean, String msg) {
                        mView.setList(dataType,bean,true);
                    }

                    @Override
                    public void onServiceFail(int code, String msg) {
                        // Service failures and transport failures both report a null list with
                        // false, so the view cannot tell them apart.
                        mView.setList(dataType,null,false);
                    }

                    @Override
                    public void onRequestFail(Throwable e) {
                        mView.setList(dataType,null,false);
                    }
                });
    }



}
