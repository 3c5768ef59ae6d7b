/*
 * Requests the combined market-and-shop search data and passes it to the view on success. No
 * failure callbacks are overridden, so on a failed request the view receives no setData call from
 * this class.
 */
package cn.zenrinia.app.module.shop.model;

import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.module.shop.bean.MarketAndShopSearchBean;
import cn.zenrinia.app.module.shop.view.MarketAndShopSearchView;
import cn.zenrinia.app.net.OnNetResult;

public class MarketAndShopSearchModel extends BaseModel<MarketAndShopSearchView> {

    public MarketAndShopSearchModel(MarketAndShopSearchView marketAndShopSearchView) {
        super(marketAndShopSearchView);
    }

    public void getData() {
        mNetManger.doNetWork(mApiService.getMarketAndShopSearchData(),
                mDisposableList, new OnNetResult<MarketAndShopSearchBean>() {
                    @Override
                    public void onSuccess(MarketAndShopSearchBean marketAndShopSearchBean, String msg) {
                        mView.setData(marketAndShopSearchBean);
                    }
                });
    }
}
