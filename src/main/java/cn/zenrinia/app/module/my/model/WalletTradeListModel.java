/*
 * Loads one page of wallet trades from one of two list endpoints and reports either the page or a
 * failure to the bound WalletTradeListView.
 */
package cn.zenrinia.app.module.my.model;

import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.module.my.bean.WalletTradeListBean;
import cn.zenrinia.app.module.my.view.WalletTradeListView;
import cn.zenrinia.app.net.OnNetResult;

import io.reactivex.rxjava3.core.Observable;

public class WalletTradeListModel extends BaseModel<WalletTradeListView> {
    public WalletTradeListModel(WalletTradeListView view) {
        super(view);
    }

    /**
     * type picks the endpoint as in the detail model (0 for wait, anything else for available),
     * and the page size is fixed at 10. dataType is not sent; it is handed back unchanged to
     * setList. Success passes the data with true, and both failures pass null with false.
     */
    public void getList(int dataType, int type, int page) {
        Observable observable;
        if (type == 0) {
            observable = mApiService.getWaitWalletTradeList(page, 10);
        } else {
            observable = mApiService.getAvailableWalletTradeList(page, 10);
        }
        mNetManger.doNetWork(observable, mDisposableList, new OnNetResult<BaseListBean<WalletTradeListBean>>() {
            @Override
            public void onSuccess(BaseListBean<WalletTradeListBean> data, String msg) {
                mView.setList(dataType, data, true);
            }

            @Override
            public void onServiceFail(int errorCode, String msg) {
                mView.setList(dataType, null, false);
            }

            @Override
            public void onRequestFail(Throwable throwable) {
                mView.setList(dataType, null, false);
            }
        });
    }
}
