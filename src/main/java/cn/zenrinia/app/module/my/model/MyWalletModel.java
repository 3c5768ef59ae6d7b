/*
 * Fetches the wallet data and passes the raw JSON object to MyWalletView without parsing it; only
 * the success callback is handled here.
 */
package cn.zenrinia.app.module.my.model;

import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.module.my.view.MyWalletView;
import cn.zenrinia.app.net.OnNetResult;

import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Observable;

public class MyWalletModel extends BaseModel<MyWalletView> {

    public MyWalletModel(MyWalletView view) {
        super(view);
    }

    /**
     * 获取钱包数据
     */
    public void getWalletData() {
        Observable observable = mApiService.getMyWalletData();
        mNetManger.doNetWork(
                observable,
                mDisposableList,
                new OnNetResult<JsonObject>() {

                    @Override
                    public void onSuccess(JsonObject jsonObject, String msg) {
                        // The view gets the response as a JsonObject, so that view has to know the
                        // wallet's field names.
                        mView.setWalletData(jsonObject);
                    }
                }
        );
    }
}
