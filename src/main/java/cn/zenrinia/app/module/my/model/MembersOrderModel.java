/*
 * Loads pages of member orders for the view and lets the user confirm receipt of an order. The
 * list result goes straight to setList. The confirmation's success is signalled through BusUtil
 * instead of the view.
 */
package cn.zenrinia.app.module.my.model;

import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.module.my.bean.GoodsOrderListBean;
import cn.zenrinia.app.module.my.view.MembersOrderView;
import cn.zenrinia.app.net.OnNetResult;
import cn.zenrinia.app.util.BusUtil;

public class MembersOrderModel extends BaseModel<MembersOrderView> {

    public MembersOrderModel(MembersOrderView view) {
        super(view);
    }

    /**
     * Always asks for pages of 10 items. dataType is only echoed back to setList, and every
     * failure reports a null list with false.
     */
    public void getList(final int dataType, int page) {
        mNetManger.doNetWork(mApiService.getMembersOrderList(page, 10), mDisposableList,
                new OnNetResult<BaseListBean<GoodsOrderListBean>>() {
                    @Override
                    public void onSuccess(BaseListBean<GoodsOrderListBean> bean, String msg) {
                        mView.setList(dataType,bean,true);
                    }

                    @Override
                    public void onServiceFail(int code, String msg) {
                        mView.setList(dataType,null,false);
                    }

                    @Override
                    public void onRequestFail(Throwable e) {
                        mView.setList(dataType,null,false);
                    }
                });
    }

    public void receiverMembersOrder(String orderId) {
        mView.showLoading();
        mNetManger.doNetWork(mApiService.receiverMembersOrder(orderId), mDisposableList,
                new OnNetResult<Object>() {
                    @Override
                    public void onSuccess(Object bean, String msg) {
                        mView.hideLoading();
                        // On success, the integer event 22 is posted through BusUtil rather than
                        // calling the view. The outcome therefore reaches whatever listens for
                        // that event, not this view directly.
                        BusUtil.post(22);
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
