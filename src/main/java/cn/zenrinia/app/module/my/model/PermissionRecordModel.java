/*
 * Fetches the permission records for a given type and passes the list unchanged to
 * PermissionRecordView; failures are left to OnNetResult's defaults.
 */
package cn.zenrinia.app.module.my.model;

import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.module.my.bean.PermissionRecordBean;
import cn.zenrinia.app.module.my.view.PermissionRecordView;
import cn.zenrinia.app.net.OnNetResult;

import java.util.List;

public class PermissionRecordModel extends BaseModel<PermissionRecordView> {

    public PermissionRecordModel(PermissionRecordView view) {
        super(view);
    }

    /**
     * 获取权限记录
     */
    public void getData(String type){
        // type is sent as given without checks, and only a successful response updates the view.
        mNetManger.doNetWork(
                mApiService.getPermissionRecord(type),
                mDisposableList,
                new OnNetResult<List<PermissionRecordBean>>() {

                    @Override
                    public void onSuccess(List<PermissionRecordBean> data, String msg) {
                        mView.setData(data);
                    }
                }
        );
    }
}
