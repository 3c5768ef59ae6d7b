/*
 * Loads coupon details and a paged goods list for a given coupon id, ten items per page, for a
 * UseCouponGoodsView.
 */
package cn.zenrinia.app.module.my.model;

import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.module.my.bean.CouponDetailBean;
import cn.zenrinia.app.module.my.bean.UseCouponGoodsBean;
import cn.zenrinia.app.module.my.view.UseCouponGoodsView;
import cn.zenrinia.app.net.OnNetResult;

public class UseCouponGoodsModel extends BaseModel<UseCouponGoodsView> {

    public UseCouponGoodsModel(UseCouponGoodsView view) {
        super(view);
    }

    /**
     * Details arrive without a loading indicator and only through a success callback, so failures
     * produce no view update.
     */
    public void getCouponDetail(String id) {
        mNetManger.doNetWork(mApiService.getCouponDetailData(id), mDisposableList, new OnNetResult<CouponDetailBean>() {
            @Override
            public void onSuccess(CouponDetailBean data, String msg) {
                mView.setCouponData(data);
            }
        });
    }

    /**
     * The parameter order here is dataType, id, page, while the API call takes id, page and page
     * size. Both kinds of failure deliver null data with false, and dataType is only passed back
     * unchanged.
     */
    public void getGoodsList(int dataType, String id,  int page) {
        mNetManger.doNetWork(mApiService.getUseCouponGoodsList(id, page, 10), mDisposableList, new OnNetResult<BaseListBean<UseCouponGoodsBean>>() {
            @Override
            public void onSuccess(BaseListBean<UseCouponGoodsBean> data, String msg) {
                mView.setGoodsList(dataType, data, true);
            }

            @Override
            public void onServiceFail(int errorCode, String msg) {
                mView.setGoodsList(dataType, null, false);
            }

            @Override
            public void onRequestFail(Throwable e) {
                mView.setGoodsList(dataType, null, false);
            }
        });
    }
}
