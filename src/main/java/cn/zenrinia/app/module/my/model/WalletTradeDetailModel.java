/*
 * Loads the details of one wallet trade from one of two endpoints and passes the result to the
 * bound WalletTradeDetailView.
 */
package cn.zenrinia.app.module.my.model;

import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.module.my.bean.WalletTradeDetailBean;
import cn.zenrinia.app.module.my.view.WalletTradeDetailView;
import cn.zenrinia.app.net.OnNetResult;

import io.reactivex.rxjava3.core.Observable;

public class WalletTradeDetailModel extends BaseModel<WalletTradeDetailView> {
    public WalletTradeDetailModel(WalletTradeDetailView view) {
        super(view);
    }

    /**
     * A type of 0 selects the wait endpoint, and any other value, such as 1 or -1, selects the
     * available one. The raw Observable lets both requests share one doNetWork call. Failures use
     * OnNetResult's defaults.
     */
    public void getTradeDetail(int type, String id) {
        Observable observable;
        if (type == 0) {
            observable = mApiService.getWaitWalletTradeDetailData(id);
        } else {
            observable = mApiService.getAvailableWalletTradeDetailData(id);
        }
        mNetManger.doNetWork(observable, mDisposableList, new OnNetResult<WalletTradeDetailBean>() {
            @Override
            public void onSuccess(WalletTradeDetailBean data, String msg) {
                mView.setDetailData(data);
            }
        });
    }
}
