/*
 * Backs the pay-success screen. It loads the success data for an order, fetches the alternative
 * goods the user can choose from and submits the chosen ids. getAlternativeList and
 * commitAlternativeGoods show a loader and hide it on every outcome, while getData shows no loader
 * and reports only success.
 */
package cn.zenrinia.app.module.other.model;

import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.module.other.bean.AlternativeGoodsBean;
import cn.zenrinia.app.module.other.bean.PaySuccessBean;
import cn.zenrinia.app.module.other.view.PaySuccessView;
import cn.zenrinia.app.net.OnNetResult;

import java.util.List;

public class PaySuccessModel extends BaseModel<PaySuccessView> {

    public PaySuccessModel(PaySuccessView view) {
        super(view);
    }

    /**
     * Only onSuccess is overridden, so failures go to whatever OnNetResult does by default, and
     * the view is left unchanged.
     */
    public void getData(String orderSn) {
        mNetManger.doNetWork(mApiService.getPaySuccessData(orderSn), mDisposableList,
                new OnNetResult<PaySuccessBean>() {
                    @Override
                    public void onSuccess(PaySuccessBean data, String msg) {
                        mView.setData(data);
                    }
                });
    }

    public void getAlternativeList(String orderSn) {
        mView.showLoading();
        mNetManger.doNetWork(mApiService.getAlternativeGoodsList(orderSn), mDisposableList,
                new OnNetResult<List<AlternativeGoodsBean>>() {
                    @Override
                    public void onSuccess(List<AlternativeGoodsBean> data, String msg) {
                        // The popup is handed to hideLoading as a callback rather than shown
                        // directly, so when it opens depends on how the loader is dismissed.
                        mView.hideLoading(() -> mView.showAlternativePopup(data));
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

    /**
     * The selected ids are serialized by BaseModel's toJson into a single parameter sent alongside
     * orderSn. Every outcome hides the loader, and service failures also toast the message.
     */
    public void commitAlternativeGoods(List<String> selectedPdIds , String orderSn) {
        mView.showLoading();
        mNetManger.doNetWork(mApiService.commitAlternativeGoods(toJson(selectedPdIds), orderSn),
                mDisposableList, new OnNetResult<Object>() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        mView.hideLoading();
                        mView.commitAlternativeResp();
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
