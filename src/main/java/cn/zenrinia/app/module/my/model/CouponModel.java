/*
 * Builds the query for one page of the user's coupons, sends it through mNetManger with
 * mDisposableList, and reports every outcome to the CouponView through setCouponList with the
 * caller's dataType, the bean and a success flag.
 */
package cn.zenrinia.app.module.my.model;

import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.module.my.bean.MyCouponBean;
import cn.zenrinia.app.module.my.view.CouponView;
import cn.zenrinia.app.net.OnNetResult;

import java.util.HashMap;
import java.util.Map;

public class CouponModel extends BaseModel<CouponView> {
    public CouponModel(CouponView view) {
        super(view);
    }

    /**
     * Page size is fixed at 10. status is sent only when flag is 1, and systemType only when type
     * is 1, so flag=0, type=1, status=3 sends page, pageSize, type, flag and systemType but no
     * status. dataType is never sent; it is only echoed back, with null and false on either
     * failure.
     */
    public void getCouponList(int dataType, int page, int type, int flag, int status) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", 10);
        map.put("type", type);
        map.put("flag", flag);
        if (flag == 1) {
            map.put("status", status);
        }
        if (type == 1) {
            map.put("systemType", "new");
        }
        mNetManger.doNetWork(mApiService.getMyCouponList(map), mDisposableList, new OnNetResult<BaseListBean<MyCouponBean>>() {
            @Override
            public void onSuccess(BaseListBean<MyCouponBean> bean, String msg) {
                mView.setCouponList(dataType, bean, true);
            }

            @Override
            public void onServiceFail(int code, String msg) {
                mView.setCouponList(dataType, null, false);
            }

            @Override
            public void onRequestFail(Throwable e) {
                mView.setCouponList(dataType, null, false);
            }
        });
    }
}
