/*
 * Loads the header data for the market list screen, a banner and a phone-brand list, both
 * requested under the MARKET key, and hands each one to an IListView.
 */
package cn.zenrinia.app.module.market.model;

import cn.zenrinia.app.base.BaseListBean;
import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.module.market.bean.MarketListBannerBean;
import cn.zenrinia.app.module.market.bean.PhoneBrandBean;
import cn.zenrinia.app.module.market.view.IListView;
import cn.zenrinia.app.net.OnNetResult;

import java.util.List;

public class ListModel extends BaseModel<IListView> {

    public ListModel(IListView view) {
        super(view);
    }

    /**
     * 获取banner数据
     */
    public void getBannerData(){
        // Only onSuccess is overridden here, so this model sends the view nothing when the request
        // fails.
        mNetManger.doNetWork(mApiService.getMarketListBanner("MARKET",1),
                mDisposableList, new OnNetResult<List<MarketListBannerBean>>() {
                    @Override
                    public void onSuccess(List<MarketListBannerBean> data, String msg) {
                        mView.setBannerData(data);
                    }
                });
    }

    public void getPhoneBrand(){
        mNetManger.doNetWork(mApiService.getPhoneBrand("MARKET"),
                mDisposableList, new OnNetResult<BaseListBean<PhoneBrandBean>>() {
                    @Override
                    public void onSuccess(BaseListBean<PhoneBrandBean> data, String msg) {
                        // Only the items of the paged result are passed on, and the paging info is
                        // dropped.
                        mView.setPhoneBrand(data.getList());
                    }
                });
    }

}
