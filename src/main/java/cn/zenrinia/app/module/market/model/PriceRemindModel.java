/*
 * Sends a price-drop reminder for one merchant offer. setPriceRemind builds the request map, adds
 * the current user's id from UserManager, and reports the response or failure to PriceRemindView
 * while showing and hiding loading.
 */
package cn.zenrinia.app.module.market.model;

import android.text.TextUtils;

import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.manager.UserManager;
import cn.zenrinia.app.module.market.bean.PriceRemindBean;
import cn.zenrinia.app.module.market.view.PriceRemindView;
import cn.zenrinia.app.net.OnNetResult;

import java.util.HashMap;

public class PriceRemindModel extends BaseModel<PriceRemindView> {

    public PriceRemindModel(PriceRemindView view) {
        super(view);
    }

    /**
     *
     * @param offerShowId       商家offerShowId
     * @param offerValue        商家报价价格
     * @param price             提醒的价格
     * @param id                已经提醒过，修改价格时需要传
     */
    public void setPriceRemind(String offerShowId, double offerValue, int price, String id) {
        mView.showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("offerShowId", offerShowId);
        params.put("offerValue", offerValue);
        params.put("price", price);
        params.put("userId", UserManager.getInstance().getUserId());
        // id is sent only when non-empty; per the parameter doc, passing it changes an existing
        // reminder instead of creating a new one.
        if (!TextUtils.isEmpty(id)) {
            params.put("id", id);
        }
        mNetManger.doNetWork(mApiService.setPriceRemindData(params), mDisposableList, new OnNetResult<PriceRemindBean>() {
            @Override
            public void onSuccess(PriceRemindBean data, String message) {
                mView.onPriceRemindResp(data);
                mView.hideLoading();
            }

            @Override
            public void onServiceFail(int code, String message) {
                // A service failure shows the server message as a toast, while a network failure
                // only hides loading.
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
