/*
 * Makes the network calls behind the followed-goods screen and reports each outcome to its
 * FocusGoodsView. The list request reports both success and failure through one callback, with
 * null data on failure, and passes the caller's dataType through unchanged. Cancelling follows,
 * reading price-alert data and saving a price alert each show the loading state first and hide it
 * on every outcome. All four requests are registered in mDisposableList.
 */
package cn.zenrinia.app.module.market.model;

import android.text.TextUtils;

import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.module.market.bean.FocusGoodsBean;
import cn.zenrinia.app.module.market.bean.PriceRemindBean;
import cn.zenrinia.app.module.market.view.FocusGoodsView;
import cn.zenrinia.app.net.OnNetResult;

import java.util.HashMap;

public class FocusGoodsModel extends BaseModel<FocusGoodsView> {
    public FocusGoodsModel(FocusGoodsView view) {
        super(view);
    }

    /**
     * Always asks for a page size of 10. dataType is not sent to the server; it is only echoed
     * back to setFocusGoodsList with the result.
     */
    public void getFocusGoodsList(int dataType, int page){
        mNetManger.doNetWork(mApiService.getFocusGoodsList(page, 10),
                mDisposableList, new OnNetResult<BaseListBean<FocusGoodsBean>>() {
                    @Override
                    public void onSuccess(BaseListBean<FocusGoodsBean> data, String msg) {
                        mView.setFocusGoodsList(dataType,data,true);
                    }

                    @Override
                    public void onServiceFail(int code, String msg) {
                        mView.setFocusGoodsList(dataType,null,false);
                    }

                    @Override
                    public void onRequestFail(Throwable throwable) {
                        mView.setFocusGoodsList(dataType,null,false);
                    }
                });
    }

    public void cancelFocus(String ids){
        // ids is passed to batchCancelGoods as a single string. Only success reaches
        // cancelFocusResp; on either kind of failure the loading state is hidden, with no toast
        // and no other signal.
        mView.showLoading();
        mNetManger.doNetWork(mApiService.batchCancelGoods(ids),
                mDisposableList, new OnNetResult<Object>() {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        mView.cancelFocusResp(true);
                        mView.hideLoading();
                    }

                    @Override
                    public void onServiceFail(int code, String msg) {
                        mView.hideLoading();
                    }

                    @Override
                    public void onRequestFail(Throwable throwable) {
                        mView.hideLoading();
                    }
                });
    }

    public void getPriceRemindData(String offerShowId, FocusGoodsBean goodsBean){
        mView.showLoading();
        mNetManger.doNetWork(mApiService.getPriceRemindData(offerShowId),
                mDisposableList, new OnNetResult<PriceRemindBean>() {
                    @Override
                    public void onSuccess(PriceRemindBean data, String msg) {
                        // The popup call is handed to hideLoading as a callback instead of being
                        // made directly.
                        mView.hideLoading(() -> mView.showPriceRemindPopup(data, goodsBean));
                    }

                    @Override
                    public void onServiceFail(int code, String msg) {
                        // A server failure shows the server's message as a toast, while a request
                        // failure only hides the loading state.
                        mView.showToast(msg);
                        mView.hideLoading();
                    }

                    @Override
                    public void onRequestFail(Throwable throwable) {
                        mView.hideLoading();
                    }
                });
    }

    public void setPriceRemind(FocusGoodsBean goodsBean, int price, String id){
        mView.showLoading();
        HashMap<String, Object> body = new HashMap<>();
        body.put("offerShowId",goodsBean.getOfferShowId());
        // The body sends the goods' current price as offerValue alongside the chosen alert price.
        body.put("offerValue",goodsBean.getCurrPrice());
        body.put("price",price);
        // An empty or null id leaves id out of the body entirely; a non-empty id is sent with the
        // alert.
        if (!TextUtils.isEmpty(id)){
            body.put("id",id);
        }
        mNetManger.doNetWork(mApiService.setPriceRemindData(body),
                mDisposableList, new OnNetResult<PriceRemindBean>() {
                    @Override
                    public void onSuccess(PriceRemindBean data, String msg) {
                        // The view receives both the response and the goods the alert was set for.
                        mView.onPriceRemindResp(data,goodsBean);
                        mView.hideLoading();
                    }

                    @Override
                    public void onServiceFail(int code, String msg) {
                        mView.showToast(msg);
                        mView.hideLoading();
                    }

                    @Override
                    public void onRequestFail(Throwable throwable) {
                        mView.hideLoading();
                    }
                });
    }
}
