/*
 * Fetches the recycle share data and hands it to RecycleConsultView for its QR display.
 */
package cn.zenrinia.app.module.recycle.model;

import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.module.recycle.bean.RecycleShareBean;
import cn.zenrinia.app.module.recycle.view.RecycleConsultView;
import cn.zenrinia.app.net.OnNetResult;

/**
 * 描述: RecycleConsult数据
 */
public class RecycleConsultModel extends BaseModel<RecycleConsultView> {

    public RecycleConsultModel(RecycleConsultView view) {
        super(view);
    }

    public void getQrData() {
        // Only success is handled; failures fall to OnNetResult's default handling.
        mNetManger.doNetWork(mApiService.getRecycleShare(), mDisposableList, new OnNetResult<RecycleShareBean>() {
            @Override
            public void onSuccess(RecycleShareBean data, String msg) {
                mView.setQr(data);
            }
        });
    }


}
