/*
 * Fetches the paged price ranking list and looks up the offer id for a ranking entry, reporting
 * both results to PriceSortView.
 */
package cn.zenrinia.app.module.market.model;

import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.module.market.bean.PriceSortBean;
import cn.zenrinia.app.module.market.view.PriceSortView;
import cn.zenrinia.app.net.OnNetResult;

import java.util.HashMap;

public class PriceSortModel extends BaseModel<PriceSortView> {

    public PriceSortModel(PriceSortView view) {
        super(view);
    }

    public void getSortData(int dataType, int page, String baseDataTypes) {
        // dataType is not sent to the server. The request always uses "sub_value" with the given
        // baseDataTypes and 10 items per page, and dataType is only echoed back to setSortList so
        // the view knows which list a result or failure belongs to.
        mNetManger.doNetWork(mApiService.getPriceSortData("sub_value", baseDataTypes, page, 10), mDisposableList, new OnNetResult<PriceSortBean>() {
            @Override
            public void onSuccess(PriceSortBean data, String message) {
                mView.setSortList(dataType, data, true);
            }

            @Override
            public void onServiceFail(int code, String message) {
                mView.setSortList(dataType, null, false);
            }

            @Override
            public void onRequestFail(Throwable e) {
                mView.setSortList(dataType, null, false);
            }
        });
    }

    public void getOfferShowId(PriceSortBean.PriceSortListBean priceSortItem) {
        mView.showLoading();
        // The offer lookup is keyed by the entry's color, info, infoItem, memory, modelId and
        // versions fields, each copied as is.
        HashMap<String, Object> params = new HashMap<>();
        params.put("color", priceSortItem.getColor());
        params.put("info", priceSortItem.getInfo());
        params.put("infoItem", priceSortItem.getInfoItem());
        params.put("memory", priceSortItem.getMemory());
        params.put("modelId", priceSortItem.getModelId());
        params.put("versions", priceSortItem.getVersions());
        mNetManger.doNetWork(mApiService.getOfferShowId(params), mDisposableList, new OnNetResult<String>() {
            @Override
            public void onSuccess(String data, String message) {
                // The id reaches the view only through the hideLoading callback; on a service
                // failure the server message is toasted instead.
                mView.hideLoading(new Runnable() {
                    @Override
                    public void run() {
                        mView.getOfferShowIdResp(data);
                    }
                });
            }

            @Override
            public void onServiceFail(int code, String message) {
                mView.showToast(message);
                mView.hideLoading();
            }

            @Override
            public void onRequestFail(Throwable e) {
                mView.hideLoading();
            }
        });
    }
}
