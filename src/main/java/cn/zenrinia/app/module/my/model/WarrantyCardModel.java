/*
 * Pages through warranty cards and extends the warranty for an order, reporting to the bound
 * WarrantyCardView. A successful extension triggers a fresh load of page 1 through the same list
 * method.
 */
package cn.zenrinia.app.module.my.model;

import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.module.my.bean.WarrantyCardBean;
import cn.zenrinia.app.module.my.view.WarrantyCardView;
import cn.zenrinia.app.net.OnNetResult;

import java.util.HashMap;
import java.util.Map;

public class WarrantyCardModel extends BaseModel<WarrantyCardView> {
    public WarrantyCardModel(WarrantyCardView view) {
        super(view);
    }

    /**
     * The page size is fixed at 10. dataType is echoed to the view, with the data and true on
     * success, or with null and false on either failure.
     */
    public void getWarrantyCardList(int dataType, int page) {
        mNetManger.doNetWork(mApiService.getWarrantyCardList(page, 10), mDisposableList, new OnNetResult<WarrantyCardBean>() {
            @Override
            public void onSuccess(WarrantyCardBean data, String msg) {
                mView.setWarrantyCardList(dataType, data, true);
            }

            @Override
            public void onServiceFail(int errorCode, String msg) {
                mView.setWarrantyCardList(dataType, null, false);
            }

            @Override
            public void onRequestFail(Throwable throwable) {
                mView.setWarrantyCardList(dataType, null, false);
            }
        });
    }

    /**
     * Posts a body holding the fixed permissionId "11" and the given orderId to
     * effectMembersOrder. On success the view first gets extendWarrantySuccess, then the list
     * reloads from page 1 with dataType -1, which the view receives in setWarrantyCardList. A
     * service failure shows the server message; a request failure only hides loading.
     */
    public void extendWarranty(String orderId) {
        mView.showLoading();
        Map<String, Object> body = new HashMap<>();
        body.put("permissionId", "11");
        body.put("orderId", orderId);
        mNetManger.doNetWork(mApiService.effectMembersOrder(body), mDisposableList, new OnNetResult<Object>() {
            @Override
            public void onSuccess(Object data, String msg) {
                mView.hideLoading();
                mView.extendWarrantySuccess();
                getWarrantyCardList(-1, 1);
            }

            @Override
            public void onServiceFail(int errorCode, String msg) {
                mView.hideLoading();
                mView.showToast(msg);
            }

            @Override
            public void onRequestFail(Throwable throwable) {
                mView.hideLoading();
            }
        });
    }
}
