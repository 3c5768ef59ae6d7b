/*
 * Main market screen data: two requests go through mNetManger.doNetWork with mDisposableList, and
 * their successful results are passed to the MarketView in mView, one for the rotating search
 * hints and one for a floating advert.
 */
package cn.zenrinia.app.module.market.model;

import cn.zenrinia.app.base.BaseModel;
import cn.zenrinia.app.module.market.bean.FloatingAdBean;
import cn.zenrinia.app.module.market.view.MarketView;
import cn.zenrinia.app.net.OnNetResult;

import java.util.List;

/**
 * 市场model
 */
public class MarketModel extends BaseModel<MarketView> {

    public MarketModel(MarketView marketView) {
        super(marketView);
    }

    /**
     * 获取中间搜索列表
     */
    public void getLoopSearchData(String type) {
        mNetManger.doNetWork(mApiService.getLoopSearch(type), mDisposableList, new OnNetResult<List<String>>() {
            @Override
            public void onSuccess(List<String> list, String msg) {
                mView.setLoopSearch(list);
            }
        });
    }

    public void getFloatingAd() {
        // The advert type is fixed to offer; a service failure is overridden with an empty body,
        // so in that case the view receives nothing.
        mNetManger.doNetWork(mApiService.getMarketFloatingAd("offer"), mDisposableList, new OnNetResult<FloatingAdBean>() {
            @Override
            public void onSuccess(FloatingAdBean bean, String msg) {
                mView.setFloatingAd(bean);
            }

            @Override
            public void onServiceFail(int code, String errMsg) {
            }
        });
    }
}
