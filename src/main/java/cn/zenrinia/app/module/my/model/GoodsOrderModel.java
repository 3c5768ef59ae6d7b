/*
 * Loads pages of the user's goods orders for a status tab and confirms receipt of an order from
 * the list. Paging results, including failures, go back through setOrderList with a success flag.
 * Confirming receipt reports back only by posting bus event 22.
 */
package cn.zenrinia.app.module.my.model;

import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.module.my.bean.GoodsOrderListBean;
import cn.zenrinia.app.module.my.view.GoodsOrderView;
import cn.zenrinia.app.net.OnNetResult;
import cn.zenrinia.app.util.BusUtil;

public class GoodsOrderModel extends BaseModel<GoodsOrderView> {

    public GoodsOrderModel(GoodsOrderView view) {
        super(view);
    }

    /**
     * dataType is not sent to the server; it is passed back to the view unchanged. Each page asks
     * for 10 items. The "all" tab is sent as an empty status, for example ("all", page 2) requests
     * status "" on page 2.
     */
    public void getOrderList(int dataType, String status, int page) {
        if ("all".equals(status)) {
            status = "";
        }
        mNetManger.doNetWork(mApiService.getGoodsOrderList(status, page, 10), mDisposableList,
                new OnNetResult<BaseListBean<GoodsOrderListBean>>() {
                    @Override
                    public void onSuccess(BaseListBean<GoodsOrderListBean> data, String message) {
                        mView.setOrderList(dataType, data, true);
                    }

                    @Override
                    public void onServiceFail(int code, String message) {
                        // Both failure paths call setOrderList with null data and false, so the
                        // view is told about every failed page as well as every loaded one.
                        mView.setOrderList(dataType, null, false);
                    }

                    @Override
                    public void onRequestFail(Throwable e) {
                        mView.setOrderList(dataType, null, false);
                    }
                });
    }

    /**
     * Always asks the server to move the order to "wait_comment". On success it posts event 22
     * instead of changing the list itself, and a service failure shows the server message.
     */
    public void receiverOrder(String offerOrderId) {
        mView.showLoading();
        mNetManger.doNetWork(mApiService.receiverOrder(offerOrderId, "wait_comment"), mDisposableList, new OnNetResult<Object>() {
            @Override
            public void onSuccess(Object data, String message) {
                mView.hideLoading();
                BusUtil.post(22);
            }

            @Override
            public void onServiceFail(int code, String message) {
                mView.hideLoading();
                mView.showToast(message);
            }

            @Override
            public void onRequestFail(Throwable e) {
                mView.hideLoading();
            }
        });
    }
}
